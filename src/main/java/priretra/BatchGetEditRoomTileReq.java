/*
 * Encodes a list of room ids at tag 0 and an int query attribute at tag 1 as one JCE message.
 * writeTo skips a null list but always writes the int, and readFrom reads the same tags in the
 * same order.
 */
package priretra;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class BatchGetEditRoomTileReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Static sample list whose single empty-string entry, added in the static block, tells the
     * reader the element type of tag 0.
     */
    public static ArrayList<String> cache_vecRoomId = new ArrayList();
    public static int cache_queryAttr;
    @Nullable
    public ArrayList<String> vecRoomId = null;
    public int queryAttr = 0;

    public BatchGetEditRoomTileReq() {
    }

    public BatchGetEditRoomTileReq(ArrayList<String> vecRoomId) {
        this.vecRoomId = vecRoomId;
    }

    public BatchGetEditRoomTileReq(ArrayList<String> vecRoomId, int queryAttr) {
        this.vecRoomId = vecRoomId;
        this.queryAttr = queryAttr;
    }

    @Override
    public void readFrom(JceInputStream jceinputstream) {
        this.vecRoomId = (ArrayList) jceinputstream.read(cache_vecRoomId, 0, false);
        this.queryAttr = jceinputstream.read(this.queryAttr, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceoutputstream) {
        if (this.vecRoomId != null) {
            jceoutputstream.write(this.vecRoomId, 0);
        }
        jceoutputstream.write(this.queryAttr, 1);
    }

    static {
        cache_vecRoomId.add("");
        cache_queryAttr = 0;
    }
}
