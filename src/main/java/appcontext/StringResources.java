/*
 * Re-exports one app string id as a constant for shared code.
 */
package appcontext;

import com.tencent.tmetown.R;

/**
 * String ids of the shared base.
 */
public final class StringResources {
    public static final int loading_text = R.string.loading_text;
}
