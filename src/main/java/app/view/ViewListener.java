/*
 * Notified on attaching to an Android View and on detaching.
 */
package app.view;

import android.view.View;

public interface ViewListener {
   void onAttach(View view);

   void onDetach();
}
