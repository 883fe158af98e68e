/*
 * Carries the result of a photo-choosing screen, a result type plus the chosen pictures, across a
 * Parcel. The parcel constructor reads fields in the same order that writeToParcel writes them, so
 * the two must change together. CREATOR is the entry point that Android uses to rebuild instances.
 */
package com.lordaren.modular.component.upload.bean

import android.os.Parcel
import android.os.Parcelable
import com.lordaren.modular.component.upload.album.data.SamplePictureInfo
import media.image.PictureUtils

class ChoosePhotoFragmentResultParam() : Parcelable {
    /**
     * Defaults to whatever PictureUtils reports as the result type, and is overwritten when the
     * object is read from a parcel.
     */
    var fromType: Int = PictureUtils.getResultType()
    var selectedPhotos = ArrayList<SamplePictureInfo>()

    constructor(parcel: Parcel) : this() {
        fromType = parcel.readInt()
        // A null typed list from the parcel becomes an empty list, so selectedPhotos is never
        // null.
        selectedPhotos =
            parcel.createTypedArrayList(SamplePictureInfo.CREATOR) ?: arrayListOf()
    }

    override fun toString() = "mFromType:$fromType\n" +
            "selectedPhotoList:$selectedPhotos\n"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(fromType)
        parcel.writeTypedList(selectedPhotos)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChoosePhotoFragmentResultParam> =
            object : Parcelable.Creator<ChoosePhotoFragmentResultParam> {
                override fun createFromParcel(parcel: Parcel) =
                    ChoosePhotoFragmentResultParam(
                        parcel
                    )

                override fun newArray(size: Int) = arrayOfNulls<ChoosePhotoFragmentResultParam>(size)
            }
    }
}
