/*
 * Groups a world's base record with a list of AnchorServer entries, a list of AudienceServer
 * entries and a check timestamp, encoded at tags 0 to 3. writeTo omits any null object or list and
 * always writes lCheckTime. readFrom decodes the nested struct and both lists by passing the
 * static cache_ prototypes, which are built when the class is initialized, with one element in
 * each list.
 */
package obravia;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class WorldMeta extends JceStruct {
    /**
     * 世界基础数据
     */
    @Nullable
    public WorldBaseMeta stBaseData = null;

    /**
     * AnchorServer数组
     */
    @Nullable
    public ArrayList<AnchorServer> vctAnchorServer = null;

    /**
     * AudienceServer数组
     */
    @Nullable
    public ArrayList<AudienceServer> vctAudienceServer = null;

    public long lCheckTime = 0L;

    public WorldMeta() {
    }

    public WorldMeta(WorldBaseMeta stBaseData) {
        this.stBaseData = stBaseData;

    }

    public WorldMeta(WorldBaseMeta stBaseData, ArrayList<AnchorServer> vctAnchorServer) {
        this.stBaseData = stBaseData;
        this.vctAnchorServer = vctAnchorServer;

    }

    public WorldMeta(WorldBaseMeta stBaseData, ArrayList<AnchorServer> vctAnchorServer, ArrayList<AudienceServer> vctAudienceServer) {
        this.stBaseData = stBaseData;
        this.vctAnchorServer = vctAnchorServer;
        this.vctAudienceServer = vctAudienceServer;

    }

    public WorldMeta(WorldBaseMeta stBaseData, ArrayList<AnchorServer> vctAnchorServer, ArrayList<AudienceServer> vctAudienceServer, long lCheckTime) {
        this.stBaseData = stBaseData;
        this.vctAnchorServer = vctAnchorServer;
        this.vctAudienceServer = vctAudienceServer;
        this.lCheckTime = lCheckTime;

    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != this.stBaseData) {
            _os.write(this.stBaseData, 0);
        }
        if (null != this.vctAnchorServer) {
            _os.write(this.vctAnchorServer, 1);
        }
        if (null != this.vctAudienceServer) {
            _os.write(this.vctAudienceServer, 2);
        }
        _os.write(this.lCheckTime, 3);
    }

    private static final long serialVersionUID = 0L;


    @Override
    public void readFrom(JceInputStream _is) {
        // Each of the three object reads takes its shape from a cache_ prototype below and casts
        // the result, so changing a list's element type means changing its prototype as well.
        this.stBaseData = (WorldBaseMeta) _is.read(cache_stBaseData, 0, false);
        this.vctAnchorServer = (ArrayList<AnchorServer>) _is.read(cache_vctAnchorServer, 1, false);
        this.vctAudienceServer = (ArrayList<AudienceServer>) _is.read(cache_vctAudienceServer, 2, false);
        this.lCheckTime = _is.read(this.lCheckTime, 3, false);
    }

    /**
     * cache_stBaseData is created by its own initializer and the two lists are assigned in the
     * static block that follows; Java runs both in source order when the class is initialized.
     */
    public static WorldBaseMeta cache_stBaseData = new WorldBaseMeta();
    public static ArrayList<AnchorServer> cache_vctAnchorServer;
    public static ArrayList<AudienceServer> cache_vctAudienceServer;

    static {
        // Each prototype list holds one default-constructed element, which serves as the sample of
        // the element type handed to the reader.
        cache_vctAnchorServer = new ArrayList<AnchorServer>();
        AnchorServer anchorServer = new AnchorServer();
        cache_vctAnchorServer.add(anchorServer);
        cache_vctAudienceServer = new ArrayList<AudienceServer>();
        AudienceServer audienceServer = new AudienceServer();
        cache_vctAudienceServer.add(audienceServer);
    }

}
