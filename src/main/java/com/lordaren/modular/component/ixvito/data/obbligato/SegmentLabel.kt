/*
 * Holds an immutable triple: a nullable type string plus begin and end point ints. It can travel
 * through an Android Parcel in constructor order, and instances compare by value.
 */
package com.lordaren.modular.component.ixvito.data.obbligato

import android.os.Parcel
import android.os.Parcelable

class SegmentLabel(
    val vcType: String?,
    val iBeginPointMs: Int,
    val iEndPointMs: Int
) : Parcelable {

    /**
     * The order written here must match the positional constructor call in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(vcType)
        parcel.writeInt(iBeginPointMs)
        parcel.writeInt(iEndPointMs)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SegmentLabel) return false

        if (vcType != other.vcType) return false
        if (iBeginPointMs != other.iBeginPointMs) return false
        if (iEndPointMs != other.iEndPointMs) return false

        return true
    }

    /**
     * Combines the fields with a 31 multiplier; a null vcType counts as 0. For vcType null, begin
     * 1000 and end 2000, the hash goes 0, then 31*0+1000=1000, then 31*1000+2000=33000.
     */
    override fun hashCode(): Int {
        var result = vcType?.hashCode() ?: 0
        result = 31 * result + iBeginPointMs
        result = 31 * result + iEndPointMs
        return result
    }

    override fun toString(): String {
        return "SegmentLabel(" +
                "VCType=$vcType, " +
                "iBeginPointMs=$iBeginPointMs, " +
                "iEndPointMs=$iEndPointMs" +
                ")"
    }

    companion object CREATOR : Parcelable.Creator<SegmentLabel> {
        /**
         * Reads the string, then the begin int, then the end int, mirroring writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): SegmentLabel {
            return SegmentLabel(parcel.readString(), parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<SegmentLabel?> {
            return arrayOfNulls(size)
        }
    }
}
