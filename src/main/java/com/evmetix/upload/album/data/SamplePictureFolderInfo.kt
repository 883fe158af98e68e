/*
 * Describes one picture folder with its id, name, cover path and pictures, and moves it across
 * Parcel boundaries. It can be built from a PhotoFolderInfo, keeping only photo files that exist
 * and are not empty. It can also be read back from a Parcel in the order writeToParcel wrote id,
 * name, cover and pictures. Equality and hash cover all four fields, including the contents of the
 * picture list.
 */
package com.evmetix.upload.album.data

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.evmetix.upload.ui.PhotoFolderInfo
import java.io.File

class SamplePictureFolderInfo(
    var id: Int,
    val name: String,
    var coverPath: String,
    val pictures: ArrayList<SamplePictureInfo> = ArrayList()
) : Parcelable {

    /**
     * Returns the first picture with a non-null, non-empty mLocalPath. For example, paths null,
     * empty and "/a.jpg" give "/a.jpg", and no match gives an empty string.
     */
    val firstNonEmptyPictureUrl: String
        get() = pictures.firstNotNullOfOrNull { pictureInfo ->
            pictureInfo.mLocalPath?.takeIf { it.isNotEmpty() }
        } ?: ""

    /**
     * The cover path is copied as given, while the pictures are filtered. A folder with five
     * photos, one of them a zero-byte file, yields four pictures.
     */
    constructor(folder: PhotoFolderInfo) : this(
        id = folder.folderId,
        name = folder.folderName,
        coverPath = folder.coverPhoto.PictureUrl
    ) {
        folder.photoList.forEach { data ->
            val wholeImgPath = data.path
            if (!TextUtils.isEmpty(wholeImgPath)) {
                val file = File(wholeImgPath)
                // Skips files that do not exist and files of zero bytes.
                if (file.exists() && file.length() > 0) {
                    val pictureInfo = SamplePictureInfo(
                        "",
                        3,
                        "",
                        wholeImgPath,
                        "",
                        wholeImgPath
                    )
                    pictures.add(pictureInfo)
                }
            }
        }
    }

    /**
     * Each !! throws if the parcel holds null at that spot, so this only reads data laid out by
     * writeToParcel.
     */
    constructor(parcelIn: Parcel) : this(
        parcelIn.readInt(),
        parcelIn.readString()!!,
        parcelIn.readString()!!,
        parcelIn.createTypedArrayList(SamplePictureInfo.CREATOR)!!,
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        dest.writeString(coverPath)
        dest.writeTypedList(pictures)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SamplePictureFolderInfo) return false

        if (id != other.id) return false

        if (name != other.name) return false

        if (coverPath != other.coverPath) return false

        if (pictures != other.pictures) return false

        return true
    }

    /**
     * Mixes the same four fields as equals with a factor of 31, so equal folders get equal hashes.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + name.hashCode()
        result = 31 * result + coverPath.hashCode()
        result = 31 * result + pictures.hashCode()
        return result
    }

    override fun toString(): String {
        return "SamplePictureFolderInfo(mId=$id, mName=$name, mCover=$coverPath, mPictures=$pictures)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SamplePictureFolderInfo> =
            object : Parcelable.Creator<SamplePictureFolderInfo> {
                override fun createFromParcel(source: Parcel): SamplePictureFolderInfo {
                    return SamplePictureFolderInfo(source)
                }

                override fun newArray(size: Int): Array<SamplePictureFolderInfo?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
