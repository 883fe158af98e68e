/*
 * Response struct pairing a list of PendantInfo entries and a limit with one WebPendantInfo and a
 * long interval, encoded under JCE tags 0 to 3. readFrom hands the static one-element list and the
 * static WebPendantInfo to the stream as samples of the types to decode, so the static block has
 * filled them before any read. writeTo skips the list and the web info when null but always writes
 * tags 1 and 3.
 */
package com.lordaren.rif.proto_pendant_webapp;

import com.qq.taf.jce.JceStruct;
import com.lordaren.rif.proto_pendant_comm.PendantInfo;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class ClientDisplayPendantRsp extends JceStruct {

    public static ArrayList<PendantInfo> cache_vctNativePendants = new ArrayList<PendantInfo>();
    public static WebPendantInfo cache_stWebPendantInfo;

    public ArrayList<PendantInfo> vctNativePendants;
    public int iNativePendantLimit;
    public WebPendantInfo stWebPendantInfo;
    public long lReqInterval;

    static {
        // Seeding the list with one PendantInfo gives the reader an element sample; an empty list
        // would carry no element type at run time, since generics are erased.
        ClientDisplayPendantRsp.cache_vctNativePendants.add(new PendantInfo());
        ClientDisplayPendantRsp.cache_stWebPendantInfo = new WebPendantInfo();
    }

    public ClientDisplayPendantRsp() {
        this.vctNativePendants = null;
        this.iNativePendantLimit = 0;
        this.stWebPendantInfo = null;
        this.lReqInterval = 0L;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.vctNativePendants = (ArrayList) jceInputStream.read(ClientDisplayPendantRsp.cache_vctNativePendants, 0, false);
        this.iNativePendantLimit = jceInputStream.read(this.iNativePendantLimit, 1, false);
        this.stWebPendantInfo = (WebPendantInfo) jceInputStream.read(ClientDisplayPendantRsp.cache_stWebPendantInfo, 2, false);
        this.lReqInterval = jceInputStream.read(this.lReqInterval, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A default instance has both object fields null, so its output holds only tags 1 and 3,
        // both zero.
        if (this.vctNativePendants != null) {
            jceOutputStream.write(this.vctNativePendants, 0);
        }
        jceOutputStream.write(this.iNativePendantLimit, 1);
        if (this.stWebPendantInfo != null) {
            jceOutputStream.write(this.stWebPendantInfo, 2);
        }
        jceOutputStream.write(this.lReqInterval, 3);
    }

    public ClientDisplayPendantRsp(ArrayList<PendantInfo> vctNativePendants, int iNativePendantLimit, WebPendantInfo stWebPendantInfo, long lReqInterval) {
        this.vctNativePendants = vctNativePendants;
        this.iNativePendantLimit = iNativePendantLimit;
        this.stWebPendantInfo = stWebPendantInfo;
        this.lReqInterval = lReqInterval;
    }
}
