package kk.design.dialog;

import android.view.View;

/**
 * An item of a dialog's body (title, message, custom view), above its options.
 */
public abstract class BodyItem<Item extends BodyItem<Item, V>, V extends View> extends DialogItem<Item, V> {
}
