/*
 * Single-method callback for a download's progress; each update arrives through onProgress.
 */
package com.tencent.karaoke.glide;

/**
 * Hears the download progress of one url, from 0 to 1.
 */
public interface ProgressListener {
    void onProgress(float progress);
}
