/*
 * Static entry points for four download events: task start, received data with its offset and
 * length, a response with status code and headers, and a speed update. Each takes the callback, a
 * long handle and the TaskInfo, but every method body is empty, so a call returns at once and the
 * callback is never invoked.
 */
package com.tencent.libunifydownload;

import java.util.Map;

/**
 * Empty download event hooks.
 */
public final class DownloadEventDispatcher {

    public static void onTaskStart(final IDownloadEvent callback, final long handle,
                                   final TaskInfo taskInfo) {
    }

    public static void onDataReceived(final IDownloadEvent callback, final long handle,
                                      final TaskInfo taskInfo, final byte[] data,
                                      final long offset, final long length) {
    }

    public static void onResponse(final IDownloadEvent callback, final long handle,
                                  final TaskInfo taskInfo, final int statusCode,
                                  final Map headers) {
    }

    public static void onSpeedUpdate(final IDownloadEvent callback, final long handle,
                                     final TaskInfo taskInfo, final double speedBps) {
    }
}
