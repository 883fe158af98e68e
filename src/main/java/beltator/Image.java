package beltator;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.c_2;
import codec.d_2;

/**
 * strPicUrl is number 0 and emDirection is number 1. A null strPicUrl is skipped, but emDirection
 * is always written.
 */
public final class Image extends JceStruct {
    public static int cache_emDirection = 0;
    private static final long serialVersionUID = 0;
    public int emDirection;
    @Nullable
    public String strPicUrl;

    @Override
    public void writeTo(d_2 jceOutputStream) {
        String strPicUrl = this.strPicUrl;
        if (strPicUrl != null) {
            jceOutputStream.m(strPicUrl, 0);
        }
        jceOutputStream.i(this.emDirection, 1);
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.strPicUrl = jceInputStream.y(0, false);
        this.emDirection = jceInputStream.e(this.emDirection, 1, false);
    }

    /**
     * strPicUrl starts non-null, so a default Image writes both numbers.
     */
    public Image() {
        this.strPicUrl = "";
        this.emDirection = 0;
    }

    public Image(String strPicUrl) {
        this.emDirection = 0;
        this.strPicUrl = strPicUrl;
    }

    public Image(String strPicUrl, int emDirection) {
        this.strPicUrl = strPicUrl;
        this.emDirection = emDirection;
    }
}
