/*
 * Holds a response with two resource lists, a list of ids, a URL prefix, an update value, a
 * passback string and an int flag, serialized under tags 0 to 6. readFrom decodes each tag and
 * uses the static cache_ objects as templates for the nested types. writeTo writes the same tags
 * but skips any field that is null. Constructors fill the leading fields in order and default the
 * rest: objects and the list to null, strings to empty, numbers to 0.
 */
package dorlanex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

import elderel.ResourceList;

public final class GetPreLoadResourceListV2Rsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    @Nullable
    public ResourceList stResourceList;
    /**
     * Static template passed to read for tag 0. It is one instance shared by every response, and
     * tag 6 has its own template of the same type.
     */
    public static ResourceList cache_stResourceList = new ResourceList();
    @Nullable
    public ArrayList<Long> vctOMConfigResouseId;
    /**
     * Template for tag 1. The static block puts one 0L in it, so the template holds an element of
     * the expected Long type.
     */
    public static ArrayList<Long> cache_vctOMConfigResouseId = new ArrayList<>();
    @Nullable
    public String strUrlPrefix;
    public long uUpdateTs;
    @Nullable
    public String strPassback;
    public int iHasMore;
    @Nullable
    public ResourceList stLightResourceList;
    public static ResourceList cache_stLightResourceList = new ResourceList();
    static {
        Long value = (long) (0);
        cache_vctOMConfigResouseId.add(value);
    }
    /**
     * A response built here and written right away emits only tags 2, 3, 4 and 5. Tags 0, 1 and 6
     * start null, while the strings start empty and the numbers are always written.
     */
    public GetPreLoadResourceListV2Rsp() {
        stResourceList = null;
        vctOMConfigResouseId = null;
        strUrlPrefix = "";
        uUpdateTs = 0L;
        strPassback = "";
        iHasMore = 0;
        stLightResourceList = null;
    }
    @Override
    public void readFrom(JceInputStream cis) {
        // The result is cast to the template's type. Tag 6 below reads the same type into a
        // different field through its own template.
        this.stResourceList = (ResourceList)cis.read(cache_stResourceList, 0, false);
        this.vctOMConfigResouseId = (ArrayList<Long>)cis.read((Object) cache_vctOMConfigResouseId, 1, false);
        this.strUrlPrefix = cis.readString(2, false);
        this.uUpdateTs = cis.read(uUpdateTs, 3, false);
        this.strPassback = cis.readString(4, false);
        this.iHasMore = cis.read(iHasMore, 5, false);
        this.stLightResourceList = (ResourceList)cis.read(cache_stLightResourceList, 6, false);
    }
    @Override
    public void writeTo(JceOutputStream cos) {
        if (null != stResourceList) {
            cos.write(stResourceList, 0);
        }
        if (null != vctOMConfigResouseId) {
            cos.write(vctOMConfigResouseId, 1);
        }
        if (null != strUrlPrefix) {
            cos.write(strUrlPrefix, 2);
        }
        // uUpdateTs and iHasMore are primitives, so they are written every time, even when they
        // are 0.
        cos.write(uUpdateTs, 3);
        if (null != strPassback) {
            cos.write(strPassback, 4);
        }
        cos.write(iHasMore, 5);
        if (null != stLightResourceList) {
            cos.write(stLightResourceList, 6);
        }
    }
    /**
     * Each longer constructor adds the next field in tag order. Passing null for an object or
     * string parameter makes writeTo leave that tag out.
     */
    public GetPreLoadResourceListV2Rsp(ResourceList stResourceList) {
        vctOMConfigResouseId = null;
        strUrlPrefix = "";
        uUpdateTs = 0L;
        strPassback = "";
        iHasMore = 0;
        stLightResourceList = null;
        this.stResourceList = stResourceList;
    }
    public GetPreLoadResourceListV2Rsp(ResourceList stResourceList, ArrayList<Long> vctOMConfigResouseId) {
        strUrlPrefix = "";
        uUpdateTs = 0L;
        strPassback = "";
        iHasMore = 0;
        stLightResourceList = null;
        this.stResourceList = stResourceList;
        this.vctOMConfigResouseId = vctOMConfigResouseId;
    }
    public GetPreLoadResourceListV2Rsp(ResourceList stResourceList, ArrayList<Long> vctOMConfigResouseId, String strUrlPrefix) {
        uUpdateTs = 0L;
        strPassback = "";
        iHasMore = 0;
        stLightResourceList = null;
        this.stResourceList = stResourceList;
        this.vctOMConfigResouseId = vctOMConfigResouseId;
        this.strUrlPrefix = strUrlPrefix;
    }
    public GetPreLoadResourceListV2Rsp(ResourceList stResourceList, ArrayList<Long> vctOMConfigResouseId, String strUrlPrefix, long uUpdateTs) {
        strPassback = "";
        iHasMore = 0;
        stLightResourceList = null;
        this.stResourceList = stResourceList;
        this.vctOMConfigResouseId = vctOMConfigResouseId;
        this.strUrlPrefix = strUrlPrefix;
        this.uUpdateTs = uUpdateTs;
    }
    public GetPreLoadResourceListV2Rsp(ResourceList stResourceList, ArrayList<Long> vctOMConfigResouseId, String strUrlPrefix, long uUpdateTs, String strPassback) {
        iHasMore = 0;
        stLightResourceList = null;
        this.stResourceList = stResourceList;
        this.vctOMConfigResouseId = vctOMConfigResouseId;
        this.strUrlPrefix = strUrlPrefix;
        this.uUpdateTs = uUpdateTs;
        this.strPassback = strPassback;
    }
    public GetPreLoadResourceListV2Rsp(ResourceList stResourceList, ArrayList<Long> vctOMConfigResouseId, String strUrlPrefix, long uUpdateTs, String strPassback, int iHasMore) {
        stLightResourceList = null;
        this.stResourceList = stResourceList;
        this.vctOMConfigResouseId = vctOMConfigResouseId;
        this.strUrlPrefix = strUrlPrefix;
        this.uUpdateTs = uUpdateTs;
        this.strPassback = strPassback;
        this.iHasMore = iHasMore;
    }
    /**
     * This is the only constructor that sets stLightResourceList, and every shorter one leaves it
     * null. Tag 6 is therefore written only when the response is built this way or the field is
     * assigned later.
     */
    public GetPreLoadResourceListV2Rsp(ResourceList stResourceList, ArrayList<Long> vctOMConfigResouseId, String strUrlPrefix, long uUpdateTs, String strPassback, int iHasMore, ResourceList stLightResourceList) {
        this.stResourceList = stResourceList;
        this.vctOMConfigResouseId = vctOMConfigResouseId;
        this.strUrlPrefix = strUrlPrefix;
        this.uUpdateTs = uUpdateTs;
        this.strPassback = strPassback;
        this.iHasMore = iHasMore;
        this.stLightResourceList = stLightResourceList;
    }
}
