/*
 * Base for gift animation players: the companion picks a subclass from config.type, construction
 * builds the view and sizes it from the config, and playGift turns the gift count into a level,
 * stores it in giftInfo, checks resources, then plays. Subclasses supply the view, the resource
 * check and the playback, while the base holds config, view, giftInfo and one layoutParams object
 * that updateHeight and updateMargins both edit.
 */
package anim.player

import android.animation.Animator
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import app.media.image.ImageState
import com.lordaren.modular.common.base.util.DisplayUtil
import com.tencent.component.utils.LogUtil
import app.effect.EffectConfig
import app.effect.SequenceEffectConfig
import app.effect.TextEffectConfig
import app.effect.VideoEffectConfig

abstract class ConfigAniPlayer(val context: Context, config: EffectConfig) {

    companion object PlayerFactory {
        fun create(context: Context,
                   config: EffectConfig,
                   useConcurrentAnimResPlayer: Boolean): ConfigAniPlayer? {
            LogUtil.i("ConfigAniPlayer",
                    "useConcurrentAnimResPlayer$useConcurrentAnimResPlayer")
            // Types 1 and 2 map to the frame-sequence and Lottie players, and 3 and 4 both map to
            // a video player, the concurrent one when the flag is set; any other type returns
            // null. Each branch casts config, so a mismatched config subclass throws
            // ClassCastException.
            return when (config.type) {
                1 -> FrameAniPlayer(context, config as SequenceEffectConfig)
                2 -> LottieAniPlayer(context, config as TextEffectConfig)
                3, 4 -> {
                    if (useConcurrentAnimResPlayer) {
                        ConcurrentVideoPlayer(context, config as VideoEffectConfig)
                    } else {
                        VideoPlayer(context, config as VideoEffectConfig)
                    }
                }
                else -> null
            }
        }
    }

    val tag = "ConfigAniPlayer"
    var config: EffectConfig? = null
        private set
    var view: View? = null
        private set
    /**
     * Set by updateHeight; when true, updateMargins leaves the margins untouched.
     */
    private var fullHeight = false

    /**
     * Declared above init so it already exists when init calls updateHeight and updateMargins,
     * which both mutate this object and reassign it to view.
     */
    private var layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT)
    var giftInfo = ImageState()
        private set
    val resourcePrefix = "resource_"


    init {
        this.config = config
        view = createView()
        // updateHeight must run first because it sets fullHeight, which updateMargins checks.
        updateHeight()
        updateMargins()
    }

    abstract fun isResourceReady():Boolean
    abstract fun createView(): View?
    abstract fun playAnimation(parent: ViewGroup,
                               giftInfo: ImageState,
                               callback: Animator.AnimatorListener?):Boolean

    open fun updateMargins(){

        if(fullHeight) return

        // Throws if config, posYType or posY is null. posY is a fraction of screen height: 0.1 on
        // a 2000px-tall screen gives 200px, plus the status bar height when measured from the top.
        val yType = config?.posYType!!
        val y = config?.posY!!
        if (yType == 1) { // top
            layoutParams.topMargin = (y * DisplayUtil.getScreenHeight()).toInt()
            layoutParams.topMargin = layoutParams.topMargin + DisplayUtil.getStatusBarHeight(context)
        } else {
            layoutParams.bottomMargin = (y * DisplayUtil.getScreenHeight()).toInt()
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        }
        view?.layoutParams = layoutParams
    }

    open fun updateHeight(){

        if (!config?.fullScreen!!) {
            //设置显示高度
            // Height is ratio times screen width; 1.5 on a 1080px-wide screen gives 1620px. Taller
            // than the screen falls back to WRAP_CONTENT.
            val height = (config?.ratio!! * DisplayUtil.getScreenWidth()).toInt()
            if (height > DisplayUtil.getScreenHeight()) {
                this.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            } else {
                this.layoutParams.height = height
            }
            fullHeight = false
            view?.layoutParams =  layoutParams
        } else {
            fullHeight = true
            this.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        }
        view?.layoutParams =  layoutParams
    }

    //计算当前属于第几段
    fun countLevel(giftNum: Int): Int {
        // Level is 1 plus the number of thresholds at or below giftNum, with -1 entries skipped:
        // levels [10, 50, -1] and giftNum 30 give 2. Null or empty levels give 1.
        val levels = config?.levels ?: return 1
        var level = 1
        levels.forEachIndexed{ index, value ->
            if (value == -1) return@forEachIndexed
            if (config?.levels!![index] <= giftNum) {
                level++
            }
        }
        return level
    }

    fun playGift(parent:ViewGroup, giftInfo: ImageState, callback: Animator.AnimatorListener?):Boolean{

        if(config == null) {
            LogUtil.e(tag, "aniConfig is null")
            return false
        }

        // The level must be stored in giftInfo before isResourceReady, since subclasses locate
        // resources by giftInfo.size.
        val size = countLevel(giftInfo.index)
        // The caller's object is kept and mutated, so the caller also sees the new size.
        this.giftInfo = giftInfo
        giftInfo.size = size

        // Returns false without playing when this level's files are missing; otherwise the result
        // is whatever the subclass playAnimation returns.
        if(!isResourceReady()) {
            return false
        }
        return  playAnimation(parent,this.giftInfo,callback);
    }
}
