/*
 * Carries an authorization request (app id, account, access and refresh tokens, expiry) as a
 * Parcelable, plus an in-memory extras Bundle; LoginManager.authorize hands it to the login
 * service.
 */
package com.lordaren.karaoke.lib_login.login;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class LoginBasic$AuthArgs implements Parcelable {
    public String appId;
    public String account;
    public String accessToken;
    public String refreshToken;
    public long expireTime;

    /**
     * volatile so the unlocked first read in getExtras sees a Bundle fully published by another
     * thread.
     */
    public volatile Bundle extras;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Double-checked lazy creation: concurrent first callers all get the same Bundle, and later
     * calls skip the lock.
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
        // extras is not written, so a copy rebuilt by CREATOR starts with null extras; field order
        // here must match createFromParcel.
        out.writeString(appId);
        out.writeString(account);
        out.writeString(accessToken);
        out.writeString(refreshToken);
        out.writeLong(expireTime);
    }

    public static final Creator<LoginBasic$AuthArgs> CREATOR = new Creator<LoginBasic$AuthArgs>() {

        @Override
        public LoginBasic$AuthArgs createFromParcel(Parcel in) {
            LoginBasic$AuthArgs args = new LoginBasic$AuthArgs();
            args.appId = in.readString();
            args.account = in.readString();
            args.accessToken = in.readString();
            args.refreshToken = in.readString();
            args.expireTime = in.readLong();
            return args;
        }

        @Override
        public LoginBasic$AuthArgs[] newArray(int size) {
            return new LoginBasic$AuthArgs[size];
        }
    };
}
