/*
 * Provides an upload task for log upload that sends the uid's text as control data and accepts any
 * finish response.
 */
package com.tencent.wns.service;

import android.util.Log;

import app.upload.UploadTask;

import com.tencent.wns.client.WnsClientHost;

class LogUploadDataSource extends UploadTask {
    public static final String TAG = "WnsUploadWrapper";

    public LogUploadDataSource(WnsClientHost client, String uid, String path, long time) {
        super(client, uid, path, time);
    }

    @Override // app.upload.UploadTask
    public byte[] getControlInfoData() {
        // The uid is converted with String.valueOf and encoded in the platform default charset.
        return String.valueOf(getUid()).getBytes();
    }

    @Override // app.upload.UploadTask
    public boolean processUploadPackageFinishRsp(byte[] pkgBytes) {
        Log.i(TAG, "processUploadPackageFinishRsp");
        return true;
    }
}
