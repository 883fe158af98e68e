/*
 * Sends an int mask at tag 0, which is always written, and a TownUserInfo struct at tag 1, which
 * is written only when non-null. readFrom reads both tags back in the same order.
 */
package renrelor;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

import syvolix.TownUserInfo;

public final class EditUserInfoReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Set once in the static block to a default TownUserInfo, then handed to readFrom as the
     * struct template for tag 1. Every instance decodes through this same shared object.
     */
    public static TownUserInfo cache_stUserinfo;
    public int emMask = 0;
    @Nullable
    public TownUserInfo stUserinfo = null;

    public EditUserInfoReq() {
    }

    public EditUserInfoReq(int emMask) {
        this.emMask = emMask;
    }

    public EditUserInfoReq(int emMask, TownUserInfo stUserinfo) {
        this.emMask = emMask;
        this.stUserinfo = stUserinfo;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.emMask = jceInputStream.read(this.emMask, 0, false);
        this.stUserinfo = (TownUserInfo) jceInputStream.read((JceStruct) cache_stUserinfo, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.emMask, 0);
        TownUserInfo townUserInfo = this.stUserinfo;
        if (townUserInfo != null) {
            jceOutputStream.write((JceStruct) townUserInfo, 1);
        }
    }

    static {
        cache_stUserinfo = new TownUserInfo();
    }
}
