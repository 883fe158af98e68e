/*
 * Carries a login response as a JCE struct: a uid, the open id and token strings, and a string map
 * under tags 0 to 3. Only lUid is written unconditionally; the strings and the map are skipped
 * when null. readFrom reads all four tags as optional and decodes the map against a static
 * prototype.
 */
package com.lordaren.rif.torvavio_proxy;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class LoginRsp extends JceStruct {
    public long lUid;
    public String strOpenID;
    public String strOpenToken;
    public Map<String, String> mapExt;

    /**
     * mapExt defaults to null, so a default response encodes tags 0 to 2 only.
     */
    public LoginRsp() {
        this.lUid = 0L;
        this.strOpenID = "";
        this.strOpenToken = "";
        this.mapExt = null;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.lUid = inputStream.read(this.lUid, 0, false);
        this.strOpenID = inputStream.readString(1, false);
        this.strOpenToken = inputStream.readString(2, false);
        // The cast result comes from the stream's map read, which uses the prototype only for its
        // key and value types.
        this.mapExt = (Map<String, String>)inputStream.read(LoginRsp.cache_mapExt, 3, false);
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
        final Map<String, String> mapExt = this.mapExt;
        if (mapExt != null) {
            outputStream.write(mapExt, 3);
        }
    }
    
    /**
     * Assigns the arguments directly, so whichever of the strings or map is null is omitted by
     * writeTo.
     */
    public LoginRsp(final long lUid, final String strOpenID, final String strOpenToken, final Map<String, String> mapExt) {
        this.lUid = lUid;
        this.strOpenID = strOpenID;
        this.strOpenToken = strOpenToken;
        this.mapExt = mapExt;
    }
    
    static {
        // A single empty-string pair gives the String-to-String types for tag 3. It is filled once
        // at class initialization and shared by all reads.
        LoginRsp.cache_mapExt = new HashMap<String, String>();
        LoginRsp.cache_mapExt.put("", "");
    }
    
    public static Map<String, String> cache_mapExt;
}
