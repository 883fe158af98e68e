/*
 * Report record made only of eight string fields at tags 0 to 7: strId, businessId, channelId,
 * moduleId, strQua, abtestStr, index_name and reportTime. The no-arg constructor sets each to an
 * empty string. readFrom fills each field from readString for its tag, and writeTo writes them in
 * the same tag order, skipping any that are null.
 */
package com.lordaren.rif.proto_ABTest_algrithm;

import codec.JceInputStream;
import codec.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class ELKReportItem extends JceStruct {
    public String abtestStr;
    public String businessId;
    public String channelId;
    public String index_name;
    public String moduleId;
    public String reportTime;
    public String strId;
    public String strQua;

    /**
     * Every field is non-null here, so a default instance writes all eight tags, each as an empty
     * string.
     */
    public ELKReportItem() {
        this.strId = "";
        this.businessId = "";
        this.channelId = "";
        this.moduleId = "";
        this.strQua = "";
        this.abtestStr = "";
        this.index_name = "";
        this.reportTime = "";
    }

    public ELKReportItem(String strId, String businessId, String channelId, String moduleId, String strQua, String abtestStr, String index_name, String reportTime) {
        this.strId = strId;
        this.businessId = businessId;
        this.channelId = channelId;
        this.moduleId = moduleId;
        this.strQua = strQua;
        this.abtestStr = abtestStr;
        this.index_name = index_name;
        this.reportTime = reportTime;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The first five tags carry the same fields, in the same order, as tags 0 to 4 of
        // ABTestRequestReq; abtestStr, index_name and reportTime follow at tags 5 to 7.
        this.strId = jceInputStream.readString(0, false);
        this.businessId = jceInputStream.readString(1, false);
        this.channelId = jceInputStream.readString(2, false);
        this.moduleId = jceInputStream.readString(3, false);
        this.strQua = jceInputStream.readString(4, false);
        this.abtestStr = jceInputStream.readString(5, false);
        this.index_name = jceInputStream.readString(6, false);
        this.reportTime = jceInputStream.readString(7, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null field is skipped, so its tag is absent while the remaining tags keep their
        // numbers.
        String str = this.strId;
        if (str != null) {
            jceOutputStream.write(str, 0);
        }
        str = this.businessId;
        if (str != null) {
            jceOutputStream.write(str, 1);
        }
        str = this.channelId;
        if (str != null) {
            jceOutputStream.write(str, 2);
        }
        str = this.moduleId;
        if (str != null) {
            jceOutputStream.write(str, 3);
        }
        str = this.strQua;
        if (str != null) {
            jceOutputStream.write(str, 4);
        }
        str = this.abtestStr;
        if (str != null) {
            jceOutputStream.write(str, 5);
        }
        str = this.index_name;
        if (str != null) {
            jceOutputStream.write(str, 6);
        }
        str = this.reportTime;
        if (str != null) {
            jceOutputStream.write(str, 7);
        }
    }
}
