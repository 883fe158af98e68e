/*
 * Carries a paged query for shop skins as a JCE struct with four int fields under tags 0 to 3:
 * part type, page number, page size and skeleton id. readFrom and writeTo use the same tag for
 * each field. Each constructor fills a leading run of those fields in tag order and leaves the
 * rest at 0.
 */
package valdano;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetShopSkinsReq extends JceStruct {
    public static int cache_emSkinItemPartType;
    /**
     * Declared first but sent last, under tag 3, because the tag numbers decide where a field sits
     * in the encoding, not the order of declaration.
     */
    public int iSkeletonId = 0;
    public int emSkinItemPartType = 0;
    public int pageNo = 0;
    public int pageSize = 0;
    private static final long serialVersionUID = 0;

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Each read passes the field's current value as the fallback and false as the required
        // flag, so a missing tag leaves the value the field had before the call.
        this.emSkinItemPartType = jceInputStream.read(this.emSkinItemPartType, 0, false);
        this.pageNo = jceInputStream.read(this.pageNo, 1, false);
        this.pageSize = jceInputStream.read(this.pageSize, 2, false);
        this.iSkeletonId = jceInputStream.read(this.iSkeletonId, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.emSkinItemPartType, 0);
        jceOutputStream.write(this.pageNo, 1);
        jceOutputStream.write(this.pageSize, 2);
        jceOutputStream.write(this.iSkeletonId, 3);
    }

    public GetShopSkinsReq() {
    }

    public GetShopSkinsReq(int emSkinItemPartType) {
        this.emSkinItemPartType = emSkinItemPartType;
    }

    public GetShopSkinsReq(int emSkinItemPartType, int pageNo) {
        this.emSkinItemPartType = emSkinItemPartType;
        this.pageNo = pageNo;
    }

    public GetShopSkinsReq(int emSkinItemPartType, int pageNo, int pageSize) {
        this.emSkinItemPartType = emSkinItemPartType;
        this.pageNo = pageNo;
        this.pageSize = pageSize;
    }

    public GetShopSkinsReq(int emSkinItemPartType, int pageNo, int pageSize, int iSkeletonId) {
        this.emSkinItemPartType = emSkinItemPartType;
        this.pageNo = pageNo;
        this.pageSize = pageSize;
        this.iSkeletonId = iSkeletonId;
    }
}
