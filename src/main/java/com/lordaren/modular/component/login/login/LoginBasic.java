/*
 * Four Parcelable argument holders for the login calls. Each keeps its values in public fields and
 * writes them in writeToParcel in a fixed order, and its CREATOR reads them back in that same
 * order into a new instance, so the two methods must change together. The three holders that have
 * extras create that Bundle lazily and never put it in the parcel. No holder checks its fields, so
 * null strings pass through as null.
 */
package com.lordaren.modular.component.login.login;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * The argument types of the login calls.
 */
public class LoginBasic {

    /**
     * Parcelable holder for auth arguments. Only the four strings and expireTime cross a parcel;
     * extras stays local and is null on the receiving side.
     */
    public static final class AuthArgs implements Parcelable {
        private volatile Bundle extras;
        public String appId;
        public String openId;
        public String accessToken;
        public String refreshToken;
        /**
         * A plain long with no range check; it is the only field that is not a string, and it is
         * parcelled last.
         */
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
            // Zero because only strings and a long are written, never file descriptors.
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
            // Written after the four strings, matching the readLong at the end of
            // createFromParcel.
            dest.writeLong(expireTime);
        }

        /**
         * Android looks up this public static field named CREATOR to rebuild instances from a
         * parcel.
         */
        public static final Creator<AuthArgs> CREATOR = new Creator<AuthArgs>() {
            @Override
            public AuthArgs createFromParcel(Parcel source) {
                // The new instance starts with extras null, and getExtras makes an empty Bundle on
                // first use, so anything put in extras before parcelling does not arrive.
                AuthArgs authArgs = new AuthArgs();
                authArgs.appId = source.readString();
                // Example: appId "a", accessToken "t" and openId "o" are written as a, t, o and
                // read back in that order into the same fields they came from.
                authArgs.accessToken = source.readString();
                authArgs.openId = source.readString();
                authArgs.refreshToken = source.readString();
                authArgs.expireTime = source.readLong();
                return authArgs;
            }

            @Override
            public AuthArgs[] newArray(int size) {
                // Returns an array of nulls of the requested size, as Parcelable.Creator expects
                // for typed arrays.
                return new AuthArgs[size];
            }
        };
    }

    /**
     * Parcelable login arguments; extras are not parcelled and arrive null after unparcelling.
     */
    public static final class LoginArgs implements Parcelable{

        private volatile Bundle extras;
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

        public static final Creator<LoginArgs> CREATOR = new Creator<LoginArgs>() {
            @Override
            public LoginArgs createFromParcel(Parcel source) {
                LoginArgs loginArgs = new LoginArgs();
                loginArgs.appId = source.readString();
                loginArgs.account = source.readString();
                // The token is read third; reading it any earlier would swap the account and token
                // values.
                loginArgs.token = source.readString();
                return loginArgs;
            }

            @Override
            public LoginArgs[] newArray(int size) {
                return new LoginArgs[size];
            }
        };
    }

    /**
     * Parcelable logout arguments; only account is parcelled, extras stay local.
     */
    public static final class LogoutArgs implements Parcelable {

        private volatile Bundle extras;
        /**
         * The only field that is parcelled.
         */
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
            // One string out and one string in: createFromParcel reads exactly this value.
            dest.writeString(account);
        }

        public static final Creator<LogoutArgs> CREATOR = new Creator<LogoutArgs>() {
            @Override
            public LogoutArgs createFromParcel(Parcel source) {
                LogoutArgs logoutArgs = new LogoutArgs();
                logoutArgs.account = source.readString();
                return logoutArgs;
            }

            @Override
            public LogoutArgs[] newArray(int size) {
                return new LogoutArgs[size];
            }
        };
    }

    /**
     * Parcelable carrying only a phone number; a null phoneNumber round-trips as null through
     * writeString/readString.
     */
    public static final class RequestVerifyCodeArgs implements Parcelable {
        public String phoneNumber;

        /**
         * The no-arg constructor CREATOR uses; it leaves phoneNumber null until the parcel value
         * is assigned.
         */
        public RequestVerifyCodeArgs() {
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

        public static final Creator<RequestVerifyCodeArgs> CREATOR = new Creator<RequestVerifyCodeArgs>() {
            @Override
            public RequestVerifyCodeArgs createFromParcel(Parcel source) {
                RequestVerifyCodeArgs verifyCodeArgs = new RequestVerifyCodeArgs();
                verifyCodeArgs.phoneNumber = source.readString();
                return verifyCodeArgs;
            }

            @Override
            public RequestVerifyCodeArgs[] newArray(int size) {
                return new RequestVerifyCodeArgs[size];
            }
        };
    }
}
