/*
 * Static int copies of R.style ids, so callers can refer to the kk styles through this class. Each
 * field holds exactly the id of the R.style entry with the same name, and nothing here applies or
 * combines them.
 */
package app.res4;

import com.tencent.tmetown.R;

/**
 * Style ids of the kk text, button and portrait themes.
 */
public final class TextStyle {
    /**
     * Button styles come in two separate sets: appearance names (Basic, Weak, Emphasize and their
     * Alpha or Outline forms) and size names under Size_. This class pairs none of them.
     */
    public static final int KK_Button_AlphaBasic = R.style.KK_Button_AlphaBasic;
    public static final int KK_Button_AlphaWeak = R.style.KK_Button_AlphaWeak;
    public static final int KK_Button_Basic = R.style.KK_Button_Basic;
    public static final int KK_Button_BasicOutline = R.style.KK_Button_BasicOutline;
    public static final int KK_Button_Emphasize = R.style.KK_Button_Emphasize;
    public static final int KK_Button_Size_Middle = R.style.KK_Button_Size_Middle;
    public static final int KK_Button_Size_Mini = R.style.KK_Button_Size_Mini;
    public static final int KK_Button_Size_Petite = R.style.KK_Button_Size_Petite;
    public static final int KK_Button_Size_Small = R.style.KK_Button_Size_Small;
    public static final int KK_Button_Weak = R.style.KK_Button_Weak;
    public static final int KK_Button_WeakOutline = R.style.KK_Button_WeakOutline;
    /**
     * Text style names run size, then Bold or Regular, then Primary or Secondary. Not every
     * combination exists: Big has only Primary, Large and Strong only Bold, and Mini only Regular.
     */
    public static final int KK_Text_Big_Bold_Primary = R.style.KK_Text_Big_Bold_Primary;
    public static final int KK_Text_Big_Regular_Primary = R.style.KK_Text_Big_Regular_Primary;
    public static final int KK_Text_Large_Bold_Primary = R.style.KK_Text_Large_Bold_Primary;
    public static final int KK_Text_Large_Bold_Secondary = R.style.KK_Text_Large_Bold_Secondary;
    public static final int KK_Text_Middle_Bold_Primary = R.style.KK_Text_Middle_Bold_Primary;
    public static final int KK_Text_Middle_Bold_Secondary = R.style.KK_Text_Middle_Bold_Secondary;
    public static final int KK_Text_Middle_Regular_Primary = R.style.KK_Text_Middle_Regular_Primary;
    public static final int KK_Text_Middle_Regular_Secondary = R.style.KK_Text_Middle_Regular_Secondary;
    public static final int KK_Text_Mini_Regular_Primary = R.style.KK_Text_Mini_Regular_Primary;
    public static final int KK_Text_Mini_Regular_Secondary = R.style.KK_Text_Mini_Regular_Secondary;
    public static final int KK_Text_Small_Bold_Primary = R.style.KK_Text_Small_Bold_Primary;
    public static final int KK_Text_Small_Bold_Secondary = R.style.KK_Text_Small_Bold_Secondary;
    public static final int KK_Text_Small_Regular_Primary = R.style.KK_Text_Small_Regular_Primary;
    public static final int KK_Text_Small_Regular_Secondary = R.style.KK_Text_Small_Regular_Secondary;
    public static final int KK_Text_Strong_Bold_Primary = R.style.KK_Text_Strong_Bold_Primary;
    public static final int KK_Text_Strong_Bold_Secondary = R.style.KK_Text_Strong_Bold_Secondary;
}
