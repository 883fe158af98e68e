/*
 * Builds attr arrays for three styled views, each paired with index constants mirrored from
 * R.styleable; when an array is passed to obtainStyledAttributes, each value comes back at the
 * position its attr holds in that array.
 */
package app.webview;

public final class StyleableRes {

    /**
     * Eight attrs, isLeftTextVisible at position 0 through tvStyle at 7; the CommonTitleBar_*
     * indexes only match if R.styleable uses this same order, so reordering shifts every lookup.
     */
    public static final int[] CommonTitleBar = {
            R.attr.isLeftTextVisible,
            R.attr.isRightMenuBtnVisible,
            R.attr.isRightTextVisible,
            R.attr.leftText,
            R.attr.rightText,
            R.attr.showBottomLine,
            R.attr.titleBarText,
            R.attr.tvStyle
    };
    public static final int CommonTitleBar_isLeftTextVisible = R.styleable.CommonTitleBar_isLeftTextVisible;
    public static final int CommonTitleBar_isRightMenuBtnVisible = R.styleable.CommonTitleBar_isRightMenuBtnVisible;
    public static final int CommonTitleBar_isRightTextVisible = R.styleable.CommonTitleBar_isRightTextVisible;
    public static final int CommonTitleBar_leftText = R.styleable.CommonTitleBar_leftText;
    public static final int CommonTitleBar_rightText = R.styleable.CommonTitleBar_rightText;
    public static final int CommonTitleBar_showBottomLine = R.styleable.CommonTitleBar_showBottomLine;
    public static final int CommonTitleBar_titleBarText = R.styleable.CommonTitleBar_titleBarText;
    public static final int CommonTitleBar_tvStyle = R.styleable.CommonTitleBar_tvStyle;

    /**
     * Single entry, so reading it needs EmoView_open_emotion_setting_entrance to be 0.
     */
    public static final int[] EmoView = {
            R.attr.open_emotion_setting_entrance
    };
    public static final int EmoView_open_emotion_setting_entrance = R.styleable.EmoView_open_emotion_setting_entrance;

    /**
     * Positions are nameTextColor 0, nameTextSize 1 and nameTextStyle 2.
     */
    public static final int[] NameView = {
            R.attr.nameTextColor,
            R.attr.nameTextSize,
            R.attr.nameTextStyle
    };

    public static final int NameView_nameTextColor = R.styleable.NameView_nameTextColor;
    public static final int NameView_nameTextSize = R.styleable.NameView_nameTextSize;
    public static final int NameView_nameTextStyle = R.styleable.NameView_nameTextStyle;
}
