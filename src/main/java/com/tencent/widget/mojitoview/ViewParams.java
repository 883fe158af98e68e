/*
 * Carries four int edge coordinates across a Parcel. writeToParcel and the Parcel constructor must
 * use the same field order.
 */
package com.tencent.widget.mojitoview;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable holder for a view's four edge coordinates. The no-arg constructor gives all zeros.
 */
public class ViewParams implements Parcelable {
    private int left;
    private int top;
    private int right;
    private int bottom;

    public ViewParams() {

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is left, top, right, bottom; the Parcel constructor reads them back
        // positionally in that same order.
        dest.writeInt(left);
        dest.writeInt(top);
        dest.writeInt(right);
        dest.writeInt(bottom);
    }

    /**
     * Android uses this static CREATOR field to rebuild instances and arrays of them from a
     * Parcel.
     */
    public static final Creator<ViewParams> CREATOR = new Creator<ViewParams>() {
        public ViewParams createFromParcel(Parcel p) {
            return new ViewParams(p);
        }

        public ViewParams[] newArray(int size) {
            return new ViewParams[size];
        }
    };

    public ViewParams(Parcel p) {
        left = p.readInt();
        top = p.readInt();
        right = p.readInt();
        bottom = p.readInt();
    }

    public int getBottom() {
        return bottom;
    }

    @Override
    public int describeContents() {
        // Zero declares that no file descriptors are written into the Parcel.
        return 0;
    }

    public int getLeft() {
        return left;
    }

    public int getTop() {
        return top;
    }

    public int getRight() {
        return right;
    }

    public void setLeft(int left) {
        this.left = left;
    }

    public void setTop(int top) {
        this.top = top;
    }

    public void setRight(int right) {
        this.right = right;
    }

    public void setBottom(int bottom) {
        this.bottom = bottom;
    }
}
