/*
 * Holds int constants named after styles and themes, which other code reads by name. Like the
 * layout constants, each one is a compile-time constant that is copied into callers at compile
 * time. The values rise strictly in declaration order and all of them are distinct.
 */
package app.chat3;

public final class StyleRes2 {

    public static final int BeginnerGuidePopupAnimation = 2131886323;
    /**
     * BottomDialog (2131886324) and BottomDialog_Animation (2131886325) are separate constants, so
     * code must pick the one whose name it needs.
     */
    public static final int BottomDialog = 2131886324;
    public static final int BottomDialog_Animation = 2131886325;
    public static final int BottomSelectSheet = 2131886327;
    public static final int BottomSelectSheet_Anim = 2131886328;
    public static final int ChatPopMenuAnimation = 2131886332;
    public static final int CoreActivityTranslucent = 2131886333;
    public static final int FloatingActivityTheme = 2131886337;
    /**
     * The jump from FloatingActivityTheme (2131886337) to this value (2131886509) shows that the
     * numbers are not contiguous.
     */
    public static final int RatingBaropreview = 2131886509;
    public static final int TUIBaseLightTheme = 2131886549;
    public static final int TUIBaseTheme = 2131886550;
    public static final int TUIChatLightTheme = 2131886551;
    public static final int TUIContactLightTheme = 2131886552;
    public static final int TUIFloatBaseTheme = 2131886553;
    public static final int TUIFloatChatLightTheme = 2131886554;
    public static final int TUIFloatingBaseLightTheme = 2131886555;
    public static final int TUIGroupLightTheme = 2131886556;
    public static final int TUIKit_AlertDialogStyle = 2131886557;
    /**
     * This is the highest style value in the class, 2131886740.
     */
    public static final int Theme_Town_Chat = 2131886740;
}
