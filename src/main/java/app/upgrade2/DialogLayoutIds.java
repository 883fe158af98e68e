/*
 * Holds one compile-time int constant named for the upgrade dialog layout.
 */
package app.upgrade2;

public final class DialogLayoutIds {
	public static final int dialog_upgrade = 2131492991;
}
