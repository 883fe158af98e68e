/*
 * A JCE envelope pairing an integer command code at tag 0 with an opaque byte array at tag 1;
 * writeTo omits tag 1 when the array is null.
 */
package valtaria;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class RelationOpFlow extends JceStruct {
    public static int cache_emCmd;
    private static final long serialVersionUID = 0L;
    public int emCmd;
    @Nullable
    public byte[] data;

    public RelationOpFlow() {
        this.emCmd = 0;
        this.data = null;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.emCmd = jceInputStream.readInt(this.emCmd, 0, false);
        // readBytes is handed the static one-byte cache_data array as its template argument. The
        // static block below fills that array once at class initialisation, before any instance
        // can call this method.
        this.data = jceInputStream.readBytes(cache_data, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.writeInt(this.emCmd, 0);
        byte[] data = this.data;
        if (data != null) {
            jceOutputStream.writeBytes(data, 1);
        }

    }

    public RelationOpFlow(int emCmd) {
        this.data = null;
        this.emCmd = emCmd;
    }

    public RelationOpFlow(int emCmd, byte[] data) {
        this.emCmd = emCmd;
        this.data = data;
    }

    public static byte[] cache_data;

    static {
        cache_data = new byte[1];
        cache_data[0] = 0;
    }
}
