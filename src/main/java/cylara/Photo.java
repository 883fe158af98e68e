/*
 * Holds one picture URL string at JCE tag 0. The field starts as the empty string, so writeTo
 * emits the tag unless the constructor or readFrom has set it to null, in which case the struct
 * encodes with no fields.
 */
package cylara;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class Photo extends JceStruct {
    private static final long serialVersionUID = 0L;

    @Nullable
    public String strPicUrl = "";

    public Photo() {
    }

    public Photo(String strPicUrl) {
        this.strPicUrl = strPicUrl;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strPicUrl = jceInputStream.readString(0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String strPicUrl = this.strPicUrl;
        if (strPicUrl != null) {
            jceOutputStream.write(strPicUrl, 0);
        }
    }
}
