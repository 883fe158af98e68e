/*
 * Holds the app id, account and password for a password login, parcelable so it can travel in
 * Bundles; LoginManager.login passes it to the service and LoginResultRunnable hands it back to
 * the LoginListener.
 */
package com.lordaren.karaoke.lib_login.login;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class LoginBasic$LoginArgs implements Parcelable {
    public String appId;
    public String account;
    public String password;

    public volatile Bundle extras;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Same double-checked lazy creation as the other argument classes; the volatile field makes
     * the unlocked first read valid.
     */
    public Bundle getExtras() {
        if (extras != null) {
            return extras;
        }

        synchronized (this) {
            if (extras != null) {
                return extras;
            }

            extras = new Bundle();
            return extras;
        }
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Write order must match the reads in createFromParcel; extras stays behind.
        out.writeString(appId);
        out.writeString(account);
        out.writeString(password);
    }

    public static final Creator<LoginBasic$LoginArgs> CREATOR = new Creator<LoginBasic$LoginArgs>() {

        @Override
        public LoginBasic$LoginArgs createFromParcel(Parcel in) {
            LoginBasic$LoginArgs args = new LoginBasic$LoginArgs();
            args.appId = in.readString();
            args.account = in.readString();
            args.password = in.readString();
            return args;
        }

        @Override
        public LoginBasic$LoginArgs[] newArray(int size) {
            return new LoginBasic$LoginArgs[size];
        }
    };
}
