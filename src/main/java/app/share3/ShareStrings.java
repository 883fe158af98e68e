/*
 * Re-exports string resource ids from the share library's generated R class, one constant per
 * R.string field of the same name, so code in this package can load the texts through
 * Context.getString and similar calls. Nothing here holds text itself; the values are resource
 * ids, resolved against the current locale only when loaded.
 */
package app.share3;

public final class ShareStrings {
	/**
	 * Read by SocialSdkConfig.Builder.build, which loads this string as the app name whenever none
	 * was set on the builder.
	 */
	public static final int app_name = com.lordaren.karaoke.lib_share.R.string.app_name;
	public static final int copy_intoo = com.lordaren.karaoke.lib_share.R.string.copy_intoo;
	public static final int copy_link = com.lordaren.karaoke.lib_share.R.string.copy_link;
	public static final int copy_result = com.lordaren.karaoke.lib_share.R.string.copy_result;
	/**
	 * Nine permission entries follow: three groups (friend, open, private), each with a plain, a
	 * desc and a toast variant. Adding a group means adding all three names here and in the
	 * library resources.
	 */
	public static final int home_page_permission_friend = com.lordaren.karaoke.lib_share.R.string.home_page_permission_friend;
	public static final int home_page_permission_friend_desc = com.lordaren.karaoke.lib_share.R.string.home_page_permission_friend_desc;
	public static final int home_page_permission_friend_toast = com.lordaren.karaoke.lib_share.R.string.home_page_permission_friend_toast;
	public static final int home_page_permission_open = com.lordaren.karaoke.lib_share.R.string.home_page_permission_open;
	public static final int home_page_permission_open_desc = com.lordaren.karaoke.lib_share.R.string.home_page_permission_open_desc;
	public static final int home_page_permission_open_toast = com.lordaren.karaoke.lib_share.R.string.home_page_permission_open_toast;
	public static final int home_page_permission_private = com.lordaren.karaoke.lib_share.R.string.home_page_permission_private;
	public static final int home_page_permission_private_desc = com.lordaren.karaoke.lib_share.R.string.home_page_permission_private_desc;
	public static final int home_page_permission_private_toast = com.lordaren.karaoke.lib_share.R.string.home_page_permission_private_toast;
	/**
	 * The caveat text, followed by the dont_like label and its msg text.
	 */
	public static final int home_page_share_caveat = com.lordaren.karaoke.lib_share.R.string.home_page_share_caveat;
	public static final int home_page_share_dont_like = com.lordaren.karaoke.lib_share.R.string.home_page_share_dont_like;
	public static final int home_page_share_dont_like_msg = com.lordaren.karaoke.lib_share.R.string.home_page_share_dont_like_msg;
	/**
	 * Four karaoke_share_errcode entries, one per suffix: cancel, deny, success and unknown.
	 */
	public static final int karaoke_share_errcode_cancel = com.lordaren.karaoke.lib_share.R.string.karaoke_share_errcode_cancel;
	public static final int karaoke_share_errcode_deny = com.lordaren.karaoke.lib_share.R.string.karaoke_share_errcode_deny;
	public static final int karaoke_share_errcode_success = com.lordaren.karaoke.lib_share.R.string.karaoke_share_errcode_success;
	public static final int karaoke_share_errcode_unknown = com.lordaren.karaoke.lib_share.R.string.karaoke_share_errcode_unknown;
	/**
	 * Five menu entries, one per target name.
	 */
	public static final int menu_moments = com.lordaren.karaoke.lib_share.R.string.menu_moments;
	public static final int menu_qq = com.lordaren.karaoke.lib_share.R.string.menu_qq;
	public static final int menu_qzone = com.lordaren.karaoke.lib_share.R.string.menu_qzone;
	public static final int menu_wechat = com.lordaren.karaoke.lib_share.R.string.menu_wechat;
	public static final int menu_weibo = com.lordaren.karaoke.lib_share.R.string.menu_weibo;
	public static final int shareId_to_url = com.lordaren.karaoke.lib_share.R.string.shareId_to_url;
	public static final int share_error = com.lordaren.karaoke.lib_share.R.string.share_error;
	/**
	 * Six share_panel entries: a foot title, a guide group with title and sub title, and a save
	 * group with title, sub title and button text.
	 */
	public static final int share_panel_foot_title = com.lordaren.karaoke.lib_share.R.string.share_panel_foot_title;
	public static final int share_panel_guide_sub_title = com.lordaren.karaoke.lib_share.R.string.share_panel_guide_sub_title;
	public static final int share_panel_guide_title = com.lordaren.karaoke.lib_share.R.string.share_panel_guide_title;
	public static final int share_panel_save_bt_text = com.lordaren.karaoke.lib_share.R.string.share_panel_save_bt_text;
	public static final int share_panel_save_sub_title = com.lordaren.karaoke.lib_share.R.string.share_panel_save_sub_title;
	public static final int share_panel_save_title = com.lordaren.karaoke.lib_share.R.string.share_panel_save_title;
	/**
	 * Two share_wx_prepare_fail entries, split into not_installed and not_supported.
	 */
	public static final int share_wx_prepare_fail_not_installed = com.lordaren.karaoke.lib_share.R.string.share_wx_prepare_fail_not_installed;
	public static final int share_wx_prepare_fail_not_supported = com.lordaren.karaoke.lib_share.R.string.share_wx_prepare_fail_not_supported;
	public static final int title_suffix = com.lordaren.karaoke.lib_share.R.string.title_suffix;
}
