package com.lordaren.modular.component.login.login;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable logout arguments; only account is parcelled, extras stay local.
 */
public final class LoginBasic$LogoutArgs implements Parcelable {

    public volatile Bundle extras;
    public String account;


    /**
     * Double-checked lazy init backed by the volatile field, so every caller gets the same
     * non-null Bundle.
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
        dest.writeString(account);
    }

    public static final Creator<LoginBasic$LogoutArgs> CREATOR = new Creator<LoginBasic$LogoutArgs>() {
        @Override
        public LoginBasic$LogoutArgs createFromParcel(Parcel source) {
            LoginBasic$LogoutArgs logoutArgs = new LoginBasic$LogoutArgs();
            logoutArgs.account = source.readString();
            return logoutArgs;
        }

        @Override
        public LoginBasic$LogoutArgs[] newArray(int size) {
            return new LoginBasic$LogoutArgs[size];
        }
    };
}
