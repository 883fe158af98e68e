/*
 * Pairs a color string under tag 0 with a list of Image entries under tag 1 as a JCE struct.
 * writeTo writes each field only when it is non-null. readFrom reads the string with readString
 * and the list with read, using cache_vecImages as the template; the static block fills that list
 * once with one default Image.
 */
package beltator;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class ObjectImage extends JceStruct {
    public static ArrayList<Image> cache_vecImages = new ArrayList<>();
    private static final long serialVersionUID = 0;
    @Nullable
    public String strColor;
    @Nullable
    public ArrayList<Image> vecImages;

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String strColor = this.strColor;
        if (strColor != null) {
            jceOutputStream.write(strColor, 0);
        }
        ArrayList<Image> vecImages = this.vecImages;
        if (vecImages != null) {
            jceOutputStream.write(vecImages, 1);
        }
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strColor = jceInputStream.readString(0, false);
        this.vecImages = (ArrayList) jceInputStream.read(cache_vecImages, 1, false);
    }

    static {
        Image image = new Image();
        cache_vecImages.add(image);
    }

    /**
     * A default ObjectImage has strColor "" and a null list, so it writes tag 0 only.
     */
    public ObjectImage() {
        this.strColor = "";
        this.vecImages = null;
    }

    public ObjectImage(String strColor) {
        this.vecImages = null;
        this.strColor = strColor;
    }

    public ObjectImage(String strColor, ArrayList<Image> vecImages) {
        this.strColor = strColor;
        this.vecImages = vecImages;
    }
}
