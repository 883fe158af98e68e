/*
 * Describes a marker group with six fields: a type, a group id, a name, a list of
 * CoordinateWithData points, a JSON config string and an id, carried as Jce tags 0 through 5 in
 * that order. writeTo emits each non-null field under its tag, and readFrom reads the same tags
 * back in the same order. Adding or moving a field therefore means changing both methods together.
 * The static list prototype built at class load supplies the element type for tag 3. Each of the
 * six argument constructors fills one more leading field than the last.
 */
package solrelor;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class MarkerGroupItem extends JceStruct
{
    public static ArrayList<CoordinateWithData> cache_vctCoordDatas;
    private static final long serialVersionUID = 0L;
    @Nullable
    public String strType = "";
    @Nullable
    public String strGroupId = "";
    @Nullable
    public String strName = "";
    @Nullable
    public ArrayList<CoordinateWithData> vctCoordDatas = null;
    @Nullable
    public String strGroupConfigJson = "";
    @Nullable
    public String strId = "";

    public MarkerGroupItem() {
    }

    public MarkerGroupItem(String strType) {
        this.strType = "";
        this.strGroupId = "";
        this.strName = "";
        this.vctCoordDatas = null;
        this.strGroupConfigJson = "";
        this.strId = "";
        this.strType = strType;
    }

    public MarkerGroupItem(String strType, String strGroupId) {
        this.strType = "";
        this.strGroupId = "";
        this.strName = "";
        this.vctCoordDatas = null;
        this.strGroupConfigJson = "";
        this.strId = "";
        this.strType = strType;
        this.strGroupId = strGroupId;
    }

    public MarkerGroupItem(String strType, String strGroupId, String strName) {
        this.strType = "";
        this.strGroupId = "";
        this.strName = "";
        this.vctCoordDatas = null;
        this.strGroupConfigJson = "";
        this.strId = "";
        this.strType = strType;
        this.strGroupId = strGroupId;
        this.strName = strName;
    }

    public MarkerGroupItem(String strType, String strGroupId, String strName, ArrayList<CoordinateWithData> vctCoordDatas) {
        this.strType = "";
        this.strGroupId = "";
        this.strName = "";
        this.vctCoordDatas = null;
        this.strGroupConfigJson = "";
        this.strId = "";
        this.strType = strType;
        this.strGroupId = strGroupId;
        this.strName = strName;
        this.vctCoordDatas = vctCoordDatas;
    }

    public MarkerGroupItem(String strType, String strGroupId, String strName, ArrayList<CoordinateWithData> vctCoordDatas, String strGroupConfigJson) {
        this.strType = "";
        this.strGroupId = "";
        this.strName = "";
        this.vctCoordDatas = null;
        this.strGroupConfigJson = "";
        this.strId = "";
        this.strType = strType;
        this.strGroupId = strGroupId;
        this.strName = strName;
        this.vctCoordDatas = vctCoordDatas;
        this.strGroupConfigJson = strGroupConfigJson;
    }

    /**
     * All six fields are reset to their defaults before the arguments overwrite them. The list is
     * stored as the caller's own reference.
     */
    public MarkerGroupItem(String strType, String strGroupId, String strName, ArrayList<CoordinateWithData> vctCoordDatas, String strGroupConfigJson, String strId) {
        this.strType = "";
        this.strGroupId = "";
        this.strName = "";
        this.vctCoordDatas = null;
        this.strGroupConfigJson = "";
        this.strId = "";
        this.strType = strType;
        this.strGroupId = strGroupId;
        this.strName = strName;
        this.vctCoordDatas = vctCoordDatas;
        this.strGroupConfigJson = strGroupConfigJson;
        this.strId = strId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strType = jceInputStream.readString(0, false);
        this.strGroupId = jceInputStream.readString(1, false);
        this.strName = jceInputStream.readString(2, false);
        // The cast is unchecked. The stream builds its list from the one CoordinateWithData
        // element in the prototype.
        this.vctCoordDatas = (ArrayList<CoordinateWithData>)jceInputStream.read(MarkerGroupItem.cache_vctCoordDatas, 3, false);
        this.strGroupConfigJson = jceInputStream.readString(4, false);
        this.strId = jceInputStream.readString(5, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.strType != null) {
            jceOutputStream.write(this.strType, 0);
        }
        if (this.strGroupId != null) {
            jceOutputStream.write(this.strGroupId, 1);
        }
        if (this.strName != null) {
            jceOutputStream.write(this.strName, 2);
        }
        // An empty list is still non-null, so it is written under tag 3. Only null drops the tag.
        if (this.vctCoordDatas != null) {
            jceOutputStream.write(this.vctCoordDatas, 3);
        }
        if (this.strGroupConfigJson != null) {
            jceOutputStream.write(this.strGroupConfigJson, 4);
        }
        if (this.strId != null) {
            jceOutputStream.write(this.strId, 5);
        }
    }

    static {
        // The prototype needs one element because generic types are erased at runtime. The
        // element, not the declared type, tells the reader how to decode each entry of tag 3.
        MarkerGroupItem.cache_vctCoordDatas = new ArrayList<CoordinateWithData>();
        final CoordinateWithData coordinateWithData = new CoordinateWithData();
        MarkerGroupItem.cache_vctCoordDatas.add(coordinateWithData);
    }
}
