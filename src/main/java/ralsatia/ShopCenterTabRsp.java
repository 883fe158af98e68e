/*
 * Holds a JCE reply listing ShopItem entries for a tab, with a pass-back string, a has-more flag,
 * the chosen root and sub tab types, and two integer lists of root and sub tab types. writeTo and
 * readFrom share tags 0 to 6 in the same order: the item list at 0, pass-back at 1, the flag at 2,
 * the tab ints at 3 and 4, and the tab lists at 5 and 6. Null references are left out on write,
 * while the flag and both ints are always written. The static lists give readFrom its element-type
 * samples and are shared by every instance.
 */
package ralsatia;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class ShopCenterTabRsp extends JceStruct {

    private static final long serialVersionUID = 0L;
    /**
     * Sample list holding one default ShopItem; readFrom uses it as the template for decoding tag
     * 0 into ShopItem elements.
     */
    public static ArrayList<ShopItem> cache_vecShopItems = new ArrayList<>();
    public static int cache_rootCategotyTabType;
    /**
     * These two Integer lists, each seeded with a single 0, are the templates for tags 5 and 6.
     */
    public static ArrayList<Integer> cache_vecRootCategoryTabs;
    public static ArrayList<Integer> cache_vecSubCategoryTabs;
    /**
     * Unlike the other fields, the two tab ints have no initializer. Constructors that do not take
     * them assign 0 explicitly, which matches the Java default.
     */
    public int rootCategotyTabType;
    public int subCategoryTabType;
    @Nullable
    public ArrayList<ShopItem> vecShopItems;
    @Nullable
    public String strPassBack = "";
    public boolean bHasMore = false;
    @Nullable
    public ArrayList<Integer> vecRootCategoryTabs = null;
    @Nullable
    public ArrayList<Integer> vecSubCategoryTabs = null;

    static {
        cache_vecShopItems.add(new ShopItem());
        cache_rootCategotyTabType = 0;
        cache_vecRootCategoryTabs = new ArrayList<>();
        cache_vecRootCategoryTabs.add(0);
        cache_vecSubCategoryTabs = new ArrayList<>();
        cache_vecSubCategoryTabs.add(0);
    }

    public ShopCenterTabRsp() {
        this.vecShopItems = null;
        this.rootCategotyTabType = 0;
        this.subCategoryTabType = 0;
    }

    /**
     * Overloads grow one trailing parameter at a time in tag order: list, pass-back, flag, root,
     * sub, root list, sub list. Each fills the parameters it lacks with "", false, 0 or null. For
     * example, ShopCenterTabRsp(items, "p", true) gives tab types 0 and leaves both tab lists
     * null.
     */
    public ShopCenterTabRsp(ArrayList<ShopItem> vecShopItems) {
        this.strPassBack = "";
        this.bHasMore = false;
        this.rootCategotyTabType = 0;
        this.subCategoryTabType = 0;
        this.vecRootCategoryTabs = null;
        this.vecSubCategoryTabs = null;
        this.vecShopItems = vecShopItems;
    }

    public ShopCenterTabRsp(ArrayList<ShopItem> vecShopItems, String strPassBack) {
        this.bHasMore = false;
        this.rootCategotyTabType = 0;
        this.subCategoryTabType = 0;
        this.vecRootCategoryTabs = null;
        this.vecSubCategoryTabs = null;
        this.vecShopItems = vecShopItems;
        this.strPassBack = strPassBack;
    }

    public ShopCenterTabRsp(ArrayList<ShopItem> vecShopItems, String strPassBack, boolean bHasMore) {
        this.rootCategotyTabType = 0;
        this.subCategoryTabType = 0;
        this.vecRootCategoryTabs = null;
        this.vecSubCategoryTabs = null;
        this.vecShopItems = vecShopItems;
        this.strPassBack = strPassBack;
        this.bHasMore = bHasMore;
    }

    public ShopCenterTabRsp(ArrayList<ShopItem> vecShopItems, String strPassBack, boolean bHasMore, int rootCategotyTabType) {
        this.subCategoryTabType = 0;
        this.vecRootCategoryTabs = null;
        this.vecSubCategoryTabs = null;
        this.vecShopItems = vecShopItems;
        this.strPassBack = strPassBack;
        this.bHasMore = bHasMore;
        this.rootCategotyTabType = rootCategotyTabType;
    }

    public ShopCenterTabRsp(ArrayList<ShopItem> vecShopItems, String strPassBack, boolean bHasMore, int rootCategotyTabType, int subCategoryTabType) {
        this.vecRootCategoryTabs = null;
        this.vecSubCategoryTabs = null;
        this.vecShopItems = vecShopItems;
        this.strPassBack = strPassBack;
        this.bHasMore = bHasMore;
        this.rootCategotyTabType = rootCategotyTabType;
        this.subCategoryTabType = subCategoryTabType;
    }

    public ShopCenterTabRsp(ArrayList<ShopItem> vecShopItems, String strPassBack, boolean bHasMore, int rootCategotyTabType, int subCategoryTabType, ArrayList<Integer> vecRootCategoryTabs) {
        this.vecSubCategoryTabs = null;
        this.vecShopItems = vecShopItems;
        this.strPassBack = strPassBack;
        this.bHasMore = bHasMore;
        this.rootCategotyTabType = rootCategotyTabType;
        this.subCategoryTabType = subCategoryTabType;
        this.vecRootCategoryTabs = vecRootCategoryTabs;
    }

    public ShopCenterTabRsp(ArrayList<ShopItem> vecShopItems, String strPassBack, boolean bHasMore, int rootCategotyTabType, int subCategoryTabType, ArrayList<Integer> vecRootCategoryTabs, ArrayList<Integer> vecSubCategoryTabs) {
        this.vecShopItems = vecShopItems;
        this.strPassBack = strPassBack;
        this.bHasMore = bHasMore;
        this.rootCategotyTabType = rootCategotyTabType;
        this.subCategoryTabType = subCategoryTabType;
        this.vecRootCategoryTabs = vecRootCategoryTabs;
        this.vecSubCategoryTabs = vecSubCategoryTabs;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream input) {
        this.vecShopItems = (ArrayList) input.read(cache_vecShopItems, 0, false);
        this.strPassBack = input.readString(1, false);
        // Scalars pass their current value as the default for an absent tag. On a fresh instance
        // this leaves bHasMore false and both tab types 0 when those tags are missing.
        this.bHasMore = input.read(this.bHasMore, 2, false);
        this.rootCategotyTabType = input.read(this.rootCategotyTabType, 3, false);
        this.subCategoryTabType = input.read(this.subCategoryTabType, 4, false);
        // The cast is unchecked; the element type comes only from the Integer sample in the cache
        // list.
        this.vecRootCategoryTabs = (ArrayList) input.read(cache_vecRootCategoryTabs, 5, false);
        this.vecSubCategoryTabs = (ArrayList) input.read(cache_vecSubCategoryTabs, 6, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream output) {
        // For example, a reply with two items, pass-back "x", no more pages and null tab lists
        // writes tags 0 through 4 and omits tags 5 and 6.
        ArrayList<ShopItem> vecShopItems = this.vecShopItems;
        if (vecShopItems != null) {
            output.write(vecShopItems, 0);
        }
        String strPassBack = this.strPassBack;
        if (strPassBack != null) {
            output.write(strPassBack, 1);
        }
        output.write(this.bHasMore, 2);
        output.write(this.rootCategotyTabType, 3);
        output.write(this.subCategoryTabType, 4);
        ArrayList<Integer> vecRootCategoryTabs = this.vecRootCategoryTabs;
        if (vecRootCategoryTabs != null) {
            output.write(vecRootCategoryTabs, 5);
        }
        ArrayList<Integer> vecSubCategoryTabs = this.vecSubCategoryTabs;
        if (vecSubCategoryTabs != null) {
            output.write(vecSubCategoryTabs, 6);
        }
    }
}
