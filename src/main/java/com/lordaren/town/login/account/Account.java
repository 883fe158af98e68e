/*
 * Holds an id, a type and a lazily created string-keyed Extras bag, and can be written both to
 * Java Externalizable streams and to Android Parcels. Both formats write id, then type, then
 * extras, and each reader must keep that order. mergeFrom and the copy constructor replace this
 * account's type and extras with another's; mergeFrom does so only when the ids match. Extras is
 * created on demand by ensureExtras with double-checked locking, so mExtras may stay null until
 * first accessed.
 */
package com.lordaren.town.login.account;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.component.utils.Pack;

import lib.base.common.util.AssertUtil;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

public class Account implements Externalizable, Parcelable {
    /**
     * Used by typed parcel reads to rebuild an Account from the fields writeToParcel wrote.
     */
    public static final Parcelable.Creator<Account> CREATOR = new Parcelable.Creator<Account>() {
        @Override
        public Account createFromParcel(Parcel in) {
            return new Account(in);
        }

        @Override
        public Account[] newArray(int size) {
            return new Account[size];
        }
    };
    /**
     * Changing this value breaks reading Account objects serialized with the current value.
     */
    private static final long serialVersionUID = -1197179263614315075L;
    public String mId;
    public String mType;
    /**
     * Volatile so that the double-checked locking in ensureExtras publishes a fully built Extras
     * to other threads.
     */
    public volatile Extras mExtras;

    public Account() {
        // Public no-arg constructor that Externalizable deserialization needs; it uses an empty id
        // because the two-argument constructor requires a non-null id.
        this("", null);
    }

    public Extras getExtras() {
        return ensureExtras();
    }

    public String getId() {
        return mId;
    }

    public String getType() {
        return mType;
    }

    /**
     * The unsynchronized check avoids locking once extras exist; the second check inside the lock
     * stops two threads from each creating a bag.
     */
    public final Extras ensureExtras() {
        if (mExtras == null) {
            synchronized (this) {
                if (mExtras == null) {
                    mExtras = new Extras();
                }
            }
        }
        return mExtras;
    }

    /**
     * Returns false with no changes when the ids differ. Otherwise the type is always overwritten,
     * even with null. Only when other has extras are this account's extras cleared and refilled,
     * so keys absent in other are dropped; when other has none, the existing extras are kept.
     */
    public boolean mergeFrom(Account other) {
        if (!mId.equals(other.mId)) {
            return false;
        }
        mType = other.mType;
        if (other.mExtras != null) {
            Extras myExtras = ensureExtras();
            myExtras.clear();
            myExtras.putAll(other.mExtras);
        }
        return true;
    }

    @Override
    public void readExternal(ObjectInput input) throws IOException, ClassNotFoundException {
        mId = (String) input.readObject();
        mType = (String) input.readObject();
        // May be null, because writeExternal writes mExtras as it stands.
        mExtras = (Extras) input.readObject();
    }

    @Override
    public void writeExternal(ObjectOutput output) throws IOException {
        output.writeObject(mId);
        output.writeObject(mType);
        output.writeObject(mExtras);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mId);
        dest.writeString(mType);
        // A null mExtras is written as a null parcelable and comes back as null through the Parcel
        // constructor.
        dest.writeParcelable(mExtras, flags);
    }

    public Account(String id, String type) {
        // The id must be non-null, because mergeFrom calls equals on it.
        AssertUtil.assertTrue(id != null);

        this.mId = id;
        this.mType = type;
    }

    public Account(Account other) {
        this.mId = other.mId;
        this.mType = other.mType;
        // Entries are copied into this account's own new bag rather than sharing other's Extras
        // instance, so later edits to one bag do not appear in the other.
        if (other.mExtras != null) {
            Extras myExtras = ensureExtras();
            myExtras.clear();
            myExtras.putAll(other.mExtras);
        }
    }

    public Account(Parcel in) {
        this.mId = in.readString();
        this.mType = in.readString();
        // Passes Extras' class loader so that Extras' CREATOR can be found.
        this.mExtras = ((Extras) in.readParcelable(Extras.class.getClassLoader()));
    }

    /**
     * Parcels as a plain map: writeToParcel writes the map from getMap, and the Parcel constructor
     * reads the entries back into that same map.
     */
    public static final class Extras extends Pack<String> implements Parcelable {
        private static final long serialVersionUID = -9208786116338714956L;
        public static final Parcelable.Creator<Extras> CREATOR = new Parcelable.Creator<Extras>() {
            @Override
            public Account.Extras createFromParcel(Parcel in) {
                return new Account.Extras(in);
            }

            @Override
            public Account.Extras[] newArray(int size) {
                return new Account.Extras[size];
            }
        };

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeMap(getMap());
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public Extras() {
        }

        public Extras(Parcel in) {
            in.readMap(getMap(), Extras.class.getClassLoader());
        }
    }
}
