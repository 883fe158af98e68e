/*
 * Receives success and failure callback Runnables; the host decides how to run them.
 */
package com.tencent.libunifydownload;

public interface IDownloadCallbackRunner {

    void run(Runnable r);

}
