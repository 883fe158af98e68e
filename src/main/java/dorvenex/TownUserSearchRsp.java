/*
 * Carries the result of a town user search: a trace id at tag 0, a nested TownUserInfoDetail at
 * tag 1 and a found flag at tag 2. On write, the nested struct's own tags are placed inside tag 1.
 * On read, tag 1 is decoded through a shared static template instance.
 */
package dorvenex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class TownUserSearchRsp extends JceStruct {
    /**
     * One instance is shared by every TownUserSearchRsp and passed to the stream as the template
     * for decoding tag 1. readFrom casts the returned struct back to TownUserInfoDetail.
     */
    public static TownUserInfoDetail cache_stTownUser = new TownUserInfoDetail();
    private static final long serialVersionUID = 0;
    /**
     * Defaults to true in every constructor, and readFrom uses the current value as the fallback
     * for tag 2.
     */
    public boolean BIsFind;
    @Nullable
    public String strTraceId;
    @Nullable
    public TownUserInfoDetail stTownUser;

    public TownUserSearchRsp() {
        this.strTraceId = "";
        this.stTownUser = null;
        this.BIsFind = true;
    }

    public TownUserSearchRsp(String strTraceId) {
        this.strTraceId = "";
        this.stTownUser = null;
        this.BIsFind = true;
        this.strTraceId = strTraceId;
    }

    public TownUserSearchRsp(String strTraceId, TownUserInfoDetail townUserInfoDetail) {
        this.strTraceId = "";
        this.stTownUser = null;
        this.BIsFind = true;
        this.strTraceId = strTraceId;
        this.stTownUser = townUserInfoDetail;
    }

    public TownUserSearchRsp(String strTraceId, TownUserInfoDetail townUserInfoDetail, boolean bIsFind) {
        this.strTraceId = "";
        this.stTownUser = null;
        this.BIsFind = true;
        this.strTraceId = strTraceId;
        this.stTownUser = townUserInfoDetail;
        this.BIsFind = bIsFind;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.strTraceId = jceInputStream.readString(0, false);
        this.stTownUser = (TownUserInfoDetail) jceInputStream.read(cache_stTownUser, 1, false);
        this.BIsFind = jceInputStream.read(this.BIsFind, 2, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        String traceId = this.strTraceId;
        if (traceId != null) {
            jceOutputStream.write(traceId, 0);
        }
        // The nested user is optional: a null value leaves tag 1 out of the output. BIsFind at tag
        // 2 is always written.
        TownUserInfoDetail townUserInfoDetail = this.stTownUser;
        if (townUserInfoDetail != null) {
            jceOutputStream.write(townUserInfoDetail, 1);
        }
        jceOutputStream.write(this.BIsFind, 2);
    }
}
