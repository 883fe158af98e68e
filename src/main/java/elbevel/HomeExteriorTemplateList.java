/*
 * Holds a list of HomeExteriorTemplate entries plus an update timestamp, with the list at JCE tag
 * 0 and the long at tag 1. The list is decoded through a static one-element template and is left
 * out on write when it is null.
 */
package elbevel;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class HomeExteriorTemplateList extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * Class-wide, not per instance. readList uses its single HomeExteriorTemplate as the model for
     * every decoded element.
     */
    public static ArrayList<HomeExteriorTemplate> cache_VecHomeExteriorTemplate = new ArrayList<>();
    @Nullable
    public ArrayList<HomeExteriorTemplate> VecHomeExteriorTemplate = null;
    public long lUpdateTs = 0;

    static {
        cache_VecHomeExteriorTemplate.add(new HomeExteriorTemplate());
    }

    public HomeExteriorTemplateList() {
    }

    public HomeExteriorTemplateList(ArrayList<HomeExteriorTemplate> list) {
        this.VecHomeExteriorTemplate = list;
    }

    public HomeExteriorTemplateList(ArrayList<HomeExteriorTemplate> list, long lUpdateTs) {
        this.VecHomeExteriorTemplate = list;
        this.lUpdateTs = lUpdateTs;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.VecHomeExteriorTemplate = (ArrayList) jceInputStream.readList(cache_VecHomeExteriorTemplate, 0, false);
        this.lUpdateTs = jceInputStream.readLong(this.lUpdateTs, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<HomeExteriorTemplate> list = this.VecHomeExteriorTemplate;
        if (list != null) {
            jceOutputStream.writeList(list, 0);
        }
        // Written even when the list is null, so a stream from this class always carries tag 1.
        jceOutputStream.writeLong(this.lUpdateTs, 1);
    }
}
