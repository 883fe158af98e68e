/*
 * Names the two upload outcomes; all() returns a new array of both.
 */
package com.evmetix.upload;

public enum UploadResult {

    UploadFail,
    UploadSuccess;

    public static final UploadResult[] all() {
        return new UploadResult[] {UploadFail, UploadSuccess};
    }
}
