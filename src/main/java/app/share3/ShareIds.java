/*
 * Re-exports four view ids from the share library's generated R class, each copied from the R.id
 * field of the same name.
 */
package app.share3;

public final class ShareIds {
	public static final int item_icon = com.lordaren.karaoke.lib_share.R.id.item_icon;
	public static final int item_text = com.lordaren.karaoke.lib_share.R.id.item_text;
	public static final int share_dialog_container = com.lordaren.karaoke.lib_share.R.id.share_dialog_container;
	public static final int share_recycler_view = com.lordaren.karaoke.lib_share.R.id.share_recycler_view;
}
