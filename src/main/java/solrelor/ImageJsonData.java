/*
 * Carries an image URL, a jump link and a string-to-string extension map as Jce tags 0, 1 and 2.
 * writeTo leaves out any field that is null. readFrom reads the three tags back in order and
 * passes the static cache_mapExt map as the template for tag 2. The constructors fill a leading
 * run of the fields and leave the rest at their declared defaults.
 */
package solrelor;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class ImageJsonData extends JceStruct
{
    public static Map<String, String> cache_mapExt;
    private static final long serialVersionUID = 0L;
    @Nullable
    public String strUrl = "";
    @Nullable
    public String strJumpLink = "";
    @Nullable
    public Map<String, String> mapExt = null;

    public ImageJsonData() {
    }

    public ImageJsonData(String strUrl) {
        this.strUrl = "";
        this.strJumpLink = "";
        this.mapExt = null;
        this.strUrl = strUrl;
    }

    public ImageJsonData(String strUrl, String strJumpLink) {
        this.strUrl = "";
        this.strJumpLink = "";
        this.mapExt = null;
        this.strUrl = strUrl;
        this.strJumpLink = strJumpLink;
    }

    public ImageJsonData(String strUrl, String strJumpLink, Map<String, String> mapExt) {
        this.strUrl = "";
        this.strJumpLink = "";
        this.mapExt = null;
        this.strUrl = strUrl;
        this.strJumpLink = strJumpLink;
        this.mapExt = mapExt;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strUrl = jceInputStream.readString(0, false);
        this.strJumpLink = jceInputStream.readString(1, false);
        // The template map only signals that tag 2 decodes as a map of strings to strings. The
        // unchecked cast restores the generic type that the stream's result does not carry.
        this.mapExt = (Map<String, String>)jceInputStream.read(ImageJsonData.cache_mapExt, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.strUrl != null) {
            jceOutputStream.write(this.strUrl, 0);
        }
        if (this.strJumpLink != null) {
            jceOutputStream.write(this.strJumpLink, 1);
        }
        if (this.mapExt != null) {
            jceOutputStream.write(this.mapExt, 2);
        }
    }

    static {
        (ImageJsonData.cache_mapExt = new HashMap<String, String>()).put("", "");
    }
}
