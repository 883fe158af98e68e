/*
 * Holds three compile-time int constants with consecutive values, named for group and emoji
 * attributes.
 */
package app.chat3;

/** Chat resource IDs. */
public final class GroupAttrIds {
	public static final int emoji_filter_key = 2130903040;
	public static final int group_join_type = 2130903041;
	public static final int group_type = 2130903042;
}
