/*
 * Request message that names a room and optionally lists coordinates, serialized by JCE tag.
 * writeTo emits the room id at tag 0, the coordinate list at tag 1, the total flag at tag 2 and
 * the tile type at tag 3. readFrom reads those same tags back, each as optional. The static list
 * holds one sample Coordinate so that the reader can decode the list elements.
 */
package priretra;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

import beltator.Coordinate;

public final class GetRoomTileReq extends JceStruct
{
    private static final long serialVersionUID = 0L;
    /**
     * Type template passed to the reader for tag 1. The static block puts one default Coordinate
     * in it, and the reader decodes each list element from that element's type. An empty template
     * would leave it no element type.
     */
    public static ArrayList<Coordinate> cache_vctItem = new ArrayList<>();
    public static int cache_emTileType = 0;
    @Nullable
    public String strRoomId = "";
    @Nullable
    public ArrayList<Coordinate> vctItem = null;
    public boolean bNeedTotal = false;
    public int emTileType = 0;

    public GetRoomTileReq()
    {
    }

    public GetRoomTileReq(String strRoomId)
    {
        this.strRoomId = strRoomId;
    }

    public GetRoomTileReq(String strRoomId, ArrayList<Coordinate> vctItem)
    {
        this.strRoomId = strRoomId;
        this.vctItem = vctItem;
    }

    public GetRoomTileReq(String strRoomId, ArrayList<Coordinate> vctItem, boolean bNeedTotal)
    {
        this.strRoomId = strRoomId;
        this.vctItem = vctItem;
        this.bNeedTotal = bNeedTotal;
    }

    public GetRoomTileReq(String strRoomId, ArrayList<Coordinate> vctItem, boolean bNeedTotal, int emTileType)
    {
        this.strRoomId = strRoomId;
        this.vctItem = vctItem;
        this.bNeedTotal = bNeedTotal;
        this.emTileType = emTileType;
    }

    @Override
    public void writeTo(JceOutputStream _os)
    {
        // A null room id or list is left out of the output, so its tag is simply absent. The
        // boolean and the int are always written.
        if (null != this.strRoomId) {
            _os.write(this.strRoomId, 0);
        }
        if (null != this.vctItem) {
            _os.write(this.vctItem, 1);
        }
        _os.write(this.bNeedTotal, 2);
        _os.write(this.emTileType, 3);
    }

    @Override
    public void readFrom(JceInputStream _is)
    {
        this.strRoomId = _is.readString(0, false);
        this.vctItem = (ArrayList<Coordinate>) _is.read(cache_vctItem, 1, false);
        this.bNeedTotal = _is.read(this.bNeedTotal, 2, false);
        this.emTileType = _is.read(this.emTileType, 3, false);
    }

    static {
        cache_vctItem.add(new Coordinate());
    }
}
