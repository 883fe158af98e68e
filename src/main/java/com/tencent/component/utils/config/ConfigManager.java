/*
 * Holds settings in a Bundle that can cross process boundaries as a Parcelable. Only the bundle
 * goes into the parcel. The lock is not parceled, so every restored instance starts with a new,
 * unheld lock.
 */
package com.tencent.component.utils.config;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.concurrent.locks.ReentrantReadWriteLock;

public class ConfigManager implements Parcelable {
    public final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
    public final Bundle bundle;

    public ConfigManager() {
        this.bundle = new Bundle();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the bundle in the layout that readBundle expects in the Parcel constructor.
        bundle.writeToParcel(dest, flags);
    }

    public static final Parcelable.Creator<ConfigManager> CREATOR = new Parcelable.Creator<ConfigManager>() {
        @Override
        public ConfigManager createFromParcel(Parcel source) {
            return new ConfigManager(source);
        }

        @Override
        public ConfigManager[] newArray(int size) {
            return new ConfigManager[size];
        }
    };

    public ConfigManager(Parcel parcel) {
        Bundle bundle = parcel.readBundle();
        // If readBundle returns null, an empty Bundle is used instead, so the field is never null.
        this.bundle = bundle != null ? bundle : new Bundle();
    }
}
