package com.lordaren.modular.component.login.login;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable holder for auth arguments. Only the four strings and expireTime cross a parcel;
 * extras stays local and is null on the receiving side.
 */
public final class LoginBasic$AuthArgs implements Parcelable {
    public volatile Bundle extras;
    public String appId;
    public String openId;
    public String accessToken;
    public String refreshToken;
    public long expireTime;


    /**
     * Lazily creates extras with double-checked locking; the volatile field lets the unlocked
     * first read see a fully built Bundle.
     */
    public Bundle getExtras() {
        if (extras != null)
            return extras;
        synchronized (this) {
            if (extras != null)
                return extras;
            else
                return extras = new Bundle();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order must match createFromParcel exactly; accessToken is written before openId,
        // so swapping either side mixes the two values.
        dest.writeString(appId);
        dest.writeString(accessToken);
        dest.writeString(openId);
        dest.writeString(refreshToken);
        dest.writeLong(expireTime);
    }

    public static final Creator<LoginBasic$AuthArgs> CREATOR = new Creator<LoginBasic$AuthArgs>() {
        @Override
        public LoginBasic$AuthArgs createFromParcel(Parcel source) {
            LoginBasic$AuthArgs authArgs = new LoginBasic$AuthArgs();
            authArgs.appId = source.readString();
            authArgs.accessToken = source.readString();
            authArgs.openId = source.readString();
            authArgs.refreshToken = source.readString();
            authArgs.expireTime = source.readLong();
            return authArgs;
        }

        @Override
        public LoginBasic$AuthArgs[] newArray(int size) {
            return new LoginBasic$AuthArgs[size];
        }
    };
}
