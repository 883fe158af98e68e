/*
 * Wraps a single list of TransResult structs as JCE tag 0, with writeTo and readFrom as the two
 * directions of the conversion.
 */
package melvavex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class BatchTransPlatUid2TownIdRsp extends JceStruct {
    private static final long serialVersionUID = 0L;

    public BatchTransPlatUid2TownIdRsp() {
        this.vecTransResult = null;
    }

    public BatchTransPlatUid2TownIdRsp(ArrayList<TransResult> vecTransResult) {
        this.vecTransResult = vecTransResult;
    }

    @Nullable
    public ArrayList<TransResult> vecTransResult;
    /**
     * Holds one default TransResult, added by the static block, so the decoder has a TransResult
     * instance to decode list elements against.
     */
    public static ArrayList<TransResult> cache_vecTransResult;

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<TransResult> vecTransResult = this.vecTransResult;
        // When the list is null nothing is written, so the encoded struct is empty.
        if (vecTransResult != null) {
            jceOutputStream.write(vecTransResult, 0);
        }
    }

    static {
        ArrayList<TransResult> cache = new ArrayList<>();
        cache_vecTransResult = cache;
        cache.add(new TransResult());
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.vecTransResult = (ArrayList) jceInputStream.read(cache_vecTransResult, 0, false);
    }
}
