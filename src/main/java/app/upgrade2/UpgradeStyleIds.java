/*
 * Holds a single compile-time int constant named for the upgrade dialog style.
 */
package app.upgrade2;

public final class UpgradeStyleIds {
	public static final int upgrade_dialog_style = 2131887043;
}
