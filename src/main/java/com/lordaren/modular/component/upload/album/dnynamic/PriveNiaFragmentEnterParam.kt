/*
 * Carries the entry settings of the dynamic preview between components as a Parcelable.
 * writeToParcel and the Parcel constructor must handle the fields in the same order, so a new
 * field has to go at the same position in both. CREATOR rebuilds instances through that
 * constructor.
 */
package com.lordaren.modular.component.upload.album.dnynamic

import android.os.Parcel
import android.os.Parcelable
import com.tencent.widget.mojitoview.ViewParams

class PriveNiaFragmentEnterParam() : Parcelable {

    // 视频路径
    var mp4FilePath: String = ""

    //预览图
    var coverUrl: String = ""

    // 视频类型
    var photoType: Int = 2

    // 是否显示选择状态
    var showSelectedBar: Int = 0

    // 照片当前是否被选中
    var photoCurrentIsSelected: Int = 0

    // 是否需要从上次播放的位置开始播放
    var lastPosition: Int = 0

    //页面预览时视频是否在播放
    var isPlaying: Boolean = false

    /**
     * Nullable and written with writeParcelable, so a null value survives the round trip as null.
     */
    var viewParam: ViewParams? = null

    constructor(parcel: Parcel) : this() {
        // A null string read from the parcel becomes an empty string, which matches the field
        // defaults.
        mp4FilePath = parcel.readString() ?: ""
        coverUrl = parcel.readString() ?: ""
        photoType = parcel.readInt()
        showSelectedBar = parcel.readInt()
        photoCurrentIsSelected = parcel.readInt()
        lastPosition = parcel.readInt()
        // The boolean travels as an int: true is written as 1 and reads back as true, and any
        // other int reads back as false.
        isPlaying = parcel.readInt() == 1
        viewParam = parcel.readParcelable(ViewParams::class.java.classLoader)
    }

    /**
     * Multi-line dump with one line per field, which the fragments print in their entry log line.
     */
    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("mMp4FilePath: ").append(mp4FilePath).append("\n")
        sb.append("mCoverURL: ").append(coverUrl).append("\n")
        sb.append("mPhotoType: ").append(photoType).append("\n")
        sb.append("mShowSelectedBar: ").append(showSelectedBar).append("\n")
        sb.append("mPhotoCurrentIsSelected: ").append(photoCurrentIsSelected).append("\n")
        sb.append("mLastPosition: ").append(lastPosition).append("\n")
        sb.append("isPlaying:").append(isPlaying.toString()).append("\n")
        sb.append("viewParam:").append(viewParam).append("\n")
        return sb.toString()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(mp4FilePath)
        dest.writeString(coverUrl)
        dest.writeInt(photoType)
        dest.writeInt(showSelectedBar)
        dest.writeInt(photoCurrentIsSelected)
        dest.writeInt(lastPosition)
        dest.writeInt(if (isPlaying) 1 else 0)
        dest.writeParcelable(viewParam, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Android Parcelable mechanism looks
         * up by that name.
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
