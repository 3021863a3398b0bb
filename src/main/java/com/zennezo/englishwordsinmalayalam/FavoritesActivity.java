/*
 * Shows the saved favourites. After loading a banner ad and preparing a progress tracker titled
 * from a string resource, it joins the favorites table with words and copies each row's id,
 * English word, translation and transliteration into parallel lists for FavoritesAdapter. Taps go
 * to AudioItemClickListener with the tracker and title, and long presses go to
 * FavoriteToggleListener. An empty result shows the nodata view instead of the list.
 */
package com.zennezo.englishwordsinmalayalam;

import util.AdRequestConfig;

import app.handlers.MultiListener;
import app.handlers.ClickDispatcher;
import app.handlers.WordDatabaseHelper;
import app.handlers.FavoriteToggleListener;
import app.handlers.ProgressTracker;
import app.handlers.FavoritesAdapter;
import app.handlers.AudioItemClickListener;

import ads.AdRequestWrapper;

import viewcompat.ViewInsets;

import android.content.res.Resources;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;

import com.google.android.gms.ads.AdView;

import base.BaseActivity;

import java.io.IOException;
import java.util.ArrayList;

public class FavoritesActivity extends BaseActivity {

    public Cursor c;
    public WordDatabaseHelper dbhelper;
    public FavoritesAdapter favoritesAdapter;

    /**
     * Each row's word id is appended here and also to wordIds1 and ids1, so after loading the
     * three lists hold the same values in the same order.
     */
    public final ArrayList<String> idList = new ArrayList<>();

    public String filename;

    public int pageSize = 15;
    public int selectedIndex = 0;
    public AdView ad;
    public View playingRow;
    public View previousRow;

    public final ArrayList<String> englishWords = new ArrayList<>();
    public final ArrayList<String> transliterations = new ArrayList<>();
    /**
     * After loading, index i in englishWords, translations, transliterations and the id lists
     * describes the same word row.
     */
    public final ArrayList<String> translations = new ArrayList<>();
    public final ArrayList<String> wordIds1 = new ArrayList<>();
    public final ArrayList<String> ids1 = new ArrayList<>();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EdgeToEdge.enable(this);

        setContentView(R.layout.activity_favorites);


        View contentView = findViewById(R.id.content);

        MultiListener rootViewListener = new MultiListener(1);

        ViewInsets.setOnApplyWindowInsetsListener(contentView, rootViewListener);



        ImageButton homeButton = findViewById(R.id.home);
        homeButton.setOnClickListener(new ClickDispatcher(1, this));
        ad = findViewById(2131230787);
        AdRequestConfig adRequestConfig = new AdRequestConfig(1);
        AdRequestWrapper adRequestWrapper = new AdRequestWrapper(adRequestConfig);
        ad.loadAd(adRequestWrapper);
        Resources res = getResources();

        String titleText = res.getString(R.string.fdtt);

        final ProgressTracker pt = new ProgressTracker(this, 0);

        pt.setTitle(titleText);

        ListView wordsList = findViewById(R.id.fav);
        // The list shows the nodata view whenever the adapter has no rows, so an empty favourites
        // table needs no special case.
        wordsList.setEmptyView(findViewById(R.id.nodata));
        TextView nodatatt = findViewById(R.id.nodata);


        dbhelper = new WordDatabaseHelper(this);
        // A failed open closes the screen, so the query below runs only on an open database.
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

        // Only words that have a row in favorites are returned; the column order id, english,
        // translation, transliteration fixes the getString indexes below.
        c = dbhelper.database.rawQuery("select q.id, q.english, q.translation, q.transliteration from favorites f, words q where q.id = f.fid",
                null); //fill the words adapter for english words listview
        // Logs the number of favourites at error level under the tag RES:.
        Log.e("RES:", "" + c.getCount());
        if (c.getCount() > 0) {
            while (c.moveToNext()) {

                wordIds1.add(c.getString(0));
                englishWords.add(c.getString(1));
                translations.add(c.getString(2));
                transliterations.add(c.getString(3));
                ids1.add(c.getString(0));
                idList.add(c.getString(0));
            }
        }
        // After closing, the field c still refers to the closed cursor and must not be read again.
        c.close();

        // The arguments follow the order English, translations, transliterations, ids, word ids,
        // which differs from the query's column order.
        favoritesAdapter = new FavoritesAdapter(this, englishWords, translations, transliterations, idList, wordIds1);
        wordsList.setAdapter(favoritesAdapter);
        wordsList.setOnItemClickListener(new AudioItemClickListener(this, pt, titleText, 0));
        wordsList.setOnItemLongClickListener(new FavoriteToggleListener(this, 0));

    }
}
