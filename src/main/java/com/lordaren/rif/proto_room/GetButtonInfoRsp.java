/*
 * Returns a list of ButtonConfItem at tag 0 as a JCE struct; a null list is left out of the
 * stream, while an empty list is still written.
 */
package com.lordaren.rif.proto_room;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetButtonInfoRsp extends JceStruct {
    public ArrayList<ButtonConfItem> vctBtnConfs;
    public static ArrayList<ButtonConfItem> cache_vctBtnConfs;
    public GetButtonInfoRsp() {
        this.vctBtnConfs = null;
    }
    public GetButtonInfoRsp(final ArrayList<ButtonConfItem> vctBtnConfs) {
        this.vctBtnConfs = null;
        this.vctBtnConfs = vctBtnConfs;
    }
    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        this.vctBtnConfs = (ArrayList<ButtonConfItem>)jceInputStream.read(GetButtonInfoRsp.cache_vctBtnConfs, 0, false);
    }
    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        if (this.vctBtnConfs != null) {
            jceOutputStream.write(this.vctBtnConfs, 0);
        }
    }
    
    static {
        GetButtonInfoRsp.cache_vctBtnConfs = new ArrayList<ButtonConfItem>();
        // The single ButtonConfItem in the template list carries the element type for decoding,
        // which the generic declaration alone loses to erasure.
        GetButtonInfoRsp.cache_vctBtnConfs.add(new ButtonConfItem());
    }
}
