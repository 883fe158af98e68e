/*
 * Holds the data for one song, built from a GetPriviNixInfoRsp response. The constructors copy the
 * identifiers, the names and the adjust value, and setContents sorts the response's integer-keyed
 * Content map into separate Content fields. The second constructor runs the first and then records
 * a source type. The other public fields, such as the versions, URLs, flags and timestamps, keep
 * their defaults until callers assign them.
 */
package app.songdata;

import androidx.annotation.Nullable;

import com.tencent.component.utils.LogUtil;
import com.lordaren.rif.PROTO_KG_API.Content;
import com.lordaren.rif.proto_sing_song.GetPriviNixInfoRsp;

import java.util.Map;

public class IxviToPack {
    public Content lyricContent;
    public Content pitchContent;
    public Content scoreContent;
    public Content accompanyContent;
    public Content extraContent;
    public Content bonusContent;
    public Content subtitleContent;
    public Content noteContent;
    public String songId;
    public String accompanyFileMid;
    public String songFileMid;
    public String songName;
    public String singerName;
    @Deprecated
    public int adjust;
    public long duration;
    public int lyricVersion;
    public int noteVersion;
    public int pitchVersion;
    public int beatCount;
    public int tempo;
    public String songTitle;
    public String lyricUrl;
    public String coverUrl;
    public long fileSize;
    public int songType;
    public int quality;
    public boolean isVerified;
    public int sampleRate;
    public boolean isDownloaded;
    public boolean isPaid;
    public int loadState =0;
    public byte[] rawData =null;
    public int sourceType = 0;
    public long updateTime = 0;
    public long expireTime = 0;
    @Nullable
    public String errorMessage ="";
    @Nullable
    public Map<Integer, String> extraInfo =null;
    public long createTime = 0;
    @Nullable
    public String remark = "";

    public IxviToPack(String songId, GetPriviNixInfoRsp response) {
        this.songId = songId;
        accompanyFileMid = response.strAccompanyFileMid;
        songFileMid = response.strSongFileMid;
        songName = response.strPriviNixName;
        // setContents is final, so a subclass cannot override this call while the object is still
        // being built.
        setContents(response.mapContent);
        adjust = response.iAdjust;
        singerName = response.strSingerName;
    }

    public IxviToPack(String songId, GetPriviNixInfoRsp response, int sourceType) {
        this(songId, response);
        this.sourceType = sourceType;
    }

    /**
     * A null or empty map only logs an error and leaves every Content field as it was. Otherwise
     * keys 0, 1, 9, 4 and 5 fill lyricContent, noteContent, extraContent, accompanyContent and
     * bonusContent. A missing key sets its field to null and overwrites any earlier value.
     */
    public final void setContents(Map<Integer, Content> m) {
        if (m == null || m.size() == 0) {
            LogUtil.e("IxviToJcePack", "lyric and note is empty");
            return;
        }
        lyricContent = m.get(0);
        noteContent = m.get(1);
        extraContent = m.get(9);
        accompanyContent = m.get(4);
        bonusContent = m.get(5);
    }
}
