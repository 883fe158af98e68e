/*
 * Carries five int settings and one path string for the X5 and system WebView instance pools
 * through a Parcel. The Parcel constructor and writeToParcel must keep the same field order, five
 * ints and then the string; if they differ, every later field is read from the wrong slot.
 */
package com.tencent.webview.common.pool;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 封装x5&amp;系统内核WebView实例池所需参数
 *
 */
public class WebViewInstanceParams implements Parcelable {
    /** 是否启用X5 内核 */
    public int isEnableX5WebView;
    /** X5 实例池大小 */
    public int x5InstancePoolSize;
    /** 是否启用H5  Bundle 开关*/
    public int isEnableObraTra;
    /** 是否启用系统内核开关 */
    public int isEnableSystemWebView;
    /** 系统内核实例池大小 */
    public int sysWebViewInstancePoolSize;

    /** 加载so库的离线路径 */
    public String webSoOfflinePath;

    /**
     * Reads fields in exactly the order writeToParcel writes them. This is the only constructor
     * shown, so instances come either from here or from CREATOR.
     */
    public WebViewInstanceParams(Parcel in) {
        isEnableX5WebView = in.readInt();
        x5InstancePoolSize = in.readInt();
        isEnableObraTra = in.readInt();
        isEnableSystemWebView = in.readInt();
        sysWebViewInstancePoolSize = in.readInt();
        webSoOfflinePath = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(isEnableX5WebView);
        dest.writeInt(x5InstancePoolSize);
        dest.writeInt(isEnableObraTra);
        dest.writeInt(isEnableSystemWebView);
        dest.writeInt(sysWebViewInstancePoolSize);
        dest.writeString(webSoOfflinePath);
    }

    /**
     * Lets Android rebuild single instances and arrays when unparcelling, and hands single
     * instances to the Parcel constructor.
     */
    public static final Creator<WebViewInstanceParams> CREATOR = new Creator<WebViewInstanceParams>() {
        @Override
        public WebViewInstanceParams createFromParcel(Parcel in) {
            return new WebViewInstanceParams(in);
        }

        @Override
        public WebViewInstanceParams[] newArray(int size) {
            return new WebViewInstanceParams[size];
        }
    };

    @Override
    public String toString() {
        // Lists the fields in a different order from the Parcel layout, with m-prefixed labels.
        return "WebViewInstanceParams{" +
                "mIsEnableX5WebView=" + isEnableX5WebView +
                ", mIsEnableSystemWebView=" + isEnableSystemWebView +
                ", mX5InstancePoolSize=" + x5InstancePoolSize +
                ", mSysWebViewInstancePoolSize=" + sysWebViewInstancePoolSize +
                ", mIsEnableObraTra=" + isEnableObraTra +
                ", mWebSoOfflinePath='" + webSoOfflinePath + '\'' +
                '}';
    }
}
