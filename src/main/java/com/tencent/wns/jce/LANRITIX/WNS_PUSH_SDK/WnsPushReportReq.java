/*
 * Wraps a batch of PushReportElement records with a user id string at tag 0 and the list at tag 1.
 * writeTo and readFrom use the same tags. On read, the static cache list is passed to readList as
 * a sample of the element type. The list reference is shared by the getter, the setter, the
 * constructor and clone.
 */
package com.tencent.wns.jce.LANRITIX.WNS_PUSH_SDK;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceDisplayer;
import codec.JceInputStream;
import codec.JceOutputStream;
import codec.ByteUtils;

public final class WnsPushReportReq extends JceStruct implements Cloneable {
    public String sUID;
    public ArrayList<PushReportElement> vctReport;
    /**
     * Passed to readList on every readFrom call. The static block adds one default element before
     * any instance is used, so the sample is never empty.
     */
    public static ArrayList<PushReportElement> cache_vctReport = new ArrayList();

    public WnsPushReportReq() {
        this.sUID = "";
        // The list starts as null, not empty, so a default request writes only tag 0.
        this.vctReport = null;
    }

    @Override
    public void display(StringBuilder builder, int level) {
        JceDisplayer displayer = new JceDisplayer(builder, level);
        displayer.appendString(this.sUID, "sUID");
        displayer.appendList(this.vctReport, "vctReport");
    }

    @Override
    public void displaySimple(StringBuilder builder, int level) {
        JceDisplayer displayer = new JceDisplayer(builder, level);
        displayer.appendStringSimple(this.sUID, true);
        displayer.appendListSimple(this.vctReport, false);
    }

    @Override
    public boolean equals(Object o) {
        if (null == o) {
            return false;
        } else {
            WnsPushReportReq other = (WnsPushReportReq)o;
            return ByteUtils.equalObjects(this.sUID, other.sUID) && ByteUtils.equalObjects(this.vctReport, other.vctReport);
        }
    }

    @Override
    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    @Override
    public void readFrom(JceInputStream input) {
        this.sUID = input.readString(0, false);
        // The result of readList is cast to ArrayList and replaces any list the instance held
        // before.
        this.vctReport = (ArrayList)input.readList(cache_vctReport, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream output) {
        if (null != this.sUID) {
            output.writeString(this.sUID, 0);
        }

        // A null list is skipped, so tag 1 is absent from the stream; a null sUID likewise leaves
        // out tag 0.
        if (null != this.vctReport) {
            output.writeList(this.vctReport, 1);
        }

    }

    public WnsPushReportReq(String sUID, ArrayList<PushReportElement> vctReport) {
        this.sUID = sUID;
        this.vctReport = vctReport;
    }

    public String className() {
        return "WNS_PUSH_SDK.WnsPushReportReq";
    }

    public String fullClassName() {
        return "com.tencent.wns.jce.LANRITIX.WNS_PUSH_SDK.WnsPushReportReq";
    }

    public String getSUID() {
        return this.sUID;
    }

    public void setSUID(String sUID) {
        this.sUID = sUID;
    }

    public ArrayList<PushReportElement> getVctReport() {
        return this.vctReport;
    }

    public void setVctReport(ArrayList<PushReportElement> vctReport) {
        this.vctReport = vctReport;
    }

    @Override
    public Object clone() {
        Object copy = null;

        try {
            // Object.clone copies fields shallowly, so the copy and the original hold the same
            // ArrayList, and adding a report through one shows up in the other.
            copy = super.clone();
        } catch (CloneNotSupportedException e) {
            ;
        }

        return copy;
    }

    static {
        // Runs once when the class loads, before any readFrom can use cache_vctReport.
        cache_vctReport.add(new PushReportElement());
    }
}
