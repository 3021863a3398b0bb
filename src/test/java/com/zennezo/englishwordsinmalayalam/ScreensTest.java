/*
 * Robolectric tests of the app's screens, plus the static helpers that other test classes import
 * to drive them. startApp gets past the splash and returns the home activity. open clicks a home
 * menu entry, and next builds whatever activity that click started, so screens are reached the way
 * a user reaches them. row, word, count and longPress work on a screen's ListView through its
 * adapter and listeners, without real touch events.
 */
package com.zennezo.englishwordsinmalayalam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Insets;
import android.os.Looper;
import android.view.View;
import android.view.WindowInsets;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    static MainActivity startApp() {
        Activity first = Robolectric.buildActivity(FirstActivity.class).setup().get();
        // The splash hands over after its delay, and two seconds of idle main looper is enough for
        // it to start MainActivity and finish itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(first.isFinishing());
        return (MainActivity) next(first);
    }

    /** Builds the activity that from started last, as the system would. */
    static Activity next(Activity from) {
        // Reads the last intent recorded for from and builds the class named in it with that same
        // intent, so extras arrive as in a real start.
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            // A class name that does not resolve fails the test as an assertion rather than as a
            // checked exception.
            throw new AssertionError(e);
        }
    }

    static Activity open(MainActivity main, int entry) {
        // Entries 0 to 3 open screens of this app. Entries 4 and 5 start link intents, which the
        // tests check by their data after clicking them directly rather than going through open.
        main.findViewById(new int[]{R.id.maintt, R.id.maintt1, R.id.maintt2, R.id.maintt3, R.id.maintt4, R.id.maintt5}[entry]).performClick();
        return next(main);
    }

    static View row(Activity activity, int list, int position) {
        ListView listView = activity.findViewById(list);
        // A null convert view makes the adapter inflate a fresh row that is detached from the
        // list. Changes to it can be checked, but it is not one of the list's on-screen rows.
        return listView.getAdapter().getView(position, null, listView);
    }

    static String word(View row) {
        return ((TextView) row.findViewById(R.id.word)).getText().toString();
    }

    static void longPress(Activity activity, int list, View row, int position) {
        ListView listView = activity.findViewById(list);
        // Calls the long-click listener directly, as a long press on that row would.
        listView.getOnItemLongClickListener().onItemLongClick(listView, row, position, 0);
    }

    static int count(Activity activity, int list) {
        return ((ListView) activity.findViewById(list)).getAdapter().getCount();
    }

    @Test
    public void splashThenHomeMenuOpensEachEntry() {
        MainActivity main = startApp();
        Class<?>[] screens = {CategoryActivity.class, FavoritesActivity.class, SearchActivity.class, RandomActivity.class};
        for (int entry = 0; entry < 4; entry++) {
            Activity screen = open(main, entry);
            assertEquals(screens[entry], screen.getClass());
            View content = screen.findViewById(R.id.content);
            // Insets are 1, 2, 3, 4 for left, top, right, bottom, and each screen's content
            // applies the top and bottom system-bar insets as its padding.
            content.dispatchApplyWindowInsets(new WindowInsets.Builder()
                    .setInsets(WindowInsets.Type.systemBars(), Insets.of(1, 2, 3, 4)).build());
            assertEquals(2, content.getPaddingTop());
            assertEquals(4, content.getPaddingBottom());
            // Home is only exercised on entries other than search.
            if (entry != 2) {
                screen.findViewById(R.id.home).performClick();
                assertTrue(screen.isFinishing());
            }
        }
        // The last two entries open outside links rather than app screens.
        main.findViewById(R.id.maintt4).performClick();
        assertEquals("http://www.youtube.com/examplechannel", shadowOf(main).getNextStartedActivity().getDataString());
        main.findViewById(R.id.maintt5).performClick();
        assertEquals("https://store.example/", shadowOf(main).getNextStartedActivity().getDataString());
    }

    @Test
    public void categoryWordsFilterAndFavoritesRoundTrip() {
        MainActivity main = startApp();
        Activity categories = open(main, 0);
        // There are three categories, with Fruits second.
        assertEquals(3, count(categories, R.id.listView21));
        assertEquals("Fruits", ((TextView) row(categories, R.id.listView21, 1).findViewById(R.id.category_name)).getText().toString());
        ListView categoryList = categories.findViewById(R.id.listView21);
        categoryList.performItemClick(null, 1, 0);
        WordsActivity words = (WordsActivity) next(categories);
        // Fruits opens its words with key 100, and the first row shows number 101.
        assertEquals(100, words.getIntent().getIntExtra("key", -1));
        assertEquals("101.", ((TextView) row(words, R.id.listView, 0).findViewById(R.id.number)).getText().toString());

        // The filter: case-insensitive, no match, then empty text shows all again.
        TextView search = words.findViewById(R.id.search);
        // "AN" matches two of the three words regardless of case. The filtered arrays are rebuilt,
        // so Mango with id 102 comes first.
        search.setText("AN");
        assertEquals(2, count(words, R.id.listView));
        assertEquals("Mango", words.englishWords[0]);
        assertEquals("102", words.wordIds[0]);
        search.setText("xyz");
        assertEquals(0, count(words, R.id.listView));
        search.setText("");
        assertEquals(3, count(words, R.id.listView));

        // A long press stars Mango; the favorites screen lists it, and a long press there unstars it.
        search.setText("mango");
        View mango = row(words, R.id.listView, 0);
        longPress(words, R.id.listView, mango, 0);
        // The star in the same row view switches to star_on straight after the long press.
        assertEquals(R.drawable.star_on, shadowOf(((android.widget.ImageView) mango.findViewById(R.id.star)).getDrawable()).getCreatedFromResId());
        Activity favorites = open(main, 1);
        assertEquals(1, count(favorites, R.id.fav));
        View favorite = row(favorites, R.id.fav, 0);
        assertEquals("Mango", word(favorite));
        longPress(favorites, R.id.fav, favorite, 0);
        // Unstarring the only favorite empties the list, so a freshly opened favorites screen
        // shows nodata.
        assertEquals(View.VISIBLE, open(main, 1).findViewById(R.id.nodata).getVisibility());
        words.findViewById(R.id.home).performClick();
        assertTrue(words.isFinishing());
    }

    @Test
    public void emptyFavoritesShowNodata() {
        Activity favorites = open(startApp(), 1);
        assertEquals(0, count(favorites, R.id.fav));
        assertEquals(View.VISIBLE, favorites.findViewById(R.id.nodata).getVisibility());
        // The favorites cursor is closed even when it returned no rows.
        assertTrue(((FavoritesActivity) favorites).c.isClosed());
    }

    @Test
    public void aScreenWhoseDatabaseWontOpenCloses() {
        MainActivity main = startApp();
        // The copy is skipped once the helper's own file exists, so the words file is never there.
        SQLiteDatabase.openOrCreateDatabase(main.getDatabasePath("2500words-malayalam.db"), null).close();
        for (int entry = 0; entry < 4; entry++) {
            // Every menu screen, and WordsActivity started with no extras, finishes itself when
            // its database cannot open.
            assertTrue(open(main, entry).isFinishing());
        }
        assertTrue(Robolectric.buildActivity(WordsActivity.class).setup().get().isFinishing());
    }

    @Test
    public void searchFindsAsTypedAndTogglesFavorites() {
        MainActivity main = startApp();
        SearchActivity search = (SearchActivity) open(main, 2);
        ((TextView) search.findViewById(R.id.search)).setText("BL");
        // Only Blue contains "bl".
        assertEquals(1, count(search, R.id.listView));
        View blue = row(search, R.id.listView, 0);
        assertEquals("Blue", word(blue));
        longPress(search, R.id.listView, blue, 0);
        assertEquals("Blue", word(row(open(main, 1), R.id.fav, 0)));
        // A second long press on the same row removes it from favorites.
        longPress(search, R.id.listView, blue, 0);
        assertEquals(0, count(open(main, 1), R.id.fav));
    }

    @Test
    public void randomListsEveryWordAndTogglesFavorites() {
        MainActivity main = startApp();
        RandomActivity random = (RandomActivity) open(main, 3);
        // The random screen lists all nine words and has closed its cursor once they are read.
        assertEquals(9, count(random, R.id.listView));
        assertTrue(random.c.isClosed());
        ((TextView) random.findViewById(R.id.search)).setText("cow");
        View cow = row(random, R.id.listView, 0);
        longPress(random, R.id.listView, cow, 0);
        assertEquals("Cow", word(row(open(main, 1), R.id.fav, 0)));
        longPress(random, R.id.listView, cow, 0);
        assertEquals(0, count(open(main, 1), R.id.fav));
    }
}
