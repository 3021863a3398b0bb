/*
 * Backs a searchable word list. Parallel arrays hold each word's translation, extra text, category
 * and number, and getCount and getView read the display copies. filter rebuilds the display arrays
 * from the words that contain the query, keeping them aligned by index, and notifies the list.
 * Each row is inflated fresh and gets a favorite icon when its number is in the favorites list.
 */
package app.handlers;

import android.app.Activity;
import android.os.BaseBundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import base.BaseActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public final class WordListAdapter
extends BaseAdapter {
    /**
     * The full arrays are never reassigned and must match the word count, because filter indexes
     * them with each word's position.
     */
    public final String[] allCategories;
    public final String[] allExtras;
    public final String[] allNumbers;
    public final String[] allTranslations;
    /**
     * filter replaces the display arrays as a set, and they must share one length so a position in
     * getView points to the same word in each.
     */
    public String[] displayCategories;
    public String[] displayExtras;
    public String[] displayNumbers;
    public String[] displayTranslations;
    public String[] displayWords;
    /**
     * Holds favorite numbers that are matched against displayNumbers entries with contains, so
     * they must be equal strings.
     */
    public ArrayList favoriteIds = new ArrayList();
    public final BaseActivity host;
    /**
     * A list view of the constructor's words array; filter always scans it, so each query starts
     * from the full set, not the previous result.
     */
    public List wordList = null;

    public WordListAdapter(BaseActivity host, String[] words, String[] translations, String[] extras, String[] categories, ArrayList favorites, String[] numbers) {
        this.wordList = Arrays.asList(words);
        this.allTranslations = translations;
        this.allExtras = extras;
        this.allCategories = categories;
        this.displayWords = words;
        this.displayTranslations = translations;
        this.displayExtras = extras;
        this.host = host;
        this.displayNumbers = numbers;
        this.allNumbers = numbers;
        this.favoriteIds = favorites;
    }

    public final void filter(String query) {
        // Matching is a case-insensitive substring test: "ap" keeps "Apple" and "Map", and an
        // empty query keeps every row.
        query = query.toLowerCase(Locale.getDefault());
        ArrayList<String> matchedWords = new ArrayList<String>();
        ArrayList<String> matchedTranslations = new ArrayList<String>();
        ArrayList<String> matchedExtras = new ArrayList<String>();
        ArrayList<String> matchedCategories = new ArrayList<String>();
        ArrayList<String> matchedNumbers = new ArrayList<String>();
        int index = 0;
        for (String word : (List<String>) this.wordList) {
            if (word.toLowerCase().contains(query)) {
                matchedWords.add(word);
                matchedTranslations.add(this.allTranslations[index]);
                matchedExtras.add(this.allExtras[index]);
                matchedCategories.add(this.allCategories[index]);
                matchedNumbers.add(this.allNumbers[index]);
            }
            // index advances for every word, matched or not, so it stays that word's position in
            // the full arrays.
            ++index;
        }
        this.displayWords = matchedWords.toArray(new String[matchedWords.size()]);
        this.displayTranslations = matchedTranslations.toArray(new String[matchedTranslations.size()]);
        this.displayExtras = matchedExtras.toArray(new String[matchedTranslations.size()]);
        this.displayCategories = matchedCategories.toArray(new String[matchedCategories.size()]);
        this.displayNumbers = matchedNumbers.toArray(new String[matchedNumbers.size()]);
        this.notifyDataSetChanged();
    }

    @Override
    public final int getCount() {
        // Follows the current filter result and is zero after a query with no matches.
        return this.displayWords.length;
    }

    @Override
    public final Object getItem(int position) {
        return null;
    }

    @Override
    public final long getItemId(int position) {
        return 0L;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        Activity activity = this.host;
        BaseBundle extras = activity.getIntent().getExtras();
        if (extras != null) {
            extras.getInt("key");
        }
        // Each call inflates a new row and does not reuse convertView.
        View row = activity.getLayoutInflater().inflate(2131427367, null);
        TextView wordView = (TextView) row.findViewById(2131231163);
        TextView translationView = (TextView) row.findViewById(2131231165);
        TextView extraView = (TextView) row.findViewById(2131231166);
        TextView numberView = (TextView) row.findViewById(2131231164);
        ImageView favoriteIcon = (ImageView) row.findViewById(2131230936);
        if (Arrays.asList(this.displayWords).size() > 0) {
            wordView.setText(this.displayWords[position]);
            translationView.setText(this.displayTranslations[position]);
            extraView.setText(this.displayExtras[position]);
            // The number gets a trailing dot, so "12" shows as "12.".
            numberView.setText(this.displayNumbers[position] + ".");
            ArrayList favorites = this.favoriteIds;
            if (favorites != null && favorites.size() > 0) {
                String number = this.displayNumbers[position];
                if (this.favoriteIds.contains(number)) {
                    // Only favorites get this image; other rows keep the layout's default.
                    favoriteIcon.setImageResource(2131165307);
                }
            }
        }
        return row;
    }
}
