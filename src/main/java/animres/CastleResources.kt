/*
 * Gives castle resource paths under ResourceConstants.rootDir and a typeface lookup that returns
 * null.
 */
package animres

import android.graphics.Typeface
import java.io.File
import qf.ResourceConstants

class CastleResources {
    companion object CastleCompanion {
        val castleBgPath = ResourceConstants.rootDir + File.separator + "castle" + File.separator + "bg_castle_purple.9.png"
        val castleDirPath = ResourceConstants.rootDir + File.separator + "castle"
        fun getTypeface():Typeface?{
            return null
        }
    }

}
