/*
 * Request body listing audience entries for one room and show: platform id at tag 0, room and show
 * ids at tags 1 and 2, and a list of AudienceDetailInfo at tag 3. The static block seeds the list
 * template with one default AudienceDetailInfo for readFrom to use on tag 3. writeTo skips any
 * reference field that is null.
 */
package com.lordaren.rif.proto_audience;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class CommonAudienceUpdateReq extends JceStruct {
    public static int cache_emPlatformId;
    /**
     * This list is static and shared by all instances. It is only passed to read as a template and
     * is never written to the stream.
     */
    public static ArrayList<AudienceDetailInfo> cache_vecUser = new ArrayList<>();
    public int emPlatformId = 0;
    public String strRoomId = "";
    public String strShowId = "";
    public ArrayList<AudienceDetailInfo> vecUser = null;

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.emPlatformId = jceInputStream.read(this.emPlatformId, 0, false);
        this.strRoomId = jceInputStream.readString(1, false);
        this.strShowId = jceInputStream.readString(2, false);
        // The decoded list replaces vecUser outright. The cast is to the raw ArrayList type, so
        // the compiler does not check the element type.
        this.vecUser = (ArrayList) jceInputStream.read(cache_vecUser, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.emPlatformId, 0);
        String strRoomId = this.strRoomId;
        if (strRoomId != null) {
            jceOutputStream.write(strRoomId, 1);
        }
        String strShowId = this.strShowId;
        if (strShowId != null) {
            jceOutputStream.write(strShowId, 2);
        }
        ArrayList<AudienceDetailInfo> vecUser = this.vecUser;
        if (vecUser != null) {
            jceOutputStream.write(vecUser, 3);
        }
    }

    static {
        AudienceDetailInfo audienceDetailInfo = new AudienceDetailInfo();
        cache_vecUser.add(audienceDetailInfo);
    }

    public CommonAudienceUpdateReq() {
    }

    public CommonAudienceUpdateReq(int emPlatformId, String strRoomId, String strShowId, ArrayList<AudienceDetailInfo> vecUser) {
        this.emPlatformId = emPlatformId;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.vecUser = vecUser;
    }
}
