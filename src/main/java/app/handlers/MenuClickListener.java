package app.handlers;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.zennezo.englishwordsinmalayalam.CategoryActivity;
import com.zennezo.englishwordsinmalayalam.FavoritesActivity;
import com.zennezo.englishwordsinmalayalam.MainActivity;
import com.zennezo.englishwordsinmalayalam.RandomActivity;
import com.zennezo.englishwordsinmalayalam.SearchActivity;

/**
 * Click handler for MainActivity entries. Kinds 0 to 3 open the category, favorites, search and
 * random screens, kind 4 opens a web link, and any other kind opens a second link.
 */
public final class MenuClickListener implements View.OnClickListener {
    public final int kind;
    public final MainActivity activity;

    public MenuClickListener(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                MainActivity context = activity;
                // MainActivity is not finished, so Back returns to it.
                context.startActivity(new Intent(context, CategoryActivity.class));
                return;
            }
            case 1:
                MainActivity context2 = activity;
                context2.startActivity(new Intent(context2, FavoritesActivity.class));
                return;
            case 2:
                MainActivity context3 = activity;
                context3.startActivity(new Intent(context3, SearchActivity.class));
                return;
            case 3:
                MainActivity context4 = activity;
                context4.startActivity(new Intent(context4, RandomActivity.class));
                return;
            case 4:
                MainActivity context5 = activity;
                Uri uri = Uri.parse("http://www.youtube.com/examplechannel");
                // If no installed app handles ACTION_VIEW for this URI, startActivity throws
                // ActivityNotFoundException.
                context5.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                return;
            default:
                MainActivity context6 = activity;
                Uri uri2 = Uri.parse("https://store.example/");
                context6.startActivity(new Intent(Intent.ACTION_VIEW, uri2));
                return;
        }
    }
}
