/*
 * Drives AsyncImageView with a real image file and a missing one, waiting for its listener to
 * report loaded or failed, and checks that a load reports its start. The load helper polls,
 * alternating main-looper idles with 10 ms sleeps, because a single idle is not relied on to
 * deliver the result.
 */
package com.tencent.karaoke.glide

import android.os.Looper
import android.view.ViewGroup
import com.tencent.karaoke.glide.view.AsyncImageView
import com.tencent.karaoke.glide.view.AsyncImageable
import java.io.File
import java.util.Base64
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Images load into the app's AsyncImageView through its Glide loader. */
@RunWith(RobolectricTestRunner::class)
class AsyncImageViewTest {

    private val context = RuntimeEnvironment.getApplication()

    private fun load(path: String): Pair<AsyncImageView, String> {
        val view = AsyncImageView(context)
        view.layoutParams = ViewGroup.LayoutParams(8, 8)
        var result = ""
        view.setAsyncImageListener(object : AsyncImageable.AsyncImageListener {
            override fun onImageProgress(imageView: AsyncImageable, progress: Float) {}
            override fun onImageStarted(imageView: AsyncImageable) {}
            override fun onImageFailed(imageView: AsyncImageable) { result = "failed" }
            override fun onImageLoaded(imageView: AsyncImageable) { result = "loaded" }
        })
        view.setAsyncImage(path)
        // Up to 2000 rounds of at least 10 ms each, about 20 s in all, before giving up with an
        // AssertionError naming the path.
        repeat(2000) {
            shadowOf(Looper.getMainLooper()).idle()
            // The first callback to set result ends the wait and is returned together with the
            // view.
            if (result.isNotEmpty()) return view to result
            Thread.sleep(10)
        }
        throw AssertionError("no result for $path")
    }

    @Test
    fun loadsAnImageFileIntoTheView() {
        // A 1x1 PNG.
        val png = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg=="
        )
        // The decoded bytes are written to the cache dir so the view loads them by absolute path,
        // which asyncImage must then report back unchanged.
        val file = File(context.cacheDir, "dot.png").apply { writeBytes(png) }
        val (view, result) = load(file.absolutePath)
        assertEquals("loaded", result)
        assertNotNull(view.drawable)
        assertEquals(file.absolutePath, view.asyncImage)
    }

    @Test
    fun missingFileFails() {
        // A path to a file never written must end in onImageFailed rather than a timeout.
        val (_, result) = load(File(context.cacheDir, "absent.png").absolutePath)
        assertEquals("failed", result)
    }

    @Test
    fun aLoadTellsItsListenerThatItStarted() {
        val view = AsyncImageView(context)
        var started = false
        view.setAsyncImageListener(object : AsyncImageable.AsyncImageListener {
            override fun onImageProgress(imageView: AsyncImageable, progress: Float) {}
            override fun onImageStarted(imageView: AsyncImageable) { started = true }
            override fun onImageFailed(imageView: AsyncImageable) {}
            override fun onImageLoaded(imageView: AsyncImageable) {}
        })
        view.setAsyncImage(File(context.cacheDir, "absent.png").absolutePath)
        // One idle after setAsyncImage is enough for onImageStarted, even though the file is
        // absent and the load goes on to fail.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(started)
    }
}
