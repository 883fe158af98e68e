// Stand-in for the live SDK's player settings: kept as given (the stand-in player buffers nothing
// and never retries by itself).
package com.tencent.rtmp;

public class TXLivePlayConfig {
    short cacheTime;
    boolean autoAdjustCacheTime;
    short maxAutoAdjustCacheTime;
    short minAutoAdjustCacheTime;
    short videoBlockThreshold;
    short connectRetryCount;
    short connectRetryInterval;
    boolean enableAEC;
    boolean enableMessage;

    public void setCacheTime(short time) {
        cacheTime = time;
    }

    public void setAutoAdjustCacheTime(boolean enable) {
        autoAdjustCacheTime = enable;
    }

    public void setMaxAutoAdjustCacheTime(short time) {
        maxAutoAdjustCacheTime = time;
    }

    public void setMinAutoAdjustCacheTime(short time) {
        minAutoAdjustCacheTime = time;
    }

    public void setVideoBlockThreshold(short threshold) {
        videoBlockThreshold = threshold;
    }

    public void setConnectRetryCount(short count) {
        connectRetryCount = count;
    }

    public void setConnectRetryInterval(short interval) {
        connectRetryInterval = interval;
    }

    public void enableAEC(boolean enable) {
        enableAEC = enable;
    }

    public void setEnableMessage(boolean enable) {
        enableMessage = enable;
    }
}
