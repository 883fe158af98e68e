/*
 * Builds a request to the song media URL proxy under the current user's uid, with a
 * PriviNixGetUrlReq payload holding the mid, encryptVer and defn values.
 */
package app.lyric;

import com.lordaren.rif.proto_sing_song.PriviNixGetUrlReq;

import app.proxy.ProxyRegistry;

import request.Request2;

public class SongUrlRequest extends Request2 {

    public static final String PROXY_NAME = new StringBuilder().
            append("town")
            .append(".rif.sing_song_webapp.get_song_media_url_proxy").toString();

    /**
     * Starts false; nothing in this class changes it.
     */
    public boolean retried = false;

    public SongUrlRequest(String mid, String encryptVer, String defn) {
        super(PROXY_NAME, "" + ProxyRegistry.INSTANCE.getAppProxy().getUid(), null);
        payload = new PriviNixGetUrlReq(mid, "", encryptVer, defn, 0, "", 0, 0, 0, 0L, 0, "", null, "");
    }

    @Override
    public String getServiceName() {
        return "com.lordaren.rif";
    }
}
