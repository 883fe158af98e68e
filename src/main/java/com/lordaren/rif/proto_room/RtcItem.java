/*
 * Groups an RTC info struct, a stream id, a CDN URL and a CDN info struct into one JCE struct
 * under tags 0 to 3. The nested structs at tags 0 and 3 are decoded through the static template
 * instances built once in the static block. writeTo leaves out any field that is null.
 */
package com.lordaren.rif.proto_room;

import com.qq.taf.jce.JceStruct;
import com.lordaren.rif.proto_public_webapp.RtcInfo;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class RtcItem extends JceStruct {
    /**
     * Template instances handed to read so the decoder knows which struct type to build for tags 0
     * and 3; they are static and shared by every RtcItem.
     */
    public static RtcInfo cache_stRtcInfo;
    public static CdnInfo cache_stCdnInfo;
    public RtcInfo stRtcInfo;
    public String strStreamId;
    public String strCdnUrl;
    public CdnInfo stCdnInfo;

    public RtcItem() {
        // Both nested structs start as null, so writeTo leaves tags 0 and 3 out until they are
        // set.
        this.stRtcInfo = null;
        this.strStreamId = "";
        this.strCdnUrl = "";
        this.stCdnInfo = null;
    }

    static {
        cache_stRtcInfo = new RtcInfo();
        cache_stCdnInfo = new CdnInfo();
    }

    public RtcItem(RtcInfo rtcInfo, String streamId, String cdnUrl, CdnInfo cdnInfo) {
        this.stRtcInfo = rtcInfo;
        this.strStreamId = streamId;
        this.strCdnUrl = cdnUrl;
        this.stCdnInfo = cdnInfo;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // read is given the template and returns a general struct, so the result is cast back to
        // the concrete type for that tag.
        this.stRtcInfo = (RtcInfo) jceInputStream.read(cache_stRtcInfo, 0, false);
        this.strStreamId = jceInputStream.readString(1, false);
        this.strCdnUrl = jceInputStream.readString(2, false);
        this.stCdnInfo = (CdnInfo) jceInputStream.read(cache_stCdnInfo, 3, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        RtcInfo rtcInfo = this.stRtcInfo;
        if (rtcInfo != null) {
            jceOutputStream.write(rtcInfo, 0);
        }
        String streamId = this.strStreamId;
        if (streamId != null) {
            jceOutputStream.write(streamId, 1);
        }
        String cdnUrl = this.strCdnUrl;
        if (cdnUrl != null) {
            jceOutputStream.write(cdnUrl, 2);
        }
        CdnInfo cdnInfo = this.stCdnInfo;
        if (cdnInfo != null) {
            jceOutputStream.write(cdnInfo, 3);
        }
    }
}
