/*
 * Handles a tap on a word row in one of four list screens, picked by mode. It builds the audio
 * file name from the row's word id, records the tapped and previous rows on the host activity,
 * shows a toast and starts playback. Each tap also raises a counter on the host. When that counter
 * reaches the host's threshold and the tracker holds an ad, the ad is shown and a new one is
 * requested with the stored ad unit id. The counter then resets to zero and the threshold grows by
 * five. The host must be the activity type that matches the mode, or the cast throws.
 */
package app.handlers;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.zennezo.englishwordsinmalayalam.FavoritesActivity;
import com.zennezo.englishwordsinmalayalam.RandomActivity;
import com.zennezo.englishwordsinmalayalam.SearchActivity;
import com.zennezo.englishwordsinmalayalam.WordsActivity;

import interstitial.AdListener;

import audio.AudioPlayer;

import base.BaseActivity;

public final class AudioItemClickListener
implements AdapterView.OnItemClickListener {

    /**
     * Passed to the tracker's loadAd each time a shown ad needs replacing.
     */
    public final String adUnitId;
    /**
     * Chooses the host type: 0 favorites, 1 random, 2 search, and any other value the word list
     * screen.
     */
    public final int mode;
    /**
     * Its ad field is read on every tap and is null until an ad is available; loadAd requests the
     * next one.
     */
    public final ProgressTracker progress;
    public final BaseActivity host;

    public AudioItemClickListener(BaseActivity baseActivity, ProgressTracker progressTracker, String adUnitId, int mode) {
        this.mode = mode;
        this.host = baseActivity;
        this.progress = progressTracker;
        this.adUnitId = adUnitId;
    }

    @Override
    public final void onItemClick(AdapterView<?> adaptorView, View row, int n, long l) {
        switch (mode){
            case 0: {
                FavoritesActivity favoritesActivity = (FavoritesActivity) this.host;
                // Position n indexes the host's id list directly, so that list must be in the same
                // order as the rows shown. For id 42 the file is "audio_42.mp3".
                favoritesActivity.filename = "audio_" + favoritesActivity.wordIds1.get(n) + ".mp3";
                // The earlier row moves into previousRow before the tapped row is stored. The
                // player gets the new row and the previous one, which is null on the first tap.
                if (favoritesActivity.playingRow != null) {
                    favoritesActivity.previousRow = favoritesActivity.playingRow;
                }
                favoritesActivity.playingRow = row;
                Toast.makeText(favoritesActivity, favoritesActivity.englishWords.get(n), Toast.LENGTH_SHORT).show();
                AudioPlayer.play(favoritesActivity, favoritesActivity.playingRow, favoritesActivity.previousRow, favoritesActivity.filename);

                // The pre-increment makes the count include this tap. With pageSize 5, the fifth
                // tap shows the ad, resets selectedIndex to 0 and raises pageSize to 10, so the
                // next ad needs ten more taps.
                int selectedIndex = ++favoritesActivity.selectedIndex;
                ProgressTracker progressTracker = this.progress;
                AdListener ad = (AdListener) progressTracker.ad;
                // With no ad loaded the counter keeps climbing past pageSize, and the ad then
                // shows on the first tap after one arrives.
                if (ad != null && selectedIndex >= favoritesActivity.pageSize) {
                    ad.show(favoritesActivity);
                    // The replacement is requested right after showing, because the next tap's
                    // check reads the tracker's ad again.
                    progressTracker.loadAd(this.adUnitId);
                    favoritesActivity.selectedIndex = 0;
                    favoritesActivity.pageSize += 5;
                }
                break;
            }
            case 1: {
                RandomActivity randomActivity = (RandomActivity) this.host;
                // The random screen keeps ids and words in arrays rather than lists, but naming,
                // playback and counting follow case 0.
                randomActivity.filename = "audio_" + randomActivity.ids[n] + ".mp3";
                if (randomActivity.playingRow != null) {
                    randomActivity.previousRow = randomActivity.playingRow;
                }
                randomActivity.playingRow = row;
                Toast.makeText(randomActivity.getApplicationContext(), randomActivity.englishWords[n], Toast.LENGTH_SHORT).show();
                AudioPlayer.play(randomActivity, randomActivity.playingRow, randomActivity.previousRow, randomActivity.filename);

                int offset = ++randomActivity.offset;
                ProgressTracker progressTracker = this.progress;
                AdListener ad = (AdListener) progressTracker.ad;
                if (ad != null && offset >= randomActivity.pageSize) {
                    ad.show(randomActivity);
                    progressTracker.loadAd(this.adUnitId);
                    randomActivity.offset = 0;
                    randomActivity.pageSize += 5;
                }
                break;
            }
            case 2: {
                SearchActivity searchActivity = (SearchActivity) this.host;
                // Here the file name comes from wordIds, and the toast shows the translation.
                searchActivity.filename = "audio_" + searchActivity.wordIds.get(n) + ".mp3";
                Log.e("SEA_FILENAME:", searchActivity.filename);
                if (searchActivity.playingRow != null) {
                    searchActivity.previousRow = searchActivity.playingRow;
                }
                searchActivity.playingRow = row;
                Toast.makeText(searchActivity.getApplicationContext(), searchActivity.translations.get(n), Toast.LENGTH_SHORT).show();
                AudioPlayer.play(searchActivity, searchActivity.playingRow, searchActivity.previousRow, searchActivity.filename);

                // Search uses the same selectedIndex and pageSize pair as favorites, with the same
                // threshold rule.
                int index = ++searchActivity.selectedIndex;
                ProgressTracker progressTracker = this.progress;
                AdListener ad = (AdListener) progressTracker.ad;
                if (ad != null && index >= searchActivity.pageSize) {
                    ad.show(searchActivity);
                    progressTracker.loadAd(this.adUnitId);
                    searchActivity.selectedIndex = 0;
                    searchActivity.pageSize += 5;
                }
                break;
            }
            // Any mode other than 0, 1 or 2 lands here, so an unexpected mode casts the host to
            // WordsActivity.
            default: {
                WordsActivity wordsActivity = (WordsActivity) this.host;
                wordsActivity.filename = "audio_" + wordsActivity.ids[n] + ".mp3";
                if (wordsActivity.playingRow != null) {
                    wordsActivity.previousRow = wordsActivity.playingRow;
                }
                wordsActivity.playingRow = row;
                Toast.makeText(wordsActivity, wordsActivity.englishWords[n], Toast.LENGTH_SHORT).show();
                AudioPlayer.play(wordsActivity, wordsActivity.playingRow, wordsActivity.previousRow, wordsActivity.filename);

                // This screen counts with clickCount against adThreshold; each shown ad raises
                // adThreshold by five.
                int clicks = ++wordsActivity.clickCount;

                ProgressTracker progressTracker = this.progress;
                AdListener ad = (AdListener) progressTracker.ad;
                if (ad != null && clicks >= wordsActivity.adThreshold) {
                    ad.show(wordsActivity);
                    progressTracker.loadAd(this.adUnitId);
                    wordsActivity.clickCount = 0;
                    wordsActivity.adThreshold += 5;
                }
            }
        }
    }
}
