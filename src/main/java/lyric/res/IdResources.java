/*
 * Holds eight integer identifiers as named constants, so code refers to them by name rather than
 * by raw number.
 */
package lyric.res;

public final class IdResources {
    public static final int effect = 2131296726;
    public static final int module_widget_lyric_ai_internal = 2131297242;
    public static final int module_widget_lyric_internal = 2131297243;
    public static final int module_widget_lyric_scroll = 2131297244;
    public static final int none = 2131297336;
    public static final int shadow = 2131297593;
    public static final int widget_lyric_internal = 2131297908;
    public static final int widget_lyric_scroll = 2131297909;
}
