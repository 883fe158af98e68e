package app.resource3;

/**
 * Attribute arrays for reading styled attributes, each paired with index constants into that
 * array.
 */
public final class StyleableRes {

    /**
     * Entries equal the AttrRes values in sorted order; each CommonTitleBar_ index below names one
     * slot.
     */
    public static final int[] CommonTitleBar = {
            2130969171, 2130969175, 2130969176, 2130969429,
            2130969760, 2130969810, 2130970026, 2130970069
    };

    /**
     * Index into CommonTitleBar, so the array order must match these constants, 0 through 7.
     */
    public static final int CommonTitleBar_isLeftTextVisible = 0;

    public static final int CommonTitleBar_isRightMenuBtnVisible = 1;

    public static final int CommonTitleBar_isRightTextVisible = 2;

    public static final int CommonTitleBar_leftText = 3;

    public static final int CommonTitleBar_rightText = 4;

    public static final int CommonTitleBar_showBottomLine = 5;

    public static final int CommonTitleBar_titleBarText = 6;

    public static final int CommonTitleBar_tvStyle = 7;

    /**
     * The input code widget's attributes. The app's attribute numbers (0x7f03 type) can't be
     * pinned: aapt gives attributes type 1, so the array and its indexes are read from R.
     */
    public static final int[] InputCodeLayout = com.tencent.tmetown.R.styleable.InputCodeLayout;

    public static final int InputCodeLayout_android_gravity = com.tencent.tmetown.R.styleable.InputCodeLayout_android_gravity;

    public static final int InputCodeLayout_icl_divideWidth = com.tencent.tmetown.R.styleable.InputCodeLayout_icl_divideWidth;

    public static final int InputCodeLayout_icl_focusBackground = com.tencent.tmetown.R.styleable.InputCodeLayout_icl_focusBackground;

    public static final int InputCodeLayout_icl_height = com.tencent.tmetown.R.styleable.InputCodeLayout_icl_height;

    public static final int InputCodeLayout_icl_number = com.tencent.tmetown.R.styleable.InputCodeLayout_icl_number;

    public static final int InputCodeLayout_icl_showMode = com.tencent.tmetown.R.styleable.InputCodeLayout_icl_showMode;

    public static final int InputCodeLayout_icl_textColor = com.tencent.tmetown.R.styleable.InputCodeLayout_icl_textColor;

    public static final int InputCodeLayout_icl_textSize = com.tencent.tmetown.R.styleable.InputCodeLayout_icl_textSize;

    public static final int InputCodeLayout_icl_unFocusBackground = com.tencent.tmetown.R.styleable.InputCodeLayout_icl_unFocusBackground;

    public static final int InputCodeLayout_icl_width = com.tencent.tmetown.R.styleable.InputCodeLayout_icl_width;

    /**
     * Holds nameTextColor, nameTextSize and nameTextStyle in that order, matching indices 0 to 2.
     */
    public static final int[] NameView = {
            2130969632, 2130969633, 2130969634
    };

    public static final int NameView_nameTextColor = 0;

    public static final int NameView_nameTextSize = 1;

    public static final int NameView_nameTextStyle = 2;
}
