/*
 * Request record that wraps one GroupChatCommonInfo at JCE tag 0. The nested struct's own tags and
 * defaults decide what is encoded inside it.
 */
package velretia;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class ModifyChatGroupInfoReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * A default-constructed instance, passed to read as the template for the nested struct at tag
     * 0.
     */
    public static GroupChatCommonInfo cache_groupChatCommonInfo;
    static {
        cache_groupChatCommonInfo = new GroupChatCommonInfo();
    }

    public ModifyChatGroupInfoReq() {
        this.groupChatCommonInfo = null;
    }

    @Nullable
    public GroupChatCommonInfo groupChatCommonInfo;

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.groupChatCommonInfo = (GroupChatCommonInfo) jceInputStream.read(cache_groupChatCommonInfo, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // When the field is null, the nested struct is left out of the stream.
        if (null != this.groupChatCommonInfo) {
            jceOutputStream.write(this.groupChatCommonInfo, 0);
        }
    }

    public ModifyChatGroupInfoReq(GroupChatCommonInfo groupChatCommonInfo) {
        this.groupChatCommonInfo = groupChatCommonInfo;
    }
}
