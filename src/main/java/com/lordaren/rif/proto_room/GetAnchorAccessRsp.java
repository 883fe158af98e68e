/*
 * Returns a list of AnchorAccessItem at tag 0 and an AnchorNotice at tag 1 as a JCE struct, both
 * optional and left out of the stream when null. The static templates tell the input stream which
 * element type and which struct type to build while decoding.
 */
package com.lordaren.rif.proto_room;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetAnchorAccessRsp extends JceStruct {
    public ArrayList<AnchorAccessItem> vctItems;
    public AnchorNotice stAnchorNoticeInfo;
    public static ArrayList<AnchorAccessItem> cache_vctItems;
    public static AnchorNotice cache_stAnchorNoticeInfo;
    public GetAnchorAccessRsp() {
        this.vctItems = null;
        this.stAnchorNoticeInfo = null;
    }
    public GetAnchorAccessRsp(final ArrayList<AnchorAccessItem> vctItems, final AnchorNotice stAnchorNoticeInfo) {
        this.vctItems = null;
        this.stAnchorNoticeInfo = null;
        this.vctItems = vctItems;
        this.stAnchorNoticeInfo = stAnchorNoticeInfo;
    }
    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        // The list read takes its element type from the single item in cache_vctItems; the cast to
        // ArrayList<AnchorAccessItem> is unchecked.
        this.vctItems = (ArrayList<AnchorAccessItem>)jceInputStream.read(GetAnchorAccessRsp.cache_vctItems, 0, false);
        this.stAnchorNoticeInfo = (AnchorNotice)jceInputStream.read(GetAnchorAccessRsp.cache_stAnchorNoticeInfo, 1, false);
    }
    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        if (this.vctItems != null) {
            jceOutputStream.write(this.vctItems, 0);
        }
        if (this.stAnchorNoticeInfo != null) {
            jceOutputStream.write(this.stAnchorNoticeInfo, 1);
        }
    }
    
    static {
        GetAnchorAccessRsp.cache_vctItems = new ArrayList<AnchorAccessItem>();
        // The template list holds one AnchorAccessItem so the element type can be seen at run time
        // despite erasure.
        GetAnchorAccessRsp.cache_vctItems.add(new AnchorAccessItem());
        GetAnchorAccessRsp.cache_stAnchorNoticeInfo = new AnchorNotice();
    }
}
