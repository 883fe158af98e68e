/*
 * Carries the settings passed into the photo choosing screen and sends them across Parcel
 * boundaries. These include the source, the tab, the template, how many photos may be chosen and
 * which are already chosen. writeToParcel and the Parcel constructor handle the same 18 values in
 * the same order. A new field must go at the same spot in both, or every later value is read from
 * the wrong bytes. Booleans travel as 1 or 0 ints, and null strings come back as empty strings.
 */
package com.evmetix.upload.album.data

import android.os.Parcel
import android.os.Parcelable
import com.evmetix.upload.bean.IChoosePhotoFragmentEnterParam
import common.media.module.photo.choose.PhotoChooseHelper

class ChoosePhotoFragmentEnterParam : Parcelable, IChoosePhotoFragmentEnterParam {
    override var prdType: Long = 0
    override var canSelectAddVideo = false
    override var mFrom = PhotoChooseHelper.getDefaultFrom()
    override var mLastSelectedTab = PhotoChooseHelper.getDefaultLastSelectedTab()
    var tempId = 1
    override var mTempType = PhotoChooseHelper.getDefaultTempType()
    var selectedPhotoList: ArrayList<SamplePictureInfo> = ArrayList()
    var mid : String = ""
    /**
     * Upper bound on selections. It stays 9 unless the caller sets it or it is read from a parcel.
     */
    override var choosePhotoLimitSize = 9
    var strPriviNixMid = ""
    var strActId = ""
    var isPlaying = false
    var coverBlurFileName = ""
    var newFromType  = PhotoChooseHelper.getDefaultNewFromType()
    /**
     * pageType and defaultTab are not written to the parcel, so a copy rebuilt from a Parcel
     * always has 7 and 3.
     */
    var pageType: Int = 7
    var defaultTab: Int = 3

    var cropEnabled: Boolean = false

    var isReverbVip: Boolean = false

    /**
     * Starts as an ArrayList so the Parcel constructor can clear it and fill it in place.
     */
    override var selectedPaths: List<String> = ArrayList()

    var aspectRatio: Float = 1.0f

    /**
     * Keeps every default above. The Parcel constructor calls this first and then overwrites the
     * parceled fields.
     */
    constructor() {}
    constructor(parcel: Parcel) : this() {
        mFrom = parcel.readInt()
        mLastSelectedTab = parcel.readInt()
        tempId = parcel.readInt()
        mTempType = parcel.readInt()
        // A missing list becomes an empty list rather than null.
        selectedPhotoList = parcel.createTypedArrayList(SamplePictureInfo.CREATOR) ?: arrayListOf()
        prdType = parcel.readLong()
        mid = parcel.readString() ?: ""
        choosePhotoLimitSize = parcel.readInt()
        strPriviNixMid = parcel.readString() ?: ""
        strActId = parcel.readString() ?: ""
        // Any stored value other than 1 reads as false.
        isPlaying = parcel.readInt() == 1
        coverBlurFileName = parcel.readString() ?: ""
        newFromType = parcel.readInt()
        canSelectAddVideo = parcel.readInt() == 1
        isReverbVip = parcel.readInt() == 1
        cropEnabled = parcel.readInt() == 1
        aspectRatio = parcel.readFloat()

        // Reads the paths that writeToParcel wrote last into the existing list after clearing it.
        parcel.readStringList(selectedPaths.also { (selectedPaths as MutableList<String>).clear() })
        selectedPaths.isEmpty()
    }

    /**
     * Puts one field per line for logs. cropEnabled, aspectRatio, selectedPaths, pageType and
     * defaultTab are left out.
     */
    override fun toString(): String {
        val build = buildString {
            append("mFrom:$mFrom").appendLine()
            append("mLastSelectedTab:$mLastSelectedTab").appendLine()
            append("mTempId:$tempId").appendLine()
            append("mTempType:$mTempType").appendLine()
            append("selectedPhotoList:$selectedPhotoList").appendLine()
            append("prdType:$prdType").appendLine()
            append("mid:$mid").appendLine()
            append("choosePhotoLimitSize:$choosePhotoLimitSize").appendLine()
            append("strPriviNixMid:$strPriviNixMid").appendLine()
            append("strActId:$strActId").appendLine()
            append("isPlaying:$isPlaying").appendLine()
            append("mCoverBlurFileName:$coverBlurFileName").appendLine()
            append("mNewFromType:$newFromType").appendLine()
            append("canSelectAddVideo:$canSelectAddVideo").appendLine()
            append("mIsReverbVIP:$isReverbVip").appendLine()
        }
        return build
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(mFrom)
        dest.writeInt(mLastSelectedTab)
        dest.writeInt(tempId)
        dest.writeInt(mTempType)
        dest.writeTypedList(selectedPhotoList)
        dest.writeLong(prdType)
        dest.writeString(mid)
        dest.writeInt(choosePhotoLimitSize)
        dest.writeString(strPriviNixMid)
        dest.writeString(strActId)
        dest.writeInt(if (isPlaying) 1 else 0)
        dest.writeString(coverBlurFileName)
        dest.writeInt(newFromType)
        dest.writeInt(if (canSelectAddVideo) 1 else 0)
        dest.writeInt(if (isReverbVip) 1 else 0)
        dest.writeInt(if (cropEnabled) 1 else 0)
        dest.writeFloat(aspectRatio)
        dest.writeStringList(selectedPaths)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android looks for it when
         * unparceling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ChoosePhotoFragmentEnterParam> =
            object : Parcelable.Creator<ChoosePhotoFragmentEnterParam> {
                override fun createFromParcel(parcel: Parcel): ChoosePhotoFragmentEnterParam {
                    return ChoosePhotoFragmentEnterParam(parcel)
                }

                override fun newArray(size: Int): Array<ChoosePhotoFragmentEnterParam?> {
                    return kotlin.arrayOfNulls(size)
                }
            }
    }
}
