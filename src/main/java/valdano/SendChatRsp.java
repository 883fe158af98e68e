/*
 * Answers a chat send as a JCE struct of three strings: message id under tag 0, a check URL under
 * tag 1 and a nickname under tag 2. Tag numbers match between readFrom and writeTo, and each
 * constructor fills a leading run of fields in that order.
 */
package valdano;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class SendChatRsp extends JceStruct {
    @Nullable
    public String strMsgId = "";
    @Nullable
    public String strCheckUrl = "";
    @Nullable
    public String strNick = "";
    private static final long serialVersionUID = 0;

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // readString takes no fallback value, so each read replaces the initial empty string with
        // whatever the stream yields for that tag.
        this.strMsgId = jceInputStream.readString(0, false);
        this.strCheckUrl = jceInputStream.readString(1, false);
        this.strNick = jceInputStream.readString(2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String strMsgId = this.strMsgId;
        // A null string is left out of the encoding rather than written, and the same holds for
        // the two fields below.
        if (strMsgId != null) {
            jceOutputStream.write(strMsgId, 0);
        }
        String strCheckUrl = this.strCheckUrl;
        if (strCheckUrl != null) {
            jceOutputStream.write(strCheckUrl, 1);
        }
        String strNick = this.strNick;
        if (strNick != null) {
            jceOutputStream.write(strNick, 2);
        }
    }

    public SendChatRsp() {
    }

    public SendChatRsp(String strMsgId) {
        this.strMsgId = strMsgId;
    }

    public SendChatRsp(String strMsgId, String strCheckUrl) {
        this.strMsgId = strMsgId;
        this.strCheckUrl = strCheckUrl;
    }

    public SendChatRsp(String strMsgId, String strCheckUrl, String strNick) {
        this.strMsgId = strMsgId;
        this.strCheckUrl = strCheckUrl;
        this.strNick = strNick;
    }
}
