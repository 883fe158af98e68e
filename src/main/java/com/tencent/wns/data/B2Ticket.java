/*
 * Parcelable ticket keyed by a long uin that carries three byte arrays plus version and flags
 * ints. It is built empty for unparcelling, or from a uin and the three arrays. The read and write
 * methods share one fixed field order.
 */
package com.tencent.wns.data;

import android.os.Parcel;
import android.os.Parcelable;

import app.io2.IoUtils;

public final class B2Ticket implements Parcelable {
    public static final Creator<B2Ticket> CREATOR = new Creator<B2Ticket>() {
        public B2Ticket createFromParcel(Parcel in) {
            B2Ticket b2 = new B2Ticket();
            b2.readFromParcel(in);
            return b2;
        }

        public B2Ticket[] newArray(int size) {
            return new B2Ticket[size];
        }
    };
    public long uin;
    public byte[] key;
    public byte[] sig;
    public byte[] cookie;
    public int version;
    public int flags;

    public B2Ticket() {
    }

    /**
     * version and flags keep their default of 0 with this constructor.
     */
    public B2Ticket(long uin, byte[] key, byte[] sig, byte[] cookie) {
        setUin(uin);
        setKey(key);
        setSig(sig);
        setCookie(cookie);
    }

    public int describeContents() {
        return 0;
    }

    public byte[] getCookie() {
        return this.cookie;
    }

    public void setCookie(byte[] cookie) {
        this.cookie = cookie;
    }

    public int getFlags() {
        return this.flags;
    }

    public void setFlags(int flags) {
        this.flags = flags;
    }

    /**
     * Order is uin, key, sig, cookie, version, flags; it must mirror writeToParcel, or later
     * fields shift.
     */
    public void readFromParcel(Parcel in) {
        setUin(in.readLong());
        setKey(IoUtils.readBytes(in));
        setSig(IoUtils.readBytes(in));
        setCookie(IoUtils.readBytes(in));
        setVersion(in.readInt());
        setFlags(in.readInt());
    }

    /**
     * The flags parameter shadows the field, so the field is written through getFlags() below
     * rather than the parcelling flags passed in.
     */
    public void writeToParcel(Parcel out, int flags) {
        out.writeLong(getUin());
        IoUtils.writeBytes(out, getKey());
        IoUtils.writeBytes(out, getSig());
        IoUtils.writeBytes(out, getCookie());
        out.writeInt(getVersion());
        out.writeInt(getFlags());
    }

    public byte[] getKey() {
        return this.key;
    }

    public void setKey(byte[] key) {
        this.key = key;
    }

    public byte[] getSig() {
        return this.sig;
    }

    public void setSig(byte[] sig) {
        this.sig = sig;
    }

    public long getUin() {
        return this.uin;
    }

    public void setUin(long uin) {
        this.uin = uin;
    }

    public int getVersion() {
        return this.version;
    }

    public void setVersion(int version) {
        this.version = version;
    }
}
