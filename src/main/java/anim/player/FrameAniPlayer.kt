/*
 * Plays a gift as a PNG frame sequence in a GiftFrame: frames live in tag/resource_<level>, and
 * the level's entry in frameIndexes gives the frame count, which together with fps sets the
 * duration. A FrameEndListener adapts the GiftFrame's start and end events to the caller's
 * AnimatorListener.
 */
package anim.player

import android.animation.Animator
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.media.image.ImageState
import com.tencent.component.utils.LogUtil
import app.effect.SequenceEffectConfig
import com.lordaren.modular.common.animation.widget.GiftFrame
import java.io.File

class FrameAniPlayer(context: Context, config: SequenceEffectConfig)
    : ConfigAniPlayer(context, config) {

    companion object FrameCompanion {

    }

    /**
     * Set by FrameEndListener on the first end, so the caller's onAnimationEnd fires at most once
     * for this player instance.
     */
    var finished = false

    override fun isResourceReady():Boolean{

        val seqConfig = config as SequenceEffectConfig

        val dir = File(seqConfig.tag + File.separator + resourcePrefix + giftInfo.size)
        if (!dir.exists() || !dir.isDirectory) return false
        val files = dir.list()
        val length = files.size

        // Ready only when the directory holds at least frameIndexes[level-1] entries; any file counts.
        // A level above frameIndexes's size throws.
        return length >= seqConfig.frameIndexes!![giftInfo.size - 1]
    }

    override fun createView(): View? {
        val frame = GiftFrame(context, null)

        with(frame){
            scaleType = ImageView.ScaleType.CENTER_CROP
        }
        return frame
    }

    override fun playAnimation(parent: ViewGroup,
                               giftInfo: ImageState,
                               callback: Animator.AnimatorListener?): Boolean {
        val frame = view as GiftFrame
        val seqConfig = config as SequenceEffectConfig
        // A non-positive fps is replaced by 15 in the config itself, so later plays reuse that
        // value.
        if (seqConfig.fps <= 0) {
            LogUtil.i(tag, "fps error ：$seqConfig" + ".fps")
            seqConfig.fps = 15
        }
        // Duration in milliseconds from frame count and fps, using integer division: 45 frames at
        // 15 fps gives 3000.
        val duration = seqConfig.frameIndexes!![giftInfo.size - 1] * 1000 / seqConfig.fps

        frame.imagePath = File(seqConfig.tag, "resource_" + giftInfo.size).toString()

        LogUtil.i(tag,
                "play frame plaer：" + seqConfig.tag + File.separator + "resource_${giftInfo.size}"
                + "duration:${duration}")

        val images = buildImagePaths(giftInfo.size, seqConfig)
        frame.setFrames(images, duration)
        frame.businessEndListener = FrameEndListener(callback,this)

        // The parent is made visible before the frame is added and started, and the method returns
        // true without waiting for playback.
        parent.visibility = View.VISIBLE
        parent.addView(frame)
        frame.startAnimation()
        return true
    }

    /**
     * Names are 0-based and relative: a level whose frameIndexes entry is 3 gives 0.png, 1.png and
     * 2.png.
     */
    fun buildImagePaths(level: Int, config: SequenceEffectConfig): Array<String> {
        val imgCount = config.frameIndexes!![level - 1]
        return Array(imgCount) { index ->
            "$index.png"
        }
    }

    fun recycle(){
        if(view is GiftFrame){
            (view as GiftFrame).cancelAnimation()
        }
    }

    private class FrameEndListener(private val listener: Animator.AnimatorListener?,
                                   private val player: FrameAniPlayer)
        : GiftFrame.BusinessEndListener {

        override fun onEnd() {
            if (!player.finished) {
                // Passes null as the Animator argument, as onStart does.
                listener?.onAnimationEnd(null)
                player.finished = true
            }
        }

        override fun onStart() {
            listener?.onAnimationStart(null)
        }
    }

}
