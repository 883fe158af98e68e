/*
 * Holds seven fields of one resource entry, serialized as tags 0 to 6 in declaration order.
 * readFrom and writeTo must agree on every tag. Only the two strings can be skipped on write, when
 * they are null, and the five longs are always written. Constructors take the leading fields in
 * order and default the rest to 0 or an empty string.
 */
package elderel;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class ResourceItem extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uResourceId;
    /**
     * Tag 1. It becomes null only through a constructor argument or an assignment, since every
     * constructor that does not take it sets it to empty.
     */
    @Nullable
    public String strResUrl;
    public long uUpdateTimes;
    public long uType;
    /**
     * Tag 4. It follows the same null rule as strResUrl: only a null supplied by a caller makes
     * writeTo skip it.
     */
    @Nullable
    public String strMd5;
    public long uSize;
    public long uState;
    /**
     * Both strings default to an empty string, so a fresh item writes all seven tags, 0 to 6.
     */
    public ResourceItem() {
        uResourceId = 0L;
        strResUrl = "";
        uUpdateTimes = 0L;
        uType = 0L;
        strMd5 = "";
        uSize = 0L;
        uState = 0L;
    }
    @Override
    public void readFrom(JceInputStream cis) {
        // Each long read passes the field's current value along with its tag and a false flag. The
        // tag numbers mirror those in writeTo.
        this.uResourceId = cis.read(uResourceId, 0, false);
        this.strResUrl = cis.readString(1, false);
        this.uUpdateTimes = cis.read(uUpdateTimes, 2, false);
        this.uType = cis.read(uType, 3, false);
        this.strMd5 = cis.readString(4, false);
        this.uSize = cis.read(uSize, 5, false);
        this.uState = cis.read(uState, 6, false);
    }
    @Override
    public void writeTo(JceOutputStream cos) {
        cos.write(uResourceId, 0);
        if (null != strResUrl) {
            cos.write(strResUrl, 1);
        }
        cos.write(uUpdateTimes, 2);
        cos.write(uType, 3);
        if (null != strMd5) {
            cos.write(strMd5, 4);
        }
        cos.write(uSize, 5);
        cos.write(uState, 6);
    }
    /**
     * Example: new ResourceItem(5) sets uResourceId to 5, leaves the URL and MD5 empty and the
     * rest at zero, and writes all seven tags.
     */
    public ResourceItem(long uResourceId) {
        strResUrl = "";
        uUpdateTimes = 0L;
        uType = 0L;
        strMd5 = "";
        uSize = 0L;
        uState = 0L;
        this.uResourceId = uResourceId;
    }
    public ResourceItem(long uResourceId, String strResUrl) {
        uUpdateTimes = 0L;
        uType = 0L;
        strMd5 = "";
        uSize = 0L;
        uState = 0L;
        this.uResourceId = uResourceId;
        this.strResUrl = strResUrl;
    }
    public ResourceItem(long uResourceId, String strResUrl, long uUpdateTimes) {
        uType = 0L;
        strMd5 = "";
        uSize = 0L;
        uState = 0L;
        this.uResourceId = uResourceId;
        this.strResUrl = strResUrl;
        this.uUpdateTimes = uUpdateTimes;
    }
    public ResourceItem(long uResourceId, String strResUrl, long uUpdateTimes, long uType) {
        strMd5 = "";
        uSize = 0L;
        uState = 0L;
        this.uResourceId = uResourceId;
        this.strResUrl = strResUrl;
        this.uUpdateTimes = uUpdateTimes;
        this.uType = uType;
    }
    public ResourceItem(long uResourceId, String strResUrl, long uUpdateTimes, long uType, String strMd5) {
        uSize = 0L;
        uState = 0L;
        this.uResourceId = uResourceId;
        this.strResUrl = strResUrl;
        this.uUpdateTimes = uUpdateTimes;
        this.uType = uType;
        this.strMd5 = strMd5;
    }
    public ResourceItem(long uResourceId, String strResUrl, long uUpdateTimes, long uType, String strMd5, long uSize) {
        uState = 0L;
        this.uResourceId = uResourceId;
        this.strResUrl = strResUrl;
        this.uUpdateTimes = uUpdateTimes;
        this.uType = uType;
        this.strMd5 = strMd5;
        this.uSize = uSize;
    }
    /**
     * This is the full constructor. Passing null for strResUrl or strMd5 drops tag 1 or tag 4 from
     * writeTo's output.
     */
    public ResourceItem(long uResourceId, String strResUrl, long uUpdateTimes, long uType, String strMd5, long uSize, long uState) {
        this.uResourceId = uResourceId;
        this.strResUrl = strResUrl;
        this.uUpdateTimes = uUpdateTimes;
        this.uType = uType;
        this.strMd5 = strMd5;
        this.uSize = uSize;
        this.uState = uState;
    }
}
