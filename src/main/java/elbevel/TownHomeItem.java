/*
 * Describes one home entry as two strings at tags 0 and 1 plus a nested TownHomeExteriorData at
 * tag 2, and serves as the element type of TownHome's list. writeTo leaves out each field that is
 * null, and readFrom fills the nested struct using cache_stHomeExterior as its type sample.
 */
package elbevel;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class TownHomeItem extends JceStruct {
    private static final long serialVersionUID = 0L;
    @Nullable
    public String strRoomId = "";
    @Nullable
    public String strShowId = "";
    @Nullable
    public elbevel.TownHomeExteriorData stHomeExterior = null;

    /**
     * This sample instance is handed to the reader for tag 2, and one object is shared by all
     * instances.
     */
    public static elbevel.TownHomeExteriorData cache_stHomeExterior;
    static {
        cache_stHomeExterior = new elbevel.TownHomeExteriorData();
    }

    /**
     * Leaves both strings empty and stHomeExterior null, so a default item writes tags 0 and 1 but
     * not tag 2.
     */
    public TownHomeItem() {

    }


    public TownHomeItem(String strRoomId) {
        this.strRoomId = strRoomId;
    }

    public TownHomeItem(String strRoomId, String strShowId) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
    }

    public TownHomeItem(String strRoomId, String strShowId, elbevel.TownHomeExteriorData stHomeExterior) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.stHomeExterior = stHomeExterior;
    }
    
    @Override
    public void readFrom(JceInputStream _is) {
        this.strRoomId = _is.readString(0, false);
        this.strShowId = _is.readString(1, false);
        this.stHomeExterior = (elbevel.TownHomeExteriorData) _is.read(cache_stHomeExterior, 2, false);

    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (this.strRoomId != null) {
            _os.write(strRoomId, 0);
        }
        if (this.strShowId != null) {
            _os.write(strShowId, 1);
        }
        if (this.stHomeExterior != null) {
            _os.write(stHomeExterior, 2);
        }

    }
}
