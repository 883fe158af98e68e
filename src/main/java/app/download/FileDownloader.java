/*
 * One call per download. size and extra are handed to the implementer as given, and results come
 * back through the listener, not a return value.
 */
package app.download;

import app.upgrade3.UpdateListener;

/**
 * Fetches the upgrade package to a file, telling the listener its progress, the saved path or the
 * error.
 */
public interface FileDownloader {
    void startDownload(String url, long size, String filePath, String extra, UpdateListener updateListener);
}
