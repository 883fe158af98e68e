/*
 * Bundles a platform code, fifteen version and range strings split between iOS and Android, a
 * double score and a list of Android type strings into one JCE struct with tags 0 to 17. readFrom
 * reads the tags in ascending order, matching the order in which writeTo emits them, and the
 * all-argument constructor takes the fields in that same order. Strings default to empty and the
 * list to null, and any null string or list is omitted on write.
 */
package com.lordaren.rif.dalnozo_proxy;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class DevRequire extends JceStruct {
    public int iPlatform;
    /**
     * Tags 1 to 5: iOS system, device and app version strings, then Android system and app
     * versions.
     */
    public String strIosSysVer;
    public String strIosDevice;
    public String strIosAppVer;
    public String strAndSysVer;
    public String strAndAppVer;
    /**
     * Tags 6 to 15: min and max strings in pairs, first for iOS type, system and software, then
     * for Android system and software.
     */
    public String strIosTypeMin;
    public String strIosTypeMax;
    public String strIosSysMin;
    public String strIosSysMax;
    public String strIosSoftMin;
    public String strIosSoftMax;
    public String strAndrSysMin;
    public String strAndrSysMax;
    public String strAndrSoftMin;
    public String strAndrSoftMax;
    /**
     * Double at tag 16, always written since primitives cannot be null.
     */
    public double fAndrLadderScore;
    /**
     * Template holding one empty string so the stream decodes tag 17 as a list of strings; filled
     * in the static block when the class loads.
     */
    public static ArrayList<String> cache_vecAndrTypeBlackList;
    public ArrayList<String> vecAndrTypeBlackList;

    /**
     * Every string starts empty, so a default instance writes all tags 0 to 16 and leaves out only
     * the null list at tag 17.
     */
    public DevRequire() {
        this.iPlatform = 0;
        this.strIosSysVer = "";
        this.strIosDevice = "";
        this.strIosAppVer = "";
        this.strAndSysVer = "";
        this.strAndAppVer = "";
        this.strIosTypeMin = "";
        this.strIosTypeMax = "";
        this.strIosSysMin = "";
        this.strIosSysMax = "";
        this.strIosSoftMin = "";
        this.strIosSoftMax = "";
        this.strAndrSysMin = "";
        this.strAndrSysMax = "";
        this.strAndrSoftMin = "";
        this.strAndrSoftMax = "";
        this.fAndrLadderScore = 0.0d;
        this.vecAndrTypeBlackList = null;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Each int or double read passes the current field as the fallback for an absent tag, and
        // every tag is read as optional.
        this.iPlatform = jceInputStream.read(this.iPlatform, 0, false);
        // The fifteen string reads pass no fallback value, unlike the numeric reads.
        this.strIosSysVer = jceInputStream.readString(1, false);
        this.strIosDevice = jceInputStream.readString(2, false);
        this.strIosAppVer = jceInputStream.readString(3, false);
        this.strAndSysVer = jceInputStream.readString(4, false);
        this.strAndAppVer = jceInputStream.readString(5, false);
        this.strIosTypeMin = jceInputStream.readString(6, false);
        this.strIosTypeMax = jceInputStream.readString(7, false);
        this.strIosSysMin = jceInputStream.readString(8, false);
        this.strIosSysMax = jceInputStream.readString(9, false);
        this.strIosSoftMin = jceInputStream.readString(10, false);
        this.strIosSoftMax = jceInputStream.readString(11, false);
        this.strAndrSysMin = jceInputStream.readString(12, false);
        this.strAndrSysMax = jceInputStream.readString(13, false);
        this.strAndrSoftMin = jceInputStream.readString(14, false);
        this.strAndrSoftMax = jceInputStream.readString(15, false);
        this.fAndrLadderScore = jceInputStream.read(this.fAndrLadderScore, 16, false);
        // The cast is unchecked; the returned list's element type comes from the template's single
        // String entry.
        this.vecAndrTypeBlackList = (ArrayList) jceInputStream.read(cache_vecAndrTypeBlackList, 17, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // The int at tag 0 is always written, then each string is written only when non-null, so a
        // null string leaves its tag absent.
        jceOutputStream.write(this.iPlatform, 0);
        String strIosSysVer = this.strIosSysVer;
        if (strIosSysVer != null) {
            jceOutputStream.write(strIosSysVer, 1);
        }
        String strIosDevice = this.strIosDevice;
        if (strIosDevice != null) {
            jceOutputStream.write(strIosDevice, 2);
        }
        String strIosAppVer = this.strIosAppVer;
        if (strIosAppVer != null) {
            jceOutputStream.write(strIosAppVer, 3);
        }
        String strAndSysVer = this.strAndSysVer;
        if (strAndSysVer != null) {
            jceOutputStream.write(strAndSysVer, 4);
        }
        String strAndAppVer = this.strAndAppVer;
        if (strAndAppVer != null) {
            jceOutputStream.write(strAndAppVer, 5);
        }
        String strIosTypeMin = this.strIosTypeMin;
        if (strIosTypeMin != null) {
            jceOutputStream.write(strIosTypeMin, 6);
        }
        String strIosTypeMax = this.strIosTypeMax;
        if (strIosTypeMax != null) {
            jceOutputStream.write(strIosTypeMax, 7);
        }
        String strIosSysMin = this.strIosSysMin;
        if (strIosSysMin != null) {
            jceOutputStream.write(strIosSysMin, 8);
        }
        String strIosSysMax = this.strIosSysMax;
        if (strIosSysMax != null) {
            jceOutputStream.write(strIosSysMax, 9);
        }
        String strIosSoftMin = this.strIosSoftMin;
        if (strIosSoftMin != null) {
            jceOutputStream.write(strIosSoftMin, 10);
        }
        String strIosSoftMax = this.strIosSoftMax;
        if (strIosSoftMax != null) {
            jceOutputStream.write(strIosSoftMax, 11);
        }
        String strAndrSysMin = this.strAndrSysMin;
        if (strAndrSysMin != null) {
            jceOutputStream.write(strAndrSysMin, 12);
        }
        String strAndrSysMax = this.strAndrSysMax;
        if (strAndrSysMax != null) {
            jceOutputStream.write(strAndrSysMax, 13);
        }
        String strAndrSoftMin = this.strAndrSoftMin;
        if (strAndrSoftMin != null) {
            jceOutputStream.write(strAndrSoftMin, 14);
        }
        String strAndrSoftMax = this.strAndrSoftMax;
        if (strAndrSoftMax != null) {
            jceOutputStream.write(strAndrSoftMax, 15);
        }
        // Written unconditionally, unlike the nullable fields around it.
        jceOutputStream.write(this.fAndrLadderScore, 16);
        ArrayList<String> vecAndrTypeBlackList = this.vecAndrTypeBlackList;
        if (vecAndrTypeBlackList != null) {
            jceOutputStream.write(vecAndrTypeBlackList, 17);
        }
    }

    /**
     * Takes the fields in tag order, 0 through 17, and stores each argument as given, list
     * included, without copying.
     */
    public DevRequire(int iPlatform, String strIosSysVer, String strIosDevice, String strIosAppVer, String strAndSysVer, String strAndAppVer, String strIosTypeMin,
                      String strIosTypeMax, String strIosSysMin, String strIosSysMax,
                      String strIosSoftMin, String strIosSoftMax, String strAndrSysMin, String strAndrSysMax,
                      String strAndrSoftMin, String strAndrSoftMax, double fAndrLadderScore, ArrayList<String> vecAndrTypeBlackList) {
        this.iPlatform = iPlatform;
        this.strIosSysVer = strIosSysVer;
        this.strIosDevice = strIosDevice;
        this.strIosAppVer = strIosAppVer;
        this.strAndSysVer = strAndSysVer;
        this.strAndAppVer = strAndAppVer;
        this.strIosTypeMin = strIosTypeMin;
        this.strIosTypeMax = strIosTypeMax;
        this.strIosSysMin = strIosSysMin;
        this.strIosSysMax = strIosSysMax;
        this.strIosSoftMin = strIosSoftMin;
        this.strIosSoftMax = strIosSoftMax;
        this.strAndrSysMin = strAndrSysMin;
        this.strAndrSysMax = strAndrSysMax;
        this.strAndrSoftMin = strAndrSoftMin;
        this.strAndrSoftMax = strAndrSoftMax;
        this.fAndrLadderScore = fAndrLadderScore;
        this.vecAndrTypeBlackList = vecAndrTypeBlackList;
    }

    static {
        // Runs once at class load, before any readFrom, so the template is ready for the tag 17
        // read.
        ArrayList<String> arrayList = new ArrayList<>();
        cache_vecAndrTypeBlackList = arrayList;
        arrayList.add("");
    }
}
