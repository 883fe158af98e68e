/*
 * Maps string names to fixed int constants whose values strictly ascend in declaration order, so
 * none repeat. They are inlined into callers at compile time, so a changed value takes effect only
 * after callers are rebuilt.
 */
package res;

public final class StringRes2 {

  /**
   * load_lyric is 2131821358 and load_photo_fail is 2131821360; 2131821359 is not used in this
   * class.
   */
  public static final int load_lyric = 2131821358;

  public static final int load_photo_fail = 2131821360;

  /**
   * The permission_ fields are not contiguous; they spread from 2131821501 to 2131821530 with
   * gaps.
   */
  public static final int permission_camear_setting_desciption = 2131821501;

  public static final int permission_ktv_setting_desciption = 2131821514;

  public static final int permission_live_setting_desciption = 2131821516;

  public static final int permission_micphone_setting_desciption = 2131821520;

  public static final int permission_minivideo_setting_desciption = 2131821521;

  public static final int permission_mv_setting_desciption = 2131821522;

  public static final int permission_other_settting_desciption = 2131821524;

  public static final int permission_read_system_photo = 2131821526;

  public static final int permission_relay_game_setting_desciption = 2131821529;

  public static final int permission_save_photo = 2131821530;

  /**
   * reverb_ai through reverb_yyt form an unbroken run of 21 consecutive values, 2131821610 to
   * 2131821630.
   */
  public static final int reverb_ai = 2131821610;

  public static final int reverb_cd = 2131821611;

  public static final int reverb_cj = 2131821612;

  public static final int reverb_cx = 2131821613;

  public static final int reverb_dt = 2131821614;

  public static final int reverb_jc = 2131821615;

  public static final int reverb_jt = 2131821616;

  public static final int reverb_kl = 2131821617;

  public static final int reverb_ktv = 2131821618;

  public static final int reverb_lcp = 2131821619;

  public static final int reverb_live_house = 2131821620;

  public static final int reverb_lyp = 2131821621;

  public static final int reverb_mh = 2131821622;

  public static final int reverb_onemix = 2131821623;

  public static final int reverb_qf = 2131821624;

  public static final int reverb_songgod = 2131821625;

  public static final int reverb_tcc = 2131821626;

  public static final int reverb_ych = 2131821627;

  public static final int reverb_ys = 2131821628;

  public static final int reverb_yy = 2131821629;

  public static final int reverb_yyt = 2131821630;

  /**
   * The four voice_dialog_pitch fields run consecutively from 2131821786 to 2131821789.
   */
  public static final int voice_dialog_pitch = 2131821786;

  public static final int voice_dialog_pitch_max_lv = 2131821787;

  public static final int voice_dialog_pitch_min_lv = 2131821788;

  public static final int voice_dialog_pitch_set_fail = 2131821789;
}
