// Stand-in for the upgrade SDK's configuration bean (the maker's SDK, not in the repo): the fields
// the app sets before handing it to updater.FileSaveTask.init.
package com.tencent.upgrade.bean;

import app.download.FileDownloader;
import app.upgrade3.ReportListener;

public class UpgradeConfig {
    /** Where the SDK asks for its strategy: a URL, or empty for the local stand-in server's. */
    public String appId;
    public String userId;
    public long cacheExpireTime;
    public boolean debugMode;
    public boolean allowDownloadOverMobile;
    public FileDownloader customDownloader;
    public ReportListener customLogger;
}
