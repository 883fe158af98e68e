/*
 * Carries the result of a photo-choosing screen across a Parcel: a fromType int and the list of
 * selected SamplePictureInfo items. writeToParcel and the Parcel constructor must use the same
 * order, the int first and then the typed list. CREATOR is exposed as a static field through
 * @JvmField and rebuilds instances through that constructor.
 */
package com.evmetix.upload.bean

import android.os.Parcel
import android.os.Parcelable
import com.evmetix.upload.album.data.SamplePictureInfo
import common.media.upload.picker.helper.PhotoChooseHelper

class ChoosePhotoFragmentResultParam() : Parcelable {
    var fromType = PhotoChooseHelper.getDefaultFromType()

    var selectedPhotoList = ArrayList<SamplePictureInfo>()

    constructor(parcel: Parcel) : this() {
        fromType = parcel.readInt()
        // A null list from the parcel becomes an empty list, so selectedPhotoList is never null
        // after unparcelling.
        selectedPhotoList = parcel.createTypedArrayList(SamplePictureInfo.CREATOR) ?: ArrayList()
    }

    override fun toString(): String {
        return "mFromType:$fromType\nselectedPhotoList:$selectedPhotoList\n"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(fromType)
        parcel.writeTypedList(selectedPhotoList)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ChoosePhotoFragmentResultParam> {
            override fun createFromParcel(parcel: Parcel): ChoosePhotoFragmentResultParam {
                return ChoosePhotoFragmentResultParam(parcel)
            }

            override fun newArray(size: Int): Array<ChoosePhotoFragmentResultParam?> {
                return arrayOfNulls(size)
            }
        }
    }
}
