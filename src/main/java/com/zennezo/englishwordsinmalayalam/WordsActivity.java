/*
 * Lists one block of up to 100 words, chosen by the "key" extra, and lets the person search, play
 * audio and toggle favorites. onCreate opens the database, reads the block into fixed arrays and
 * the favorite ids into a list, then builds one WordListAdapter. The search watcher and the
 * long-press listener share that adapter. The arrays are read once and are not reloaded while the
 * screen lives.
 */
package com.zennezo.englishwordsinmalayalam;

import app.handlers.MultiListener;
import app.handlers.ClickDispatcher;
import app.handlers.WordListAdapter;
import app.handlers.WordDatabaseHelper;
import app.handlers.ProgressTracker;
import app.handlers.SearchTextWatcher;
import app.handlers.WordFavoriteListener;
import app.handlers.AudioItemClickListener;

import viewcompat.ViewInsets;

import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;

import androidx.activity.EdgeToEdge;

import base.BaseActivity;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Shows the words of one category, those whose ids follow the extra key (up to key + 100), with
 * search and favorite toggling.
 */
public class WordsActivity extends BaseActivity {
    public WordDatabaseHelper database;
    public String filename;

    public String[] wordIds;
    public String[] englishWords;
    public String[] translations;
    /**
     * The same array object as wordIds, not a copy, and both are passed to the adapter.
     */
    public String[] ids;
    /**
     * Filled once from the favorites table in onCreate and handed to the adapter by reference.
     */
    public final ArrayList<String> favoriteIds = new ArrayList<>();

    public int clickCount = 0;
    public int adThreshold = 15;
    public View playingRow;
    public View previousRow;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_words);

        ViewInsets.setOnApplyWindowInsetsListener(findViewById(R.id.content), new MultiListener(5));
        ImageButton homeButton = findViewById(R.id.home);
        homeButton.setOnClickListener(new ClickDispatcher(3, this));

        // As on the search screen, a kind 0 tracker starts the interstitial load now and is passed
        // to the click listener.
        ProgressTracker pt = new ProgressTracker(this, 0);
        String adUnitId = getResources().getString(R.string.fdtt);
        pt.setTitle(adUnitId);

        database = new WordDatabaseHelper(this);
        // A failed open closes the screen, as on the other screens.
        try {
            database.createIfMissing();
        } catch (IOException ioe) {
            // creation failures are ignored
        }
        try {
            database.openDatabase();
        } catch (Exception sqle) {
            // without the database there is nothing to list, so the screen closes
            finish();
            return;
        }

        // A missing extra gives 0, which selects ids 1 through 100. Key 200 selects ids 201
        // through 300, because the lower bound is exclusive and the upper bound inclusive.
        int key = getIntent().getIntExtra("key", 0);
        Cursor c = database.database.rawQuery("select id,english,translation,transliteration from words where id > ? and id <= ? order by id",
                new String[]{String.valueOf(key), String.valueOf(key + 100)});
        ArrayList<String> idList = new ArrayList<>();
        ArrayList<String> englishList = new ArrayList<>();
        ArrayList<String> translationList = new ArrayList<>();
        ArrayList<String> transliterationList = new ArrayList<>();
        while (c.moveToNext()) {
            idList.add(c.getString(0));
            englishList.add(c.getString(1));
            translationList.add(c.getString(2));
            transliterationList.add(c.getString(3));
        }
        c.close();
        wordIds = idList.toArray(new String[0]);
        ids = wordIds;
        englishWords = englishList.toArray(new String[0]);
        translations = translationList.toArray(new String[0]);

        c = database.database.rawQuery("select fid from favorites", null);
        while (c.moveToNext()) {
            favoriteIds.add(c.getString(0));
        }
        c.close();

        ListView list = findViewById(R.id.listView);
        EditText searchView = findViewById(R.id.search);
        // The transliterations go in as a fresh array that no field keeps, so only the adapter
        // holds them.
        WordListAdapter listAdapter = new WordListAdapter(this, englishWords, translations,
                transliterationList.toArray(new String[0]), ids, favoriteIds, wordIds);
        list.setAdapter(listAdapter);
        // The watcher and the long-press listener below both get this same adapter instance.
        searchView.addTextChangedListener(new SearchTextWatcher(this, listAdapter, 1));
        list.setOnItemClickListener(new AudioItemClickListener(this, pt, adUnitId, 3));
        list.setOnItemLongClickListener(new WordFavoriteListener(this, listAdapter, 1));
    }
}
