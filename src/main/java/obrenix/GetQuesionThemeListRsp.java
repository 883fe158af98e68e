/*
 * Encodes and decodes a list of ThemeItem structs as a single JCE list under tag 0.
 */
package obrenix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetQuesionThemeListRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * Static template list for readList; the static block seeds it with one ThemeItem because the
     * reader takes the element type from that sample, and an empty template would give it none.
     */
    public static ArrayList<ThemeItem> cache_VecThemeItems = new ArrayList<>();
    @Nullable
    public ArrayList<ThemeItem> VecThemeItems;

    static {
        cache_VecThemeItems.add(new ThemeItem());
    }

    public GetQuesionThemeListRsp() {
        this.VecThemeItems = null;
    }

    public GetQuesionThemeListRsp(ArrayList<ThemeItem> VecThemeItems) {
        this.VecThemeItems = VecThemeItems;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // readList returns an untyped list, so the raw cast leans on the template for its
        // ThemeItem elements.
        this.VecThemeItems = (ArrayList) jceInputStream.readList(cache_VecThemeItems, 0, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<ThemeItem> arrayList = this.VecThemeItems;
        if (arrayList != null) {
            jceOutputStream.writeList(arrayList, 0);
        }
    }
}
