/*
 * Plays video gifts through one VideoQuaviVio held in the companion and shared by all instances,
 * so stop halts whatever that player is running; ConcurrentVideoPlayer uses its own player per
 * instance instead.
 */
package anim.player

import android.animation.Animator
import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.media.image.ImageState
import app.effect.VideoEffectConfig
import com.lordaren.modular.common.animation.resource.VideoQuaviVio

open class VideoPlayer(context: Context, config: VideoEffectConfig)
    : ConfigAniPlayer(context, config) {

    companion object VideoCompanion {
        private val sharedPlayer = VideoQuaviVio()
    }

    override fun isResourceReady(): Boolean {
        return true
    }

    /**
     * No view and no-op layout overrides, so the base constructor does no sizing for video
     * configs.
     */
    override fun createView(): View? {
        return null
    }

    open override fun updateHeight() {
    }

    open override fun updateMargins() {
    }

    override fun playAnimation(parent: ViewGroup, giftInfo: ImageState, callback: Animator.AnimatorListener?): Boolean {
       return sharedPlayer.playAnimation(parent,this.config as VideoEffectConfig, giftInfo, callback)
    }

    open fun stop(){
        sharedPlayer.stopAnim()
    }
}
