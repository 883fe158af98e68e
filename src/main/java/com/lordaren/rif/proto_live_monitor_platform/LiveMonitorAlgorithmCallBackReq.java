/*
 * Holds a request made of three ints and a result string as JCE tags 0 to 3. writeTo and readFrom
 * mirror each other tag for tag.
 */
package com.lordaren.rif.proto_live_monitor_platform;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class LiveMonitorAlgorithmCallBackReq extends JceStruct
{
    public static int cache_emAlgorithmType;
    public static int cache_emStreamType;
    public int iAppId;
    public int emStreamType;
    public int emAlgorithmType;
    public String strResult;
    public LiveMonitorAlgorithmCallBackReq() {
        this.iAppId = 0;
        this.emStreamType = 0;
        this.emAlgorithmType = 0;
        this.strResult = "";
    }

    /**
     * Stores the arguments as given; passing a null strResult leaves tag 3 out when the request is
     * written.
     */
    public LiveMonitorAlgorithmCallBackReq(final int iAppId, final int emStreamType, final int emAlgorithmType, final String strResult) {
        this.iAppId = iAppId;
        this.emStreamType = emStreamType;
        this.emAlgorithmType = emAlgorithmType;
        this.strResult = strResult;
    }

    /**
     * The three ints are always written. strResult at tag 3 is written only when non-null, so a
     * null result yields an encoding with tags 0 to 2 only.
     */
    @Override
    public void writeTo(final JceOutputStream os) {
        os.write(this.iAppId, 0);
        os.write(this.emStreamType, 1);
        os.write(this.emAlgorithmType, 2);
        if (this.strResult != null) {
            os.write(this.strResult, 3);
        }
    }

    /**
     * All four tags are read as optional, in the same order and with the same types that writeTo
     * uses.
     */
    @Override
    public void readFrom(final JceInputStream is) {
        this.iAppId = is.read(this.iAppId, 0, false);
        this.emStreamType = is.read(this.emStreamType, 1, false);
        this.emAlgorithmType = is.read(this.emAlgorithmType, 2, false);
        this.strResult = is.readString(3, false);
    }
}
