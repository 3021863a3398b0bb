/*
 * Searches the word table as the person types and shows the matches in a FavoritesAdapter.
 * onCreate opens the database, loads the favorite ids once, and wires up the list and the search
 * field. afterTextChanged then refills four shared lists in place and notifies the adapter. The
 * adapter holds these same list objects, so they are never replaced, only cleared and refilled.
 */
package com.zennezo.englishwordsinmalayalam;

import app.handlers.MultiListener;
import app.handlers.WordDatabaseHelper;
import app.handlers.FavoriteToggleListener;
import app.handlers.ProgressTracker;
import app.handlers.FavoritesAdapter;
import app.handlers.AudioItemClickListener;

import viewcompat.ViewInsets;

import android.database.Cursor;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.activity.EdgeToEdge;

import base.BaseActivity;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Finds the words whose English word contains the typed text, ignoring case, as the person types.
 */
public class SearchActivity extends BaseActivity implements TextWatcher {
    public WordDatabaseHelper database;
    public FavoritesAdapter adapter;
    public String filename;

    public int pageSize = 15;
    public int selectedIndex = 0;
    public View playingRow;
    public View previousRow;

    /**
     * Favorite ids, passed to the adapter as its favoriteIds, so the stars reflect what was read
     * at startup.
     */
    public final ArrayList<String> idList = new ArrayList<>();
    public final ArrayList<String> englishWords = new ArrayList<>();
    public final ArrayList<String> transliterations = new ArrayList<>();
    public final ArrayList<String> translations = new ArrayList<>();
    public final ArrayList<String> wordIds = new ArrayList<>();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_search);

        ViewInsets.setOnApplyWindowInsetsListener(findViewById(R.id.content), new MultiListener(4));

        // The kind 0 tracker starts loading an interstitial right away and is then handed to the
        // click listener that shows it.
        ProgressTracker pt = new ProgressTracker(this, 0);
        String adUnitId = getResources().getString(R.string.fdtt);
        pt.setTitle(adUnitId);

        database = new WordDatabaseHelper(this);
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
            // Returning here matters, because the code below reads database.database and would
            // fail if the open had thrown.
            return;
        }
        Cursor c = database.database.rawQuery("select fid from favorites", null);
        while (c.moveToNext()) {
            idList.add(c.getString(0));
        }
        c.close();

        ListView list = findViewById(R.id.listView);
        EditText searchView = findViewById(R.id.search);
        adapter = new FavoritesAdapter(this, englishWords, translations, transliterations, idList, wordIds);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AudioItemClickListener(this, pt, adUnitId, 2));
        list.setOnItemLongClickListener(new FavoriteToggleListener(this, 1));
        searchView.addTextChangedListener(this);
        // Called once by hand with the field's current text, so the list is filled before any
        // typing; empty text lists every word.
        afterTextChanged(searchView.getText());
    }

    /**
     * Lists the matching words again; SQLite's like ignores case, and empty text matches every word.
     */
    @Override
    public final void afterTextChanged(Editable editable) {
        // The text is bound as a parameter inside %…%, so typing "ap" runs like '%ap%' and matches
        // both "apple" and "Map". A typed % or _ still acts as a wildcard.
        Cursor c = database.database.rawQuery("select id,english,translation,transliteration from words where english like ? order by id",
                new String[]{"%" + editable + "%"});
        // All four lists are cleared together so their indexes stay aligned with the new cursor
        // rows.
        wordIds.clear();
        englishWords.clear();
        translations.clear();
        transliterations.clear();
        while (c.moveToNext()) {
            wordIds.add(c.getString(0));
            englishWords.add(c.getString(1));
            translations.add(c.getString(2));
            transliterations.add(c.getString(3));
        }
        c.close();
        // Called after the refill so the list redraws from the new lists, which are all the same
        // length.
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
