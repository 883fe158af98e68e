/*
 * Holds one picture's remote URLs, local cropped and original paths, size and resource data, and
 * picks which path or URL to use based on the integer mFrom. resolvePath and getDisplayUrl choose
 * among mSmallUrl, mLocalPath and mLocalOriginalPath, checking the file system through
 * isLocalFileExists and isPicCut. isLocalImageValid adds a readability check and a bounds-only
 * decode. Instances cross process boundaries as a Parcel of the ten constructor fields in fixed
 * order, or as Serializable. Note that any existence check on mLocalPath deletes a zero-length
 * file there.
 */
package com.evmetix.upload.album.data

import android.graphics.BitmapFactory
import android.os.Parcel
import android.os.Parcelable
import java.io.File
import java.io.Serializable

data class SamplePictureInfo(
    var mUrl: String?,
    val mFrom: Int,
    var mPicId: String? = "",
    var mLocalPath: String? = "", // 裁剪图路径
    var mSmallUrl: String? = "",
    var mLocalOriginalPath: String? = "", // 原图路径
    var iWidth: Int = 0,
    var iHeight: Int = 0,
    var mResourceUrl: String? = "",
    var mResourceDuration: Long = 0L
) : Parcelable, Serializable {

    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<SamplePictureInfo> {
        override fun createFromParcel(source: Parcel): SamplePictureInfo {
            return SamplePictureInfo(source)
        }

        override fun newArray(size: Int): Array<SamplePictureInfo?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * These body properties are not constructor parameters, so they are not parceled and are left
     * out of equals, hashCode and copy; after a Parcel round trip they return to their defaults.
     */
    var uploadErrorTime: Int = 0
    var iNo: Int = -1
    var mainColor: String = ""

    fun getDisplayUrl(): String {
        // mFrom 1, 2 and 4 show the small URL; every other value, including 3 and 5, shows the
        // original local path, with null turned into "".
        if (mFrom == 2 || mFrom == 1 || mFrom == 4) {
            return mSmallUrl ?: ""
        }
        return mLocalOriginalPath ?: ""
    }

    /**
     * 解析图片，获取最佳地址
     *
     * @param isChooseArea 是否选择发布区域场景
     * @return 最佳地址
     */
    fun resolvePath(isChooseArea: Boolean = false): String {
        return when (mFrom) {
            1, 2 -> {
                // The choose-area case never touches local files.
                if (isChooseArea) {//选择发布区域场景下
                    mSmallUrl ?: ""
                } else {
                    // 本地文件路径存在且被裁减过
                    if (isLocalFileExists() && isPicCut()) {
                        mLocalPath ?: ""
                    } else {
                        mSmallUrl ?: ""
                    }
                }
            }

            3, 5 -> {
                val localOriginal = mLocalOriginalPath  // 原图路径
                val localCut = mLocalPath // 裁剪图路径

                // 检查原图和裁剪图是否都为空
                if (localOriginal.isNullOrEmpty() && localCut.isNullOrEmpty()) {
                    return ""
                }

                val originalExists = !localOriginal.isNullOrEmpty() && File(localOriginal).exists()
                val cutExists = !localCut.isNullOrEmpty() && File(localCut).exists()

                // When both files exist with the same name the original wins, e.g. /a/x.jpg and
                // /b/x.jpg give /a/x.jpg.
                if (originalExists && cutExists && File(localOriginal).name == File(localCut).name) {
                    return localOriginal!!
                }

                // Otherwise an existing cropped file wins; failing that, the original path is
                // returned even if the file is missing.
                if (cutExists) {
                    return localCut!!
                }
                localOriginal ?: ""
            }

            4 -> {
                mSmallUrl ?: ""
            }

            else -> ""
        }
    }

    override fun toString(): String {
        return "SamplePictureInfo(mUrl=$mUrl, mFrom=$mFrom, mPicId=$mPicId, mLocalPath=$mLocalPath, mSmallUrl=$mSmallUrl, mLocalOriginalPath=$mLocalOriginalPath, iWidth=$iWidth, iHeight=$iHeight, mResourceUrl=$mResourceUrl, mResourceDuration=$mResourceDuration, uploadErrorTime: $uploadErrorTime)"
    }

    /**
     * 获取图片是否经过裁剪
     */
    fun isPicCut(): Boolean {
        // For example, "/c/pic_cut/1.jpg" against "/d/1.jpg" gives true; identical paths or a null
        // mLocalPath give false.
        return mLocalOriginalPath != mLocalPath && mLocalPath?.contains("pic_cut") == true
    }

    fun isFromType4(): Boolean {
        return mFrom == 4
    }

    override fun describeContents() = 0
    /**
     * The write order must match the read order in the Parcel constructor; nulls are written as ""
     * and come back as "", not null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(mUrl ?: "")
        dest.writeInt(mFrom)
        dest.writeString(mPicId ?: "")
        dest.writeString(mLocalPath ?: "")
        dest.writeString(mSmallUrl ?: "")
        dest.writeString(mLocalOriginalPath ?: "")
        dest.writeInt(iWidth)
        dest.writeInt(iHeight)
        dest.writeString(mResourceUrl ?: "")
        dest.writeLong(mResourceDuration)
    }

    private constructor(parcelIn: Parcel) : this(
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

    /**
     * 本地文件是否存在
     */
    fun isLocalFileExists(): Boolean {
        val filePath = mLocalPath
        if (filePath.isNullOrEmpty()) {
            return false
        }
        try {
            // Deleting an empty file means the final exists check returns false for it; errors
            // from length or delete are printed and ignored.
            if (File(filePath).exists() && File(filePath).length() <= 0) {
                // 文件大小为空，删除
                File(filePath).delete()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return File(filePath).exists()
    }

    /**
     * 判断本地图片是否有效
     * @return 如果图片文件存在且可解码，返回true；否则返回false
     */
    fun isLocalImageValid(): Boolean {
        val filePath = mLocalPath ?: ""

        // 检查文件是否存在
        if (!isLocalFileExists() || !File(filePath).canRead()) {
            return false
        }

        // 检查图片是否可解码
        return isImageDecodable(filePath)
    }

    /**
     * 检查图片是否可以被成功解码
     * @param filePath 图片文件路径
     * @return 如果图片可解码，返回true；否则返回false
     */
    fun isImageDecodable(filePath: String): Boolean {
        // 使用 BitmapFactory 解码图片
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }

        // 尝试解码图片，如果解码成功，options 中将包含图片的宽高信息
        BitmapFactory.decodeFile(filePath, options)

        // 检查图片的宽高是否有效
        return options.outWidth > 0 && options.outHeight > 0
    }


}
