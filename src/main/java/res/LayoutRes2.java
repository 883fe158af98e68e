/*
 * Nine layout int constants whose values strictly ascend, so all are distinct. They are static
 * finals set from literals, so they are compile-time constants inlined into every caller.
 */
package res;

public final class LayoutRes2 {

  public static final int fragment_tme_town_test = 2131493011;

  public static final int karaoke_reverb_list_item = 2131493059;

  public static final int real_time_chorus_count_down_view = 2131493252;

  public static final int room_reverb_view_layout = 2131493263;

  public static final int tme_lyric_view = 2131493288;

  public static final int tme_town_big_screen_layout = 2131493289;

  public static final int tme_town_brivitia_ui_layout = 2131493290;

  public static final int tme_town_room_ui = 2131493291;

  public static final int tme_town_tone_dialog = 2131493292;
}
