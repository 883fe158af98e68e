/*
 * Builds a JCE request naming a root and a sub category tab, along with an opaque pass-back string
 * and a page size. writeTo emits tags 0 to 3 in order and skips only a null pass-back string.
 * readFrom reads the same tags back in the same order.
 */
package ralsatia;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class ShopCenterTabReq extends JceStruct {

    private static final long serialVersionUID = 0L;
    /**
     * Both tab types start at -1 here, unlike ShopCenterTabRsp, whose tab ints start at 0. A
     * default request therefore writes -1 at tags 0 and 1.
     */
    public int rootCategotyTabType = -1;
    public int subCategoryTabType = -1;
    @Nullable
    public String strPassBack = "";
    public int uPageSize = 0;

    public ShopCenterTabReq() {
    }

    /**
     * Shorter overloads restate the field defaults for the omitted trailing fields, so new
     * ShopCenterTabReq(3, 5) gets pass-back "" and page size 0.
     */
    public ShopCenterTabReq(int rootCategotyTabType) {
        this.subCategoryTabType = -1;
        this.strPassBack = "";
        this.uPageSize = 0;
        this.rootCategotyTabType = rootCategotyTabType;
    }

    public ShopCenterTabReq(int rootCategotyTabType, int subCategoryTabType) {
        this.strPassBack = "";
        this.uPageSize = 0;
        this.rootCategotyTabType = rootCategotyTabType;
        this.subCategoryTabType = subCategoryTabType;
    }

    public ShopCenterTabReq(int rootCategotyTabType, int subCategoryTabType, String strPassBack) {
        this.uPageSize = 0;
        this.rootCategotyTabType = rootCategotyTabType;
        this.subCategoryTabType = subCategoryTabType;
        this.strPassBack = strPassBack;
    }

    public ShopCenterTabReq(int rootCategotyTabType, int subCategoryTabType, String strPassBack, int uPageSize) {
        this.rootCategotyTabType = rootCategotyTabType;
        this.subCategoryTabType = subCategoryTabType;
        this.strPassBack = strPassBack;
        this.uPageSize = uPageSize;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream input) {
        // Each int read passes the field's current value as its default for a missing tag.
        this.rootCategotyTabType = input.read(this.rootCategotyTabType, 0, false);
        this.subCategoryTabType = input.read(this.subCategoryTabType, 1, false);
        this.strPassBack = input.readString(2, false);
        this.uPageSize = input.read(this.uPageSize, 3, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream output) {
        output.write(this.rootCategotyTabType, 0);
        output.write(this.subCategoryTabType, 1);
        String strPassBack = this.strPassBack;
        // Only the string can be skipped; the three ints are written every time.
        if (strPassBack != null) {
            output.write(strPassBack, 2);
        }
        output.write(this.uPageSize, 3);
    }
}
