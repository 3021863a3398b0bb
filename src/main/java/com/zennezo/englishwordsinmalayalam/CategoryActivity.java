/*
 * Shows the category list screen. It loads a banner ad, copies the categories table from the word
 * database into two lists aligned by index, and binds them to a list view whose item clicks go to
 * ItemClickDispatcher with this activity. If the database cannot be opened, the activity finishes
 * before any list is filled.
 */
package com.zennezo.englishwordsinmalayalam;

import util.AdRequestConfig;

import app.handlers.MultiListener;
import app.handlers.ClickDispatcher;
import app.handlers.ItemClickDispatcher;
import app.handlers.WordDatabaseHelper;
import app.handlers.CategoryAdapter;

import ads.AdRequestWrapper;

import viewcompat.ViewInsets;

import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;

import androidx.activity.EdgeToEdge;

import com.google.android.gms.ads.AdView;

import base.BaseActivity;

import java.io.IOException;
import java.util.ArrayList;

public class CategoryActivity extends BaseActivity {
    public final ArrayList<String> categories = new ArrayList<>();
    public ListView categoryList;
    public WordDatabaseHelper dbhelper;
    public AdView ad;
    /**
     * Holds the id of the category at the same index in categories, so row i of the list maps to
     * categoryIds.get(i).
     */
    public final ArrayList<Integer> categoryIds = new ArrayList<>();

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        EdgeToEdge.enable(this);

        setContentView(R.layout.activity_gsl);


        View contentView = findViewById(R.id.content);

        MultiListener rootViewListener = new MultiListener(0);

        ViewInsets.setOnApplyWindowInsetsListener(contentView, rootViewListener);



        ImageButton homeButton = findViewById(R.id.home);
        homeButton.setOnClickListener(new ClickDispatcher(0, this));
        ad = findViewById(2131230793);
        AdRequestConfig adRequestConfig = new AdRequestConfig(1);
        AdRequestWrapper adRequestWrapper = new AdRequestWrapper(adRequestConfig);
        ad.loadAd(adRequestWrapper);
        dbhelper = new WordDatabaseHelper(this);
        // A failed open closes the screen, so the query below runs only on an open database.
        try {

            // Must run before openDatabase(); an IOException here is swallowed and the open is
            // still attempted.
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

        Bundle bundle = getIntent().getExtras();
        Cursor c = dbhelper.database.rawQuery("select id, name from categories", null);
        // On an empty table both lists stay empty and the list view shows no rows.
        if (c.getCount() > 0) {
            while (c.moveToNext()) {

                // The id column is read as text and parsed, so a non-numeric value throws
                // NumberFormatException and aborts onCreate.
                categoryIds.add(Integer.valueOf(c.getString(0)));
                categories.add(c.getString(1));

            }
        }
        c.close();
        categoryList = findViewById(R.id.listView21);
        CategoryAdapter adapter = new CategoryAdapter(this, categories);
        categoryList.setAdapter(adapter);
        categoryList.setOnItemClickListener(new ItemClickDispatcher(0, this));
    }
}
