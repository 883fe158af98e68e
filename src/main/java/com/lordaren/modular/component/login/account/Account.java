/*
 * Account record keyed by a non-null id, with a type and a lazily created Extras map of
 * string-keyed values. It can be copied, merged via copyFrom from another account with the same
 * id, and moved through Java Externalizable streams and Android Parcels. Each of these paths
 * writes and reads the id, type and extras in that same order.
 */
package com.lordaren.modular.component.login.account;

import android.os.Parcel;
import android.os.Parcelable;

import assertion.Assertions;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

public class Account implements Externalizable, Parcelable {
    private static final long serialVersionUID = -1197179263614315075L;
    private String				mId;
    private String				mType;
    /**
     * Volatile so that the double-checked creation in getOrCreateExtras publishes a fully built
     * Extras to other threads; it may stay null until first requested.
     */
    private volatile Extras mExtras;

    public Account() {
        this("", null);
    }

    public final Extras getOrCreateExtras() {
        if (mExtras == null) {
            synchronized (Account.this) {
                if (mExtras == null) {
                    mExtras = new Extras();
                }
            }
        }
        return mExtras;
    }

    /**
     * Returns false for an account with a different id. Otherwise it takes the other account's
     * type and replaces this extras' contents only when the other has extras, so a source without
     * extras leaves the current extras as they are.
     */
    public boolean copyFrom(Account account) {
        if (!mId.equals(account.mId)) {
            return false;
        }
        mType = account.mType;
        if (account.mExtras != null) {
            Extras extras = getOrCreateExtras();
            extras.clear();
            extras.putAll(account.mExtras);
        }
        return true;
    }

    /**
     * Must read in the exact order writeExternal writes; the Externalizable contract also needs
     * the public no-arg constructor.
     */
    @Override
    public void readExternal(ObjectInput objectInput) throws IOException, ClassNotFoundException {
        this.mId = (String) objectInput.readObject();
        this.mType = (String) objectInput.readObject();
        this.mExtras = (Extras) objectInput.readObject();
    }

    @Override
    public void writeExternal(ObjectOutput objectOutput) throws IOException {
        objectOutput.writeObject(this.mId);
        objectOutput.writeObject(this.mType);
        objectOutput.writeObject(this.mExtras);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mId);
        dest.writeString(mType);
        // Extras is written as a Parcelable, so a null mExtras is written as null and comes back
        // null from the Parcel constructor.
        dest.writeParcelable(mExtras, flags);
    }

    public static final Creator<Account> CREATOR = new Creator<Account>() {
        public Account createFromParcel(Parcel source) {
            return new Account(source);
        }

        public Account[] newArray(int size) { return new Account[size]; }
    };

    public Account(String id, String type) {
        Assertions.assertTrue(id != null);
        this.mId = id;
        this.mType = type;
    }

    public Account(Account account) {
        this.mId = account.mId;
        this.mType = account.mType;
        if (account.mExtras != null) {
            // Entries are put into this account's own Extras map, so later puts on either account
            // do not show up in the other.
            Extras extras = getOrCreateExtras();
            extras.clear();
            extras.putAll(account.mExtras);
        }
    }

    public Account(Parcel source) {
        this.mId = source.readString();
        this.mType = source.readString();
        this.mExtras = source.readParcelable(Extras.class.getClassLoader());
    }

    public String getId() {
        return this.mId;
    }

    public String getType() { return this.mType; }

    /**
     * Never returns null: it creates empty extras if none exist, which also changes what gets
     * serialized afterwards.
     */
    public Extras getExtras() {
        return getOrCreateExtras();
    }

    public static final class Extras extends Pack<String> implements Parcelable {
        private static final long serialVersionUID = -9208786116338714956L;
        public Extras() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes the live backing map from Pack; the Parcel constructor reads it straight back
            // into a fresh map.
            dest.writeMap(getMap());
        }

        public static final Creator<Extras> CREATOR = new Creator<Extras>() {
            public Extras createFromParcel(Parcel source) {
                return new Extras(source);
            }

            public Extras[] newArray(int size) { return new Extras[size]; }
        };

        public Extras(Parcel source) {
            source.readMap(this.getMap(), Extras.class.getClassLoader());
        }
    }
}
