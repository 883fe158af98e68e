/*
 * Holds one album picture for upload, with remote URLs, local and original file paths, size and a
 * source code in mFrom, and carries it between components as a Parcelable. The mFrom value decides
 * which path getDisplayPath and thumbPath return. deleteEmptyLocalFileAndCheck removes a
 * zero-length file at mLocalPath before it checks that the file exists. isLocalImageReadable
 * builds on that check and adds a bounds-only decode.
 */
package com.lordaren.modular.component.upload.album.data

import android.graphics.BitmapFactory
import android.os.Parcel
import android.os.Parcelable
import java.io.File
import java.io.Serializable

data class SamplePictureInfo(
    private var mUrl: String?,
    private val mFrom: Int,
    private var mPicId: String? = "",
    private var mLocalPath: String? = "",
    private var mSmallUrl: String? = "",
    private var mLocalOriginalPath: String? = "",
    private var iWidth: Int = 0,
    private var iHeight: Int = 0,
    private var mResourceUrl: String? = "",
    private var mResourceDuration: Long = 0
) : Parcelable, Serializable {
    /**
     * Fields declared in the body are not written to the parcel and take no part in the data-class
     * equals, hashCode or copy. A parceled copy therefore comes back with uploadErrorTime 0, no -1
     * and an empty mainColor.
     */
    private var uploadErrorTime = 0
    private var iNo = -1
    private var mainColor: String = ""

    /**
     * 检查localPath的图片是否真实存在
     */
    fun deleteEmptyLocalFileAndCheck(): Boolean {
        // A null or empty path returns false without touching the disk.
        return if (mLocalPath.isNullOrEmpty()) {
            false
        } else {
            try {
                if (File(mLocalPath!!).exists()) {
                    // A zero-length file is deleted, so an empty leftover counts as missing. Any
                    // exception is only printed, and the final exists() still decides the result.
                    if (File(mLocalPath!!).length() <= 0) {
                        File(mLocalPath!!).delete()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Checked again after the possible delete: a 0-byte file gives false, and a 10 KB file
            // gives true.
            File(mLocalPath!!).exists()
        }
    }

    /**
     * 检查本地路径所指图片能否被读取和decode
     */
    val isLocalImageReadable: Boolean get() {
        // mLocalPath is non-null here because the check above returns false for a null path.
        if (deleteEmptyLocalFileAndCheck() && File(mLocalPath!!).canRead()) {
            return isValidImage(mLocalPath ?: "")
        }
        return false
    }

    fun isValidImage(path: String): Boolean {
        val options = BitmapFactory.Options()
        // Only the header is read and no pixels are allocated. If the file can't be decoded,
        // outWidth and outHeight stay non-positive, so the method returns false.
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(path, options)

        val width = options.outWidth
        val height = options.outHeight
        return width > 0 && height > 0
    }

    var no: Int
        get() = iNo
        set(iNo) {
        this.iNo = iNo
    }

    var width: Int
        get() = iWidth
        set(iWidth) {
        this.iWidth = iWidth
    }

    var height: Int
        get() = iHeight
        set(iHeight) {
        this.iHeight = iHeight
    }

    fun getDisplayPath(isChooseArea: Boolean = false): String {
        when (mFrom) {
            4 -> return mSmallUrl ?: ""
            1, 2 -> {
                return if (isChooseArea) {
                    mSmallUrl ?: ""
                } else {
                    // The local file is used only if it exists and is a cut picture. Otherwise, or
                    // inside the choose area, the small URL is shown.
                    if (deleteEmptyLocalFileAndCheck() && isCutPicture()) {
                        mLocalPath ?: ""
                    } else {
                        mSmallUrl ?: ""
                    }
                }
            }
            3, 5 -> {
                /**
                 * 尝试去拿和originalPath的name相同的文件，有的话就用这个
                 */
                val originPath = mLocalOriginalPath
                // With neither path set there is nothing to show, so the method returns an empty
                // string.
                if (originPath.isNullOrEmpty() && mLocalPath.isNullOrEmpty()) {
                    return ""
                }

                val isOriginPathExits = !originPath.isNullOrEmpty() && File(originPath).exists()
                val isLocalPathExits = !mLocalPath.isNullOrEmpty() && File(mLocalPath!!).exists()
                // The original is preferred only when both files exist and their names match. For
                // example, /a/x.jpg and /b/x.jpg give /a/x.jpg.
                if (isOriginPathExits && isLocalPathExits && File(originPath!!).name == File(mLocalPath!!).name) {
                    return originPath!!
                }
                if (isLocalPathExits) {
                    return mLocalPath!!
                }
                // This fallback returns the original path even when that file does not exist.
                return originPath ?: ""
            }
            else -> return ""
        }
    }

    val picId: String? get() {
        return mPicId
    }

    var localPath: String?
        get() = mLocalPath
        set(localPath) {
        mLocalPath = localPath
    }

    val localOriginalPath: String? get() {
        return mLocalOriginalPath
    }

    val from: Int get() {
        return mFrom
    }

    val isFromSmallSource: Boolean get() {
        return mFrom == 4
    }

    val thumbPath: String get() {
        // Sources 1, 2 and 4 use the small URL as the thumbnail. Every other source uses the
        // original local path.
        return if (mFrom != 2 && mFrom != 1 && mFrom != 4) {
            mLocalOriginalPath ?: ""
        } else {
            mSmallUrl ?: ""
        }
    }

    fun isCutPicture(): Boolean {
        // Equal paths, including both being null, never count as cut. Otherwise the local path
        // must contain "pic_cut".
        if (mLocalOriginalPath != mLocalPath) {
            if (mLocalPath != null && mLocalPath!!.contains("pic_cut")) {
                return true
            }
            return false
        } else {
            return false
        }
    }

    /**
     * The read order must match writeToParcel exactly. Nulls were written as "", so they come back
     * as "".
     */
    constructor(parcelIn: Parcel) : this(
        parcelIn.readString() ?: "",
        parcelIn.readInt(),
        parcelIn.readString() ?: "",
        parcelIn.readString() ?: "",
        parcelIn.readString() ?: "",
        parcelIn.readString() ?: "",
        parcelIn.readInt(),
        parcelIn.readInt(),
        parcelIn.readString() ?: "",
        parcelIn.readLong()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Null strings are flattened to "" so that the reads in the parcel constructor stay
        // aligned.
        dest.writeString(this.mUrl ?: "")
        dest.writeInt(this.mFrom)
        dest.writeString(this.mPicId ?: "")
        dest.writeString(this.mLocalPath ?: "")
        dest.writeString(this.mSmallUrl ?: "")
        dest.writeString(this.mLocalOriginalPath ?: "")
        dest.writeInt(this.iWidth)
        dest.writeInt(this.iHeight)
        dest.writeString(this.mResourceUrl ?: "")
        dest.writeLong(this.mResourceDuration)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "SamplePictureInfo(mUrl=$mUrl, mFrom=$mFrom, mPicId=$mPicId, mLocalPath=$mLocalPath, mSmallUrl=$mSmallUrl, mLocalOriginalPath=$mLocalOriginalPath, iWidth=$iWidth, iHeight=$iHeight, mResourceUrl=$mResourceUrl, mResourceDuration=$mResourceDuration, uploadErrorTime: $uploadErrorTime)"
    }

    /**
     * The companion is named CREATOR so that Parcelable can find the factory when it unparcels
     * this class.
     */
    companion object CREATOR : Parcelable.Creator<SamplePictureInfo> {
        override fun createFromParcel(parcel: Parcel): SamplePictureInfo {
            return SamplePictureInfo(parcel)
        }

        override fun newArray(size: Int): Array<SamplePictureInfo?> {
            return arrayOfNulls(size)
        }
    }

}
