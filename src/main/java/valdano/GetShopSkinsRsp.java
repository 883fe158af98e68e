/*
 * Holds one page of shop skin results as a JCE struct: a DisplaySkinItem list under tag 0, a
 * more-pages flag under tag 1 and a total under tag 2. The static block builds a one-element
 * prototype list once, and readFrom hands it to the reader so list elements decode as
 * DisplaySkinItem.
 */
package valdano;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetShopSkinsRsp extends JceStruct {
    public static ArrayList<DisplaySkinItem> cache_vctDisplaySkinItem;
    @Nullable
    public ArrayList<DisplaySkinItem> vctDisplaySkinItem = null;
    /**
     * Starts true and is passed as the fallback for tag 1, so a reply without that tag reports
     * that more pages exist.
     */
    public boolean bHasMore = true;
    public int total = 0;
    private static final long serialVersionUID = 0;

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The returned list is cast back to ArrayList of DisplaySkinItem and replaces the field,
        // while the shared prototype stays as the static block built it.
        this.vctDisplaySkinItem = (ArrayList<DisplaySkinItem>) jceInputStream.read(cache_vctDisplaySkinItem, 0, false);
        this.bHasMore = jceInputStream.read(this.bHasMore, 1, false);
        this.total = jceInputStream.read(this.total, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<DisplaySkinItem> vctDisplaySkinItem = this.vctDisplaySkinItem;
        // A null list is left out of the encoding entirely, so the peer sees no tag 0; an empty
        // list is still written.
        if (vctDisplaySkinItem != null) {
            jceOutputStream.write(vctDisplaySkinItem, 0);
        }
        jceOutputStream.write(this.bHasMore, 1);
        jceOutputStream.write(this.total, 2);
    }

    public GetShopSkinsRsp() {
    }

    public GetShopSkinsRsp(ArrayList<DisplaySkinItem> vctDisplaySkinItem) {
        this.vctDisplaySkinItem = vctDisplaySkinItem;
    }

    public GetShopSkinsRsp(ArrayList<DisplaySkinItem> vctDisplaySkinItem, boolean bHasMore) {
        this.vctDisplaySkinItem = vctDisplaySkinItem;
        this.bHasMore = bHasMore;
    }

    public GetShopSkinsRsp(ArrayList<DisplaySkinItem> vctDisplaySkinItem, boolean bHasMore, int total) {
        this.vctDisplaySkinItem = vctDisplaySkinItem;
        this.bHasMore = bHasMore;
        this.total = total;
    }

    static {
        DisplaySkinItem cache_element = new DisplaySkinItem();
        cache_vctDisplaySkinItem = new ArrayList<>();
        cache_vctDisplaySkinItem.add(cache_element);
    }
}
