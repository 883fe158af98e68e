/*
 * The contract the host implements for the animation code. AnimationManager holds one
 * implementation and wraps every member in a null check, so these non-null returns reach callers
 * as nullable. getPathFor takes one of the folder kinds in AnimationConstants (2 to 5) together
 * with a name.
 */
package app.animation

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Typeface
import app.effect.EffectConfig
import com.lordaren.modular.common.animation.widget.KaraLottieView
import java.util.concurrent.Future

/**
 * What the animations ask of the host: resource folders, downloads, image loading, background work
 * and the decoded gift configs. The host hands its implementation to AnimationManager.setDelegate.
 */
interface AnimationPlayer {

    fun preloadModule(module: String, needCheck: Boolean, listener: KaraLottieView.AnimationListener?)

    fun recordResource(type: Int, resourceId: Long)

    fun getPathFor(dir: Int, name: String): String

    /**
     * The outcome goes to the listener as described for AnimationManager.ResultListener, not
     * through a return value.
     */
    fun loadImage(path: String, options: BitmapFactory.Options?, listener: AnimationManager.ResultListener?)

    fun getTypeface(): Typeface?

    fun getStringList(): ArrayList<String>

    fun postTask(r: Runnable): Future<Boolean>

    fun loadResourceWithType(resourceId: Long, type: Int): EffectConfig?

    fun loadResource(resourceId: Long): EffectConfig?

    fun sendCommand(cmd: String, code: Int)

    fun getContext(): Context
}
