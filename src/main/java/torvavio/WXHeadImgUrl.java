/*
 * Wraps a single string, strHeadImgUrl, for the JCE tagged encoding at tag 0; writeTo is declared
 * before readFrom here, but both use that same tag.
 */
package torvavio;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class WXHeadImgUrl extends JceStruct {
    private static final long serialVersionUID = 0;
    @Nullable
    public String strHeadImgUrl = "";

    @Override
    public void writeTo(JceOutputStream jos) {
        String strHeadImgUrl = this.strHeadImgUrl;
        // A null value writes nothing, leaving the output with no fields.
        if (strHeadImgUrl != null) {
            jos.write(strHeadImgUrl, 0);
        }
    }

    public WXHeadImgUrl() {
    }

    public WXHeadImgUrl(String strHeadImgUrl) {
        this.strHeadImgUrl = strHeadImgUrl;
    }

    @Override
    public void readFrom(JceInputStream ijs) {
        this.strHeadImgUrl = ijs.readString(0, false);
    }
}
