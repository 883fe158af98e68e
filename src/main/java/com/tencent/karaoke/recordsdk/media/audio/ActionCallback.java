/*
 * Single-method callback that takes no arguments and returns nothing.
 */
package com.tencent.karaoke.recordsdk.media.audio;

public interface ActionCallback {
    
    public void call();
}
