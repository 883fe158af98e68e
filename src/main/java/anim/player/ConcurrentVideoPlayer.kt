package anim.player

import android.animation.Animator
import android.content.Context
import android.view.ViewGroup
import app.media.image.ImageState
import app.effect.VideoEffectConfig
import com.lordaren.modular.common.animation.resource.VideoQuaviVio

/**
 * Each instance owns its own VideoQuaviVio, so several videos can play at once, unlike
 * VideoPlayer's shared one.
 */
class ConcurrentVideoPlayer(context: Context, config: VideoEffectConfig)
    : VideoPlayer(context, config) {

    private val player = VideoQuaviVio()

    override fun playAnimation(
        parent: ViewGroup, giftInfo: ImageState,
        callback: Animator.AnimatorListener?
    ): Boolean {
        return player.playAnimation(parent, config as VideoEffectConfig, giftInfo, callback)
    }

    /**
     * Stops only this instance's player.
     */
    override fun stop() {
        player.stopAnim()
    }
}
