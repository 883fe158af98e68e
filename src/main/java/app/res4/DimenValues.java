/*
 * Holds eighteen named int constants in one final class with no methods. Six get their values at
 * declaration and twelve are blank finals set by the static initializer. Values rise in
 * declaration order from 2131361792 to 2131361832, with no repeats.
 */
package app.res4;

public final class DimenValues {
    public static final int abc_config_activityDefaultDur = 2131361792;
    public static final int abc_config_activityShortDur = 2131361793;
    public static final int cancel_button_image_alpha = 2131361796;
    public static final int config_tooltipAnimTime = 2131361797;
    /**
     * Blank finals like this one are not constant variables, so readers fetch them at run time,
     * after the static block has run. Only the six initialized at declaration can serve as switch
     * case labels or be inlined into callers.
     */
    public static final int kk_dimen_loading_indicator_min_alpha;
    public static final int kk_ds_text_big;
    public static final int kk_ds_text_huge;
    public static final int kk_ds_text_large;
    public static final int kk_ds_text_middle;
    public static final int kk_ds_text_mini;
    public static final int kk_ds_text_petite;
    public static final int kk_ds_text_small;
    public static final int kk_ds_text_strong;
    public static final int kk_ds_text_x2l;
    public static final int kk_ds_text_x3l;
    public static final int kk_ds_text_xl;
    public static final int resource_dpi = 2131361830;
    public static final int status_bar_notification_info_maxnum = 2131361832;

    static {
        kk_dimen_loading_indicator_min_alpha = 2131361801;
        kk_ds_text_big = 2131361802;
        kk_ds_text_huge = 2131361803;
        kk_ds_text_large = 2131361804;
        kk_ds_text_middle = 2131361805;
        kk_ds_text_mini = 2131361806;
        kk_ds_text_petite = 2131361807;
        kk_ds_text_small = 2131361808;
        kk_ds_text_strong = 2131361809;
        kk_ds_text_x2l = 2131361810;
        kk_ds_text_x3l = 2131361811;
        kk_ds_text_xl = 2131361812;
    }
}
