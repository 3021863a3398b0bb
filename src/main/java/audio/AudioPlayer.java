/*
 * Plays one asset audio file per call through a single static MediaPlayer, and swaps the audio
 * icons of the tapped row and the row tapped before it.
 */
package audio;

import app.handlers.PlaybackCompletionListener;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import base.BaseActivity;

import com.zennezo.englishwordsinmalayalam.R;

import java.io.IOException;

/**
 * Plays one word's audio from assets at a time. The row that plays shows the playing icon until
 * playback ends or another row is tapped.
 */
public final class AudioPlayer {
    public static MediaPlayer player;

    public static void play(BaseActivity activity, View current, View previous, String fileName) {
        if (player != null) {
            // The old player is released first, so a new tap stops whatever is playing and only
            // one player ever exists.
            player.release();
            player = null;
        }
        if (previous != null) {
            ((ImageView) previous.findViewById(R.id.audio)).setImageResource(R.drawable.audio);
        }
        ImageView icon = current.findViewById(R.id.audio);
        try (AssetFileDescriptor file = activity.getAssets().openFd(fileName)) {
            MediaPlayer mediaPlayer = new MediaPlayer();
            // openFd can point inside the packaged app file, so the start offset and length pick
            // out just this asset's bytes.
            mediaPlayer.setDataSource(file.getFileDescriptor(), file.getStartOffset(), file.getLength());
            mediaPlayer.setOnCompletionListener(new PlaybackCompletionListener(icon));
            mediaPlayer.prepare();
            mediaPlayer.start();
            icon.setImageResource(R.drawable.audio_playing);
            // Set only after start succeeds. On an IOException, player stays null and the icon
            // keeps its idle image.
            player = mediaPlayer;
        } catch (IOException e) {
            Log.e("AudioPlayer", "Cannot play " + fileName, e);
        }
    }
}
