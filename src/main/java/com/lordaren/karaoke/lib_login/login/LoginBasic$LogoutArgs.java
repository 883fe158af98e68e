/*
 * Names the account to log out; LoginManager.logout passes it to the service and
 * LogoutResultRunnable hands it to the manager's listener.
 */
package com.lordaren.karaoke.lib_login.login;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class LoginBasic$LogoutArgs implements Parcelable {
    public String account;

    public volatile Bundle extras;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Lazily creates one shared Bundle under the instance lock; later reads skip the lock through
     * the volatile field.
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
        // Only the account crosses the parcel, so extras set before sending are absent on the
        // receiving side.
        out.writeString(account);
    }

    public static final Creator<LoginBasic$LogoutArgs> CREATOR = new Creator<LoginBasic$LogoutArgs>() {

        @Override
        public LoginBasic$LogoutArgs createFromParcel(Parcel in) {
            LoginBasic$LogoutArgs args = new LoginBasic$LogoutArgs();
            args.account = in.readString();
            return args;
        }

        @Override
        public LoginBasic$LogoutArgs[] newArray(int size) {
            return new LoginBasic$LogoutArgs[size];
        }
    };
}
