/*
 * Carries a list of OfficialUidInfo structs and the LUpdateTs long, encoded as JCE tags 0 and 1.
 * writeTo skips the list when it is null but always writes the long; readFrom decodes the list
 * against the static cache sample and reads the long with its current value as the default.
 */
package melvavex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetOfficialUidSettingRsp extends JceStruct {
    private static final long serialVersionUID = 0L;

    public GetOfficialUidSettingRsp() {
        this.vecOfficialUids = null;
        this.LUpdateTs = 0L;
    }

    public GetOfficialUidSettingRsp(ArrayList<OfficialUidInfo> vecOfficialUids) {
        this.LUpdateTs = 0L;
        this.vecOfficialUids = vecOfficialUids;
    }

    public GetOfficialUidSettingRsp(ArrayList<OfficialUidInfo> vecOfficialUids, long updateTs) {
        this.vecOfficialUids = vecOfficialUids;
        this.LUpdateTs = updateTs;
    }

    @Nullable
    public ArrayList<OfficialUidInfo> vecOfficialUids;
    /**
     * One default OfficialUidInfo, placed here by the static block, gives readFrom the element
     * type for the list.
     */
    public static ArrayList<OfficialUidInfo> cache_vecOfficialUids;

    public long LUpdateTs;

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.vecOfficialUids = (ArrayList) jceInputStream.read(cache_vecOfficialUids, 0, false);
        this.LUpdateTs = jceInputStream.read(this.LUpdateTs, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<OfficialUidInfo> vecOfficialUids = this.vecOfficialUids;
        if (vecOfficialUids != null) {
            jceOutputStream.write(vecOfficialUids, 0);
        }
        // This is written even when the list was skipped, so every encoding has tag 1.
        jceOutputStream.write(this.LUpdateTs, 1);
    }

    static {
        ArrayList<OfficialUidInfo> cache = new ArrayList<>();
        cache_vecOfficialUids = cache;
        cache.add(new OfficialUidInfo());
    }
}
