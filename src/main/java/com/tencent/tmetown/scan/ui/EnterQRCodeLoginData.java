/*
 * Carries the code, signature and token of a scanned login between activities as a Parcelable.
 * createFromParcel reads the three strings in exactly the order writeToParcel writes them, and the
 * two must stay in step.
 */
package com.tencent.tmetown.scan.ui;

import android.os.Parcel;
import android.os.Parcelable;

public class EnterQRCodeLoginData implements Parcelable {
    public String code;
    public String signature;
    public String token;

    /**
     * A field written as null comes back as null, since Parcel string reads and writes round-trip
     * null.
     */
    public static final Parcelable.Creator<EnterQRCodeLoginData> CREATOR = new Parcelable.Creator<EnterQRCodeLoginData>() {
        @Override
        public EnterQRCodeLoginData createFromParcel(Parcel parcel) {
            EnterQRCodeLoginData info = new EnterQRCodeLoginData();
            info.code = parcel.readString();
            info.signature = parcel.readString();
            info.token = parcel.readString();
            return info;
        }

        @Override
        public EnterQRCodeLoginData[] newArray(int i) {
            return new EnterQRCodeLoginData[i];
        }
    };

    public EnterQRCodeLoginData() {
        super();
    }

    public EnterQRCodeLoginData(String code, String signature, String token) {
        super();
        this.code = code;
        this.signature = signature;
        this.token = token;
    }

    @Override
    public int describeContents() {
        // Zero means no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flag) {
        parcel.writeString(this.code);
        parcel.writeString(this.signature);
        parcel.writeString(this.token);
    }
}
