/*
 * Wraps a trace string and a nested GameDetailInfo struct for JCE encoding, with the string under
 * tag 0 and the nested struct under tag 1.
 */
package obrenix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetGameDetailRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * Shared static template handed to readStruct so the reader knows which struct type to build
     * for tag 1; there is one instance for the whole class, not one per response.
     */
    public static GameDetailInfo cache_stGameDetail = new GameDetailInfo();
    @Nullable
    public String strTraceId = "";
    @Nullable
    public GameDetailInfo stGameDetail = null;

    public GetGameDetailRsp() {
    }

    public GetGameDetailRsp(String strTraceId) {
        this.strTraceId = strTraceId;
    }

    public GetGameDetailRsp(String strTraceId, GameDetailInfo stGameDetail) {
        this.strTraceId = strTraceId;
        this.stGameDetail = stGameDetail;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.strTraceId = jceInputStream.readString(0, false);
        // readStruct returns a general struct, so the cast to GameDetailInfo relies on the
        // template above having that type.
        this.stGameDetail = (GameDetailInfo) jceInputStream.readStruct(cache_stGameDetail, 1, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        String str = this.strTraceId;
        if (str != null) {
            jceOutputStream.writeString(str, 0);
        }
        GameDetailInfo gameDetailInfo = this.stGameDetail;
        if (gameDetailInfo != null) {
            jceOutputStream.writeStruct(gameDetailInfo, 1);
        }
    }
}
