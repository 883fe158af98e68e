/*
 * Holds a payment-item configuration record and converts it to and from a tagged binary stream.
 * readFrom fills the fields from tags 0 to 8 and writeTo emits the same tags in the same order, so
 * the tag numbers pair each field across both methods. Every primitive field is always written,
 * while each string field is written only when it is not null. A reader of this data must use the
 * same tag numbers; renumbering a field on one side alone sends its value to a different field or
 * drops it.
 */
package com.lordaren.rif.proto_pay_svr;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class PayItemConf extends JceStruct {
    public static int cache_emPlatformId;

    /**
     * Written under tag 0. readFrom passes the current value as the value to use when the tag is
     * absent, so a default-constructed object keeps 0.
     */
    public int emPlatformId = 0;
    /**
     * Both flags and bDebug default to true, so a stream that lacks tag 1, 2 or 4 leaves them
     * true, not false, when read into a fresh object.
     */
    public boolean bNeedReport = true;
    public boolean bNeedDivide = true;
    public long uPkgId = 0;
    public boolean bDebug = true;

    public String strSafeAppId = "";
    public String strSafePlatformId = "";

    public String strKgSafeAppId = "";
    public String strKgSafePlatformId = "";

    @Override
    public void readFrom(JceInputStream _is) {
        this.emPlatformId = _is.read(this.emPlatformId, 0, false);
        this.bNeedReport = _is.read(this.bNeedReport, 1, false);
        this.bNeedDivide = _is.read(this.bNeedDivide, 2, false);
        this.uPkgId = _is.read(this.uPkgId, 3, false);
        this.bDebug = _is.read(this.bDebug, 4, false);

        // String tags 5 to 8 are read after the primitives, in ascending tag order, matching
        // writeTo.
        this.strSafeAppId = _is.readString(5, false);
        this.strSafePlatformId = _is.readString(6, false);

        this.strKgSafeAppId = _is.readString(7, false);
        this.strKgSafePlatformId = _is.readString(8, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.emPlatformId, 0);
        _os.write(this.bNeedReport, 1);
        _os.write(this.bNeedDivide, 2);
        _os.write(this.uPkgId, 3);
        _os.write(this.bDebug, 4);
        // A null string is skipped rather than written, so tag 5 is missing from the output. The
        // no-argument constructor sets empty strings, so only an explicit null takes this path.
        if (null != this.strSafeAppId) {
            _os.write(this.strSafeAppId, 5);
        }
        if (null != this.strSafePlatformId) {
            _os.write(this.strSafePlatformId, 6);
        }
        if (null != this.strKgSafeAppId) {
            _os.write(this.strKgSafeAppId, 7);
        }
        if (null != this.strKgSafePlatformId) {
            _os.write(this.strKgSafePlatformId, 8);
        }
    }

    public PayItemConf() {
        this.emPlatformId = 0;
        this.bNeedReport = true;
        this.bNeedDivide = true;
        this.uPkgId = 0;
        this.bDebug = true;
        this.strSafeAppId = "";
        this.strSafePlatformId = "";
        this.strKgSafeAppId = "";
        this.strKgSafePlatformId = "";
    }

    /**
     * The arguments overwrite the defaults set just before them. String arguments are stored as
     * given, including null, which writeTo then leaves out.
     */
    public PayItemConf(int emPlatformId_, boolean bNeedReport_, boolean bNeedDivide_, long uPkgId_, boolean bDebug_, String strSafeAppId_, String strSafePlatformId_, String strKgSafeAppId_, String strKgSafePlatformId_) {
        this.emPlatformId = 0;
        this.bNeedReport = true;
        this.bNeedDivide = true;
        this.uPkgId = 0;
        this.bDebug = true;
        this.strSafeAppId = "";
        this.strSafePlatformId = "";
        this.strKgSafeAppId = "";
        this.strKgSafePlatformId = "";
        this.emPlatformId = emPlatformId_;
        this.bNeedReport = bNeedReport_;
        this.bNeedDivide = bNeedDivide_;
        this.uPkgId = uPkgId_;
        this.bDebug = bDebug_;
        this.strSafeAppId = strSafeAppId_;
        this.strSafePlatformId = strSafePlatformId_;
        this.strKgSafeAppId = strKgSafeAppId_;
        this.strKgSafePlatformId = strKgSafePlatformId_;
    }
}
