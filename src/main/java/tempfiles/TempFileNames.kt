/*
 * Each call joins FilePathUtil's base path with a fixed folder name, so a base of /x gives
 * /x/pic_cut and /x/pic_record. Nothing here creates the folders.
 */
package tempfiles

import com.lordaren.modular.common.base.util.FilePathUtil
import java.io.File

/**
 * Folders of the app's temporary image files, under the app's storage folder: the cropped pictures
 * and the pictures taken while recording. The cache screen counts and clears them.
 */
object TempFileNames {

    fun getCutTempFileName(): String {
        return FilePathUtil.getBasePath() + File.separator + "pic_cut"
    }

    fun getRecordTempFileName(): String {
        return FilePathUtil.getBasePath() + File.separator + "pic_record"
    }
}
