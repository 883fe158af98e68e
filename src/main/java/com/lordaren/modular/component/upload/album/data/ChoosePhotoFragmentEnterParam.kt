/*
 * A Parcelable bundle of settings for a photo-choosing screen: the source and tab, template id and
 * type, pictures already chosen, a pick limit, several flags, a ratio and the selected paths.
 * writeToParcel writes the fields in a fixed order, the Parcel constructor reads them back in that
 * same order, and CREATOR gives the Android framework access to that constructor. maxCount and
 * mediaType are never written, so a copy read from a Parcel holds their defaults of 7 and 3.
 */
package com.lordaren.modular.component.upload.album.data

import android.os.Parcel
import android.os.Parcelable
import com.lordaren.modular.component.upload.bean.IChoosePhotoFragmentEnterParam
import media.image.PictureUtils

class ChoosePhotoFragmentEnterParam() : Parcelable, IChoosePhotoFragmentEnterParam {
    override var from: Int = PictureUtils.getTypeA()
    override var lastSelectedTab: Int = PictureUtils.getTypeC()
    var tempId: Int = 1
    override var tempType: Int = PictureUtils.getTypeD()
    var selectedPhotoList: ArrayList<SamplePictureInfo> = ArrayList<SamplePictureInfo>()
    override var timestamp: Long = 0L
    var mid: String = ""
    /**
     * Defaults to 9 and travels through the Parcel; maxCount below does not.
     */
    override var choosePhotoLimitSize: Int = 9
    var privinixMid: String = ""
    var actId: String = ""
    var isPlaying: Boolean = false
    var coverBlurFileName: String = ""
    var newFromType: Int = PictureUtils.getResultType()
    override var canSelectAddVideo: Boolean = false
    var isReverbVip: Boolean = false
    var maxCount: Int = 7
    var mediaType: Int = 3
    /**
     * A read-only reference, so unparceling fills this existing list in place instead of replacing
     * it.
     */
    override val selectedPaths: MutableList<String> = ArrayList()
    var selectable: Boolean = false
    var ratio: Float = 1F

    /**
     * Every read here must match the type and position of the matching write in writeToParcel;
     * reordering or inserting a field on one side only shifts every later value.
     */
    constructor(parcel: Parcel) : this() {
        from = parcel.readInt()
        lastSelectedTab = parcel.readInt()
        tempId = parcel.readInt()
        tempType = parcel.readInt()
        // A list written as null reads back as null, so it falls back to an empty list.
        selectedPhotoList = parcel.createTypedArrayList(SamplePictureInfo.CREATOR)
                ?: ArrayList()
        timestamp = parcel.readLong()
        // orEmpty turns a null string from the Parcel into an empty one, keeping the non-null
        // String fields valid.
        mid = parcel.readString().orEmpty()
        choosePhotoLimitSize = parcel.readInt()
        privinixMid = parcel.readString().orEmpty()
        actId = parcel.readString().orEmpty()
        // Booleans travel as ints; only 1 reads as true, so 0 or any other value gives false.
        isPlaying = parcel.readInt() == 1
        coverBlurFileName = parcel.readString().orEmpty()
        newFromType = parcel.readInt()
        canSelectAddVideo = parcel.readInt() == 1
        isReverbVip = parcel.readInt() == 1
        selectable = parcel.readInt() == 1
        ratio = parcel.readFloat()
        // Clears the list first so the strings read from the Parcel are not appended to entries
        // already there.
        selectedPaths.apply {
            clear()
            parcel.readStringList(this)
            isEmpty()
        }
    }


    /**
     * Prints only some fields: timestamp appears under the prdType label, while selectable, ratio,
     * selectedPaths, maxCount and mediaType are left out.
     */
    override fun toString(): String {
        return StringBuilder("mFrom:").append(from)
                .append("\nmLastSelectedTab:").append(lastSelectedTab)
                .append("\nmTempId:").append(tempId)
                .append("\nmTempType:").append(tempType)
                .append("\nselectedPhotoList:").append(selectedPhotoList)
                .append("\nprdType:").append(timestamp)
                .append("\nmid:").append(mid)
                .append("\nchoosePhotoLimitSize:").append(choosePhotoLimitSize)
                .append("\nstrPriviNixMid:").append(privinixMid)
                .append("\nstrActId:").append(actId)
                .append("\nisPlaying:").append(isPlaying)
                .append("\nmCoverBlurFileName:").append(coverBlurFileName)
                .append("\nmNewFromType:").append(newFromType)
                .append("\ncanSelectAddVideo:").append(canSelectAddVideo)
                .append("\nmIsReverbVIP:").append(isReverbVip)
                .append("\n")
                .toString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(from)
        parcel.writeInt(lastSelectedTab)
        parcel.writeInt(tempId)
        parcel.writeInt(tempType)
        parcel.writeTypedList(selectedPhotoList)
        parcel.writeLong(timestamp)
        parcel.writeString(mid)
        parcel.writeInt(choosePhotoLimitSize)
        parcel.writeString(privinixMid)
        parcel.writeString(actId)
        parcel.writeInt(if (isPlaying) 1 else 0)
        parcel.writeString(coverBlurFileName)
        parcel.writeInt(newFromType)
        parcel.writeInt(if (canSelectAddVideo) 1 else 0)
        parcel.writeInt(if (isReverbVip) 1 else 0)
        parcel.writeInt(if (selectable) 1 else 0)
        parcel.writeFloat(ratio)
        // Written last, so it must also be read last.
        parcel.writeStringList(selectedPaths)
    }

    /**
     * Zero, because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this creator through the static CREATOR field, so the companion object has to
     * keep that name.
     */
    companion object CREATOR : Parcelable.Creator<ChoosePhotoFragmentEnterParam> {
        override fun createFromParcel(parcel: Parcel): ChoosePhotoFragmentEnterParam {
            return ChoosePhotoFragmentEnterParam(parcel)
        }

        override fun newArray(size: Int): Array<ChoosePhotoFragmentEnterParam?> {
            return arrayOfNulls(size)
        }
    }


}
