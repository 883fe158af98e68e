/*
 * A Parcelable picture folder holding an id, a name, a cover path and its pictures. The secondary
 * constructor builds one from a PhotoFolderInfo and keeps only photos whose file exists and is
 * non-empty. writeToParcel writes id, name, cover and pictures in the order the private
 * constructor reads them.
 */
package com.lordaren.modular.component.upload.album.data

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.lordaren.modular.component.upload.ui.PhotoFolderInfo
import java.io.File

data class SamplePictureFolderInfo(var id: Int, val name: String, var cover: String, val pictures: ArrayList<SamplePictureInfo> = ArrayList<SamplePictureInfo>()) : Parcelable {

    /**
     * The !! calls throw NullPointerException if the Parcel holds a null name, cover or list.
     */
    private constructor(parcelIn: Parcel) : this(parcelIn.readInt(), parcelIn.readString()!!, parcelIn.readString()!!, parcelIn.createTypedArrayList<SamplePictureInfo>(SamplePictureInfo.CREATOR)!!) {
    }

    constructor(folder: PhotoFolderInfo) : this(folder.folderId, folder.folderName, folder.coverPhoto.filePath){
        val pictures = this@SamplePictureFolderInfo.pictures
        for (data in folder.photoList) {
            val picturePath = data.filePath
            // Photos with a null or empty path are dropped without any file check.
            if (!TextUtils.isEmpty(picturePath)) {
                val file = File(picturePath)
                // Skip missing or empty files
                if (!file.exists() || file.length() <= 0) {
                    continue
                }
                // The path is passed as both the fourth and the sixth argument.
                pictures.add(SamplePictureInfo("", 3, "", picturePath, "", picturePath))
            }
        }
    }


    /**
     * Returns the first picture's non-empty localPath, or an empty string; for paths null, "",
     * "/a.jpg" it yields "/a.jpg".
     */
    val firstValidPath: String get() {
        return pictures.firstOrNull { !it.localPath?.takeIf { it.isNotEmpty() }.isNullOrEmpty() }?.localPath ?: ""
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest?.writeInt(id)
        dest?.writeString(name)
        dest?.writeString(cover)
        dest?.writeTypedList(pictures)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SamplePictureFolderInfo> {
        override fun createFromParcel(source: Parcel): SamplePictureFolderInfo = SamplePictureFolderInfo(source)
        override fun newArray(size: Int): Array<SamplePictureFolderInfo?> = arrayOfNulls(size)
    }
}
