/*
 * Wraps one nested GroupChatCommonInfo struct at tag 0. writeTo drops it when null, and readFrom
 * decodes it against the shared cache_groupChatCommonInfo sample and casts the result back.
 */
package velretia;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class CreateChatGroupReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    @Nullable
    public velretia.GroupChatCommonInfo groupChatCommonInfo = null;

    /**
     * This one sample object is created when the class loads and is used by every instance's
     * readFrom for tag 0.
     */
    public static velretia.GroupChatCommonInfo cache_groupChatCommonInfo;
    static {
        cache_groupChatCommonInfo = new velretia.GroupChatCommonInfo();
    }

    /**
     * Leaves groupChatCommonInfo null, so a default request writes no fields at all.
     */
    public CreateChatGroupReq() {

    }

    public CreateChatGroupReq(velretia.GroupChatCommonInfo groupChatCommonInfo) {
        this.groupChatCommonInfo = groupChatCommonInfo;
    }
    
    @Override
    public void readFrom(JceInputStream _is) {
        this.groupChatCommonInfo = (velretia.GroupChatCommonInfo) _is.read(cache_groupChatCommonInfo, 0, false);

    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (this.groupChatCommonInfo != null) {
            _os.write(groupChatCommonInfo, 0);
        }

    }

}
