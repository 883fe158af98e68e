/*
 * Keeps at most one Animator and cancels the current one before storing a replacement;
 * clearAnimator drops the reference without cancelling it.
 */
package animation;

import android.animation.Animator;

import androidx.annotation.Nullable;

public class AnimatorHolder {

  @Nullable public Animator animator;

  public AnimatorHolder() {}

  public void cancelAnimator() {
    if (animator != null) {
      animator.cancel();
    }
  }

  public void setAnimator(Animator newAnimator) {
    cancelAnimator();
    this.animator = newAnimator;
  }

  public void clearAnimator() {
    animator = null;
  }
}
