/*
 * Holds a short table of int dimension ids as public static final fields sorted by name with
 * rising values; two are blank finals assigned in the static block.
 */
package app.resources;

public final class DimenRes {
    public static final int billboard_live_icon_padding_round = 2131165264;

    public static final int common_title_bar_height = 2131165299;

    public static final int kg_font_t5_deprecated;

    public static final int t12 = 2131166095;

    public static final int t13 = 2131166097;

    public static final int t14;

    public static final int t14_dp = 2131166099;

    public static final int t15 = 2131166100;

    public static final int t16 = 2131166101;

    public static final int t16_dp = 2131166102;

    public static final int t18 = 2131166103;

    public static final int t18_dp = 2131166104;

    public static final int wealth_fragment_high_light = 2131166131;

    static {
        kg_font_t5_deprecated = 2131165470;
        // t14 gets 2131166098, which falls between t13 at 2131166097 and t14_dp at 2131166099.
        t14 = 2131166098;
    }
}
