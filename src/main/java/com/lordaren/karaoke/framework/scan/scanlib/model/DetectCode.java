/*
 * Carries one detected code result, made of an integer format, the outline points and a confidence
 * score, and makes it Parcelable so it can pass through an Android Parcel. writeToParcel and
 * CREATOR must handle the fields in the same order.
 */
package com.lordaren.karaoke.framework.scan.scanlib.model;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class DetectCode implements Parcelable {

    public int format;
    public List<Point> points;
    public float confidence;

    public DetectCode(int format, List<Point> points, float confidence) {
        this.format = format;
        this.points = points;
        this.confidence = confidence;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.format);
        parcel.writeTypedList(this.points);
        parcel.writeFloat(this.confidence);
    }

    public static final Creator<DetectCode> CREATOR = new Creator<DetectCode>() {
        public DetectCode createFromParcel(Parcel parcel) {
            List<Point> arrayList = new ArrayList<Point>();
            // read in the same order as writeToParcel: format, points, confidence
            int format = parcel.readInt();
            // Fills the new list with Point objects rebuilt through Point.CREATOR, so the
            // unparceled result holds its own fresh ArrayList.
            parcel.readTypedList(arrayList, Point.CREATOR);
            return new DetectCode(format, arrayList, parcel.readFloat());
        }

        public DetectCode[] newArray(int size) {
            return new DetectCode[size];
        }
    };
}
