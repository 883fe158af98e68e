/*
 * Describes a room with its creation time, a string key and a list of AnchorInfo entries as a JCE
 * struct. Tags run from 1 to 4 with no tag 0, and readFrom reads them in the same order that
 * writeTo writes them. The strings and the list are skipped on write when null, while lCreateTime
 * is written under tag 2 every time. All four reads are marked optional.
 */
package obravia;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class AnchorServer extends JceStruct {
    /**
     * One-element sample list holding a default AnchorInfo. readFrom passes it to the reader so
     * the elements of tag 4 decode as AnchorInfo. It is shared by every instance.
     */
    public static ArrayList<AnchorInfo> cache_vctAnchor;
    private static final long serialVersionUID = 0;
    @Nullable
    public String strRoomId = "";
    public long lCreateTime = 0;
    @Nullable
    public String strUniqKey = "";
    @Nullable
    public ArrayList<AnchorInfo> vctAnchor;

    static {
        cache_vctAnchor = new ArrayList<>();
        cache_vctAnchor.add(new AnchorInfo());
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strRoomId = jceInputStream.readString(1, false);
        this.lCreateTime = jceInputStream.read(this.lCreateTime, 2, false);
        this.strUniqKey = jceInputStream.readString(3, false);
        this.vctAnchor = (ArrayList) jceInputStream.read(cache_vctAnchor, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.strRoomId != null) {
            jceOutputStream.write(this.strRoomId, 1);
        }
        jceOutputStream.write(this.lCreateTime, 2);
        if (this.strUniqKey != null) {
            jceOutputStream.write(this.strUniqKey, 3);
        }
        if (this.vctAnchor != null) {
            jceOutputStream.write(this.vctAnchor, 4);
        }
    }

    public AnchorServer() {
        this.vctAnchor = null;
    }

    /**
     * Partial constructors reset each field they don't take to the value its initializer already
     * set. Each one therefore leaves a time of 0, an empty key and a null list wherever an
     * argument is not given.
     */
    public AnchorServer(String strRoomId) {
        this.lCreateTime = 0L;
        this.strUniqKey = "";
        this.vctAnchor = null;

        this.strRoomId = strRoomId;
    }

    public AnchorServer(String strRoomId, long lCreateTime) {
        this.strUniqKey = "";
        this.vctAnchor = null;

        this.strRoomId = strRoomId;
        this.lCreateTime = lCreateTime;
    }

    public AnchorServer(String strRoomId, long lCreateTime, String strUniqKey) {
        this.vctAnchor = null;

        this.strRoomId = strRoomId;
        this.lCreateTime = lCreateTime;
        this.strUniqKey = strUniqKey;
    }

    public AnchorServer(String strRoomId, long lCreateTime, String strUniqKey, ArrayList<AnchorInfo> vctAnchor) {
        this.strRoomId = strRoomId;
        this.lCreateTime = lCreateTime;
        this.strUniqKey = strUniqKey;
        this.vctAnchor = vctAnchor;
    }
}
