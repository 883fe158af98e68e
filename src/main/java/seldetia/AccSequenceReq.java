/*
 * Request for an accumulating sequence number, made of a sequence type code at tag 0 and a string
 * key at tag 1. The type is written unconditionally. The key is written only when it is non-null,
 * and both tags are read as optional.
 */
package seldetia;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

// 获取一个累加序列号请求
public final class AccSequenceReq extends JceStruct {
    public static int cache_emSeqType;
    private static final long serialVersionUID = 0L;
    // 返回序号类型
    public int emSeqType = 0;
    // key
    @Nullable
    public String strKey = "";

    public AccSequenceReq() {
    }

    public AccSequenceReq(int emSeqType) {
        this.emSeqType = emSeqType;
    }

    public AccSequenceReq(int emSeqType, String strKey) {
        this.emSeqType = emSeqType;
        this.strKey = strKey;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.emSeqType = jceInputStream.read(this.emSeqType, 0, false);
        // readString takes no default value, so whatever the stream returns for tag 1 replaces the
        // initial empty string.
        this.strKey = jceInputStream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.emSeqType, 0);
        if (null != this.strKey) {
            jceOutputStream.write(this.strKey, 1);
        }
    }
}
