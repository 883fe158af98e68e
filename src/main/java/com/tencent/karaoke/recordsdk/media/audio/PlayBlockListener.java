/*
 * Single-method listener that receives one long value through onPlayBlock.
 */
package com.tencent.karaoke.recordsdk.media.audio;

public interface PlayBlockListener {

    void onPlayBlock(long block);
}
