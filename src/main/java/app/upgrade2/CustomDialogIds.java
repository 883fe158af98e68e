/*
 * Four compile-time int constants with consecutive values, named for a custom dialog's cancel,
 * confirm, description and title.
 */
package app.upgrade2;

public final class CustomDialogIds {
	public static final int custom_dialog_cancel = 2131296646;
	public static final int custom_dialog_confirm = 2131296647;
	public static final int custom_dialog_description = 2131296648;
	public static final int custom_dialog_title = 2131296649;
}
