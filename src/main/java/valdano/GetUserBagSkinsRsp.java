/*
 * Returns one page of the user's bag skins as a JCE struct: a DisplaySkinItem list under tag 0, a
 * more-pages flag under tag 1 and a total count under tag 2. The static block builds a one-element
 * prototype list, and readFrom hands it to the reader so list elements decode as DisplaySkinItem.
 */
package valdano;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetUserBagSkinsRsp extends JceStruct {
    public static ArrayList<DisplaySkinItem> cache_vctDisplaySkinItems;
    @Nullable
    public ArrayList<DisplaySkinItem> vctDisplaySkinItems = null;
    /**
     * Defaults to true and doubles as the read fallback, so a reply missing tag 1 still signals
     * further pages.
     */
    public boolean bHasMore = true;
    public int iTotal = 0;
    private static final long serialVersionUID = 0;

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.vctDisplaySkinItems = (ArrayList<DisplaySkinItem>) jceInputStream.read(cache_vctDisplaySkinItems, 0, false);
        this.bHasMore = jceInputStream.read(this.bHasMore, 1, false);
        // iTotal is read with its current value as the fallback, which is 0 unless a constructor
        // set it.
        this.iTotal = jceInputStream.read(this.iTotal, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<DisplaySkinItem> vctDisplaySkinItems = this.vctDisplaySkinItems;
        // A null list is skipped, so the receiver finds tag 0 absent, while an empty list is still
        // encoded.
        if (vctDisplaySkinItems != null) {
            jceOutputStream.write(vctDisplaySkinItems, 0);
        }
        jceOutputStream.write(this.bHasMore, 1);
        jceOutputStream.write(this.iTotal, 2);
    }

    public GetUserBagSkinsRsp() {
    }

    public GetUserBagSkinsRsp(ArrayList<DisplaySkinItem> vctDisplaySkinItems) {
        this.vctDisplaySkinItems = vctDisplaySkinItems;
    }

    public GetUserBagSkinsRsp(ArrayList<DisplaySkinItem> vctDisplaySkinItems, boolean bHasMore) {
        this.vctDisplaySkinItems = vctDisplaySkinItems;
        this.bHasMore = bHasMore;
    }

    public GetUserBagSkinsRsp(ArrayList<DisplaySkinItem> vctDisplaySkinItems, boolean bHasMore, int iTotal) {
        this.vctDisplaySkinItems = vctDisplaySkinItems;
        this.bHasMore = bHasMore;
        this.iTotal = iTotal;
    }

    static {
        DisplaySkinItem cache_element = new DisplaySkinItem();
        cache_vctDisplaySkinItems = new ArrayList<>();
        cache_vctDisplaySkinItems.add(cache_element);
    }
}
