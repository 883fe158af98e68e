/*
 * Describes one navigation entry as a JCE struct: a name, a cover string, a main type number and a
 * list of ObjectType sub types. Its tags run from 1 to 4, with no tag 0, and readFrom and writeTo
 * must keep them in step. The strings and the list are written only when non-null, while the long
 * is always written.
 */
package priretra;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

import beltator.ObjectType;

public final class ComponentNavigationItem extends JceStruct {
    private static final long serialVersionUID = 0L;
    @Nullable
    public String strName = "";
    @Nullable
    public String strCover = "";
    public long uMainType = 0L;
    /**
     * Static sample list; the single default ObjectType added in the static block gives the reader
     * the element type for tag 4.
     */
    public static ArrayList<ObjectType> cache_vctSubType = new ArrayList();
    @Nullable
    public ArrayList<ObjectType> vctSubType = null;

    public ComponentNavigationItem() {
    }

    public ComponentNavigationItem(String strName) {
        this.strName = strName;
    }

    public ComponentNavigationItem(String strName, String strCover) {
        this.strName = strName;
        this.strCover = strCover;
    }

    public ComponentNavigationItem(String strName, String strCover, long uMainType) {
        this.strName = strName;
        this.strCover = strCover;
        this.uMainType = uMainType;
    }

    public ComponentNavigationItem(String strName, String strCover, long uMainType, ArrayList<ObjectType> vctSubType) {
        this.strName = strName;
        this.strCover = strCover;
        this.uMainType = uMainType;
        this.vctSubType = vctSubType;
    }

    @Override
    public void readFrom(JceInputStream jceinputstream) {
        this.strName = jceinputstream.readString(1, false);
        this.strCover = jceinputstream.readString(2, false);
        // uMainType is passed in as the fallback value for tag 3.
        this.uMainType = jceinputstream.read(this.uMainType, 3, false);
        this.vctSubType = (ArrayList) jceinputstream.read(cache_vctSubType, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream jceoutputstream) {
        if (this.strName != null) {
            jceoutputstream.write(this.strName, 1);
        }
        if (this.strCover != null) {
            jceoutputstream.write(this.strCover, 2);
        }
        // Written even when 0, so tag 3 is always present in the output.
        jceoutputstream.write(this.uMainType, 3);
        if (this.vctSubType != null) {
            jceoutputstream.write(this.vctSubType, 4);
        }
    }

    static {
        ObjectType type = new ObjectType();
        cache_vctSubType.add(type);
    }
}
