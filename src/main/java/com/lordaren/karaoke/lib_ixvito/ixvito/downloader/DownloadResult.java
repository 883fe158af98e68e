/*
 * Carries the outcome of one download, keyed by a non-empty string, as a Parcelable built from
 * three nested Parcelable parts. Status holds state, result code and progress, Process holds byte
 * counts and speed, and Content holds the fetched resource's metadata. The outer writeToParcel
 * writes key and file path, then the three parts in turn, then checksum and remark, and the Parcel
 * constructor reads them back in that same order. A change on one side must be mirrored on the
 * other. The error and the task are never written, so both are null after a round trip.
 */
package com.lordaren.karaoke.lib_ixvito.ixvito.downloader;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import ixvito.base.download.engine.task.core.DownloadTask;

public final class DownloadResult implements Parcelable {

    /**
     * A new Status starts at state 2 with code 1, the same state finish sets. start moves it to
     * state 1.
     */
    public static final class Status implements Parcelable {

        public int state = 2;
        public int code = 1;
        public Throwable error = null;
        public int progress;

        public Status() {
        }

        public final void start() {
            state = 1;
        }

        /**
         * Sets state back to 2 and records the given code, while progress and error keep their
         * current values.
         */
        public final void finish(int code) {
            state = 2;
            this.code = code;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // With no Parcel it returns without writing anything.
            if (dest == null) {
                return;
            }
            dest.writeInt(state);
            dest.writeInt(code);
            dest.writeInt(progress);

            //error 不存储
        }

        /**
         * Reads state, code and progress in the order writeToParcel wrote them. With a null source
         * the field defaults stay in place, so state is 2 and code is 1.
         */
        public Status(Parcel source) {
            if (source == null) {
                return;
            }
            state = source.readInt();
            code = source.readInt();
            progress = source.readInt();

            //error 不存储
        }

        public static final Creator<Status> CREATOR = new Creator<Status>() {
            @Override
            public Status createFromParcel(Parcel source) {
                return new Status(source);
            }

            @Override
            public Status[] newArray(int size) {
                return new Status[size];
            }
        };

    }

    /**
     * Holds byte counts and transfer speed, each starting at 0 and written as three longs in field
     * order.
     */
    public static final class Process implements Parcelable {

        public long downloadedBytes;
        public long totalBytes;
        public long speedBytesPerSec;

        public Process() {
            this.downloadedBytes = 0;
            this.totalBytes = 0;
            this.speedBytesPerSec = 0;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            if (dest == null) {
                return;
            }
            dest.writeLong(downloadedBytes);
            dest.writeLong(totalBytes);
            dest.writeLong(speedBytesPerSec);
        }

        /**
         * With a null source all three values keep 0.
         */
        public Process(Parcel source) {
            if (source == null) {
                return;
            }
            downloadedBytes = source.readLong();
            totalBytes = source.readLong();
            speedBytesPerSec = source.readLong();
        }

        public static final Creator<Process> CREATOR = new Creator<Process>() {
            @Override
            public Process createFromParcel(Parcel source) {
                return new Process(source);
            }

            @Override
            public Process[] newArray(int size) {
                return new Process[size];
            }
        };

    }

    /**
     * Holds metadata of the downloaded resource, and the no-argument constructor sets each field
     * to null, 0 or false.
     */
    public static final class Content implements Parcelable {

        public String url;
        public String md5;
        public long totalBytes;
        public long downloadedBytes;
        public long lastModifiedMs;
        public boolean complete;
        public String contentType;
        public String contentTag;

        public Content() {
            this.url = null;
            this.md5 = null;
            this.totalBytes = 0;
            this.downloadedBytes = 0;
            this.lastModifiedMs = 0;
            this.complete = false;
            this.contentType = null;
            this.contentTag = null;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            if (dest == null) {
                return;
            }
            dest.writeString(url);
            dest.writeString(md5);
            dest.writeLong(totalBytes);
            dest.writeLong(downloadedBytes);
            dest.writeLong(lastModifiedMs);
            // Writes complete as int 1 or 0, and the reader takes only 1 as true.
            dest.writeInt(complete ? 1 : 0);
            dest.writeString(contentType);
            dest.writeString(contentTag);
        }

        /**
         * Reads two strings, three longs, an int and two more strings, in the exact order
         * writeToParcel wrote them. Reordering either side corrupts every field after the change.
         */
        public Content(Parcel source) {
            if (source == null) {
                return;
            }
            url = source.readString();
            md5 = source.readString();
            totalBytes = source.readLong();
            downloadedBytes = source.readLong();
            lastModifiedMs = source.readLong();
            complete = source.readInt() == 1;
            contentType = source.readString();
            contentTag = source.readString();
        }

        public static final Creator<Content> CREATOR = new Creator<Content>() {
            @Override
            public Content createFromParcel(Parcel source) {
                return new Content(source);
            }

            @Override
            public Content[] newArray(int size) {
                return new Content[size];
            }
        };

    }

    public String key;
    public String filePath;
    /**
     * The three parts are built up front so a fresh result never returns them as null. The Parcel
     * constructor replaces them with decoded copies.
     */
    public Status status = new Status();
    public Process process = new Process();
    public Content content = new Content();
    public DownloadTask task;
    public String checksum;
    public String remark;

    /**
     * TextUtils.isEmpty covers both null and "", so either one throws AssertionError, while a key
     * such as "a" is accepted.
     */
    public DownloadResult(String key) {
        if (TextUtils.isEmpty(key)) {
            throw new AssertionError();
        }
        this.key = key;
    }

    public Content getContent() {
        return content;
    }

    public String getChecksum() {
        return checksum;
    }

    public final String getKey() {
        return key;
    }

    public final void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getFilePath() {
        return this.filePath;
    }

    public DownloadTask getTask() {
        return task;
    }

    public Status getStatus() {
        return status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (dest == null) {
            return;
        }
        dest.writeString(key);
        dest.writeString(filePath);
        // Writes each part inline into the same Parcel, with no null marker, so status, process
        // and content must be non-null here.
        status.writeToParcel(dest, 0);
        process.writeToParcel(dest, 0);
        content.writeToParcel(dest, 0);
        dest.writeString(checksum);
        dest.writeString(remark);
    }

    /**
     * This path does not check the key. With a null source, key and the string fields stay null,
     * while status, process and content keep their fresh defaults.
     */
    public DownloadResult(Parcel source) {
        if (source == null) {
            return;
        }
        key = source.readString();
        filePath = source.readString();
        // Calls each nested CREATOR directly, so each part is read from the current Parcel
        // position, in the order writeToParcel wrote them.
        status = Status.CREATOR.createFromParcel(source);
        process = Process.CREATOR.createFromParcel(source);
        content = Content.CREATOR.createFromParcel(source);
        checksum = source.readString();
        remark = source.readString();
    }

    public static final Creator<DownloadResult> CREATOR = new Creator<DownloadResult>() {
        @Override
        public DownloadResult createFromParcel(Parcel source) {
            return new DownloadResult(source);
        }

        @Override
        public DownloadResult[] newArray(int size) {
            return new DownloadResult[size];
        }
    };

}
