/*
 * Holds a list of quarevik.MyTownItem records and a long value, encoded as JCE tags 0 and 1. The
 * list tag is dropped on write when the list is null, while uUpdateTs is always written. readFrom
 * decodes the list using the static cache_vctItems sample.
 */
package selvolin;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

import quarevik.MyTownItem;

public final class MyTownListCache extends JceStruct {
    private static final long serialVersionUID = 0L;

    public MyTownListCache() {
        this.vctItems = null;
        this.uUpdateTs = 0L;
    }

    public MyTownListCache(ArrayList<MyTownItem> vctItems) {
        this.uUpdateTs = 0L;
        this.vctItems = vctItems;
    }

    public MyTownListCache(ArrayList<MyTownItem> vctItems, long uUpdateTs) {
        this.vctItems = vctItems;
        this.uUpdateTs = uUpdateTs;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The unchecked cast relies on the stream's tag 0 holding MyTownItem elements, like the
        // sample in cache_vctItems.
        this.vctItems = (ArrayList) jceInputStream.read(cache_vctItems, 0, false);
        this.uUpdateTs = jceInputStream.read(this.uUpdateTs, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<MyTownItem> vctItems = this.vctItems;
        if (vctItems != null) {
            jceOutputStream.write(vctItems, 0);
        }
        jceOutputStream.write(this.uUpdateTs, 1);
    }

    @Nullable
    public ArrayList<MyTownItem> vctItems = null;
    public long uUpdateTs = 0L;
    /**
     * Shared by all instances and filled with one default MyTownItem in the static block.
     */
    public static ArrayList<MyTownItem> cache_vctItems = new ArrayList<>();

    static {
        cache_vctItems.add(new MyTownItem());
    }
}
