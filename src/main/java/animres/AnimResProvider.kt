/*
 * Supplies the host hooks an animation player needs: file paths for resource directories, async
 * image loading, a typeface, background task execution and cached effect configs. Directory paths
 * are built once from ResourceConstants.rootDir when the provider is constructed. getPathFor maps
 * a directory code to one of them, and loadImage hands that local file to ImageBaseProxy, with
 * ImageLoadAdapter turning the outcome into ResultListener codes. Effect configs are read from
 * GiftResHelper.animCache, keyed by an Int id. Several hooks do nothing or return an empty or null
 * value.
 */
package animres

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import app.animation.AnimationConstants
import app.animation.AnimationManager
import app.animation.AnimationPlayer
import appcontext.AppContext
import app.effect.EffectConfig
import com.tencent.karaoke.glide.GlideImageLister
import com.tencent.karaoke.glide.ImageBaseProxy
import com.tencent.karaoke.glide.option.AsyncOptions
import com.tencent.threadpool.ThreadPoolManager
import com.lordaren.modular.common.animation.adapter.AnimationType
import com.lordaren.modular.common.animation.widget.KaraLottieView
import com.lordaren.modular.common.daltelix.DalteLixManager
import gift.GiftResHelper
import java.io.File
import java.util.concurrent.Callable
import qf.ResourceConstants
import daltelix.ResCallback
import java.util.concurrent.Future
import java.util.concurrent.FutureTask

class AnimResProvider : AnimationPlayer {

    companion object ProviderCompanion {
        /**
         * Declared as an extension on AnimResProvider, so it needs a provider receiver. It lets
         * postTask's Callable yield true once the runnable has finished; if r throws, true is
         * never returned and the Future carries the exception instead.
         */
        fun AnimResProvider.runAndReturnTrue(r: Runnable): Boolean {
            r.run()
            return true
        }
    }

    /**
     * Ignores both outcomes, so preloadModule's fetch result is discarded.
     */
    class EmptyResCallback : ResCallback {
        override fun onSuccess(resPath: String) {
        }

        override fun onError(errorCode: Int) {
        }
    }

    class ImageLoadAdapter(
        private val listener: AnimationManager.ResultListener?,
        private val path: String
    ) : GlideImageLister {
        override fun onImageLoadFail(url: String?, options: AsyncOptions?) {
            listener?.onResult(-2, path, null)
        }

        override fun onImageLoaded(url: String?, drawable: Drawable?, options: AsyncOptions?) {
            listener?.onResult(0, path, drawable)
        }
    }

    /**
     * Each directory path is fixed when the provider is constructed, so a later change to
     * ResourceConstants.rootDir is not reflected here.
     */
    val koiDirPath = ResourceConstants.rootDir + File.separator + "koi"
    val castleDirPath = ResourceConstants.rootDir + File.separator + "castle"
    val nobleDirPath = ResourceConstants.rootDir + File.separator + "noble"
    val cheapAnimationDirPath =
        ResourceConstants.rootDir + File.separator + "cheap_animation"
    val partyAnimationDirPath =
        ResourceConstants.rootDir + File.separator + "party_animation"
    /**
     * Same string as CastleResources.castleBgPath.
     */
    val castleBgPath = ResourceConstants.rootDir + File.separator + "castle" + File.separator + "bg_castle_purple.9.png"

    override fun preloadModule(
        module: String,
        needCheck: Boolean,
        listener: KaraLottieView.AnimationListener?
    ) {
        // needCheck and listener are not used. The module is fetched with 5 retries as a
        // PLAY_ANIMATION resource, and its outcome is dropped by EmptyResCallback.
        DalteLixManager.newDownloadBuilder()
            .setRetryTimes(5)
            .setResType(AnimationType.PLAY_ANIMATION.toString())
            .setResId(module)
            .fetch(EmptyResCallback())
    }

    override fun recordResource(type: Int, resourceId: Long) {
    }

    override fun getPathFor(dir: Int, name: String): String {
        // Example: typeTwo with "a.png" gives rootDir/koi/a.png. Any code not listed falls back to
        // ResourceConstants.getGiftImagePath(name).
        return when (dir) {
            AnimationConstants.typeThree -> castleDirPath + File.separator + name
            AnimationConstants.typeTwo -> koiDirPath + File.separator + name
            AnimationConstants.typeFour -> cheapAnimationDirPath + File.separator + name
            AnimationConstants.typeFive -> partyAnimationDirPath + File.separator + name
            else -> ResourceConstants.getGiftImagePath(name)
        }
    }

    override fun loadImage(
        path: String,
        options: BitmapFactory.Options?,
        listener: AnimationManager.ResultListener?
    ) {
        // Stays null unless the caller asks for downsampling, so the proxy loads at its own
        // default size.
        var newOptions: AsyncOptions? = null
        if (options != null) {
            if (options.inSampleSize > 1) {
                // Read only the bounds to compute the scaled clip size
                options.inJustDecodeBounds = true
                BitmapFactory.decodeFile(path, options)
                // If the file is missing or can't be decoded, the out sizes are not positive and
                // no clip is set. Example: a 1080x1920 image with inSampleSize 2 gives a 540x960
                // clip; integer division truncates odd sizes.
                if (options.outWidth > 0 && options.outHeight > 0) {
                    newOptions = AsyncOptions().also {
                        it.clipWidth = options.outWidth / options.inSampleSize
                        it.clipHeight = options.outHeight / options.inSampleSize
                    }
                }
            }
        }
        ImageBaseProxy.getInstance().loadImageAsync(
            AppContext.getApplicationContext(),
            "file://$path",
            newOptions,
            ImageLoadAdapter(listener, path)
        )
    }

    override fun getTypeface(): Typeface? {
        return CastleResources.getTypeface()
    }

    override fun getStringList(): ArrayList<String> {
        return arrayListOf()
    }

    /**
     * The FutureTask is run on the shared ThreadPoolManager pool. get() returns true once r has
     * run, and cancelling before it starts means r never runs.
     */
    override fun postTask(r: Runnable): Future<Boolean> {
        return FutureTask(Callable {
            runAndReturnTrue(r)
        }).also { ThreadPoolManager.INSTANCE.execute(it) }
    }

    override fun loadResourceWithType(resourceId: Long, type: Int): EffectConfig? {
        // type is ignored. toInt keeps only the low 32 bits, so 4294967297 looks up key 1.
        return GiftResHelper.animCache.get(resourceId.toInt())
    }

    override fun loadResource(resourceId: Long): EffectConfig? {
        return GiftResHelper.animCache.get(resourceId.toInt())
    }

    override fun sendCommand(cmd: String, code: Int) {

    }

    override fun getContext(): Context {
        return AppContext.getApplicationContext()
    }
}
