/*
 * Request holding four identifying strings at tags 0 to 3: room, show, group and business. Because
 * it has only string fields, it needs no static templates. readFrom reads each field with
 * readString, and writeTo writes each one only when non-null.
 */
package com.lordaren.rif.proto_mike_svr;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class RoomMikeDestoryReq extends JceStruct {
    /**
     * All four fields start as empty text, so a default request still writes every tag.
     */
    public RoomMikeDestoryReq() {
        this.strRoomId = "";
        this.strShowId = "";
        this.strGroupId = "";
        this.strBusiness = "";
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strRoomId = jceInputStream.readString(0, false);
        this.strShowId = jceInputStream.readString(1, false);
        this.strGroupId = jceInputStream.readString(2, false);
        this.strBusiness = jceInputStream.readString(3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.strRoomId != null) {
            jceOutputStream.write(this.strRoomId, 0);
        }
        if (this.strShowId != null) {
            jceOutputStream.write(this.strShowId, 1);
        }
        if (this.strGroupId != null) {
            jceOutputStream.write(this.strGroupId, 2);
        }
        if (this.strBusiness != null) {
            jceOutputStream.write(this.strBusiness, 3);
        }
    }

    /**
     * Unlike the default constructor, this one can leave fields null, and the tag of each null
     * field is then missing from the output.
     */
    public RoomMikeDestoryReq(String strRoomId, String strShowId, String strGroupId, String strBusiness) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strGroupId = strGroupId;
        this.strBusiness = strBusiness;
    }

    /**
     * 主房间ID
     */
    public String strRoomId;
    
    public String strShowId;
    
    /**
     * 分组ID
     */
    public String strGroupId;
    
    /**
     * 业务标识
     */
    public String strBusiness;
}
