package com.lordaren.modular.component.login.login;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable login arguments; extras are not parcelled and arrive null after unparcelling.
 */
public final class LoginBasic$LoginArgs implements Parcelable{

    public volatile Bundle extras;
    public String appId;
    public String account;
    public String token;

    /**
     * Double-checked lazy init, so concurrent callers share one Bundle and never see null.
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
        // Write order appId, account, token must stay identical to the read order in CREATOR.
        dest.writeString(appId);
        dest.writeString(account);
        dest.writeString(token);
    }

    public static final Creator<LoginBasic$LoginArgs> CREATOR = new Creator<LoginBasic$LoginArgs>() {
        @Override
        public LoginBasic$LoginArgs createFromParcel(Parcel source) {
            LoginBasic$LoginArgs loginArgs = new LoginBasic$LoginArgs();
            loginArgs.appId = source.readString();
            loginArgs.account = source.readString();
            loginArgs.token = source.readString();
            return loginArgs;
        }

        @Override
        public LoginBasic$LoginArgs[] newArray(int size) {
            return new LoginBasic$LoginArgs[size];
        }
    };
}
