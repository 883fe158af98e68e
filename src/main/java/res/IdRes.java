/*
 * Declares named int identifiers, one per field, whose values strictly ascend in declaration
 * order, so no two collide and all can share one switch as case labels. Each is a static final set
 * from a literal, which makes it a compile-time constant that callers inline. Changing a value
 * therefore means rebuilding every user of it.
 */
package res;

public final class IdRes {

  /**
   * The three big_screen_ fields take consecutive values 2131296458 to 2131296460.
   */
  public static final int big_screen_lyric_container = 2131296458;

  public static final int big_screen_no_lyric = 2131296459;

  public static final int big_screen_pause = 2131296460;

  /**
   * The value jumps here from 2131296460 to 2131296521, so identifiers cannot be derived from each
   * other by a fixed offset.
   */
  public static final int cdn_view_tag_id = 2131296521;

  public static final int company_voice_layout = 2131296601;

  public static final int dating = 2131296654;

  public static final int brivitia_view_for_tme_town = 2131296717;

  /**
   * iv_pitch_down and iv_pitch_up are adjacent, 2131297035 and 2131297036.
   */
  public static final int iv_pitch_down = 2131297035;

  public static final int iv_pitch_up = 2131297036;

  /**
   * karaoke_reverb_desc through karaoke_songedit_seekbar_voice form one unbroken run, 2131297049
   * to 2131297059.
   */
  public static final int karaoke_reverb_desc = 2131297049;

  public static final int karaoke_reverb_image = 2131297050;

  public static final int karaoke_reverb_mask = 2131297051;

  public static final int karaoke_reverb_name = 2131297052;

  public static final int karaoke_reverb_name_center = 2131297053;

  public static final int karaoke_reverb_new_tag_image = 2131297054;

  public static final int karaoke_reverb_right_tag = 2131297055;

  public static final int karaoke_reverb_right_ticket_tag = 2131297056;

  public static final int karaoke_reverb_vip_level_tag = 2131297057;

  public static final int karaoke_songedit_seekbar_accompaniment = 2131297058;

  public static final int karaoke_songedit_seekbar_voice = 2131297059;

  public static final int ktv_av_console_toning_panel_root = 2131297119;

  public static final int ktv_room = 2131297124;

  public static final int my_root = 2131297301;

  public static final int normal = 2131297337;

  public static final int older = 2131297347;

  public static final int qrc_record_lyric = 2131297443;

  public static final int real_cdn_view = 2131297458;

  /**
   * reciprocal_root, record and the three recording_ear_return_ fields run consecutively from
   * 2131297461 to 2131297465.
   */
  public static final int reciprocal_root = 2131297461;

  public static final int record = 2131297462;

  public static final int recording_ear_return_layout = 2131297463;

  public static final int recording_ear_return_textview = 2131297464;

  public static final int recording_ear_return_toggle_button = 2131297465;

  public static final int reverb_sheet_ai_item_progress_iv = 2131297507;

  public static final int room_reverb_layout = 2131297523;

  public static final int sb_rec_feedback_volume = 2131297532;

  public static final int sing_voice_layout = 2131297605;

  public static final int social_ktv = 2131297621;

  /**
   * From here through tmetown_major_singer_info_name the values form a single unbroken run of 57,
   * from 2131297725 to 2131297781. A new identifier given a value in that range would duplicate an
   * existing one.
   */
  public static final int tme_chorus_cur_section_singer_info_avatar = 2131297725;

  public static final int tme_chorus_info_layout = 2131297726;

  public static final int tme_chorus_singer_info_desc = 2131297727;

  public static final int tme_lyric_count_down_viewer = 2131297728;

  public static final int tme_lyric_extend_container = 2131297729;

  public static final int tme_town = 2131297730;

  public static final int tme_town_audio_effect_layout = 2131297731;

  public static final int tme_town_big_screen_close = 2131297732;

  public static final int tme_town_big_screen_main_layout = 2131297733;

  public static final int tme_town_big_screen_nobody_sing_layout = 2131297734;

  public static final int tme_town_bigscreen_container = 2131297735;

  public static final int tme_town_disable_mic = 2131297736;

  public static final int tme_town_download_song = 2131297737;

  public static final int tme_town_brivitia_layout = 2131297738;

  public static final int tme_town_brivitia_tips = 2131297739;

  public static final int tme_town_brivitia_tips_layout = 2131297740;

  public static final int tme_town_brivitia_volume_layout = 2131297741;

  public static final int tme_town_enable_mic = 2131297742;

  public static final int tme_town_enter_room = 2131297743;

  public static final int tme_town_exit_room = 2131297744;

  public static final int tme_town_game_bg_iv_left = 2131297745;

  public static final int tme_town_game_bg_iv_right = 2131297746;

  public static final int tme_town_game_singing_effect_left = 2131297747;

  public static final int tme_town_game_singing_effect_right = 2131297748;

  public static final int tme_town_game_song_cover_bg = 2131297749;

  public static final int tme_town_giftview_container = 2131297750;

  public static final int tme_town_hide_lyric = 2131297751;

  public static final int tme_town_logo = 2131297752;

  public static final int tme_town_lyric_container = 2131297753;

  public static final int tme_town_midi_container = 2131297754;

  public static final int tme_town_pause_play = 2131297755;

  public static final int tme_town_resume_play = 2131297756;

  public static final int tme_town_reverb_view = 2131297757;

  public static final int tme_town_room_container = 2131297758;

  public static final int tme_town_show_big_screen = 2131297759;

  public static final int tme_town_show_big_screen_guest = 2131297760;

  public static final int tme_town_show_lyric = 2131297761;

  public static final int tme_town_show_tone_dialog = 2131297762;

  public static final int tme_town_singer_info_layout = 2131297763;

  public static final int tme_town_start_as_audience = 2131297764;

  public static final int tme_town_start_chorus_as_singer = 2131297765;

  public static final int tme_town_start_play = 2131297766;

  public static final int tme_town_start_solo_as_singer = 2131297767;

  public static final int tme_town_stop_play = 2131297768;

  public static final int tme_town_stop_sing = 2131297769;

  public static final int tme_town_switch_obb = 2131297770;

  public static final int tme_town_switch_origin = 2131297771;

  public static final int tme_town_tone_obb_volume = 2131297772;

  public static final int tme_town_tone_ori_layout = 2131297773;

  public static final int tme_town_tone_voice_volume = 2131297774;

  public static final int tme_town_web_debug = 2131297775;

  public static final int tmetown_chorus_singer_info_avatar = 2131297776;

  public static final int tmetown_chorus_singer_info_layout = 2131297777;

  public static final int tmetown_chorus_singer_info_name = 2131297778;

  public static final int tmetown_major_singer_info_avatar = 2131297779;

  public static final int tmetown_major_singer_info_layout = 2131297780;

  public static final int tmetown_major_singer_info_name = 2131297781;

  /**
   * The run breaks here: tone_channel_btn_text takes 2131297785, skipping 2131297782 to
   * 2131297784.
   */
  public static final int tone_channel_btn_text = 2131297785;

  public static final int trans_mask_close = 2131297802;

  /**
   * tv_feedback_volume and tv_feedback_volume_value are adjacent, 2131297815 and 2131297816, and
   * tv_pitch_num then skips 2131297817.
   */
  public static final int tv_feedback_volume = 2131297815;

  public static final int tv_feedback_volume_value = 2131297816;

  public static final int tv_pitch_num = 2131297818;
}
