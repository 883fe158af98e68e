/*
 * Same shape as ActionCallback: one call method with no arguments and no result.
 */
package com.tencent.karaoke.recordsdk.media.audio;

public interface VoidCallback {

    public void call();
}
