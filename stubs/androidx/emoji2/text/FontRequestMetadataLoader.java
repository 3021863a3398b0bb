// Stand-in for AndroidX's emoji font loader: retrieveFontInfo() is the fetched font, cleanUp() marks the load done.
package androidx.emoji2.text;

import android.content.Context;

import emojiutil.EmojiSupport;
import fonts.FontResult;

public class FontRequestMetadataLoader {
    public final Object lock = new Object();
    public EmojiSupport callback;
    public final Context context;
    public final FontResult font;
    public boolean done;

    public FontRequestMetadataLoader(Context context, FontResult font, EmojiSupport callback) {
        this.context = context;
        this.font = font;
        this.callback = callback;
    }

    /**
     * Returns the constructor's font; AndroidX fetches it from the font provider.
     */
    public FontResult retrieveFontInfo() {
        return font;
    }

    public void cleanUp() {
        done = true;
    }
}
