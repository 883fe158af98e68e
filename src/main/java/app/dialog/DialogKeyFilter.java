/*
 * A single predicate, asked once per dialog, where returning true means that dialog should be
 * intercepted.
 */
package app.dialog;

import android.content.DialogInterface;

public interface DialogKeyFilter {

     boolean shouldIntercept(DialogInterface dialog);
}
