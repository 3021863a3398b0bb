package app.handlers;

import android.media.MediaPlayer;
import android.widget.ImageView;

/**
 * Resets the image when playback completes. The MediaPlayer is not released here.
 */
public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final ImageView image;

    public PlaybackCompletionListener(ImageView image) {
        this.image = image;
    }

    @Override // android.media.MediaPlayer.OnCompletionListener
    public final void onCompletion(MediaPlayer mp) {
        image.setImageResource(2131165416);
    }
}
