/*
 * Re-exports three layout ids from the share library's generated R class, each copied from the
 * R.layout field of the same name.
 */
package app.share3;

public final class ShareLayouts {
	public static final int item_share_social = com.lordaren.karaoke.lib_share.R.layout.item_share_social;
	public static final int share_content_layout = com.lordaren.karaoke.lib_share.R.layout.share_content_layout;
	public static final int share_dialog_layout = com.lordaren.karaoke.lib_share.R.layout.share_dialog_layout;
}
