/*
 * Describes one push report record as seven tagged fields, numbered 0 to 6, that writeTo emits and
 * readFrom reads back in the same tag order. A WnsPushReportReq carries a list of these records.
 * display prints each field with its name, while displaySimple prints only the values. Setters and
 * the full constructor write the public fields directly and do no checks.
 */
package com.tencent.wns.jce.LANRITIX.WNS_PUSH_SDK;

import com.qq.taf.jce.JceStruct;

import codec.ByteUtils;
import codec.JceDisplayer;
import codec.JceInputStream;
import codec.JceOutputStream;

public final class PushReportElement extends JceStruct implements Cloneable {
    public static int cache_iReportType = 0;
    public static int cache_iPlatform = 0;
    public static int cache_iBlockedReason = 0;
    public int iReportType;
    public String strPushID;
    public long iSendTime;
    public long iClientTime;
    public String strTag;
    public int iPlatform;
    public int iBlockedReason;

    /**
     * Both strings start as "" rather than null, so a new instance written with writeTo includes
     * tags 1 and 4.
     */
    public PushReportElement() {
        this.iReportType = 0;
        this.strPushID = "";
        this.iSendTime = 0L;
        this.iClientTime = 0L;
        this.strTag = "";
        this.iPlatform = 0;
        this.iBlockedReason = 0;
    }

    @Override
    public void display(StringBuilder builder, int level) {
        JceDisplayer displayer = new JceDisplayer(builder, level);
        displayer.appendInt(this.iReportType, "iReportType");
        displayer.appendString(this.strPushID, "strPushID");
        displayer.appendLong(this.iSendTime, "iSendTime");
        displayer.appendLong(this.iClientTime, "iClientTime");
        displayer.appendString(this.strTag, "strTag");
        displayer.appendInt(this.iPlatform, "iPlatform");
        displayer.appendInt(this.iBlockedReason, "iBlockedReason");
    }

    @Override
    public void displaySimple(StringBuilder builder, int level) {
        JceDisplayer displayer = new JceDisplayer(builder, level);
        // Values come out in tag order, and the boolean is true for every value except the final
        // iBlockedReason.
        displayer.appendIntSimple(this.iReportType, true);
        displayer.appendStringSimple(this.strPushID, true);
        displayer.appendLongSimple(this.iSendTime, true);
        displayer.appendLongSimple(this.iClientTime, true);
        displayer.appendStringSimple(this.strTag, true);
        displayer.appendIntSimple(this.iPlatform, true);
        displayer.appendIntSimple(this.iBlockedReason, false);
    }

    @Override
    public boolean equals(Object o) {
        if (null == o) {
            return false;
        } else {
            PushReportElement other = (PushReportElement)o;
            return ByteUtils.equalInts(this.iReportType, other.iReportType) && ByteUtils.equalObjects(this.strPushID, other.strPushID) && ByteUtils.equalLongs(this.iSendTime, other.iSendTime) && ByteUtils.equalLongs(this.iClientTime, other.iClientTime) && ByteUtils.equalObjects(this.strTag, other.strTag) && ByteUtils.equalInts(this.iPlatform, other.iPlatform) && ByteUtils.equalInts(this.iBlockedReason, other.iBlockedReason);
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
        // Each read names the same tag that writeTo uses for that field, so an object keeps its
        // values across a write and a read. The numeric reads also receive the field's current
        // value as their first argument.
        this.iReportType = input.readInt(this.iReportType, 0, false);
        this.strPushID = input.readString(1, false);
        this.iSendTime = input.readLong(this.iSendTime, 2, false);
        this.iClientTime = input.readLong(this.iClientTime, 3, false);
        this.strTag = input.readString(4, false);
        this.iPlatform = input.readInt(this.iPlatform, 5, false);
        this.iBlockedReason = input.readInt(this.iBlockedReason, 6, false);
    }

    @Override
    public void writeTo(JceOutputStream output) {
        output.writeInt(this.iReportType, 0);
        // A null string is left out of the stream entirely, so its tag is absent; the primitive
        // fields at tags 0, 2, 3, 5 and 6 are always written.
        if (null != this.strPushID) {
            output.writeString(this.strPushID, 1);
        }

        output.writeLong(this.iSendTime, 2);
        output.writeLong(this.iClientTime, 3);
        if (null != this.strTag) {
            output.writeString(this.strTag, 4);
        }

        output.writeInt(this.iPlatform, 5);
        output.writeInt(this.iBlockedReason, 6);
    }

    /**
     * The strings are stored as given, including null, which makes writeTo omit tag 1 or tag 4.
     */
    public PushReportElement(int iReportType, String strPushID, long iSendTime, long iClientTime, String strTag, int iPlatform, int iBlockedReason) {
        this.iReportType = iReportType;
        this.strPushID = strPushID;
        this.iSendTime = iSendTime;
        this.iClientTime = iClientTime;
        this.strTag = strTag;
        this.iPlatform = iPlatform;
        this.iBlockedReason = iBlockedReason;
    }

    /**
     * Returns the name without the Java package prefix, unlike fullClassName, which returns the
     * full Java name.
     */
    public String className() {
        return "WNS_PUSH_SDK.PushReportElement";
    }

    public String fullClassName() {
        return "com.tencent.wns.jce.LANRITIX.WNS_PUSH_SDK.PushReportElement";
    }

    public int getIReportType() {
        return this.iReportType;
    }

    public void setIReportType(int iReportType) {
        this.iReportType = iReportType;
    }

    public String getStrPushID() {
        return this.strPushID;
    }

    public void setStrPushID(String strPushID) {
        this.strPushID = strPushID;
    }

    public long getISendTime() {
        return this.iSendTime;
    }

    public void setISendTime(long iSendTime) {
        this.iSendTime = iSendTime;
    }

    public long getIClientTime() {
        return this.iClientTime;
    }

    public void setIClientTime(long iClientTime) {
        this.iClientTime = iClientTime;
    }

    public String getStrTag() {
        return this.strTag;
    }

    public void setStrTag(String strTag) {
        this.strTag = strTag;
    }

    public int getIPlatform() {
        return this.iPlatform;
    }

    public void setIPlatform(int iPlatform) {
        this.iPlatform = iPlatform;
    }

    public int getIBlockedReason() {
        return this.iBlockedReason;
    }

    public void setIBlockedReason(int iBlockedReason) {
        this.iBlockedReason = iBlockedReason;
    }

    @Override
    public Object clone() {
        Object copy = null;

        try {
            // The copy comes from super.clone. The fields here are primitives and immutable
            // strings, so changing the copy's fields does not affect the original.
            copy = super.clone();
        } catch (CloneNotSupportedException e) {
            ;
        }

        return copy;
    }
}
