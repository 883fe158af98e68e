/*
 * Asks to modify a component in a room: the room id at tag 0, the component id at tag 1 and a list
 * of ModifyVideoComponentData entries at tag 2. writeTo skips any null field. readFrom decodes the
 * list by passing the shared static template to the stream.
 */
package caltenor;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class ModifyVideoComponentReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * The template passed to the list read is shared by all instances. Its single default element,
     * added in the static block, tells the reader what type each list entry has.
     */
    public static ArrayList<ModifyVideoComponentData> cache_vecModifyData = new ArrayList<>();
    @Nullable
    public String strComponentId = "";
    @Nullable
    public String strRoomId = "";
    /**
     * This field starts as null, unlike the string fields, so a request built without a list
     * writes no tag 2.
     */
    @Nullable
    public ArrayList<ModifyVideoComponentData> vecModifyData = null;

    static {
        cache_vecModifyData.add(new ModifyVideoComponentData());
    }

    public ModifyVideoComponentReq() {
    }

    public ModifyVideoComponentReq(@Nullable String strRoomId) {
        this.strRoomId = strRoomId;
    }

    public ModifyVideoComponentReq(@Nullable String strRoomId, @Nullable String strComponentId) {
        this.strRoomId = strRoomId;
        this.strComponentId = strComponentId;
    }

    public ModifyVideoComponentReq(@Nullable String strRoomId, @Nullable String strComponentId, @Nullable ArrayList<ModifyVideoComponentData> vecModifyData) {
        this.strRoomId = strRoomId;
        this.strComponentId = strComponentId;
        this.vecModifyData = vecModifyData;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strRoomId = jceInputStream.readString(0, false);
        this.strComponentId = jceInputStream.readString(1, false);
        // The decoded list replaces vecModifyData outright and is not merged into any list already
        // held.
        this.vecModifyData = (ArrayList) jceInputStream.read((Object) cache_vecModifyData, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String strRoomId = this.strRoomId;
        if (strRoomId != null) {
            jceOutputStream.write(strRoomId, 0);
        }
        String strComponentId = this.strComponentId;
        if (strComponentId != null) {
            jceOutputStream.write(strComponentId, 1);
        }
        ArrayList<ModifyVideoComponentData> arrayList = this.vecModifyData;
        if (arrayList != null) {
            jceOutputStream.write(arrayList, 2);
        }
    }
}
