/*
 * Two business types, each with a label that toString returns. Conversions to int use the ordinal,
 * both in parcels and in Client's string form, so reordering or inserting constants changes how
 * stored values decode.
 */
package com.tencent.wns.data;

import android.os.Parcel;

public enum Const$BusinessType {
    SIMPLE("SIMPLE"),
    IM("IM");

    private String type;

    /**
     * Linear scan over values(); any index that is not an ordinal returns null.
     */
    public static Const$BusinessType fromIndex(int index) {
        for (Const$BusinessType type : values()) {
            if (type.ordinal() == index) {
                return type;
            }
        }
        return null;
    }

    public static Const$BusinessType readFromParcel(Parcel in) {
        return fromIndex(in.readInt());
    }

    private Const$BusinessType(String type) {
        this.type = type;
    }

    public String getType() {
        return this.type;
    }

    public void writeToParcel(Parcel out) {
        // Written as the ordinal, which readFromParcel maps back through fromIndex.
        out.writeInt(ordinal());
    }

    public String toString() {
        return getType();
    }
}
