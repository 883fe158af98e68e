/*
 * Three compile-time int constants with consecutive values, named for upgrade description, tips
 * and title.
 */
package app.upgrade2;

public final class UpgradeStringIds {
	public static final int upgrade_description = 2131821751;
	public static final int upgrade_tips = 2131821752;
	public static final int upgrade_title = 2131821753;
}
