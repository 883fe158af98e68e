/*
 * Callbacks that report a DialogItem being selected or dismissed, together with the dialog it
 * belongs to.
 */
package app.dialog;

import android.content.DialogInterface;

public interface DialogItemListener {
    void onItemSelected(DialogInterface dialog, DialogItem item);
    void onItemDismissed(DialogInterface dialog, DialogItem item);
}
