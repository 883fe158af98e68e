package app.update;

import android.util.Log;

import app.download.FileDownloader;

import app.upgrade2.UpgradeDownloader;

import app.upgrade3.ReportListener;

/**
 * Default settings for the update checker, held in public fields callers may overwrite. The log
 * listener writes start events at debug level and end events at error level, both tagged
 * "UpdateInitializer " plus the tag.
 */
public class UpdateConfig {


    public String serverUrl;

    //升级interval
    public long checkIntervalMillis = 6 * 3600 * 1000;//6 hours

    //是否启动时检查
    public boolean checkOnStart = false;

    //是否静默模式检查更新
    public boolean silentMode = false;

    //网络请求
    public FileDownloader persistence = new UpgradeDownloader();
    //输出log
    public ReportListener logger = new ReportListener() {

        @Override
        public void reportStart(String tag, String message) {
            Log.d("UpdateInitializer " + tag, message);
        }

        @Override
        public void reportEnd(String tag, String message) {
            Log.e("UpdateInitializer " + tag, message);
        }
    };
}
