/*
 * Forwards each call to the one delegate given to setDelegate. Until a delegate is set, or after
 * it is cleared with null, every call does nothing and every getter returns null. The delegate
 * sits in a plain field that is read again on every call.
 */
package app.animation

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import app.effect.EffectConfig
import com.lordaren.modular.common.animation.widget.KaraLottieView
import java.util.concurrent.Future

/**
 * The animations' one way to the host: each call goes to the player the host set at start
 * (GiftResHelper.register sets the app's AnimResProvider).
 */
object AnimationManager {

    /** An image load's outcome: 0 with the drawable, or an error code. */
    interface ResultListener {
        fun onResult(result: Int, imgPath: String, drawable: Drawable?)
    }

    /**
     * Only setDelegate writes this field, and each call replaces the earlier value.
     */
    private var delegate: AnimationPlayer? = null

    @JvmStatic
    fun setDelegate(player: AnimationPlayer?) {
        delegate = player
    }

    /**
     * Null only when no delegate is set, since the player's own getContext is non-null.
     */
    val context: Context?
        get() = delegate?.getContext()

    fun preloadModule(module: String, needCheck: Boolean, listener: KaraLottieView.AnimationListener?) {
        delegate?.preloadModule(module, needCheck, listener)
    }

    fun recordResource(type: Int, resourceId: Long) {
        delegate?.recordResource(type, resourceId)
    }

    /**
     * The player's getPathFor never returns null, so a null here means only that no delegate is
     * set.
     */
    fun getPathFor(dir: Int, name: String): String? = delegate?.getPathFor(dir, name)

    fun loadImage(path: String, options: BitmapFactory.Options?, listener: ResultListener?) {
        delegate?.loadImage(path, options, listener)
    }

    fun getTypeface(): Typeface? = delegate?.getTypeface()

    fun getStringList(): List<String>? = delegate?.getStringList()

    /**
     * A null Future means no player got the task, so a caller that waits on the result must check
     * for null first.
     */
    fun postTask(r: Runnable): Future<Boolean>? = delegate?.postTask(r)

    fun loadResourceWithType(resourceId: Long, type: Int): EffectConfig? =
        delegate?.loadResourceWithType(resourceId, type)

    fun loadResource(resourceId: Long): EffectConfig? = delegate?.loadResource(resourceId)

    fun sendCommand(cmd: String, code: Int) {
        delegate?.sendCommand(cmd, code)
    }
}
