/*
 * Prepares chosen or captured photos for upload. checkAndRecodePicture checks the local file,
 * records its size and either returns it unchanged or decodes a downsampled, EXIF-rotated bitmap.
 * compressAndSave writes that bitmap as a JPEG into the temp image directory and points the
 * photo's localPath at the new file. The object also caches selected album picture numbers in a
 * tagged config store and exposes request codes, result keys and type values through getters.
 */
package media.image

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.text.TextUtils
import androidx.annotation.WorkerThread
import androidx.lifecycle.ViewModelProvider
import app.mmkv.task.ConfigManager2
import app.toast.ToastUtils
import com.tencent.component.utils.LogUtil
import com.lordaren.modular.common.base.util.FileUtils2
import com.lordaren.modular.common.base.util.ImageRotateUtil
import com.lordaren.modular.component.framework.ui.BaseFragment
import com.lordaren.modular.component.upload.album.data.RecordPhotoChooseDataSourceModule
import com.lordaren.modular.component.upload.album.data.SamplePictureInfo
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.util.Locale
import kotlin.math.min

object PictureUtils {

    const val TYPE_PREVIEW = 1
    const val TYPE_PHOTO = 2
    /**
     * TYPE_CAMERA has the value 1, the same as TYPE_PREVIEW and TYPE_DEFAULT, so any photo whose
     * from is 1 counts as a camera photo in checkAndRecodePicture.
     */
    const val TYPE_CAMERA = 1
    const val TYPE_DEFAULT = 1
    const val TYPE_SECOND = 2

    // 缓存历史所有选中的图片
    fun cacheSelectedPicInfo(pic: SamplePictureInfo) {
        // Only pictures with from equal to TYPE_PHOTO, a no other than -1 and a non-empty picId
        // are cached; the no is stored as its decimal string bytes under picId, and only when the
        // store exists and isReady().
        if (pic.from != TYPE_PHOTO || pic.no == -1 || (pic.picId.isNullOrEmpty())) return
            ConfigManager2.getInstance().getInstanceByTag("record_preview_selected_pic_ino")
            ?.takeIf { it.isReady() }
            ?.put(pic.picId!!, pic.no.toString().toByteArray())
    }

    const val REQUEST_CODE_PREVIEW = 298
    const val REQUEST_CODE_EDIT = 299
    const val REQUEST_CODE_CROP = 300

    const val RESULT_KEY = "result_key"
    const val RESULT_FROM = "result_from"
    const val RESULT_TYPE = 1

    const val TAG = "SamplePictureInfoCommon"
    /**
     * A file of MAX_FILE_SIZE or more triggers the quality-50 rewrite; a file under
     * MAX_COMPRESSED_SIZE lets non-camera images skip recompression.
     */
    const val MAX_FILE_SIZE = 10 * 1024 * 1024 // 10M
    const val MAX_COMPRESSED_SIZE = 300 * 1024 // 300k
    @WorkerThread
    fun checkAndRecodePicture(photo: SamplePictureInfo?): SamplePictureInfo? {
        photo ?: return null
        // Photos flagged isFromSmallSource are returned at once, without their width and height
        // being updated.
        if (photo.isFromSmallSource) {
            return photo
        }
        val path = photo.localPath
        if (path.isNullOrEmpty()) {
            LogUtil.i(TAG, "checkSamplePictureAndRecode path is empty")
            return null
        }
        // A missing or zero-length file gives null, so callers must treat null as an unusable
        // photo.
        if (File(path).exists().not() || File(path).length() == 0L) {
            LogUtil.i(TAG, "checkSamplePictureAndRecode File not exist")
            return null
        }

        // 如果图片已直接满足要求，赋值原始宽高返回即可
        val options = BitmapFactory.Options()
        // A bounds-only decode fills outWidth and outHeight without allocating pixels, so photo
        // first gets the original, unrotated size.
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(path, options)
        photo.width = options.outWidth
        photo.height = options.outHeight
        LogUtil.i(TAG, "checkSamplePictureAndRecode original outWidth: ${options.outWidth}, outHeight: ${options.outHeight}, outMimeTy: ${options.outMimeType}, size: ${File(path).length()}")
        // 大小在300k内的图片直接返回
        if (photo.from != TYPE_CAMERA && ImageFileChecker.isImageFile(path) && File(path).length() < MAX_COMPRESSED_SIZE) {
            return photo
        }

        val picPreName = getFileNameWithoutExtension(path)
        // This is the lowercased text after the last dot; with no dot, lastIndexOf gives -1 and
        // the whole path is used.
        val picLastName = path.substring(path.lastIndexOf(".") + 1).lowercase(Locale.getDefault())
        val degree = ImageRotateUtil.getExifRotation(path) // 图片角度

        // 宽高超过720时按比例缩小采样
        options.inSampleSize = min(if (options.outWidth > 720) (options.outWidth / 720f).toInt() else 1,
                                            if (options.outHeight > 720) (options.outHeight / 720f).toInt() else 1)
        LogUtil.i(TAG, "checkAndRecodePictureType start compress one Photo, inSampleSize: ${options.inSampleSize}")
        options.inJustDecodeBounds = false
        var bitmap: Bitmap? = BitmapFactory.decodeFile(path, options)
        LogUtil.i(TAG, "checkAndRecodePictureType after size compress , outWidth: ${bitmap?.width}, outHeight: ${bitmap?.height}")
        // On this path photo still holds the original size from the bounds decode, and the user
        // sees a format-error toast.
        if (bitmap == null || bitmap.isRecycled) {
            LogUtil.i(TAG, "checkSamplePictureAndRecode bitmap is null")
            ToastUtils.showText("图片格式错误，请选择其他图片")
            return null
        }
        if (degree != 0) {
            LogUtil.i(TAG, "degree:$degree")
            bitmap = ImageRotateUtil.rotateBitmap(bitmap, degree)
        }
        // These are read after rotation, so they describe the bitmap that is actually saved.
        photo.width = bitmap!!.width
        photo.height = bitmap.height
        compressAndSave(
            picPreName,
            picLastName, bitmap, photo
        )
        return photo
    }

    /**
     * 保存文件
     */
    @WorkerThread
    fun compressAndSave(name: String, suffix: String ?, bitmap: Bitmap?, photoInfo: SamplePictureInfo) {
        if (bitmap == null || bitmap.isRecycled) return
        var mOutputBitmap = bitmap
        // A PNG is drawn over white on an RGB_565 copy, so its transparent areas come out white in
        // the JPEG; the caller lowercases the suffix before this exact match.
        if (suffix == "png") { // 白色背景
            mOutputBitmap = bitmap.copy(Bitmap.Config.RGB_565, true)
            val canvas = Canvas(mOutputBitmap)
            canvas.drawColor(Color.WHITE)
            canvas.drawBitmap(bitmap, 0f, 0f, null)
        }

        // The name is the base name, an underscore, the hex hashCode of localPath and ".jpg". The
        // same source path therefore always maps to the same temp file, and any earlier copy is
        // deleted first.
        val tmpUrl = FileUtils2.getTempImageDir() + File.separator + name + "_" + Integer.toHexString(photoInfo.localPath.hashCode()) + ".jpg"
        val file = File(tmpUrl)
        if (file.exists()) {
            file.delete()
        }
        var out: BufferedOutputStream? = null
        try {
            out = BufferedOutputStream(FileOutputStream(file))
            mOutputBitmap.compress(Bitmap.CompressFormat.JPEG, 85, out)
            // If the quality-85 output is missing, empty (isValidFile deletes zero-length files)
            // or 10 MB or more, the file is rewritten at quality 50, and that result is not
            // checked again.
            if (!isValidFile(tmpUrl) || File(tmpUrl).length() >= MAX_FILE_SIZE) { // 图片过大
                LogUtil.i(TAG, "compressPhoto again")
                if (File(tmpUrl).exists()) {
                    File(tmpUrl).delete()
                }
                out.flush()
                out.close()
                out = BufferedOutputStream(FileOutputStream(File(tmpUrl)))
                mOutputBitmap.compress(Bitmap.CompressFormat.JPEG, 50, out)
            }
            LogUtil.i(TAG, "compressPhoto tmpUrl:$tmpUrl， result file length: ${File(tmpUrl).length()}")
            out.flush()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            try {
                out?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        // localPath is switched only when the temp file exists; if the write failed, the photo
        // keeps its original path.
        if (!TextUtils.isEmpty(tmpUrl) && isValidFile(tmpUrl)) {
            photoInfo.localPath = tmpUrl
            LogUtil.i(TAG, "compress one pic really success")
        }
    }

    fun getFileNameWithoutExtension(path: String): String {
        // Returns "" when the file does not exist or the path has no dot. A dot that appears only
        // in a directory name passes this check and is caught by the file-name check below.
        if (File(path).exists() && path.contains(".")) {
            val fileName = File(path).name
            if (fileName.contains(".").not()) return ""
            // For "a.b.png" this gives "a.b"; the temp file then takes that name plus a hash of
            // the source path, with ".jpg".
            return fileName.substring(0, fileName.lastIndexOf("."))
        }
        return ""
    }

    /**
     * As a side effect it deletes an existing zero-length file, so it returns false for empty
     * files as well as for missing ones.
     */
    fun isValidFile(mLocalPath: String?): Boolean {
        if (mLocalPath.isNullOrEmpty()) return false
        try {
            if (File(mLocalPath).exists() && File(mLocalPath).length() <= 0) {
                File(mLocalPath).delete()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return File(mLocalPath).exists()
    }

    /**
     * These getters return the constants above unchanged; for example, getTypeC() gives
     * TYPE_CAMERA, which is 1.
     */
    fun getResultFromKey(): String = RESULT_FROM

    fun getResultKey(): String = RESULT_KEY

    fun getResultType(): Int = RESULT_TYPE

    fun getTypeA(): Int = TYPE_PREVIEW

    fun getTypeB(): Int = TYPE_PHOTO

    fun getTypeC(): Int = TYPE_CAMERA

    fun getRequestCodePreview(): Int = REQUEST_CODE_PREVIEW

    fun getRequestCodeEdit(): Int = REQUEST_CODE_EDIT

    fun getRequestCodeCrop(): Int = REQUEST_CODE_CROP

    /**
     * The ViewModel is scoped to the fragment, so calls with the same fragment share one
     * RecordPhotoChooseDataSourceModule instance.
     */
    fun getDataSourceModule(fragment: BaseFragment): RecordPhotoChooseDataSourceModule {
        return ViewModelProvider(fragment).get(RecordPhotoChooseDataSourceModule::class.java)
    }

    fun getTypeD(): Int = TYPE_DEFAULT

    fun getTypeE(): Int = TYPE_SECOND
}
