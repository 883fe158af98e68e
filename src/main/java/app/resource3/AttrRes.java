/*
 * Integer constants for attribute entries, each used as a member of the StyleableRes arrays: for
 * example icl_divideWidth (2130969122) sits at InputCodeLayout index 1, and nameTextColor
 * (2130969632) sits at NameView index 0.
 */
package app.resource3;

public final class AttrRes {

    public static final int icl_divideWidth = 2130969122;

    public static final int icl_focusBackground = 2130969123;

    public static final int icl_height = 2130969124;

    public static final int icl_number = 2130969125;

    public static final int icl_showMode = 2130969126;

    public static final int icl_textColor = 2130969127;

    public static final int icl_textSize = 2130969128;

    public static final int icl_unFocusBackground = 2130969129;

    public static final int icl_width = 2130969130;

    /**
     * isLeftTextVisible through tvStyle, leaving out the three name* fields, make up the
     * CommonTitleBar array in the same ascending order.
     */
    public static final int isLeftTextVisible = 2130969171;

    public static final int isRightMenuBtnVisible = 2130969175;

    public static final int isRightTextVisible = 2130969176;

    public static final int leftText = 2130969429;

    public static final int nameTextColor = 2130969632;

    public static final int nameTextSize = 2130969633;

    public static final int nameTextStyle = 2130969634;

    public static final int rightText = 2130969760;

    public static final int showBottomLine = 2130969810;

    public static final int titleBarText = 2130970026;

    public static final int tvStyle = 2130970069;
}
