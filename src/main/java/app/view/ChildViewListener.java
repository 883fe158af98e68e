/*
 * Notified when a ChildView is added or removed.
 */
package app.view;

import app.child.ChildView;

public interface ChildViewListener {
   void onChildAdded(ChildView childView);

   void onChildRemoved(ChildView childView);
}
