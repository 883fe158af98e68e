package velretia;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.c_2;
import codec.d_2;

public final class CreateChatGroupReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    @Nullable
    public velretia.GroupChatCommonInfo groupChatCommonInfo = null;

    /**
     * Template instance giving the reader the struct type for tag 0.
     */
    public static velretia.GroupChatCommonInfo cache_groupChatCommonInfo;
    static {
        cache_groupChatCommonInfo = new velretia.GroupChatCommonInfo();
    }

    public CreateChatGroupReq() {

    }

    public CreateChatGroupReq(velretia.GroupChatCommonInfo groupChatCommonInfo) {
        this.groupChatCommonInfo = groupChatCommonInfo;
    }
    
    @Override
    public void readFrom(c_2 _is) {
        // Optional tag 0 decoded as GroupChatCommonInfo using the cached template.
        this.groupChatCommonInfo = (velretia.GroupChatCommonInfo) _is.g(cache_groupChatCommonInfo, 0, false);

    }

    @Override
    public void writeTo(d_2 _os) {
        // A null info omits tag 0, so the request encodes with no fields.
        if (this.groupChatCommonInfo != null) {
            _os.k(groupChatCommonInfo, 0);
        }

    }

}
