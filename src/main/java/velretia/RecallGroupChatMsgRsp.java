/*
 * Response record with a status string at JCE tag 0 and an optional map from Long to Integer at
 * tag 1. readFrom and writeTo use the same tags.
 */
package velretia;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class RecallGroupChatMsgRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Template whose single 0-to-0 entry gives the reader the key and value types for resultMap.
     */
    public static Map<Long, Integer> cache_resultMap;
    static {
        cache_resultMap = new HashMap<>();
        cache_resultMap.put(Long.valueOf(0), Integer.valueOf(0));
    }

    public RecallGroupChatMsgRsp() {
        this.strActionStatus = "";
        this.resultMap = null;
    }

    @Nullable
    public String strActionStatus;

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strActionStatus = jceInputStream.readString(0, false);
        this.resultMap = (Map<Long, Integer>) jceInputStream.read(cache_resultMap, 1, false);
    }

    @Nullable
    public Map<Long, Integer> resultMap;

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (null != this.strActionStatus) {
            jceOutputStream.write(this.strActionStatus, 0);
        }
        if (null != this.resultMap) {
            jceOutputStream.write(this.resultMap, 1);
        }
    }

    public RecallGroupChatMsgRsp(String strActionStatus) {
        this.resultMap = null;
        this.strActionStatus = strActionStatus;
    }

    public RecallGroupChatMsgRsp(String strActionStatus, Map<Long, Integer> resultMap) {
        this.strActionStatus = strActionStatus;
        this.resultMap = resultMap;
    }
}
