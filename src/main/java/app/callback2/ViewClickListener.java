/*
 * Single-method callback that hands the clicked View to onViewClick.
 */
package app.callback2;

import android.view.View;

public interface ViewClickListener {
    void onViewClick(View view);
}
