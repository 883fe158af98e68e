/*
 * Batch room-info reply that holds an optional list of BatchGspItem entries at tag 0. It has the
 * same shape as the request, with a different element type.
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
public final class BatchGetRoomInfoRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Sample list for tag 0, given one default BatchGspItem by the static block so the element
     * type is known.
     */
    public static ArrayList<BatchGspItem> cache_vecRspItem = new ArrayList<>();
    @Nullable
    public ArrayList<BatchGspItem> vecRspItem;

    public BatchGetRoomInfoRsp() {
        this.vecRspItem = null;
    }

    public BatchGetRoomInfoRsp(ArrayList<BatchGspItem> arrayList) {
        this.vecRspItem = null;
        this.vecRspItem = arrayList;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Raw cast; the element type comes from the sample list passed alongside the tag.
        this.vecRspItem = (ArrayList)
                jceInputStream.read(cache_vecRspItem, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<BatchGspItem> arrayList = this.vecRspItem;
        if (arrayList != null) {
            // A null list leaves the reply with no fields encoded.
            jceOutputStream.write(arrayList, 0);
        }
    }

    static {
        // Runs once at class load, before any readFrom can use the sample.
        cache_vecRspItem.add(new BatchGspItem());
    }
}
