/*
 * Mirrors R.dimen constants under their own names; each field holds whatever R.dimen holds for
 * that name, so the number in a name such as dp_10 is not the field's value.
 */
package app.webview;

public final class DimenRes {

    /**
     * Entries follow text order, not numeric order: dp_125 sits before dp_13, and dp_2 comes after
     * dp_16.
     */
    public static final int dp_1 = R.dimen.dp_1;
    public static final int dp_10 = R.dimen.dp_10;
    public static final int dp_12 = R.dimen.dp_12;
    public static final int dp_125 = R.dimen.dp_125;
    public static final int dp_13 = R.dimen.dp_13;
    public static final int dp_14 = R.dimen.dp_14;
    public static final int dp_15 = R.dimen.dp_15;
    public static final int dp_16 = R.dimen.dp_16;
    public static final int dp_2 = R.dimen.dp_2;
    public static final int dp_20 = R.dimen.dp_20;
    public static final int dp_3 = R.dimen.dp_3;
    public static final int dp_36 = R.dimen.dp_36;
    public static final int dp_4 = R.dimen.dp_4;
    public static final int dp_50 = R.dimen.dp_50;
    public static final int dp_6 = R.dimen.dp_6;
    public static final int dp_67 = R.dimen.dp_67;
    public static final int dp_8 = R.dimen.dp_8;
    public static final int common_title_bar_height = R.dimen.common_title_bar_height;
}
