/*
 * Lists a room's games as ComponentGameInfo entries on Jce tag 0, maps string keys to
 * ComponentFailGameInfo on tag 1 and carries a trace id on tag 10. Both collections default to
 * null and are then omitted on write, while the trace id defaults to an empty string. The static
 * cache collections each hold one template element, which lets readFrom decode nested structs and
 * map entries of the right types.
 */
package garrenor;

import androidx.annotation.Nullable;

import codec.JceInputStream;
import codec.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

// 获取游戏信息回包
public final class GetRoomGamesRsp extends JceStruct {
    private static final long serialVersionUID = 0L;

    @Nullable
    public ArrayList<ComponentGameInfo> vctGameInfos;       // 返回游戏信息
    @Nullable
    public Map<String, ComponentFailGameInfo> mapFail;      // 失败业务
    @Nullable
    public String strTraceId;                               // 链路id

    public GetRoomGamesRsp() {
        this.vctGameInfos = null;
        this.mapFail = null;
        this.strTraceId = "";
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // These raw casts rely on the decoder building collections whose elements match the
        // templates' types; the element types are not checked here.
        this.vctGameInfos = (ArrayList) jceInputStream.read(cache_vctGameInfos, 0, false);
        this.mapFail = (Map) jceInputStream.read(cache_mapFail, 1, false);
        this.strTraceId = jceInputStream.readString(10, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<ComponentGameInfo> vctGameInfos = this.vctGameInfos;
        if (vctGameInfos != null) {
            jceOutputStream.write(vctGameInfos, 0);
        }
        Map<String, ComponentFailGameInfo> mapFail = this.mapFail;
        if (mapFail != null) {
            jceOutputStream.write(mapFail, 1);
        }
        String strTraceId = this.strTraceId;
        if (strTraceId != null) {
            jceOutputStream.write(strTraceId, 10);
        }
    }

    public GetRoomGamesRsp(ArrayList<ComponentGameInfo> vctGameInfos) {
        this.mapFail = null;
        this.strTraceId = "";
        this.vctGameInfos = vctGameInfos;
    }

    public GetRoomGamesRsp(ArrayList<ComponentGameInfo> vctGameInfos, Map<String, ComponentFailGameInfo> mapFail) {
        this.strTraceId = "";
        this.vctGameInfos = vctGameInfos;
        this.mapFail = mapFail;
    }

    public GetRoomGamesRsp(ArrayList<ComponentGameInfo> vctGameInfos, Map<String, ComponentFailGameInfo> mapFail, String strTraceId) {
        this.vctGameInfos = vctGameInfos;
        this.mapFail = mapFail;
        this.strTraceId = strTraceId;
    }

    public static ArrayList<ComponentGameInfo> cache_vctGameInfos;
    public static Map<String, ComponentFailGameInfo> cache_mapFail;

    static {
        cache_vctGameInfos = new ArrayList<>();
        ComponentGameInfo cache_componentGameInfo = new ComponentGameInfo();
        cache_vctGameInfos.add(cache_componentGameInfo);
        cache_mapFail = new HashMap<String, ComponentFailGameInfo>();
        ComponentFailGameInfo failGameInfo = new ComponentFailGameInfo();
        cache_mapFail.put("", failGameInfo);
    }
}
