/*
 * Response holding a nullable iCode and the vctEncryptionUid strings, with the list starting
 * empty.
 */
package com.lordaren.lib_webbridge.api.tme.webcontain;

import java.util.ArrayList;

import web.bridge.BaseResponse;

public class GetGameEncryptionUidRsp extends BaseResponse {
    public Long iCode;

    public ArrayList<String> vctEncryptionUid;

    public GetGameEncryptionUidRsp() {
        vctEncryptionUid = new ArrayList<>();
    }
}
