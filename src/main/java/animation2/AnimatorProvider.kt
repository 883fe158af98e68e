/*
 * Contract for supplying the animators to run on a given view.
 */
package animation2

import android.animation.Animator
import android.view.View

interface AnimatorProvider {
    fun createAnimators(view: View): Array<Animator>
}
