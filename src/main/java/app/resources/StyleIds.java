/*
 * Lists int identifiers for named styles as public static final fields. The first dozen carry
 * values on their declarations and are compile-time constants. The rest are blank finals filled in
 * by the static block when the class initializes, so only the first dozen can appear in switch
 * case labels.
 */
package app.resources;

public final class StyleIds {
    /**
     * Inlined at compile time into each class that reads it, so changing it here requires those
     * classes to be recompiled.
     */
    public static final int style_dialog_theme = 2131887040;
    public static final int kg_btn5_dart = 2131887011;
    public static final int gift_dialog = 2131887002;
    public static final int BottomDialog = 2131886324;
    public static final int BottomDialogAnimation = 2131886326;
    public static final int dialog_newer_guider_style = 2131887000;
    public static final int kg_tag_red = 2131887030;
    public static final int kg_tag_mv_new = 2131887028;
    public static final int kg_tag_score = 2131887031;
    public static final int kg_tag_7sp_circle = 2131887017;
    public static final int kg_tag_chorus = 2131887020;
    public static final int tag_style_common = 2131887041;
    /**
     * From here on, fields get values only in the static block, and reading any of them first
     * triggers that block.
     */
    public static final int DialogWindowAnimBottomIn;
    public static final int kg_btn6;
    public static final int kg_btn6_dark;
    public static final int kg_btn10;
    public static final int kg_btn1;
    public static final int kg_btn2_dark;
    public static final int kg_btn2;
    public static final int kg_btn3;
    public static final int kg_btn4;
    public static final int kg_btn5;
    public static final int kg_btn9;
    public static final int kg_btn8;
    public static final int kg_btn7;
    public static final int common_dialog;
    public static final int CustomProgressDialog;
    public static final int kg_tag_to_sing;
    public static final int kg_tag_segment;
    public static final int kg_tag_sing_solo;
    public static final int kg_tag_forward;
    public static final int kg_tag_customer;
    public static final int kg_tag_activity;
    public static final int kg_tag_main_song;
    public static final int kg_tag_vod_mic_chorus;
    public static final int kg_tag_vod_mic_top;
    public static final int kg_tag_voice_remove;
    public static final int kg_tag_mv;
    public static final int kg_tag_live;
    public static final int kg_tag_recitation;
    public static final int kg_tag_hq;
    public static final int kg_tag_already_singed;
    public static final int kg_tag_fm_tag;
    /**
     * The leading underscore is part of the name; its value 2131886998 sits just below
     * common_dialog's 2131886999.
     */
    public static final int _kg_btn;
    public static final int select_dialog;

    /**
     * Constructing an instance yields an object with no state, since every member is static.
     */
    public StyleIds() {
    }

    static {
        // The compiler requires each blank final above to be assigned exactly once here. Statement
        // order does not matter, because no assignment reads another field.
        DialogWindowAnimBottomIn = 2131886335;
        kg_btn6 = 2131887012;
        kg_btn6_dark = 2131887013;
        kg_btn10 = 2131887005;
        kg_btn1 = 2131887004;
        kg_btn2_dark = 2131887007;
        kg_btn2 = 2131887006;
        kg_btn3 = 2131887008;
        kg_btn4 = 2131887009;
        kg_btn5 = 2131887010;
        kg_btn9 = 2131887016;
        kg_btn8 = 2131887015;
        kg_btn7 = 2131887014;
        common_dialog = 2131886999;
        CustomProgressDialog = 2131886334;
        // kg_tag_segment (2131887032), kg_tag_sing_solo (2131887033) and kg_tag_to_sing
        // (2131887034) come directly after kg_tag_score's 2131887031, which is set on its
        // declaration.
        kg_tag_to_sing = 2131887034;
        kg_tag_segment = 2131887032;
        kg_tag_sing_solo = 2131887033;
        kg_tag_forward = 2131887023;
        kg_tag_customer = 2131887021;
        kg_tag_activity = 2131887018;
        kg_tag_main_song = 2131887026;
        kg_tag_vod_mic_chorus = 2131887035;
        kg_tag_vod_mic_top = 2131887036;
        kg_tag_voice_remove = 2131887037;
        kg_tag_mv = 2131887027;
        kg_tag_live = 2131887025;
        kg_tag_recitation = 2131887029;
        kg_tag_hq = 2131887024;
        kg_tag_already_singed = 2131887019;
        kg_tag_fm_tag = 2131887022;
        _kg_btn = 2131886998;
        select_dialog = 2131887039;
    }
}
