/*
 * The first call stores the bold default typeface in a public static field, and later calls return
 * that field; the context is never used.
 */
package font;

import android.content.Context;
import android.graphics.Typeface;

/**
 * The typeface of the kk numbers (badges, tag digits): the bold system face, loaded once.
 */
public final class TypefaceUtil {

    public static Typeface typeface;

    public static Typeface loadTypeface(Context context) {
        if (typeface == null) {
            typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD);
        }
        return typeface;
    }
}
