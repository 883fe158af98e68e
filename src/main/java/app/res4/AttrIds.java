/*
 * Copies R.attr.kkSwitchStyle into a constant other code can reference.
 */
package app.res4;

import com.tencent.tmetown.R;

/**
 * Attribute ids of the kk widgets.
 */
public final class AttrIds {
    public static final int kkSwitchStyle = R.attr.kkSwitchStyle;
}
