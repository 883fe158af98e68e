/*
 * Response holding a list of SongUserInfo entries plus four display strings, serialized as JCE
 * tags 0 to 4. writeTo and readFrom walk the fields in the same tag order. writeTo omits any field
 * that is null, and readFrom rebuilds the list through the static one-element sample list.
 */
package sydania;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class UnifiedKtvQuerySongGodInShareTabRsp extends JceStruct {
    private static final long serialVersionUID = 0L;

    @Nullable
    public ArrayList<SongUserInfo> vctSongGodInfo = null;

    @Nullable
    public String strTitle = "";

    @Nullable
    public String strText = "";

    @Nullable
    public String strBubbleText = "";

    @Nullable
    public String strJumpUrl = "";

    public UnifiedKtvQuerySongGodInShareTabRsp() {

    }

    /**
     * Each overload sets a leading run of fields in tag order; for example, the three-argument
     * form sets the list, title and text while bubble text and jump url stay empty.
     */
    public UnifiedKtvQuerySongGodInShareTabRsp(ArrayList<SongUserInfo> vctSongGodInfo) {
        this.vctSongGodInfo = vctSongGodInfo;
    }

    public UnifiedKtvQuerySongGodInShareTabRsp(ArrayList<SongUserInfo> vctSongGodInfo, String strTitle) {
        this.vctSongGodInfo = vctSongGodInfo;
        this.strTitle = strTitle;
    }

    public UnifiedKtvQuerySongGodInShareTabRsp(ArrayList<SongUserInfo> vctSongGodInfo, String strTitle, String strText) {
        this.vctSongGodInfo = vctSongGodInfo;
        this.strTitle = strTitle;
        this.strText = strText;
    }

    public UnifiedKtvQuerySongGodInShareTabRsp(ArrayList<SongUserInfo> vctSongGodInfo, String strTitle, String strText,
                                               String strBubbleText) {
        this.vctSongGodInfo = vctSongGodInfo;
        this.strTitle = strTitle;
        this.strText = strText;
        this.strBubbleText = strBubbleText;
    }

    public UnifiedKtvQuerySongGodInShareTabRsp(ArrayList<SongUserInfo> vctSongGodInfo, String strTitle, String strText,
                                               String strBubbleText, String strJumpUrl) {
        this.vctSongGodInfo = vctSongGodInfo;
        this.strTitle = strTitle;
        this.strText = strText;
        this.strBubbleText = strBubbleText;
        this.strJumpUrl = strJumpUrl;
    }

    public void writeTo(JceOutputStream _os) {
        if (null != this.vctSongGodInfo) {
            _os.write(this.vctSongGodInfo, 0);
        }
        if (null != this.strTitle) {
            _os.write(this.strTitle, 1);
        }
        if (null != this.strText) {
            _os.write(this.strText, 2);
        }
        if (null != this.strBubbleText) {
            _os.write(this.strBubbleText, 3);
        }
        if (null != this.strJumpUrl) {
            _os.write(this.strJumpUrl, 4);
        }
    }

    public static ArrayList<SongUserInfo> cache_vctSongGodInfo = new ArrayList<>();

    static {
        // One default SongUserInfo tells the list read what element type to build for tag 0, since
        // the list's generic type is erased; the list is static and shared by every instance.
        cache_vctSongGodInfo.add(new SongUserInfo());
    }

    /**
     * Tags are read in the same order writeTo writes them, so a field added later needs the next
     * free tag in both methods.
     */
    public void readFrom(JceInputStream _is) {
        this.vctSongGodInfo = (ArrayList<SongUserInfo>) _is.read(cache_vctSongGodInfo, 0, false);
        this.strTitle = _is.readString(1, false);
        this.strText = _is.readString(2, false);
        this.strBubbleText = _is.readString(3, false);
        this.strJumpUrl = _is.readString(4, false);
    }
}
