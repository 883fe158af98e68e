/*
 * Holds the download library's startup settings, filled through the nested Builder and fixed by
 * build(). Setters guard their input in two ways: the task-count limits and the three identity
 * strings throw on bad input, while the other checked setters silently keep their previous value.
 * build() insists on non-empty udid, QUA and uid, and the constructor then copies every builder
 * field.
 */
package com.tencent.libunifydownload;

import android.os.Build;

import java.util.Objects;

import deviceinfo.BuildInfo;

public class InitParam {

    public static enum RunMode {
        /**
         * Each mode carries its own numeric code, returned by getValue: 1 for foreground and 2 for
         * background. This code differs from ordinal(), which starts at 0.
         */
        RM_FOREGROUND(1), RM_BACKGROUND(2);

        private int value;

        RunMode(int val) {
            value = val;
        }

        public int getValue() {
            return value;
        }
    }


    /**
     * Bounds for both maxDownloadingTasks and maxEmerDownloadingTasks in Builder; a value outside
     * 1..20 makes those setters throw IllegalArgumentException.
     */
    public static final int   KGDOWNLOAD_MIN_DOWNLOADING_TASKS = 1;
    public static final int   KGDOWNLOAD_MAX_DOWNLOADING_TASKS = 20;
    /**
     * Bounds for Builder.maxAllTasks, 10 to 100 * 1024 = 102400 inclusive; a value outside this
     * range is ignored rather than rejected.
     */
    public static final long  KGDOWNLOAD_MIN_ALL_TASKS = 10;
    public static final long  KGDOWNLOAD_MAX_ALL_TASKS = 100 * 1024;
    /**
     * Floor for any cap other than -1: 32 * 1024 = 32768 bytes per second.
     * Builder.maxDownloadSpeed ignores values from 0 to 32767.
     */
    public static final long  KGDOWNLOAD_TASK_MIN_DOWNLOAD_SPEED = 32 * 1024;// 32KBps

    public final RunMode    runMode;
    public final int        maxDownloadingTasks;
    public final int        maxEmerDownloadingTasks;
    public final int        maxAllTasks;
    public final long       maxDownloadSpeed;

    public final int        appID;
    public final String     udid;
    public final String     QUA;
    public final String     uid;

    public final String     deviceProduct;
    public final String     deviceType;
    public final String     osVersion;

    public final String     logConfigPath;
    public final boolean    isUseHttpDNS;
    public final int        haystackFileMaxSize;

    public final IDownloadLogEvent logEvent;
    public final IDownloadCallbackRunner callbackRunner;
    public final int reportSample;

    /**
     * Left non-final so it can be assigned after construction. The constructor starts it as an
     * empty string because the builder has no such field.
     */
    public String           documentPath;

    /**
     * Copies the builder's values without checking them, so only build() enforces the required
     * udid, QUA and uid; calling this constructor directly skips those checks.
     */
    public InitParam(InitParam.Builder builder) {
        this.appID                = builder.appID;
        this.udid                 = builder.udid;
        this.QUA                  = builder.QUA;
        this.uid                  = builder.uid;
        this.runMode              = builder.runMode;
        this.maxDownloadingTasks  = builder.maxDownloadingTasks;
        this.maxEmerDownloadingTasks = builder.maxEmerDownloadingTasks;
        this.maxDownloadSpeed     = builder.maxDownloadSpeed;
        this.logConfigPath        = builder.logConfigPath;
        this.logEvent             = builder.logEvent;
        this.callbackRunner       = builder.callbackRunner;
        this.maxAllTasks          = builder.maxAllTasks;
        this.isUseHttpDNS         = builder.isUseHttpDNS;
        this.reportSample         = builder.reportSample;
        // These device fields come from the running device, not from the builder: manufacturer and
        // model through BuildInfo, and the OS release through android.os.Build.
        this.deviceProduct        = BuildInfo.getManufacturer();
        this.deviceType           = BuildInfo.getModel();
        this.osVersion            = android.os.Build.VERSION.RELEASE;
        this.documentPath         = "";
        this.haystackFileMaxSize  = builder.haystackFileMaxSize;
    }

    public static class Builder {
        public RunMode         runMode;
        /**
         * Defaults that apply when no setter is called: 5 concurrent downloads, 10 emergency
         * downloads, a speed cap of -1 and 1000 total tasks. reportSample 20, HTTP DNS off and
         * haystack size 0 are set below.
         */
        public int             maxDownloadingTasks = 5;
        public int             maxEmerDownloadingTasks = 10;

        public long            maxDownloadSpeed = -1;
        public int             maxAllTasks = 1000;

        public int             appID;
        public String          udid;
        public String          QUA;
        public String          uid;

        public String          logConfigPath;
        public IDownloadLogEvent logEvent;
        public IDownloadCallbackRunner callbackRunner;
        public int             reportSample = 20;
        public boolean         isUseHttpDNS = false;

        public int             haystackFileMaxSize = 0;


        public Builder() {
            runMode = RunMode.RM_FOREGROUND;
            logEvent = null;
        }

        public Builder runMode(final RunMode runMode) {
            this.runMode = runMode;
            return this;
        }

        public Builder maxDownloadingTasks(final int downloadingTasks) {
            // Unlike most setters here, an out-of-range count throws instead of being ignored; for
            // example, 0 or 21 throws, while 20 is stored.
            if (downloadingTasks < KGDOWNLOAD_MIN_DOWNLOADING_TASKS ||
                downloadingTasks > KGDOWNLOAD_MAX_DOWNLOADING_TASKS) {
                throw new IllegalArgumentException("unexpected downloadingTasks: " + downloadingTasks);
            }

            this.maxDownloadingTasks = downloadingTasks;
            return this;
        }

        public Builder maxEmerDownloadingTasks(final int emerDownloadingTasks) {
            if (emerDownloadingTasks < KGDOWNLOAD_MIN_DOWNLOADING_TASKS ||
                emerDownloadingTasks > KGDOWNLOAD_MAX_DOWNLOADING_TASKS) {
                throw new IllegalArgumentException("unexpected emerDownloadingTasks: " + emerDownloadingTasks);
            }
            this.maxEmerDownloadingTasks = emerDownloadingTasks;
            return this;
        }

        public Builder udid(final String udid) {
            // Null throws NullPointerException here, but an empty string passes and is rejected
            // only later, by build(). QUA and uid follow the same pattern.
            Objects.requireNonNull(udid, "udid == null");
            this.udid = udid;
            return this;
        }

        public Builder QUA(final String QUA) {
            Objects.requireNonNull(QUA, "qua == null");
            this.QUA = QUA;
            return this;
        }

        public Builder uid(final String uid) {
            Objects.requireNonNull(uid, "uid == null");
            this.uid = uid;
            return this;
        }

        public Builder appID(final int appID) {
            this.appID = appID;
            return this;
        }

        public Builder callbackRunner(final IDownloadCallbackRunner cbRunner) {
            // A null runner is ignored, keeping whatever runner was set before; logConfigPath and
            // logEvent treat null the same way.
            if (cbRunner == null) {
                return this;
            }

            this.callbackRunner = cbRunner;
            return this;
        }

        public Builder haystackFileMaxSize(final int fileSize) {
            if (fileSize > 0) {
                this.haystackFileMaxSize = fileSize;
            }
            return this;
        }

        public Builder logConfigPath(final String logConfigFile) {
            if (logConfigFile == null) {
                return this;
            }

            this.logConfigPath = logConfigFile;
            return this;
        }

        public Builder logEvent(final IDownloadLogEvent logEvent) {
            if (logEvent == null) {
                return this;
            }

            this.logEvent = logEvent;
            return this;
        }

        public Builder maxAllTasks(final int maxAllTasks) {
            // Out-of-range input is silently dropped: maxAllTasks(5) keeps the previous value,
            // 1000 by default, while maxAllTasks(10) is stored.
            if (maxAllTasks >= KGDOWNLOAD_MIN_ALL_TASKS &&
                maxAllTasks <= KGDOWNLOAD_MAX_ALL_TASKS) {
                this.maxAllTasks = maxAllTasks;
            }
            return this;
        }

        public Builder maxDownloadSpeed(final long maxSpeed) {
            // Only -1 or values of at least 32768 are accepted. Both -2 and 16384 return early and
            // keep the current value, while -1 and 65536 are stored.
            if (maxSpeed < -1) {
                return this;
            }

            if(maxSpeed != -1 && maxSpeed < KGDOWNLOAD_TASK_MIN_DOWNLOAD_SPEED) {
                return this;
            } else {
                this.maxDownloadSpeed = maxSpeed;
            }

            return this;
        }

        public Builder reportSample(final int sample) {
            if (sample >= 1 && sample <= 10000) {
                this.reportSample = sample;
            }
            return this;
        }

        public Builder useHttpDNS(final boolean useHttpDNS) {
            this.isUseHttpDNS = useHttpDNS;
            return this;
        }

        public InitParam build() {
            // The checks run in the order udid, QUA, uid, so the first missing value is the one
            // reported. Each check fails on null or empty with IllegalStateException.
            if (this.udid == null || this.udid.length() == 0) {
                throw new IllegalStateException("udid == null or udid length is 0.");
            }

            if (this.QUA == null || this.QUA.length() == 0) {
                throw new IllegalStateException("QUA == null or QUA length is 0.");
            }

            if (this.uid == null || this.uid.length() == 0) {
                throw new IllegalStateException("uid == null or uid length is 0.");
            }

            return new InitParam(this);
        }
    }
}
