/*
 * Attribute arrays paired with index constants, where each index gives the position of one
 * attribute within its array. For example CommonTitleBar_leftText is 3, and CommonTitleBar[3] is
 * 2130969429, the value of AttrRes.leftText. Each array is in ascending value order, so inserting
 * an attribute shifts the indices after it, and those constants must change with it.
 */
package app.resource3;

public final class StyleableRes {

    public static final int[] CommonTitleBar = {
            2130969171, 2130969175, 2130969176, 2130969429,
            2130969760, 2130969810, 2130970026, 2130970069
    };

    public static final int CommonTitleBar_isLeftTextVisible = 0;

    public static final int CommonTitleBar_isRightMenuBtnVisible = 1;

    public static final int CommonTitleBar_isRightTextVisible = 2;

    public static final int CommonTitleBar_leftText = 3;

    public static final int CommonTitleBar_rightText = 4;

    public static final int CommonTitleBar_showBottomLine = 5;

    public static final int CommonTitleBar_titleBarText = 6;

    public static final int CommonTitleBar_tvStyle = 7;

    /**
     * Entry 0, 16842927, is the only value in these arrays not defined in AttrRes; the icl_*
     * entries follow at indices 1 to 9.
     */
    public static final int[] InputCodeLayout = {
            16842927, 2130969122, 2130969123, 2130969124, 2130969125, 2130969126, 2130969127, 2130969128, 2130969129, 2130969130
    };

    public static final int InputCodeLayout_android_gravity = 0;

    public static final int InputCodeLayout_icl_divideWidth = 1;

    public static final int InputCodeLayout_icl_focusBackground = 2;

    public static final int InputCodeLayout_icl_height = 3;

    public static final int InputCodeLayout_icl_number = 4;

    public static final int InputCodeLayout_icl_showMode = 5;

    public static final int InputCodeLayout_icl_textColor = 6;

    public static final int InputCodeLayout_icl_textSize = 7;

    public static final int InputCodeLayout_icl_unFocusBackground = 8;

    public static final int InputCodeLayout_icl_width = 9;

    public static final int[] NameView = {
            2130969632, 2130969633, 2130969634
    };

    public static final int NameView_nameTextColor = 0;

    public static final int NameView_nameTextSize = 1;

    public static final int NameView_nameTextStyle = 2;
}
