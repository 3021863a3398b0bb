/*
 * Shows up to 100 random words. After loading a banner ad and preparing a titled progress tracker,
 * it reads random rows from words into lists, copies them into arrays, then reads every favourite
 * id and passes the arrays and the ids to WordListAdapter. The search field's watcher and the
 * long-press listener get that same adapter, and taps go to AudioItemClickListener with the
 * tracker and title. If the database cannot be opened, the activity finishes before any list is
 * filled.
 */
package com.zennezo.englishwordsinmalayalam;

import util.AdRequestConfig;

import app.handlers.MultiListener;
import app.handlers.ClickDispatcher;
import app.handlers.WordListAdapter;
import app.handlers.WordDatabaseHelper;
import app.handlers.ProgressTracker;
import app.handlers.SearchTextWatcher;
import app.handlers.WordFavoriteListener;
import app.handlers.AudioItemClickListener;

import ads.AdRequestWrapper;

import viewcompat.ViewInsets;

import android.content.res.Resources;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;

import androidx.activity.EdgeToEdge;

import com.google.android.gms.ads.AdView;

import base.BaseActivity;

import java.io.IOException;
import java.util.ArrayList;

public class RandomActivity extends BaseActivity {
    public Cursor c;
    public WordDatabaseHelper dbhelper;
    public String filename;

    public String[] wordIds;

    public String[] englishWords;
    public String[] transliterations;
    public String[] translations;
    public String[] ids;
    public ListView listView;
    public final ArrayList<String> englishList = new ArrayList<>();
    public final ArrayList<String> transliterationList = new ArrayList<>();
    public final ArrayList<String> translationList = new ArrayList<>();
    public final ArrayList<String> idList = new ArrayList<>();
    public final ArrayList<String> wordIdList = new ArrayList<>();

    public int pageSize = 15;
    public int offset = 0;
    public AdView ad;
    public View playingRow;
    public View previousRow;

    public final ArrayList<String> categoryIds = new ArrayList<>();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_random);

        View contentView = findViewById(R.id.content);
        MultiListener rootViewListener = new MultiListener(3);
        ViewInsets.setOnApplyWindowInsetsListener(contentView, rootViewListener);

        ImageButton homeButton = findViewById(R.id.home);
        homeButton.setOnClickListener(new ClickDispatcher(2, this));
        ad = findViewById(2131230792);
        AdRequestConfig adRequestConfig = new AdRequestConfig(1);
        AdRequestWrapper adRequestWrapper = new AdRequestWrapper(adRequestConfig);
        ad.loadAd(adRequestWrapper);

        ProgressTracker pt = new ProgressTracker(this, 0);
        Resources res = getResources();
        String title = res.getString(R.string.fdtt);
        pt.setTitle(title);

        // The helper is built with the application context instead of this activity.
        dbhelper = new WordDatabaseHelper(getApplicationContext());

        // A failed open closes the screen, so the queries below run only on an open database.
        try {

            dbhelper.createIfMissing();

        } catch (IOException ioe) {

            // creation failures are ignored
        }

        try {

            dbhelper.openDatabase();
        } catch (Exception sqle) {

            // without the database there is nothing to list, so the screen closes
            finish();
            return;
        }


        // random() reorders the table on each run, so each creation shows a new random order; a
        // table of 40 words yields all 40 rows.
        c = dbhelper.database.rawQuery("select id,english,translation,transliteration from words order by random() limit 100", null);
        // moveToNext() returns false at once on an empty result, so no count check is needed here.
        while (c.moveToNext()) { //fill the words adapter for english words listview

            wordIdList.add(c.getString(0));
            englishList.add(c.getString(1));
            translationList.add(c.getString(2));
            transliterationList.add(c.getString(3));
            idList.add(c.getString(0));


        }

        // Each array is sized from its list, so all five arrays have the same length and index i
        // refers to the same row; later changes to the lists do not reach the arrays.
        wordIds = wordIdList.toArray(new String[0]);

        englishWords = englishList.toArray(new String[0]);
        translations = translationList.toArray(new String[0]);
        transliterations = transliterationList.toArray(new String[0]);
        ids = idList.toArray(new String[0]);

        listView = findViewById(R.id.listView);
        EditText searchView = findViewById(R.id.search);
        // The words cursor is closed, and the field c now holds the favorites cursor.
        c.close();
        c = dbhelper.database.rawQuery("select fid from favorites", null);
        if (c.getCount() > 0) {
            while (c.moveToNext()) {
                // categoryIds receives the fid column of favorites, one entry per favourite row.
                categoryIds.add(c.getString(0));
            }
        }
        c.close();


        WordListAdapter listAdapter = new WordListAdapter(this, englishWords, translations, transliterations, ids, categoryIds, wordIds);
        listView.setAdapter(listAdapter);
        // The watcher and the long-press listener get the same listAdapter instance that backs the
        // list view.
        searchView.addTextChangedListener(new SearchTextWatcher(this, listAdapter, 0));
        listView.setOnItemClickListener(new AudioItemClickListener(this, pt, title, 1));
        listView.setOnItemLongClickListener(new WordFavoriteListener(this, listAdapter, 0));
    }
}
