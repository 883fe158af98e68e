/*
 * Parcels one report of an instance's type and its two load values. The static counters and
 * switches beside them are shared by the whole process and are never written to the Parcel.
 */
package com.tencent.webview.common.pool;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 封装上报实例池信息
 */
public class WebViewInstanceReport implements Parcelable {
    public String instanceType;
    public int loadFrom;
    public int shouldLoadFrom;

    /**
     * These statics are shared by every instance and are not parcelled, so each process keeps its
     * own values.
     */
    public static int x5Counter = 0;
    public static int x5Switch = 1;
    public static int systemCounter = 0;
    public static int systemSwitch = 1;

    /**
     * loadFrom and shouldLoadFrom stay 0 until they are assigned.
     */
    public WebViewInstanceReport(String instanceType) {
        this.instanceType = instanceType;
    }

    @Override
    public String toString() {
        return "mInstanceType:" + instanceType +"\n" +
                "mLoadFrom:" + loadFrom + "\n" +
                "mShouldLoadFrom:" + shouldLoadFrom + "\n";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(instanceType);
        dest.writeInt(loadFrom);
        dest.writeInt(shouldLoadFrom);
    }

    public static final Creator<WebViewInstanceReport> CREATOR = new Creator<WebViewInstanceReport>() {
        @Override
        public WebViewInstanceReport createFromParcel(Parcel in) {
            return new WebViewInstanceReport(in);
        }

        @Override
        public WebViewInstanceReport[] newArray(int size) {
            return new WebViewInstanceReport[size];
        }
    };

    /**
     * Must read in the order writeToParcel writes: the string, then two ints.
     */
    public WebViewInstanceReport(Parcel in) {
        instanceType = in.readString();
        loadFrom = in.readInt();
        shouldLoadFrom = in.readInt();
    }


}
