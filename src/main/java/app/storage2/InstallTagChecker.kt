/*
 * Decides whether this is a first install or a new device from two things: a default-preferences
 * flag and a marker file in the install directory. The getter reports a first install only while
 * the flag is still true (its default when unset) and the marker file is absent. The setter stores
 * the given flag and makes sure the marker file exists. Both accessors are synchronized on the
 * object.
 */
package app.storage2

import androidx.core.content.edit
import app.context.AppContext
import com.lordaren.modular.common.base.util.PreferenceHelper
import java.io.File

object InstallTagChecker {
    /**
     * Read once from StoragePaths.getRootPath() when the object is first initialised.
     */
    @Volatile private var installDir: String = StoragePaths.getRootPath()

    var isFirstInstall: Boolean
    @Synchronized get() {
        val prefs = PreferenceHelper(AppContext.getContext()).getDefaultPrefs()
        if (prefs.getBoolean("isFirstInstallOrNewDevice", true)) {
            val tag = File(getInstallTagPath())
            // Example: the flag is unset and there is no file, so the result is true. Once the
            // setter has run, the file exists, so later reads return false even if the stored flag
            // is true.
            return !tag.exists()
        } else {
            return false
        }
    }

    @Synchronized set(value) {
        val prefs = PreferenceHelper(AppContext.getContext()).getDefaultPrefs()
        prefs.edit { putBoolean("isFirstInstallOrNewDevice", value) }
        // A failure to create the marker file is swallowed. The preference change above has
        // already been applied by then.
        try {
            val tag = File(getInstallTagPath())
            if (!tag.exists()) tag.createNewFile()
        } catch (e: Throwable) {
        }
    }

    fun getInstallDir(): String = installDir
    /**
     * The marker is a file named "installtag" directly inside the install directory.
     */
    fun getInstallTagPath(): String = "${getInstallDir()}${File.separator}installtag"
}
