/*
 * Three int constants that ascend from 2131166066 to 2131166068; they are literal static finals,
 * so callers inline them.
 */
package res;

public final class DimenRes {

  public static final int qrc_record_head_background_height = 2131166066;

  public static final int qrc_record_head_background_width = 2131166067;

  public static final int qrc_record_head_padding = 2131166068;
}
