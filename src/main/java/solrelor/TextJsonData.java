/*
 * Encodes two strings and a string-to-string map as a JCE struct under tags 0, 1 and 2. Each field
 * is written only when non-null, and readFrom reads all three back as optional tags in the same
 * order.
 */
package solrelor;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class TextJsonData extends JceStruct {
    /**
     * Map prototype for tag 2; the static block adds one String-to-String entry so the stream has
     * key and value types to decode against.
     */
    public static Map<String, String> cache_mapExt = new HashMap<>();
    private static final long serialVersionUID = 0;
    @Nullable
    public Map<String, String> mapExt = null;
    @Nullable
    public String strContent = "";
    @Nullable
    public String strJumpLink = "";

    public TextJsonData() {
    }

    public TextJsonData(String strContent) {
        this.strContent = strContent;
    }

    public TextJsonData(String strContent, String strJumpLink) {
        this.strContent = strContent;
        this.strJumpLink = strJumpLink;
    }

    /**
     * The map is stored by reference, so later edits by the caller change what writeTo encodes.
     */
    public TextJsonData(String strContent, String strJumpLink, Map<String, String> mapExt) {
        this.strContent = strContent;
        this.strJumpLink = strJumpLink;
        this.mapExt = mapExt;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream _os) {
        String content = this.strContent;
        if (content != null) {
            _os.write(content, 0);
        }
        String jumpLink = this.strJumpLink;
        if (jumpLink != null) {
            _os.write(jumpLink, 1);
        }
        Map<String, String> map = this.mapExt;
        if (map != null) {
            _os.write(map, 2);
        }
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream _is) {
        this.strContent = _is.readString(0, false);
        this.strJumpLink = _is.readString(1, false);
        this.mapExt = (Map) _is.read(cache_mapExt, 2, false);
    }

    static {
        cache_mapExt.put("", "");
    }
}
