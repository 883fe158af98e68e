/*
 * Carries a list of TileItem entries and a string key as Jce tags 0 and 1, and skips any field
 * that is null on write. readFrom and writeTo must use the same tag numbers, so they change
 * together. The static list prototype is built at class load, and readFrom passes it so the stream
 * knows the element type.
 */
package solrelor;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class EditTile extends JceStruct
{
    public static ArrayList<TileItem> cache_vctOriginTileList;
    private static final long serialVersionUID = 0L;
    @Nullable
    public ArrayList<TileItem> vctOriginTileList = null;
    @Nullable
    public String strUniqKey = "";

    public EditTile() {
    }

    public EditTile(ArrayList<TileItem> vctOriginTileList) {
        this.vctOriginTileList = null;
        this.strUniqKey = "";
        this.vctOriginTileList = vctOriginTileList;
    }

    public EditTile(ArrayList<TileItem> vctOriginTileList, String strUniqKey) {
        this.vctOriginTileList = null;
        this.strUniqKey = "";
        this.vctOriginTileList = vctOriginTileList;
        this.strUniqKey = strUniqKey;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The cast is unchecked. The stream's result is treated as a list of TileItem because of
        // the prototype it was given.
        this.vctOriginTileList = (ArrayList<TileItem>)jceInputStream.read(EditTile.cache_vctOriginTileList, 0, false);
        this.strUniqKey = jceInputStream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.vctOriginTileList != null) {
            jceOutputStream.write(this.vctOriginTileList, 0);
        }
        if (this.strUniqKey != null) {
            jceOutputStream.write(this.strUniqKey, 1);
        }
    }

    static {
        // The prototype holds one TileItem because the list's generic type is erased at runtime.
        // That element is what tells the reader how to decode each entry of tag 0.
        EditTile.cache_vctOriginTileList = new ArrayList<TileItem>();
        final TileItem tileItem = new TileItem();
        EditTile.cache_vctOriginTileList.add(tileItem);
    }
}
