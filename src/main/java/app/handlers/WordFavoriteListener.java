package app.handlers;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.Toast;

import base.BaseActivity;

import com.zennezo.englishwordsinmalayalam.RandomActivity;
import com.zennezo.englishwordsinmalayalam.WordsActivity;

import java.util.ArrayList;

/**
 * Long-press favorite toggle for WordsActivity when kind is non-zero, and for RandomActivity when
 * kind is 0.
 */
public final class WordFavoriteListener implements AdapterView.OnItemLongClickListener {
    public final int kind;
    public final BaseActivity host;
    public final WordListAdapter model;

    public WordFavoriteListener(BaseActivity host, WordListAdapter model, int kind) {
        this.kind = kind;
        this.host = host;
        this.model = model;
    }

    @Override // android.widget.AdapterView.OnItemLongClickListener
    public final boolean onItemLongClick(AdapterView parent, View view, int position, long id) {
        if (kind != 0) {
            WordsActivity activity = (WordsActivity) host;
            // position indexes wordIds, which SearchTextWatcher replaces with the filtered array,
            // so it matches the visible row.
            int entryId = Integer.parseInt(activity.wordIds[position]);
            ImageView starIcon = view.findViewById(2131230936);
            ArrayList favIds = activity.favoriteIds;
            // Ids are stored as decimal strings. remove gets a String, so it removes by value, not
            // by index.
            if (favIds != null && favIds.contains(entryId + "")) {
                activity.database.removeFavorite(entryId);
                activity.favoriteIds.remove(entryId + "");
                starIcon.setImageResource(2131165308);
                Toast.makeText(activity, "Word " + entryId + " removed from Favorites", 0).show();
            } else {
                activity.favoriteIds.add(entryId + "");
                starIcon.setImageResource(2131165307);
                activity.database.addFavorite(entryId);
                Toast.makeText(activity, "Word " + entryId + " added to Favorites", 0).show();
            }
            // The adapter shares the activity's list, so its rows reflect the toggle.
            model.favoriteIds = activity.favoriteIds;
            return true;
        }
        RandomActivity activity2 = (RandomActivity) host;
        int entryId2 = Integer.parseInt(activity2.wordIds[position]);
        ImageView starIcon2 = view.findViewById(2131230936);
        ArrayList favIds2 = activity2.categoryIds;
        if (favIds2 != null && favIds2.contains(entryId2 + "")) {
            activity2.dbhelper.removeFavorite(entryId2);
            activity2.categoryIds.remove(entryId2 + "");
            starIcon2.setImageResource(2131165308);
            Toast.makeText(activity2.getApplicationContext(), "Word " + entryId2 + " removed from Favorites", 0).show();
        } else {
            activity2.categoryIds.add(entryId2 + "");
            starIcon2.setImageResource(2131165307);
            activity2.dbhelper.addFavorite(entryId2);
            Toast.makeText(activity2.getApplicationContext(), "Word " + entryId2 + " added to Favorites", 0).show();
        }
        model.favoriteIds = activity2.categoryIds;
        return true;
    }
}
