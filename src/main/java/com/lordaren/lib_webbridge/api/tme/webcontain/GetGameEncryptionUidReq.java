/*
 * Request listing uids in vctUid, which starts as an empty list, plus a nullable uSourcePlat.
 */
package com.lordaren.lib_webbridge.api.tme.webcontain;

import java.util.ArrayList;

import web.bridge.CallbackInfo;

public class GetGameEncryptionUidReq extends CallbackInfo {
    public ArrayList<Long> vctUid;

    public Long uSourcePlat;

    public GetGameEncryptionUidReq() {
        vctUid  = new ArrayList<>();
    }


}
