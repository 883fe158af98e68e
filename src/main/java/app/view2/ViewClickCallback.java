/*
 * Single-method callback that receives the view that was clicked.
 */
package app.view2;

import android.view.View;

public interface ViewClickCallback {
    void onClick(View view);
}
