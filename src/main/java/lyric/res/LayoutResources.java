/*
 * Holds thirteen integer layout identifiers as named constants for the lyric widget variants and a
 * music layout, so code can refer to each layout by name.
 */
package lyric.res;

public final class LayoutResources {
    /**
     * The values are consecutive, one apart, running from 2131493174 here to 2131493186 for the
     * music layout.
     */
    public static final int module_widget_layout_lyric_ai_practice = 2131493174;
    public static final int module_widget_layout_lyric_detail = 2131493175;
    public static final int module_widget_layout_lyric_drag = 2131493176;
    public static final int module_widget_layout_lyric_feed = 2131493177;
    public static final int module_widget_layout_lyric_feed_triple = 2131493178;
    public static final int module_widget_layout_lyric_landscape = 2131493179;
    public static final int module_widget_layout_lyric_lockscreen = 2131493180;
    public static final int module_widget_layout_lyric_practice = 2131493181;
    public static final int module_widget_layout_lyric_record = 2131493182;
    public static final int module_widget_layout_lyric_score = 2131493183;
    public static final int module_widget_layout_lyric_singleline = 2131493184;
    public static final int module_widget_layout_lyric_triplex_row = 2131493185;
    public static final int module_widget_layout_music = 2131493186;
}
