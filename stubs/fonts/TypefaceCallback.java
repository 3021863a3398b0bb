// Stand-in for AndroidX's font callback: it keeps the typeface it was handed.
package fonts;

import android.graphics.Typeface;

public class TypefaceCallback {
    public Typeface typeface;

    public void onTypefaceLoaded(Typeface typeface) {
        this.typeface = typeface;
    }
}
