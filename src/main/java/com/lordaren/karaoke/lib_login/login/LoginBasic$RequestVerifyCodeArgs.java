/*
 * Parcelable holder for the single phone number used to request a verification code; unlike the
 * other argument classes it has no extras Bundle.
 */
package com.lordaren.karaoke.lib_login.login;

import android.os.Parcel;
import android.os.Parcelable;

public final class LoginBasic$RequestVerifyCodeArgs implements Parcelable {
    public String phone;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // One string out, one string read back in createFromParcel; a null phone survives the
        // round trip as null.
        out.writeString(phone);
    }

    public static final Creator<LoginBasic$RequestVerifyCodeArgs> CREATOR = new Creator<LoginBasic$RequestVerifyCodeArgs>() {

        @Override
        public LoginBasic$RequestVerifyCodeArgs createFromParcel(Parcel in) {
            LoginBasic$RequestVerifyCodeArgs args = new LoginBasic$RequestVerifyCodeArgs();
            args.phone = in.readString();
            return args;
        }

        @Override
        public LoginBasic$RequestVerifyCodeArgs[] newArray(int size) {
            return new LoginBasic$RequestVerifyCodeArgs[size];
        }
    };
}
