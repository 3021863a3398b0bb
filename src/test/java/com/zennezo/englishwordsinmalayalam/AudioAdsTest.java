/*
 * Robolectric tests of word audio playback on every list screen, the interstitial ad cadence
 * driven by taps, and banner loading with error reporting. Screens are reached through
 * ScreensTest's startApp, open and row helpers. Taps go through each list's item click listener,
 * which plays the word's file, swaps the speaker icons and counts taps for the ad tracker. Idling
 * the main looper is what lets playback finish and ad loads complete, so where it happens between
 * steps matters.
 */
package com.zennezo.englishwordsinmalayalam;

import static com.zennezo.englishwordsinmalayalam.ScreensTest.open;
import static com.zennezo.englishwordsinmalayalam.ScreensTest.row;
import static com.zennezo.englishwordsinmalayalam.ScreensTest.startApp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import app.handlers.AudioItemClickListener;
import app.handlers.ProgressTracker;
import ads.AdRequestWrapper;
import com.google.android.gms.ads.AdView;
import interstitial.AdListener;
import reporting.ErrorReporter;
import util.AdRequestConfig;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class AudioAdsTest {
    @Before
    public void registerMedia() {
        // Every media source reports a 500 ms duration with no preparation delay, so idling 600 ms
        // is enough for playback to complete.
        ShadowMediaPlayer.setMediaInfoProvider((DataSource source) -> new ShadowMediaPlayer.MediaInfo(500, 0));
    }

    /**
     * Reads back which drawable resource the row's audio ImageView was last set from.
     */
    static int icon(View row) {
        return shadowOf(((ImageView) row.findViewById(R.id.audio)).getDrawable()).getCreatedFromResId();
    }

    static void tap(Activity activity, View row, int position) {
        // Favorites uses a list with a different id, so the helper falls back to it when the
        // shared id is absent.
        ListView list = activity.findViewById(R.id.listView);
        if (list == null) {
            list = activity.findViewById(R.id.fav);
        }
        list.performItemClick(row, position, 0);
    }

    @Test
    public void tappingAWordPlaysItsAudioOnEveryListScreen() {
        MainActivity main = startApp();
        SearchActivity search = (SearchActivity) open(main, 2);
        View first = row(search, R.id.listView, 0);
        View second = row(search, R.id.listView, 1);
        tap(search, first, 0);
        assertEquals(R.drawable.audio_playing, icon(first));
        // Tapping a second row resets the first row's icon before the second one plays.
        tap(search, second, 1);
        assertEquals("audio_2.mp3", search.filename);
        assertEquals(R.drawable.audio, icon(first));
        assertEquals(R.drawable.audio_playing, icon(second));
        // Once past the 500 ms duration, completion restores the idle icon.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(R.drawable.audio, icon(second));

        RandomActivity random = (RandomActivity) open(main, 3);
        tap(random, row(random, R.id.listView, 0), 0);
        // The random screen names files by the ids it holds, not by row position.
        assertEquals("audio_" + random.ids[0] + ".mp3", random.filename);

        // A filtered row of a category plays that row's word.
        Activity categories = open(main, 0);
        ((ListView) categories.findViewById(R.id.listView21)).performItemClick(null, 2, 0);
        // Category row 2 opens its words, and filtering to green leaves one row whose file is
        // audio_202.mp3.
        WordsActivity words = (WordsActivity) ScreensTest.next(categories);
        ((TextView) words.findViewById(R.id.search)).setText("green");
        View green = row(words, R.id.listView, 0);
        tap(words, green, 0);
        assertEquals("audio_202.mp3", words.filename);
        assertEquals(R.drawable.audio_playing, icon(green));

        // Starring the word makes it the only favorite, so row 0 on the favorites screen plays the
        // same file.
        ScreensTest.longPress(words, R.id.listView, green, 0);
        FavoritesActivity favorites = (FavoritesActivity) open(main, 1);
        tap(favorites, row(favorites, R.id.fav, 0), 0);
        assertEquals("audio_202.mp3", favorites.filename);
    }

    @Test
    public void interstitialShowsAfterPageSizeTapsThenFiveMore() {
        RandomActivity random = (RandomActivity) open(startApp(), 3);
        // Idling lets the first interstitial finish loading before any taps are counted.
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = random.findViewById(R.id.listView);
        ProgressTracker tracker = ((AudioItemClickListener) list.getOnItemClickListener()).progress;
        AdListener firstAd = (AdListener) tracker.ad;
        View row = row(random, R.id.listView, 0);
        // Fourteen taps leave the ad unshown and the fifteenth shows it on this activity. After
        // that the tap offset is back to 0 and the page size is 20.
        for (int i = 0; i < 14; i++) {
            tap(random, row, 0);
        }
        assertNull(firstAd.shownOn);
        tap(random, row, 0);
        assertSame(random, firstAd.shownOn);
        assertEquals(0, random.offset);
        assertEquals(20, random.pageSize);
        // This idle loads a fresh ad, which needs twenty taps, one page, before it shows.
        shadowOf(Looper.getMainLooper()).idle();
        AdListener secondAd = (AdListener) tracker.ad;
        for (int i = 0; i < 19; i++) {
            tap(random, row, 0);
        }
        assertNull(secondAd.shownOn);
        tap(random, row, 0);
        assertSame(random, secondAd.shownOn);

        // A failed load clears the ad: the count keeps rising, and the next ad shows on the first tap.
        tracker.loadAd("");
        // The empty unit id fails the load, and the tracker drops its ad.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(tracker.ad);
        for (int i = 0; i < 30; i++) {
            tap(random, row, 0);
        }
        // With no ad to show, all 30 taps stay counted.
        assertEquals(30, random.offset);
        tracker.loadAd(random.getString(R.string.fdtt));
        shadowOf(Looper.getMainLooper()).idle();
        AdListener late = (AdListener) tracker.ad;
        // Because the count is already past a page, the first tap after the late ad loads shows
        // it.
        tap(random, row, 0);
        assertSame(random, late.shownOn);
    }

    @Test
    public void bannersLoadThroughTheirClientAndReportIllegalState() {
        MainActivity main = startApp();
        // Each banner screen has issued a request through its AdView client during setup.
        assertNotNull(((AdView) main.findViewById(R.id.ad_main)).client.request);
        assertNotNull(((AdView) open(main, 0).findViewById(R.id.ad_category)).client.request);
        assertNotNull(((AdView) open(main, 1).findViewById(R.id.ad_favorites)).client.request);
        AdView ad = open(main, 3).findViewById(R.id.ad_random);
        assertNotNull(ad.client.request);

        IllegalStateException failure = new IllegalStateException("not ready");
        // A client that throws lets the test check that loadAd catches the IllegalStateException
        // and passes it to ErrorReporter instead of letting it propagate.
        ad.client = new AdView.Client() {
            @Override
            public void loadAd(Object request) {
                throw failure;
            }
        };
        ad.loadAd(new AdRequestWrapper(new AdRequestConfig(1)));
        assertSame(failure, ErrorReporter.INSTANCE.lastError);
    }
}
