/*
 * Static helper that turns a theme attribute into the drawable it names.
 */
package core;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

/**
 * Reads the chat kit's theme attributes.
 */
public class ResourceUtils {

    /**
     * The drawable the context's theme gives the attribute; null when the theme sets none.
     */
    public static Drawable getDrawable(Context context, int attrId) {
        TypedValue typedValue = new TypedValue();
        // resolveAttribute with resolveRefs true follows references to the final value. A false
        // return means the theme lacks the attribute, and resourceId 0 means it holds an inline
        // value rather than a resource, so neither case can be loaded as a drawable.
        if (!context.getTheme().resolveAttribute(attrId, typedValue, true) || typedValue.resourceId == 0) {
            return null;
        }
        return ContextCompat.getDrawable(context, typedValue.resourceId);
    }
}
