/*
 * Describes a label with a numeric id, a name, a module id, two integer attributes and a list of
 * live-type entries, and converts it to and from the tagged stream format. Tags 0 to 5 follow the
 * same order in readFrom and writeTo, so a field renumbered in one must be renumbered in the
 * other. The static list is filled once and tells the decoder which element type to build for tag
 * 5.
 */
package com.lordaren.rif.proto_central_tab;

import com.qq.taf.jce.JceStruct;
import com.lordaren.rif.anchor.StreamerLiveTypeInfo;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class LabelInfo extends JceStruct {
    public static ArrayList<StreamerLiveTypeInfo> cache_vctAnchorTypeInfo;
    public int iAttr;
    public int iLiveType;
    public String strLabelName;
    public String strModuleId;
    public int uLabelId;
    public ArrayList<StreamerLiveTypeInfo> vctAnchorTypeInfo;

    static {
        ArrayList<StreamerLiveTypeInfo> infos = new ArrayList<>();
        cache_vctAnchorTypeInfo = infos;
        StreamerLiveTypeInfo streamerLiveTypeInfo = new StreamerLiveTypeInfo();
        infos.add(streamerLiveTypeInfo);
    }

    /**
     * The strings start empty rather than null, so a fresh label writes tags 1 and 2. The list
     * starts null and is left out of the encoding until it is set.
     */
    public LabelInfo() {
        this.uLabelId = 0;
        this.strLabelName = "";
        this.strModuleId = "";
        this.iAttr = 0;
        this.iLiveType = 0;
        this.vctAnchorTypeInfo = null;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Each primitive read passes the current value as the default for an absent tag. So a
        // stream without tag 0 leaves uLabelId at whatever it held before the call.
        this.uLabelId = jceInputStream.read(this.uLabelId, 0, false);
        this.strLabelName = jceInputStream.readString(1, false);
        this.strModuleId = jceInputStream.readString(2, false);
        this.iAttr = jceInputStream.read(this.iAttr, 3, false);
        this.iLiveType = jceInputStream.read(this.iLiveType, 4, false);
        this.vctAnchorTypeInfo = (ArrayList) jceInputStream.read(cache_vctAnchorTypeInfo, 5, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Integers are written unconditionally, so tags 0, 3 and 4 appear in every encoding even
        // when their values are zero.
        jceOutputStream.write(this.uLabelId, 0);
        String strLabelName = this.strLabelName;
        if (strLabelName != null) {
            jceOutputStream.write(strLabelName, 1);
        }
        String strModuleId = this.strModuleId;
        if (strModuleId != null) {
            jceOutputStream.write(strModuleId, 2);
        }
        jceOutputStream.write(this.iAttr, 3);
        jceOutputStream.write(this.iLiveType, 4);
        ArrayList<StreamerLiveTypeInfo> vctAnchorTypeInfo = this.vctAnchorTypeInfo;
        if (vctAnchorTypeInfo != null) {
            jceOutputStream.write(vctAnchorTypeInfo, 5);
        }
    }

    public LabelInfo(int uLabelId, String strLabelName, String strModuleId, int iAttr, int iLiveType, ArrayList<StreamerLiveTypeInfo> vctAnchorTypeInfo) {
        this.uLabelId = uLabelId;
        this.strLabelName = strLabelName;
        this.strModuleId = strModuleId;
        this.iAttr = iAttr;
        this.iLiveType = iLiveType;
        this.vctAnchorTypeInfo = vctAnchorTypeInfo;
    }
}
