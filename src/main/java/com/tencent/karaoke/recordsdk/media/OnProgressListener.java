/*
 * Two callbacks: onProgressUpdate with position and duration, and onComplete at the end.
 */
package com.tencent.karaoke.recordsdk.media;

/**
 * Told of a player's progress and of its reaching the end.
 */
public interface OnProgressListener {
    void onProgressUpdate(int position, int duration);

    void onComplete();
}
