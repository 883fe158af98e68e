/*
 * Batch room-info request that holds an optional list of BatchGetItem entries at tag 0; its reply
 * is BatchGetRoomInfoRsp.
 */
package sydania;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

/**
 * 批量获取房间信息
 */
public final class BatchGetRoomInfoReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Sample list, filled with one default BatchGetItem by the static block, that tells the stream
     * what to build for each element.
     */
    public static ArrayList<BatchGetItem> cache_vecItem = new ArrayList<>();
    @Nullable
    public ArrayList<BatchGetItem> vecItem;

    public BatchGetRoomInfoReq() {
        this.vecItem = null;
    }

    /**
     * The field is reset to null and then overwritten, so the request holds the given list as
     * passed.
     */
    public BatchGetRoomInfoReq(ArrayList<BatchGetItem> arrayList) {
        this.vecItem = null;
        this.vecItem = arrayList;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.vecItem = (ArrayList)
                jceInputStream.read(cache_vecItem, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<BatchGetItem> arrayList = this.vecItem;
        // With a null list the request encodes no fields; an empty list is non-null and is still
        // written.
        if (arrayList != null) {
            jceOutputStream.write(arrayList, 0);
        }
    }

    static {
        cache_vecItem.add(new BatchGetItem());
    }
}
