/*
 * Encodes a long lUid at tag 0, two strings, strKey and strOpenid, at tags 1 and 2, and a long
 * uiExpireTime at tag 3. Each constructor fills a prefix of these fields and defaults the rest to
 * 0 or an empty string. readFrom walks the tags in the same order that writeTo emits them.
 */
package torvavio;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class CgiLoginRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long lUid;
    @Nullable
    public String strKey;
    @Nullable
    public String strOpenid;
    public long uiExpireTime;

    public CgiLoginRsp() {
        this.lUid = 0;
        this.strKey = "";
        this.strOpenid = "";
        this.uiExpireTime = 0;
    }

    public CgiLoginRsp(long lUid) {
        this.strKey = "";
        this.strOpenid = "";
        this.uiExpireTime = 0;
        this.lUid = lUid;
    }

    public CgiLoginRsp(long lUid, String strKey) {
        this.strOpenid = "";
        this.uiExpireTime = 0;
        this.lUid = lUid;
        this.strKey = strKey;
    }

    public CgiLoginRsp(long lUid, String strKey, String strOpenid) {
        this.uiExpireTime = 0;
        this.lUid = lUid;
        this.strKey = strKey;
        this.strOpenid = strOpenid;
    }

    public CgiLoginRsp(long lUid, String strKey, String strOpenid, long uiExpireTime) {
        this.lUid = lUid;
        this.strKey = strKey;
        this.strOpenid = strOpenid;
        this.uiExpireTime = uiExpireTime;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.lUid = jceInputStream.read(this.lUid, 0, false);
        this.strKey = jceInputStream.readString(1, false);
        this.strOpenid = jceInputStream.readString(2, false);
        this.uiExpireTime = jceInputStream.read(this.uiExpireTime, 3, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.lUid, 0);
        String strKey = this.strKey;
        // Each string is guarded separately, so a null strKey still lets strOpenid be written at
        // tag 2.
        if (strKey != null) {
            jceOutputStream.write(strKey, 1);
        }
        String strOpenid = this.strOpenid;
        if (strOpenid != null) {
            jceOutputStream.write(strOpenid, 2);
        }
        // uiExpireTime is written even when it is 0, so tag 3 appears in every encoding.
        jceOutputStream.write(this.uiExpireTime, 3);
    }
}
