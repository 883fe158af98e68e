/*
 * Response record that holds one optional map from Long keys to Integer values at JCE tag 0.
 * readFrom and writeTo use the same tag.
 */
package velretia;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class JoinChatGroupRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Template for decoding resultMap. Its single 0-to-0 entry gives the reader the key and value
     * types.
     */
    public static Map<Long, Integer> cache_resultMap;
    static {
        cache_resultMap = new HashMap<>();
        cache_resultMap.put(Long.valueOf(0), Integer.valueOf(0));
    }

    public JoinChatGroupRsp() {
        this.resultMap = null;
    }

    @Nullable
    public Map<Long, Integer> resultMap;

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.resultMap = (Map<Long, Integer>) jceInputStream.read(cache_resultMap, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (null != this.resultMap) {
            jceOutputStream.write(this.resultMap, 0);
        }
    }

    public JoinChatGroupRsp(Map<Long, Integer> resultMap) {
        this.resultMap = resultMap;
    }
}
