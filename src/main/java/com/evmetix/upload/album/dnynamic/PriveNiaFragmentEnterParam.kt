/*
 * Carries the preview page's input as a Parcelable, which both preview fragments read from their
 * arguments. Every field has a default, so an instance built with the no-arg constructor is
 * complete. The Parcel constructor restores the fields in the same order that writeToParcel writes
 * them.
 */
package com.evmetix.upload.album.dnynamic

import android.os.Parcel
import android.os.Parcelable

import com.tencent.widget.mojitoview.ViewParams

class PriveNiaFragmentEnterParam() : Parcelable {

    var mp4FilePath = "" //Mp4文件地址
    var coverUrl = "" //封面地址
    var photoType = 2  //类型
    var showSelectedBar = 0 //是否展示选择的动态列表
    var photoCurrentIsSelected = 0 //当前动态是否选中
    var lastPosition = 0          //预览大图的最后的游标位置
    var isPlaying = false         //之前是否播放
    var viewParam: ViewParams? = null

    /**
     * Reads must follow writeToParcel's order exactly; a null string becomes an empty one, and
     * isPlaying is true only for 1.
     */
    constructor(parcel: Parcel) : this() {
        mp4FilePath = parcel.readString() ?: ""
        coverUrl = parcel.readString() ?: ""
        photoType = parcel.readInt()
        showSelectedBar = parcel.readInt()
        photoCurrentIsSelected = parcel.readInt()
        lastPosition = parcel.readInt()
        isPlaying = parcel.readInt() == 1
        viewParam = parcel.readParcelable(ViewParams::class.java.classLoader)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(mp4FilePath)
        dest.writeString(coverUrl)
        dest.writeInt(photoType)
        dest.writeInt(showSelectedBar)
        dest.writeInt(photoCurrentIsSelected)
        dest.writeInt(lastPosition)
        // The boolean is written as 1 or 0 to match the read in the Parcel constructor.
        dest.writeInt(if (isPlaying) 1 else 0)
        dest.writeParcelable(viewParam, flags)
    }


    override fun toString(): String {
        return "mMp4FilePath: $mp4FilePath\n" +
                "mCoverURL: $coverUrl\n" +
                "mPhotoType: $photoType\n" +
                "mShowSelectedBar: $showSelectedBar\n" +
                "mPhotoCurrentIsSelected: $photoCurrentIsSelected\n" +
                "mLastPosition: $lastPosition\n" +
                "isPlaying:$isPlaying\n" +
                "viewParam:" + viewParam + "\n"
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Parcelable contract requires for
         * unmarshalling.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<PriveNiaFragmentEnterParam> {
            override fun createFromParcel(source: Parcel): PriveNiaFragmentEnterParam {
                return PriveNiaFragmentEnterParam(source)
            }

            override fun newArray(size: Int): Array<PriveNiaFragmentEnterParam?> {
                return arrayOfNulls(size)
            }
        }
    }
}
