/*
 * Callback that receives a boolean flag's new value.
 */
package com.tencent.karaoke.recordsdk.media.audio;

public interface FlagChangeListener {
    void onFlagChanged(boolean newFlag);
}
