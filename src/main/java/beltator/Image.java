/*
 * Pairs a picture URL string under tag 0 with an integer emDirection under tag 1 as a JCE struct.
 * writeTo drops the URL tag when the URL is null and always writes the direction.
 */
package beltator;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class Image extends JceStruct {
    public static int cache_emDirection = 0;
    private static final long serialVersionUID = 0;
    public int emDirection;
    @Nullable
    public String strPicUrl;

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String strPicUrl = this.strPicUrl;
        if (strPicUrl != null) {
            jceOutputStream.write(strPicUrl, 0);
        }
        jceOutputStream.write(this.emDirection, 1);
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Tag 0 is read with readString, whereas emDirection is read by passing in its current
        // value with the false flag.
        this.strPicUrl = jceInputStream.readString(0, false);
        this.emDirection = jceInputStream.read(this.emDirection, 1, false);
    }

    public Image() {
        this.strPicUrl = "";
        this.emDirection = 0;
    }

    /**
     * Image(url) leaves emDirection at 0.
     */
    public Image(String strPicUrl) {
        this.emDirection = 0;
        this.strPicUrl = strPicUrl;
    }

    public Image(String strPicUrl, int emDirection) {
        this.strPicUrl = strPicUrl;
        this.emDirection = emDirection;
    }
}
