// Stand-in for AndroidX's TypefaceCompat: opens the first font's file.
package typeface;

import android.content.Context;
import android.graphics.Typeface;

import fonts.FontResult;

import java.io.File;

public class TypefaceFactory {
    public static final TypefaceFactory impl = new TypefaceFactory();

    public Typeface createTypeface(Context context, FontResult[] fonts, int style) {
        // The style is ignored here; TypefaceCompat picks the font closest to it.
        File file = new File(fonts[0].uri.getPath());
        return file.canRead() ? Typeface.createFromFile(file) : null;
    }
}
