package com.lordaren.modular.component.login.login;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable carrying only a phone number; a null phoneNumber round-trips as null through
 * writeString/readString.
 */
public final class LoginBasic$RequestVerifyCodeArgs implements Parcelable {
    public String phoneNumber;

    public LoginBasic$RequestVerifyCodeArgs() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Single field, so the reader must consume exactly one string.
        dest.writeString(this.phoneNumber);
    }

    public static final Creator<LoginBasic$RequestVerifyCodeArgs> CREATOR = new Creator<LoginBasic$RequestVerifyCodeArgs>() {
        @Override
        public LoginBasic$RequestVerifyCodeArgs createFromParcel(Parcel source) {
            LoginBasic$RequestVerifyCodeArgs verifyCodeArgs = new LoginBasic$RequestVerifyCodeArgs();
            verifyCodeArgs.phoneNumber = source.readString();
            return verifyCodeArgs;
        }

        @Override
        public LoginBasic$RequestVerifyCodeArgs[] newArray(int size) {
            return new LoginBasic$RequestVerifyCodeArgs[size];
        }
    };
}
