/*
 * The companion holds the values that the gift animations share. Because of JvmStatic, Java
 * callers get a static getter and setter for userBarTop.
 */
package app.animation

import android.content.Context
import java.io.File

/**
 * Values the gift animations share; the room sets the user bar's top offset once its layout is known.
 */
class AnimationConstants {
    companion object {
        /**
         * Stays 0 until the room sets it, so anything placed against it before then is measured
         * from the top.
         */
        @JvmStatic
        var userBarTop: Int = 0

        /** The kinds of frame folders AnimationManager.getPathFor resolves (koi, castle, cheap, party). */
        val typeTwo = 2
        val typeThree = 3
        val typeFour = 4
        val typeFive = 5

        /** Where the Lottie animations named by asset live. */
        fun getDir(context: Context): String = File(context.filesDir, "animation").path
    }
}
