/*
 * Response struct that pairs a list of EntryConf at tag 0 with a nested ShareUserInfo struct at
 * tag 1. Decoding passes the static cache objects as prototypes for those two tags. Encoding
 * writes each part only when it is not null, so either one may be absent from the output.
 */
package norbemex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetTownShareEntryConfRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Static and shared by every instance; the static block adds one empty EntryConf so readValue
     * has a sample element for tag 0.
     */
    public static ArrayList<EntryConf> cache_vecEntryConf = new ArrayList();
    public static ShareUserInfo cache_stuShareUserInfo = new ShareUserInfo();
    @Nullable
    public ArrayList<EntryConf> vecEntryConf = null;
    @Nullable
    public ShareUserInfo stuShareUserInfo = null;

    public GetTownShareEntryConfRsp() {
    }

    public GetTownShareEntryConfRsp(ArrayList<EntryConf> vecEntryConf) {
        this.vecEntryConf = vecEntryConf;
    }

    public GetTownShareEntryConfRsp(ArrayList<EntryConf> vecEntryConf, ShareUserInfo stuShareUserInfo) {
        this.vecEntryConf = vecEntryConf;
        this.stuShareUserInfo = stuShareUserInfo;
    }

    @Override
    public void readFrom(JceInputStream input) {
        this.vecEntryConf = (ArrayList)input.readValue(cache_vecEntryConf, 0, false);
        // readStruct receives the shared cache_stuShareUserInfo instance as its template for tag
        // 1, and the result is cast back to ShareUserInfo.
        this.stuShareUserInfo = (ShareUserInfo)input.readStruct(cache_stuShareUserInfo, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream output) {
        ArrayList list = this.vecEntryConf;
        if (list != null) {
            output.writeCollection(list, 0);
        }

        ShareUserInfo userInfo = this.stuShareUserInfo;
        if (userInfo != null) {
            output.writeStruct(userInfo, 1);
        }

    }

    static {
        EntryConf conf = new EntryConf();
        cache_vecEntryConf.add(conf);
    }
}
