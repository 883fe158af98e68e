/*
 * Builds a request to the song-info proxy, sent under the current user's uid and carrying a
 * GetPriviNixInfoReq payload. Both constructors fill the payload with fixed defaults. Each setter
 * casts the payload back to that type and overwrites one field.
 */
package app.lyric;

import com.lordaren.rif.PROTO_KG_API.Content;
import com.lordaren.rif.proto_sing_song.GetPriviNixInfoReq;

import java.util.Map;

import app.proxy.ProxyRegistry;

import request.Request2;

public class SongInfoRequest extends Request2 {
    public static final String PROXY_NAME = new StringBuilder().
            append("town")
            .append(".rif.sing_song_webapp.get_song_info_proxy").toString();

    public SongInfoRequest(String mid, Map<Integer, Content> strMap2,int source, boolean needLog) {
        // The uid becomes a string through concatenation with an empty string; needLog is sent as
        // 1 or 0.
        super(PROXY_NAME, "" + ProxyRegistry.INSTANCE.getAppProxy().getUid(), null);
        payload = new GetPriviNixInfoReq(mid, strMap2, source, needLog ? 1 : 0, "", false, 0L, 0, 0, 0, "", false, false, false, 0, 0);
    }

    public SongInfoRequest(String mid, Map<Integer, Content> strMap2,int source, boolean needLog, String detailReason) {
        super(PROXY_NAME, "" + ProxyRegistry.INSTANCE.getAppProxy().getUid(), null);
        // This differs from the other constructor only in passing detailReason and true where that
        // one passes an empty string and false.
        payload = new GetPriviNixInfoReq(mid, strMap2, source, needLog ? 1 : 0, detailReason, true, 0L, 0, 0, 0, "", false, false, false, 0, 0);
    }

    @Override
    public String getServiceName() {
        return "com.lordaren.rif";
    }

    public void setActivityId(long activityId) {
        GetPriviNixInfoReq req =  (GetPriviNixInfoReq)payload;
        req.uActivityId = activityId;
    }

    public void setMask(int mask) {
        GetPriviNixInfoReq req =  (GetPriviNixInfoReq)payload;
        req.mask = mask;
    }

    public void setSource(int source) {
        GetPriviNixInfoReq req =  (GetPriviNixInfoReq)payload;
        req.source = source;
    }
}
