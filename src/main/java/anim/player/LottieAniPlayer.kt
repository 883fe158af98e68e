/*
 * Plays a gift as a Lottie animation in a KaraLottieView, reading data.json and an images folder
 * from tag/resource_<level>. Playback reports the start to the caller directly, and
 * LottieEndListener forwards the end and then cancels the view's animation.
 */
package anim.player

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.media.image.ImageState
import com.tencent.component.utils.LogUtil
import app.effect.TextEffectConfig
import com.lordaren.modular.common.animation.widget.KaraLottieView
import java.io.File

class LottieAniPlayer(context: Context, config: TextEffectConfig) : ConfigAniPlayer(context, config) {

    companion object LottieCompanion {
    }

    override fun isResourceReady():Boolean{
        val e = config as TextEffectConfig
        val path1 = buildPath(e.tag, giftInfo.size)+ File.separator+"data.json"
        val path2 = buildPath(e.tag, giftInfo.size)+ File.separator+"images"

        // Both the JSON path and the images path must exist; only their existence is checked, not
        // their contents.
        if (File(path1).exists() && File(path2).exists()){
            return  true
        }

        LogUtil.i(tag, "File:${buildPath(e.tag, giftInfo.size)}")

        return false
    }

    override fun createView(): View? {
        return KaraLottieView(context)
    }

    override fun playAnimation(parent: ViewGroup, giftInfo: ImageState, callback: Animator.AnimatorListener?):Boolean {

        val e = config as TextEffectConfig
        val lottie = view as KaraLottieView
        with(lottie) {
            scaleType = ImageView.ScaleType.CENTER_CROP
        }
        LogUtil.i(tag, "lottieAni :${buildPath(e.tag, giftInfo.size)}")

        // The same level directory is passed as both arguments; a failed load returns false before
        // any view is added.
        if (!lottie.loadAnimation(buildPath(e.tag, giftInfo.size),
                        buildPath(e.tag, giftInfo.size), false)) {
            return false
        }

        lottie.addAnimatorListener(LottieEndListener(callback, lottie, this))
        parent.addView(lottie)
        parent.visibility = View.VISIBLE
        // The start is reported here, before showAndPlay, with a null Animator.
        callback?.onAnimationStart(null)
        lottie.showAndPlay()
        return true
    }

    fun recycle(){
        if(view is KaraLottieView){
            (view as KaraLottieView).cancelAnimation()
        }
    }

    private class LottieEndListener(private val listener: Animator.AnimatorListener?,
                                    private val view:KaraLottieView,
                                    private val player: LottieAniPlayer) :
            AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator?) {
            listener?.onAnimationEnd(animation)
            // 资源回收
            try {
                view.cancelAnimation()
                System.gc()
            } catch (e: Throwable) {
                LogUtil.e(player.tag, e.message)
            }
        }
    }

    /**
     * Plain string concatenation: a null aniPath yields a path starting with "null", and level 2
     * gives a path ending in resource_2.
     */
    fun buildPath(aniPath: String?, level: Int): String {
        return aniPath + File.separator + resourcePrefix + "$level"
    }

}
