/*
 * Re-exports drawable resource ids from the share library's generated R class as constants in this
 * package, so share code can refer to them by a short name.
 */
package app.share3;

public final class ShareDrawables {
	/**
	 * Each value is read from the R.drawable field of the same name, so renaming or removing a
	 * drawable in the library breaks compilation here rather than at runtime.
	 */
	public static final int room_share_dialog_bg = com.lordaren.karaoke.lib_share.R.drawable.room_share_dialog_bg;
	public static final int room_share_edit = com.lordaren.karaoke.lib_share.R.drawable.room_share_edit;
	public static final int round_pink_bg = com.lordaren.karaoke.lib_share.R.drawable.round_pink_bg;
	public static final int round_pink_stroke = com.lordaren.karaoke.lib_share.R.drawable.round_pink_stroke;
	public static final int sahre_ic_lianjie = com.lordaren.karaoke.lib_share.R.drawable.sahre_ic_lianjie;
	public static final int share_ic_pengyouquan = com.lordaren.karaoke.lib_share.R.drawable.share_ic_pengyouquan;
	public static final int share_ic_qq = com.lordaren.karaoke.lib_share.R.drawable.share_ic_qq;
	public static final int share_ic_qqkongjian = com.lordaren.karaoke.lib_share.R.drawable.share_ic_qqkongjian;
	public static final int share_ic_weibo = com.lordaren.karaoke.lib_share.R.drawable.share_ic_weibo;
	public static final int share_ic_weixin = com.lordaren.karaoke.lib_share.R.drawable.share_ic_weixin;
}
