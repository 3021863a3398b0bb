// Stand-in for AndroidX's emoji font loader: c() is the fetched font, b() marks the load done.
package androidx.emoji2.text;

import android.content.Context;

import emojiutil.EmojiSupport;
import fonts.FontResult;

public class q_2 {
    public final Object k = new Object();
    public EmojiSupport o;
    public final Context h;
    public final FontResult font;
    public boolean done;

    public q_2(Context h, FontResult font, EmojiSupport o) {
        this.h = h;
        this.font = font;
        this.o = o;
    }

    public FontResult c() {
        return font;
    }

    public void b() {
        done = true;
    }
}
