/*
 * Encodes a long recvuin at JCE tag 0 and a byte array, data, at tag 1. readFrom fills both fields
 * in tag order, while writeTo skips tag 1 when data is null.
 */
package lanleTec;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class WnsPayload extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static byte[] cache_data;
    public long recvuin;
    @Nullable
    public byte[] data;

    static {
        // The one-byte sample array is only a type template telling the reader that tag 1 holds
        // bytes.
        cache_data = new byte[1];
        cache_data[0] = 0;
    }

    public WnsPayload() {
        this.recvuin = 0;
        this.data = null;
    }

    /**
     * data stays null here, so writeTo emits only tag 0 for an instance built this way.
     */
    public WnsPayload(long recvuin) {
        this.data = null;
        this.recvuin = recvuin;
    }

    public WnsPayload(long recvuin, byte[] data) {
        this.recvuin = recvuin;
        this.data = data;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.recvuin = jceInputStream.read(this.recvuin, 0, false);
        this.data = jceInputStream.read(cache_data, 1, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.recvuin, 0);
        byte[] data = this.data;
        if (data != null) {
            jceOutputStream.write(data, 1);
        }
    }
}
