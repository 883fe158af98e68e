/*
 * Asks for one page of the user's bag skins as a JCE struct of three ints under tags 0 to 2: part
 * type, page number and page size. readFrom and writeTo pair each field with the same tag. Each
 * constructor fills a leading run of fields in that order and leaves the rest at 0.
 */
package valdano;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetUserBagSkinsReq extends JceStruct {
    public static int cache_emSkinItemPartType;
    public int emSkinItemPartType = 0;
    public int pageNo = 0;
    public int pageSize = 0;
    private static final long serialVersionUID = 0;

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Passing each field as its own fallback means that a message lacking a tag keeps that
        // field's prior value, which is 0 on an instance built with the no-argument constructor.
        this.emSkinItemPartType = jceInputStream.read(this.emSkinItemPartType, 0, false);
        this.pageNo = jceInputStream.read(this.pageNo, 1, false);
        this.pageSize = jceInputStream.read(this.pageSize, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.emSkinItemPartType, 0);
        jceOutputStream.write(this.pageNo, 1);
        jceOutputStream.write(this.pageSize, 2);
    }

    public GetUserBagSkinsReq() {
    }

    public GetUserBagSkinsReq(int emSkinItemPartType) {
        this.emSkinItemPartType = emSkinItemPartType;
    }

    public GetUserBagSkinsReq(int emSkinItemPartType, int pageNo) {
        this.emSkinItemPartType = emSkinItemPartType;
        this.pageNo = pageNo;
    }

    public GetUserBagSkinsReq(int emSkinItemPartType, int pageNo, int pageSize) {
        this.emSkinItemPartType = emSkinItemPartType;
        this.pageNo = pageNo;
        this.pageSize = pageSize;
    }
}
