/*
 * getState returns 0 for every view, and setState ignores both of its arguments.
 */
package app.view;

public final class ViewStates {
   public static int getState(AnimationView view) {
      return 0;
   }

   public static void setState(AnimationView view, boolean isAttach) {
   }
}
