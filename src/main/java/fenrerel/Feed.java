/*
 * Describes one feed entry as a six-field JCE struct: an int type code at tag 0, strings at tags 1
 * and 4, longs at tags 2 and 3, and an Integer-to-String map at tag 5. The fields are declared in
 * a different order than their tags, and only the tag numbers in readFrom and writeTo fix the wire
 * layout. The constructors take the fields as a prefix in tag order and reset the rest to their
 * defaults.
 */
package fenrerel;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class Feed extends JceStruct {
    public static int cache_emFeedType = 0;
    /**
     * Shared map prototype for tag 5. Its one entry, added in the static block, tells the decoder
     * to read Integer keys and String values.
     */
    public static Map<Integer, String> cache_mapFeed = new HashMap();
    private static final long serialVersionUID = 0;
    public long lFeedTime = 0;
    public long lUid = 0;
    @Nullable
    public Map<Integer, String> mapFeed = null;
    public int emFeedType = 0;
    @Nullable
    public String strFeedId = "";
    @Nullable
    public String strRoomId = "";

    static {
        cache_mapFeed.put(0, "");
    }

    public Feed() {
    }

    /**
     * Each shorter constructor assigns defaults to the fields it does not take, matching the field
     * initializers. For example, Feed(3, "a") gives lFeedTime 0, lUid 0, an empty strRoomId and a
     * null mapFeed.
     */
    public Feed(int emFeedType) {
        this.strFeedId = "";
        this.lFeedTime = 0;
        this.lUid = 0;
        this.strRoomId = "";
        this.mapFeed = null;
        this.emFeedType = emFeedType;
    }

    public Feed(int emFeedType, String strFeedId) {
        this.lFeedTime = 0;
        this.lUid = 0;
        this.strRoomId = "";
        this.mapFeed = null;
        this.emFeedType = emFeedType;
        this.strFeedId = strFeedId;
    }

    public Feed(int emFeedType, String strFeedId, long lFeedTime) {
        this.lUid = 0;
        this.strRoomId = "";
        this.mapFeed = null;
        this.emFeedType = emFeedType;
        this.strFeedId = strFeedId;
        this.lFeedTime = lFeedTime;
    }

    public Feed(int emFeedType, String strFeedId, long lFeedTime, long lUid) {
        this.strRoomId = "";
        this.mapFeed = null;
        this.emFeedType = emFeedType;
        this.strFeedId = strFeedId;
        this.lFeedTime = lFeedTime;
        this.lUid = lUid;
    }

    public Feed(int emFeedType, String strFeedId, long lFeedTime, long lUid, String strRoomId) {
        this.mapFeed = null;
        this.emFeedType = emFeedType;
        this.strFeedId = strFeedId;
        this.lFeedTime = lFeedTime;
        this.lUid = lUid;
        this.strRoomId = strRoomId;
    }

    public Feed(int emFeedType, String strFeedId, long lFeedTime, long lUid, String strRoomId, Map<Integer, String> mapFeed) {
        this.emFeedType = emFeedType;
        this.strFeedId = strFeedId;
        this.lFeedTime = lFeedTime;
        this.lUid = lUid;
        this.strRoomId = strRoomId;
        this.mapFeed = mapFeed;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Reads run in tag order from 0 to 5. Each primitive read passes the field's current value
        // as its default, and each tag is marked optional.
        this.emFeedType = jceInputStream.read(this.emFeedType, 0, false);
        this.strFeedId = jceInputStream.readString(1, false);
        this.lFeedTime = jceInputStream.read(this.lFeedTime, 2, false);
        this.lUid = jceInputStream.read(this.lUid, 3, false);
        this.strRoomId = jceInputStream.readString(4, false);
        // The shared prototype is passed instead of mapFeed, so the map can still be decoded while
        // the field is null.
        this.mapFeed = (Map) jceInputStream.read(cache_mapFeed, 5, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // The primitives at tags 0, 2 and 3 are always written. The string and map tags are
        // written only when they are not null, so a null field is simply absent from the output.
        jceOutputStream.write(this.emFeedType, 0);
        String strFeedId = this.strFeedId;
        if (strFeedId != null) {
            jceOutputStream.write(strFeedId, 1);
        }
        jceOutputStream.write(this.lFeedTime, 2);
        jceOutputStream.write(this.lUid, 3);
        String strRoomId = this.strRoomId;
        if (strRoomId != null) {
            jceOutputStream.write(strRoomId, 4);
        }
        Map<Integer, String> map = this.mapFeed;
        if (map != null) {
            jceOutputStream.write(map, 5);
        }
    }
}
