/*
 * Carries six string fields and one int, emShareType, and maps them to tags 0 through 6 in
 * declaration order for both decoding and encoding. Each constructor fills a leading run of that
 * order and leaves the other fields at their defaults, which are empty strings and 0. readFrom and
 * writeTo must keep the same tag for each field, since the tag, not the position, decides which
 * field a value lands in.
 */
package norbemex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class EntryConf extends JceStruct {
    public static int cache_emShareType;
    private static final long serialVersionUID = 0L;
    @Nullable
    public String strTitle = "";
    @Nullable
    public String strDetail = "";
    @Nullable
    public String strImgUrl = "";
    @Nullable
    public String strJumpSchema = "";
    public int emShareType = 0;
    @Nullable
    public String strSquareCoverUrl = "";
    @Nullable
    public String strShortJumpSchema = "";

    public EntryConf() {
    }

    public EntryConf(String strTitle) {
        this.strTitle = strTitle;
    }

    public EntryConf(String strTitle, String strDetail) {
        this.strTitle = strTitle;
        this.strDetail = strDetail;
    }

    public EntryConf(String strTitle, String strDetail, String strImgUrl) {
        this.strTitle = strTitle;
        this.strDetail = strDetail;
        this.strImgUrl = strImgUrl;
    }

    public EntryConf(String strTitle, String strDetail, String strImgUrl, String strJumpSchema) {
        this.strTitle = strTitle;
        this.strDetail = strDetail;
        this.strImgUrl = strImgUrl;
        this.strJumpSchema = strJumpSchema;
    }

    public EntryConf(String strTitle, String strDetail, String strImgUrl, String strJumpSchema, int emShareType) {
        this.strTitle = strTitle;
        this.strDetail = strDetail;
        this.strImgUrl = strImgUrl;
        this.strJumpSchema = strJumpSchema;
        this.emShareType = emShareType;
    }

    public EntryConf(String strTitle, String strDetail, String strImgUrl, String strJumpSchema, int emShareType, String strSquareCoverUrl) {
        this.strTitle = strTitle;
        this.strDetail = strDetail;
        this.strImgUrl = strImgUrl;
        this.strJumpSchema = strJumpSchema;
        this.emShareType = emShareType;
        this.strSquareCoverUrl = strSquareCoverUrl;
    }

    /**
     * Sets every field; the shorter constructors take a prefix of this argument list, so the
     * three-argument form, for example, leaves strJumpSchema and strShortJumpSchema as empty
     * strings and emShareType as 0.
     */
    public EntryConf(String strTitle, String strDetail, String strImgUrl, String strJumpSchema, int emShareType, String strSquareCoverUrl, String strShortJumpSchema) {
        this.strTitle = strTitle;
        this.strDetail = strDetail;
        this.strImgUrl = strImgUrl;
        this.strJumpSchema = strJumpSchema;
        this.emShareType = emShareType;
        this.strSquareCoverUrl = strSquareCoverUrl;
        this.strShortJumpSchema = strShortJumpSchema;
    }

    @Override
    public void readFrom(JceInputStream input) {
        // Each read passes false as the last argument, marking the tag as optional, so a tag
        // absent from the input is not an error.
        this.strTitle = input.readString(0, false);
        this.strDetail = input.readString(1, false);
        this.strImgUrl = input.readString(2, false);
        this.strJumpSchema = input.readString(3, false);
        // The current emShareType is passed as the fallback, so a missing tag 4 keeps whatever the
        // object already held, which is 0 on a fresh instance.
        this.emShareType = input.readInt(this.emShareType, 4, false);
        this.strSquareCoverUrl = input.readString(5, false);
        this.strShortJumpSchema = input.readString(6, false);
    }

    @Override
    public void writeTo(JceOutputStream output) {
        // A null string is skipped rather than written, so that field is absent from the output,
        // while the fields after it are still encoded.
        String value = this.strTitle;
        if (value != null) {
            output.writeString(value, 0);
        }

        value = this.strDetail;
        if (value != null) {
            output.writeString(value, 1);
        }

        value = this.strImgUrl;
        if (value != null) {
            output.writeString(value, 2);
        }

        value = this.strJumpSchema;
        if (value != null) {
            output.writeString(value, 3);
        }

        // The int has no null state, so tag 4 is written on every call, even when its value is 0.
        output.writeInt(this.emShareType, 4);
        value = this.strSquareCoverUrl;
        if (value != null) {
            output.writeString(value, 5);
        }

        value = this.strShortJumpSchema;
        if (value != null) {
            output.writeString(value, 6);
        }

    }
}
