/*
 * Mirrors R.attr constants under their own names; the same attrs are listed in StyleableRes's
 * CommonTitleBar, EmoView and NameView arrays.
 */
package app.webview;

public final class AttrRes {

    /**
     * open_emotion_setting_entrance is EmoView's only attr; the next eight belong to
     * CommonTitleBar and the last three to NameView.
     */
    public static final int open_emotion_setting_entrance = R.attr.open_emotion_setting_entrance;
    public static final int isLeftTextVisible = R.attr.isLeftTextVisible;
    public static final int isRightMenuBtnVisible = R.attr.isRightMenuBtnVisible;
    public static final int isRightTextVisible = R.attr.isRightTextVisible;
    public static final int leftText = R.attr.leftText;
    public static final int rightText = R.attr.rightText;
    public static final int showBottomLine = R.attr.showBottomLine;
    public static final int titleBarText = R.attr.titleBarText;
    public static final int tvStyle = R.attr.tvStyle;
    public static final int nameTextColor = R.attr.nameTextColor;
    public static final int nameTextSize = R.attr.nameTextSize;
    public static final int nameTextStyle = R.attr.nameTextStyle;
}
