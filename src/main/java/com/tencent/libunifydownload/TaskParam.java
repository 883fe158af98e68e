/*
 * Per-task download settings, built through the nested Builder: source url, target file, retries,
 * speed cap, priority, protocol, headers, byte range, timeouts and stream cache size. The Builder
 * constructor gives every field except url and filePath a default. The validating setters drop
 * empty or out-of-range input and keep the previous value; url() is the only setter that throws.
 * build() requires a url and, unless the task type is TASK_TYPE_STREAM_NO_FILE, a filePath; the
 * constructor then copies the values, turning HaystackType into its int code.
 */
package com.tencent.libunifydownload;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;

public class TaskParam {

    /**
     * Timeout bounds shared by the four timeout setters: 1000 to 2 * 60 * 1000 = 120000
     * milliseconds, inclusive.
     */
    public static final int KGDOWNLOAD_MIN_TIMEOUT_MS                = 1000;
    public static final int KGDOWNLOAD_MAX_TIMEOUT_MS                = 2 * 60 * 1000;
    /**
     * retryTime accepts 0 to 10 inclusive, so 0 is allowed.
     */
    public static final int KGDOWNLOAD_TASK_MIN_RETRY_TIME           = 0;
    public static final int KGDOWNLOAD_TASK_MAX_RETRY_TIME           = 10;
    /**
     * Floor for any speed cap other than -1: 32 * 1024 = 32768. maxDownloadSpeed ignores values
     * from 0 through 32767.
     */
    public static final int KGDOWNLOAD_TASK_MIN_DOWNLOAD_SPEED       = 32 * 1024; // 32KBps
    /**
     * Range accepted by maxStreamCacheSize: 32 * 1024 = 32768 up to 1024 * 1024 = 1048576.
     */
    public static final int KGDOWNLOAD_MIN_STREAM_CACHE_SIZE         = 32 * 1024;
    public static final int KGDOWNLOAD_MAX_STREAM_CACHE_SIZE         = 1024 * 1024;

    /**
     * Each enum below gives its constants an explicit int code, returned by getValue. The codes
     * start at 0 and follow declaration order, so here each code equals ordinal().
     */
    public static enum TaskType {
        TASK_TYPE_NORMAL(0),
        TASK_TYPE_STREAM(1),
        TASK_TYPE_STREAM_NO_FILE(2);

        private int value;

        TaskType(int val) {
            value = val;
        }

        public int getValue() {
            return value;
        }
    }

    public static enum HaystackType {
        HAYSTACK_TYPE_NONE(0),
        HAYSTACK_TYPE_NORMAL(1),
        HAYSTACK_TYPE_BACKUP(2);

        private int value;

        HaystackType(int val) {
            value = val;
        }

        public int getValue() {
            return value;
        }
    }

    public static enum TaskPriority {
        /**
         * Codes rise as the named priority falls, from 0 for VERYHIGH to 3 for LOW; the builder
         * default is NORMAL, code 2.
         */
        TASK_PRIOTITY_VERYHIGH(0),
        TASK_PRIOTITY_HIGH(1),
        TASK_PRIOTITY_NORMAL(2),
        TASK_PRIOTITY_LOW(3);

        private int value;

        TaskPriority(int val) {
            value = val;
        }

        public int getValue() {
            return value;
        }
    }

    public static enum ProtoType {
        PROTO_TYPE_TCP(0),
        PROTO_TYPE_QUIC(1),
        PROTO_TYPE_QUIC_TCP(2);

        private int value;

        ProtoType(int val) {
            value = val;
        }

        public int getValue() {
            return value;
        }
    }

    public final String  url;
    public final String  filePath;
    public final int     retryTime;
    public final String  taskTag;
    public final long    maxDownloadSpeed;
    public final TaskPriority priority;
    /**
     * Stored as the HaystackType code rather than as the enum, unlike priority, protoType and
     * taskType.
     */
    public final int haystackType;
    public final ProtoType protoType;
    public final boolean enableP2P;
    public final boolean isMultiSock;
    public final boolean isOnlyParseIpv4;
    public final boolean noTmpFile;
    public final Map.Entry<Long,Long> downloadRange;
    public final HashMap<String, String> headers;
    public final TaskType taskType;
    public final int connectTimeoutMS;
    public final int dnsTimeoutMS;
    public final int sendTimeoutMS;
    public final int recvTimeoutMS;
    public final long maxStreamCacheSize;

    public TaskParam(Builder builder) {
        this.url                = builder.url;
        this.filePath           = builder.filePath;
        this.taskTag            = builder.taskTag;
        this.priority           = builder.priority;
        this.retryTime          = builder.retryTime;
        this.maxDownloadSpeed   = builder.maxDownloadSpeed;
        this.isMultiSock        = builder.isMultiSock;
        this.isOnlyParseIpv4    = builder.isOnlyParseIpv4;
        this.protoType          = builder.protoType;
        // Assigns the builder's map itself, not a copy. Calls to header() or headers() on the same
        // builder after build() therefore also change this TaskParam's headers.
        this.headers            = builder.headers;
        this.downloadRange      = builder.downloadRange;
        this.dnsTimeoutMS       = builder.dnsTimeoutMS;
        this.connectTimeoutMS   = builder.connectTimeoutMS;
        this.sendTimeoutMS      = builder.sendTimeoutMS;
        this.recvTimeoutMS      = builder.recvTimeoutMS;
        this.enableP2P          = builder.enableP2P;
        // haystackType must be non-null here because getValue() is called on it; the builder
        // default is HAYSTACK_TYPE_NONE, code 0.
        this.haystackType       = builder.haystackType.getValue();
        this.noTmpFile          = builder.noTmpFile;
        this.taskType           = builder.taskType;
        this.maxStreamCacheSize = builder.maxStreamCacheSize;
    }

    public static class Builder {
        public String  url;
        public String  filePath;
        public int     retryTime;
        public String  taskTag;
        public long    maxDownloadSpeed;
        public TaskPriority priority;
        public HaystackType haystackType;
        public ProtoType protoType;
        public boolean enableP2P;
        public boolean isMultiSock;
        public boolean isOnlyParseIpv4;
        public boolean noTmpFile;
        public Map.Entry<Long, Long> downloadRange;
        public HashMap<String, String> headers;
        public TaskType taskType;
        public int dnsTimeoutMS;
        public int connectTimeoutMS;
        public int sendTimeoutMS;
        public int recvTimeoutMS;
        public long maxStreamCacheSize;

        /**
         * Sets every default except url and filePath: NORMAL priority, retryTime 2,
         * maxDownloadSpeed -1, isMultiSock true, TCP, an empty header map, range (0, -1), an empty
         * taskTag, P2P and noTmpFile off, and TASK_TYPE_NORMAL.
         */
        public Builder() {
            this.haystackType       = HaystackType.HAYSTACK_TYPE_NONE;
            this.priority           = TaskPriority.TASK_PRIOTITY_NORMAL;
            this.retryTime          = 2;
            this.maxDownloadSpeed   = -1;
            this.isMultiSock        = true;
            this.isOnlyParseIpv4    = false;
            this.protoType          = ProtoType.PROTO_TYPE_TCP;
            this.headers            = new HashMap<String, String>();
            this.downloadRange      = new AbstractMap.SimpleEntry<Long, Long>(0L, -1L);
            // 10 * 1000 = 10000 ms for each timeout, inside the 1000..120000 range that the
            // setters enforce.
            this.dnsTimeoutMS       = 10 * 1000;// 10S
            this.connectTimeoutMS   = 10 * 1000;// 10S
            this.sendTimeoutMS      = 10 * 1000;// 10S
            this.recvTimeoutMS      = 10 * 1000;// 10S
            this.taskTag            = "";
            this.enableP2P          = false;
            this.haystackType       = HaystackType.HAYSTACK_TYPE_NONE;
            this.noTmpFile          = false;
            this.taskType           = TaskType.TASK_TYPE_NORMAL;
            // 128 * 1024 = 131072, within the 32768..1048576 range accepted by maxStreamCacheSize.
            this.maxStreamCacheSize = 128 * 1024;
        }

        public Builder url(String url) {
            // Empty strings also throw NullPointerException here, whereas build() throws
            // IllegalStateException if url was never set.
            if (url == null || url.length() == 0) {
                throw new NullPointerException("url == null or url length is 0.");
            }

            this.url = url;
            return this;
        }

        public Builder filePath(String filePath) {
            // Null or empty input is ignored rather than rejected. An unset filePath therefore
            // surfaces only when build() runs for a task type other than TASK_TYPE_STREAM_NO_FILE.
            if (filePath == null || filePath.length() == 0) {
                return this;
            }

            this.filePath = filePath;
            return this;
        }

        public Builder priority(final TaskPriority priority) {
            this.priority = priority;
            return this;
        }

        public Builder haystackType(HaystackType haystackType) {
            this.haystackType = haystackType;
            return this;
        }

        public Builder protoType(final ProtoType protoType) {
            this.protoType = protoType;
            return this;
        }

        public Builder multiSock(final boolean isMultiSock) {
            this.isMultiSock = isMultiSock;
            return this;
        }

        public Builder onlyParseIpv4(final boolean isOnlyParseIpv4) {
            this.isOnlyParseIpv4 = isOnlyParseIpv4;
            return this;
        }
        
        public Builder noTmpFile(final boolean noTmpFile) {
            this.noTmpFile = noTmpFile;
            return this;
        }

        /**
         * Entries with a null or empty key or value are dropped, and a repeated key replaces the
         * earlier value because the map is a HashMap.
         */
        public Builder header(String key, String value) {
            if (key == null || key.length() == 0) {
                return this;
            }

            if (value == null || value.length() == 0) {
                return this;
            }

            this.headers.put(key, value);
            return this;
        }

        /**
         * Merges into the existing map instead of replacing it, so headers set earlier survive
         * unless the same key appears here. Invalid entries are skipped one by one, as in
         * header().
         */
        public Builder headers(final HashMap<String, String> headers) {
            if (headers == null) {
                return this;
            }

            for(HashMap.Entry<String, String> entry : headers.entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();

                if (key == null || key.length() == 0) {
                    continue;
                }

                if (value == null || value.length() == 0) {
                    continue;
                }

                this.headers.put(key, value);
            }

            return this;
        }

        /**
         * Stored as given, with no check on either of the two values.
         */
        public Builder downloadRange(final Map.Entry<Long, Long> downloadRange) {
            this.downloadRange = downloadRange;
            return this;
        }

        public Builder retryTime(int retryTime) {
            // Out-of-range input keeps the previous value: retryTime(11) leaves the default of 2,
            // while retryTime(0) stores 0.
            if (retryTime < KGDOWNLOAD_TASK_MIN_RETRY_TIME ||
                retryTime > KGDOWNLOAD_TASK_MAX_RETRY_TIME) {
                return this;
            }

            this.retryTime = retryTime;
            return this;
        }

        public Builder taskTag(final String taskTag) {
            if (taskTag == null) {
                return this;
            }

            this.taskTag = taskTag;
            return this;
        }

        public Builder maxDownloadSpeed(final long maxSpeed) {
            // -1 passes both checks and is stored, and -2 returns here. 1000 fails the next check
            // and returns, while 32768 and above are stored.
            if (maxSpeed < -1) {
                return this;
            }

            if (maxSpeed != -1 && maxSpeed < KGDOWNLOAD_TASK_MIN_DOWNLOAD_SPEED) {
                return this;
            } else {
                this.maxDownloadSpeed = maxSpeed;
            }
            return this;
        }

        public Builder dnsTimeoutMS(final int dnsTimeoutMS) {
            // All four timeouts follow the same rule: dnsTimeoutMS(500) or dnsTimeoutMS(200000) is
            // ignored and the 10000 default stays.
            if (dnsTimeoutMS < KGDOWNLOAD_MIN_TIMEOUT_MS ||
                dnsTimeoutMS > KGDOWNLOAD_MAX_TIMEOUT_MS) {
                return this;
            }

            this.dnsTimeoutMS = dnsTimeoutMS;
            return this;
        }

        public Builder connectTimeoutMS(final int connectTimeoutMS) {
            if (connectTimeoutMS < KGDOWNLOAD_MIN_TIMEOUT_MS ||
                connectTimeoutMS > KGDOWNLOAD_MAX_TIMEOUT_MS) {
                return this;
            }

            this.connectTimeoutMS = connectTimeoutMS;
            return this;
        }

        public Builder sendTimeoutMS(final int sendTimeoutMS) {
            if (sendTimeoutMS < KGDOWNLOAD_MIN_TIMEOUT_MS ||
                sendTimeoutMS > KGDOWNLOAD_MAX_TIMEOUT_MS) {
                return this;
            }

            this.sendTimeoutMS = sendTimeoutMS;
            return this;
        }

        public Builder recvTimeoutMS(final int recvTimeoutMS) {
            if (recvTimeoutMS < KGDOWNLOAD_MIN_TIMEOUT_MS ||
                recvTimeoutMS > KGDOWNLOAD_MAX_TIMEOUT_MS) {
                return this;
            }

            this.recvTimeoutMS = recvTimeoutMS;
            return this;
        }

        public Builder enableP2P(final boolean enableP2P) {
            this.enableP2P = enableP2P;
            return this;
        }

        public Builder taskType(final TaskType taskType) {
            this.taskType = taskType;
            return this;
        }

        public Builder maxStreamCacheSize(final long maxRingSize) {
            // Values outside 32768..1048576 are ignored: 16384 or 2097152 keeps the previous size,
            // which is 131072 by default.
            if (maxRingSize < KGDOWNLOAD_MIN_STREAM_CACHE_SIZE ||
                maxRingSize > KGDOWNLOAD_MAX_STREAM_CACHE_SIZE) {
                return this;
            }

            this.maxStreamCacheSize = maxRingSize;
            return this;
        }

        public TaskParam build() {
            // Checks url first, then filePath. A missing filePath is allowed only for
            // TASK_TYPE_STREAM_NO_FILE, so a TASK_TYPE_STREAM task with only a url set still
            // fails.
            if (this.url == null || this.url.length() == 0) {
                throw new IllegalStateException("url == null or url length is 0.");
            }

            if ((this.filePath == null || this.filePath.length() == 0) &&
                this.taskType != TaskType.TASK_TYPE_STREAM_NO_FILE) {
                throw new IllegalStateException("filePath == null or filePath length is 0.");
            }

            return new TaskParam(this);
        }
    }
}
