/*
 * Parcelable holder for several byte-array ticket fields plus an int version, moved across process
 * boundaries with the IoUtils byte helpers. The fields are public and also reachable through
 * setters. The parcel layout is fixed by the matching field order in readFromParcel and
 * writeToParcel.
 */
package com.tencent.wns.data;

import android.os.Parcel;
import android.os.Parcelable;

import app.io2.IoUtils;

public final class A2Ticket implements Parcelable {
    /**
     * Builds an empty ticket and lets readFromParcel fill it field by field.
     */
    public static final Creator<A2Ticket> CREATOR = new Creator<A2Ticket>() {
        public A2Ticket createFromParcel(Parcel in) {
            A2Ticket a2 = new A2Ticket();
            a2.readFromParcel(in);
            return a2;
        }

        public A2Ticket[] newArray(int size) {
            return new A2Ticket[size];
        }
    };
    public byte[] key;
    public byte[] sig;
    public byte[] token;
    public byte[] cookie;
    public byte[] secret;
    public byte[] nonce;
    public byte[] hash;
    public int version;

    /**
     * Zero means the parcel carries no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    public byte[] getCookie() {
        return this.cookie;
    }

    public void setCookie(byte[] cookie) {
        this.cookie = cookie;
    }

    /**
     * Reads key, sig, cookie, secret, nonce and hash, then version; this order must mirror
     * writeToParcel exactly, or every later field is read from the wrong position.
     */
    public void readFromParcel(Parcel in) {
        setKey(IoUtils.readBytes(in));
        setSig(IoUtils.readBytes(in));
        setCookie(IoUtils.readBytes(in));
        setSecret(IoUtils.readBytes(in));
        setNonce(IoUtils.readBytes(in));
        setHash(IoUtils.readBytes(in));
        setVersion(in.readInt());
    }

    public void writeToParcel(Parcel out, int flags) {
        IoUtils.writeBytes(out, getKey());
        IoUtils.writeBytes(out, getSig());
        IoUtils.writeBytes(out, getCookie());
        IoUtils.writeBytes(out, getSecret());
        IoUtils.writeBytes(out, getNonce());
        IoUtils.writeBytes(out, getHash());
        // The version goes last, as a plain int after the six arrays.
        out.writeInt(this.version);
    }

    public byte[] getHash() {
        return this.hash;
    }

    public void setHash(byte[] hash) {
        this.hash = hash;
    }

    public byte[] getKey() {
        return this.key;
    }

    public byte[] getNonce() {
        return this.nonce;
    }

    public void setNonce(byte[] nonce) {
        this.nonce = nonce;
    }

    public byte[] getSecret() {
        return this.secret;
    }

    public void setSecret(byte[] secret) {
        this.secret = secret;
    }

    public byte[] getSig() {
        return this.sig;
    }

    public void setSig(byte[] sig) {
        this.sig = sig;
    }

    public void setToken(byte[] token) {
        this.token = token;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public void setKey(byte[] key) {
        this.key = key;
    }
}
