/*
 * Animation timing contract. The two default methods pass the view itself to ViewStates, so
 * implementors need not store those values.
 */
package app.view;

/**
 * A gift or entrance animation shown over a room: it tells the user bar when to show, for how long
 * and how far from the top.
 */
public interface AnimationView {
   default int getAnimationDuration() {
      return ViewStates.getState(this);
   }

   int getUserBarStartTime();

   int getUserBarDuration();

   int getUserBarTop();

   default void setShowGrayBackground(boolean show) {
      ViewStates.setState(this, show);
   }
}
