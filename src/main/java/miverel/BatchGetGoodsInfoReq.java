/*
 * Carries a list of goods ids as a JCE struct. writeTo puts the list at tag 0 only when it is
 * non-null, and readFrom decodes tag 0 using the shared one-element cache list as the element-type
 * sample.
 */
package miverel;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class BatchGetGoodsInfoReq extends JceStruct {

    private static final long serialVersionUID = 0L;
    /**
     * Shared by every instance; readFrom passes it as the template for decoding tag 0.
     */
    public static ArrayList<Long> cache_vecGoodsId = new ArrayList<>();
    @Nullable
    public ArrayList<Long> vecGoodsId;

    static {
        cache_vecGoodsId.add(0L);
    }

    public BatchGetGoodsInfoReq() {
        this.vecGoodsId = null;
    }

    public BatchGetGoodsInfoReq(ArrayList<Long> vecGoodsId) {
        this.vecGoodsId = vecGoodsId;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream input) {
        this.vecGoodsId = (ArrayList) input.read(cache_vecGoodsId, 0, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream output) {
        ArrayList<Long> vecGoodsId = this.vecGoodsId;
        if (vecGoodsId != null) {
            output.write(vecGoodsId, 0);
        }
    }
}
