/*
 * Re-exposes view ids from this package's R class: the action bar middle title and the state_view
 * image, text and layout ids.
 */
package app.resources2;

public final class ViewIds {
    public static final int custom_action_bar_middle_title = R.id.custom_action_bar_middle_title;
    public static final int state_view_img = R.id.state_view_img;
    public static final int state_view_layout = R.id.state_view_layout;
    public static final int state_view_text = R.id.state_view_text;
    public static final int state_view_text_really = R.id.state_view_text_really;
}
