/*
 * Describes a feed source as a JCE struct: an int type code at tag 0, a string at tag 1 and a list
 * of strings at tag 2. The int is always written, the string and list only when they are not null,
 * and the list is decoded through the shared prototype cache_vctPic.
 */
package fenrerel;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class FeedSource extends JceStruct {
    public static int cache_emFeedType;
    /**
     * Shared list prototype for tag 2. Its one element gives the decoder the String element type.
     */
    public static ArrayList<String> cache_vctPic = new ArrayList<>();
    private static final long serialVersionUID = 0;
    public int emFeedType = 0;
    @Nullable
    public String strFeedId = "";
    @Nullable
    public ArrayList<String> vctPic = null;

    static {
        cache_vctPic.add("");
    }

    public FeedSource() {
    }

    public FeedSource(int emFeedType) {
        this.strFeedId = "";
        this.vctPic = null;
        this.emFeedType = emFeedType;
    }

    public FeedSource(int emFeedType, String strFeedId) {
        this.vctPic = null;
        this.emFeedType = emFeedType;
        this.strFeedId = strFeedId;
    }

    /**
     * The list is stored by reference, so later changes the caller makes to it show up when this
     * struct is written.
     */
    public FeedSource(int emFeedType, String strFeedId, ArrayList<String> vctPic) {
        this.emFeedType = emFeedType;
        this.strFeedId = strFeedId;
        this.vctPic = vctPic;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.emFeedType = jceInputStream.read(this.emFeedType, 0, false);
        this.strFeedId = jceInputStream.readString(1, false);
        // The shared prototype is passed instead of vctPic, so the list can still be decoded while
        // the field is null.
        this.vctPic = (ArrayList) jceInputStream.read(cache_vctPic, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // The type code is written even at 0, so tag 0 is always present, while tags 1 and 2
        // depend on null checks.
        jceOutputStream.write(this.emFeedType, 0);
        String strFeedId = this.strFeedId;
        if (strFeedId != null) {
            jceOutputStream.write(strFeedId, 1);
        }
        ArrayList<String> arrayList = this.vctPic;
        if (arrayList != null) {
            jceOutputStream.write(arrayList, 2);
        }
    }
}
