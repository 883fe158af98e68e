/*
 * Holds one webview report record (type, url, HTTP and WNS results and timing costs) that can be
 * passed through a Parcel. Only the twelve fields from type to cacheUpdateCost go through the
 * Parcel. timeoutMillis, eventName, reportedFlag and cancelledFlag do not, so an unparcelled copy
 * has their initial values again.
 */
package com.tencent.webview.common.report;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 封装webview 全生命周期上报 actionCode
 */
public class WebViewReport implements Parcelable {
    public static final Creator<WebViewReport> CREATOR = new Creator<WebViewReport>() {
        @Override
        public WebViewReport createFromParcel(Parcel in) {
            return new WebViewReport(in);
        }

        @Override
        public WebViewReport[] newArray(int size) {
            return new WebViewReport[size];
        }
    };
    public long timeoutMillis = 444444L;
    public int type;
    public String url;
    /**
     * -1 is the starting value for every numeric result field, and wnsMessage starts as an empty
     * string rather than null.
     */
    public int httpCode = -1;
    public long httpClickCost = -1;
    public long httpLoadCost = -1;
    public int isX5 = -1;
    public int isWebProcess = -1;
    public int isFirst = -1;
    public int wnsCode = -1;
    public String wnsMessage = "";
    public long wnsCost = -1;
    public long cacheUpdateCost = -1;

    public String eventName = "onRenderProcessGone";
    public boolean reportedFlag = false;

    public boolean cancelledFlag = false;

    /**
     * Leaves isX5 and every other result field at its initial value.
     */
    public WebViewReport(int type, String url) {
        this.type = type;
        this.url = url;
    }

    public WebViewReport(int type, String url, int isX5) {
        this.type = type;
        this.url = url;
        this.isX5 = isX5;
    }

    /**
     * Field initializers run before this body, so the fields that are not parcelled get their
     * defaults. Reads must match the order in writeToParcel, with each long read back as a long.
     */
    public WebViewReport(Parcel in) {
        type = in.readInt();
        url = in.readString();
        httpCode = in.readInt();
        httpClickCost = in.readLong();
        httpLoadCost = in.readLong();
        isX5 = in.readInt();
        isWebProcess = in.readInt();
        isFirst = in.readInt();
        wnsCode = in.readInt();
        wnsMessage = in.readString();
        wnsCost = in.readLong();
        cacheUpdateCost = in.readLong();
    }

    /**
     * Prints one key:value pair per line with snake_case keys and leaves out the fields that are
     * not parcelled.
     */
    @Override
    public String toString() {
        return "type:" + type +"\n" +
                "url:" + url + "\n" +
                "http_code:" + httpCode + "\n" +
                "http_click_cost:" + httpClickCost + "\n" +
                "http_load_cost:" + httpLoadCost + "\n" +
                "is_x5:" + isX5 + "\n" +
                "is_web_process:" + isWebProcess + "\n" +
                "is_first:" + isFirst + "\n" +
                "wns_code:" + wnsCode + "\n" +
                "wns_message:" + wnsMessage + "\n" +
                "wns_cost:" + wnsCost + "\n" +
                "cache_update_cost:" + cacheUpdateCost + "\n";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This write order defines the Parcel layout that the Parcel constructor reads back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeString(url);
        dest.writeInt(httpCode);
        dest.writeLong(httpClickCost);
        dest.writeLong(httpLoadCost);
        dest.writeInt(isX5);
        dest.writeInt(isWebProcess);
        dest.writeInt(isFirst);
        dest.writeInt(wnsCode);
        dest.writeString(wnsMessage);
        dest.writeLong(wnsCost);
        dest.writeLong(cacheUpdateCost);
    }
}
