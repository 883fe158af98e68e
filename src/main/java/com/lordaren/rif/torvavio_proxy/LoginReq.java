/*
 * Carries login request data as a JCE struct: a uid, an open id string, a token string, an app id
 * int and a platform int under tags 0 to 4. writeTo always writes the three numbers and writes the
 * two strings only when non-null. readFrom reads all five tags as optional, in the same order.
 */
package com.lordaren.rif.torvavio_proxy;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class LoginReq extends JceStruct {
    public long lUid;
    public String strOpenID;
    public String strOpenToken;
    public int iAppId;
    public int emPlatformId;

    /**
     * Strings default to empty rather than null, so a default request still writes tags 1 and 2.
     */
    public LoginReq() {
        this.lUid = 0L;
        this.strOpenID = "";
        this.strOpenToken = "";
        this.iAppId = 0;
        this.emPlatformId = 0;
    }

    /**
     * Numeric reads fall back to the current field values, which are zero for a default instance.
     */
    @Override
    public void readFrom(JceInputStream inputStream) {
        this.lUid = inputStream.read(this.lUid, 0, false);
        this.strOpenID = inputStream.readString(1, false);
        this.strOpenToken = inputStream.readString(2, false);
        this.iAppId = inputStream.read(this.iAppId, 3, false);
        this.emPlatformId = inputStream.read(this.emPlatformId, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(this.lUid, 0);
        String strOpenID = this.strOpenID;
        if (strOpenID != null) {
            outputStream.write(strOpenID, 1);
        }
        String strOpenToken = this.strOpenToken;
        if (strOpenToken != null) {
            outputStream.write(strOpenToken, 2);
        }
        outputStream.write(this.iAppId, 3);
        outputStream.write(this.emPlatformId, 4);
    }
    
    /**
     * Stores the arguments without checks; a null strOpenID or strOpenToken is left out of the
     * encoding.
     */
    public LoginReq(final long lUid, final String strOpenID, final String strOpenToken, final int iAppId, final int emPlatformId) {
        this.lUid = lUid;
        this.strOpenID = strOpenID;
        this.strOpenToken = strOpenToken;
        this.iAppId = iAppId;
        this.emPlatformId = emPlatformId;
    }
    
    public static int cache_emPlatformId = 0;
}
