package app.handlers;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.Toast;

import base.BaseActivity;

import com.zennezo.englishwordsinmalayalam.FavoritesActivity;
import com.zennezo.englishwordsinmalayalam.SearchActivity;

import java.util.ArrayList;

/**
 * Long-press handler that toggles a word's favorite status. Mode 0 serves FavoritesActivity and
 * any other mode serves SearchActivity; host must be that type or the cast fails.
 */
public final class FavoriteToggleListener implements AdapterView.OnItemLongClickListener {
    public final int mode;
    public final BaseActivity host;

    public FavoriteToggleListener(BaseActivity host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override // android.widget.AdapterView.OnItemLongClickListener
    public final boolean onItemLongClick(AdapterView adapterView, View view, int index, long id) {
        if (mode != 0) {
            SearchActivity activity = (SearchActivity) host;
            // Ids are kept as decimal strings, so the parsed int is turned back into a string for
            // each lookup. The entry at this position must parse as an int.
            int entryId = Integer.parseInt((String) activity.wordIds.get(index));
            ImageView starIcon = view.findViewById(2131230936);
            ArrayList favIds = activity.idList;
            if (favIds != null && favIds.contains(entryId + "")) {
                activity.database.removeFavorite(entryId);
                // The argument is a String, so this removes by value, not by index.
                activity.idList.remove(entryId + "");
                starIcon.setImageResource(2131165308);
                Toast.makeText(activity.getApplicationContext(), "Word " + entryId + " removed from Favorites", 0).show();
            } else {
                activity.idList.add(entryId + "");
                starIcon.setImageResource(2131165307);
                activity.database.addFavorite(entryId);
                Toast.makeText(activity.getApplicationContext(), "Word " + entryId + " added to Favorites", 0).show();
            }
            // The adapter gets the same list reference, so it sees the toggled state.
            activity.adapter.favoriteIds = activity.idList;
            // Returning true consumes the long press, so no item click follows.
            return true;
        }
        FavoritesActivity activity2 = (FavoritesActivity) host;
        int entryId2 = Integer.parseInt((String) activity2.wordIds1.get(index));
        ImageView starIcon2 = view.findViewById(2131230936);
        ArrayList idList = activity2.idList;
        if (idList != null && idList.contains(entryId2 + "")) {
            activity2.dbhelper.removeFavorite(entryId2);
            activity2.idList.remove(entryId2 + "");
            starIcon2.setImageResource(2131165308);
            Toast.makeText(activity2.getApplicationContext(), "Word " + entryId2 + " removed from Favorites", 0).show();
        } else {
            activity2.idList.add(entryId2 + "");
            starIcon2.setImageResource(2131165307);
            activity2.dbhelper.addFavorite(entryId2);
            Toast.makeText(activity2.getApplicationContext(), "Word " + entryId2 + " added to Favorites", 0).show();
        }
        activity2.favoritesAdapter.favoriteIds = activity2.idList;
        return true;
    }
}
