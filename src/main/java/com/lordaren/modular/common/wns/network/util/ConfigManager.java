/*
 * Wraps a Bundle so it can travel in a Parcel: writeToParcel writes only the bundle, and CREATOR
 * rebuilds an instance from it. The read-write lock is not written, so every instance, unparceled
 * copies included, gets its own lock.
 */
package com.lordaren.modular.common.wns.network.util;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.concurrent.locks.ReentrantReadWriteLock;

public class ConfigManager implements Parcelable {
    public static final Parcelable.Creator<ConfigManager> CREATOR = new Parcelable.Creator<ConfigManager>() {
        @Override
        public ConfigManager createFromParcel(Parcel in) {
            return new ConfigManager(in);
        }

        @Override
        public ConfigManager[] newArray(int size) {
            return new ConfigManager[size];
        }
    };
    public final Bundle bundle;
    public final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();

    public ConfigManager() {
        bundle = new Bundle();
    }

    public ConfigManager(Parcel in) {
        Bundle bundle = in.readBundle();
        // A null bundle read from the parcel becomes an empty one, so the bundle field is never
        // null.
        this.bundle = (bundle == null) ? new Bundle() : bundle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        bundle.writeToParcel(dest, flags);
    }
}
