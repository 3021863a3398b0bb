/*
 * Feeds a ListView with word rows built from four index-aligned string lists, and marks favorite
 * words with a filled star. Position i reads element i of each list, so all four lists must have
 * the same length and order, while getCount follows englishWords alone. favoriteIds is checked for
 * each row by looking up that row's word id.
 */
package app.handlers;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import base.BaseActivity;

import com.zennezo.englishwordsinmalayalam.R;

import java.util.ArrayList;

/**
 * Rows from parallel lists, one index a word. favoriteIds holds the favorite word ids,
 * whose rows get the filled star.
 */
public final class FavoritesAdapter extends BaseAdapter {
    public final BaseActivity host;
    public final ArrayList<String> englishWords;
    public final ArrayList<String> translations;
    public final ArrayList<String> transliterations;
    public final ArrayList<String> wordIds;
    /**
     * In practice this holds ids as Strings. contains() matches by equals, so "12" in this list
     * stars the row whose wordIds entry is "12", but an Integer 12 would not.
     */
    public ArrayList favoriteIds;

    public FavoritesAdapter(BaseActivity host, ArrayList<String> englishWords, ArrayList<String> translations,
                            ArrayList<String> transliterations, ArrayList favoriteIds, ArrayList<String> wordIds) {
        this.host = host;
        this.englishWords = englishWords;
        this.translations = translations;
        this.transliterations = transliterations;
        this.favoriteIds = favoriteIds;
        this.wordIds = wordIds;
    }

    @Override
    public final int getCount() {
        return englishWords.size();
    }

    @Override
    public final Object getItem(int position) {
        return englishWords.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // The id is the row position, not the word id, so it changes whenever the lists are
        // refilled.
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and convertView is never reused, so the star starts
        // from the layout's default and needs no reset on rows that are not favorites.
        View row = host.getLayoutInflater().inflate(R.layout.word_row, null);
        ((TextView) row.findViewById(R.id.word)).setText(englishWords.get(position));
        ((TextView) row.findViewById(R.id.translation)).setText(translations.get(position));
        ((TextView) row.findViewById(R.id.transliteration)).setText(transliterations.get(position));
        ((TextView) row.findViewById(R.id.number)).setText(wordIds.get(position) + ".");
        if (favoriteIds.contains(wordIds.get(position))) {
            ((ImageView) row.findViewById(R.id.star)).setImageResource(R.drawable.star_on);
        }
        return row;
    }
}
