/*
 * Response message carrying a list of TownTemplateItem records, a user name, a pass-back string, a
 * has-more flag and a total count, encoded as JCE tags 0 to 4. writeTo omits the list and string
 * tags when they are null but always writes the boolean and the long. readFrom reads the tags back
 * in the same order and passes the static cache_vctTemplates list as the sample for decoding list
 * elements.
 */
package quarevik;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetCreateTownTemplateListRsp extends JceStruct {
    private static final long serialVersionUID = 0L;

    public GetCreateTownTemplateListRsp() {
        this.vctTemplates = null;
        this.strUserName = "";
        this.strPassBack = "";
        this.bHasMore = false;
        this.uTotal = 0L;
    }

    /**
     * Each shorter constructor fills the leading fields and resets the later ones. For example,
     * the two-argument form leaves strPassBack empty, bHasMore false and uTotal 0, so writeTo
     * still emits tags 2, 3 and 4.
     */
    public GetCreateTownTemplateListRsp(ArrayList<TownTemplateItem> vctTemplates) {
        this.strUserName = "";
        this.strPassBack = "";
        this.bHasMore = false;
        this.uTotal = 0L;
        this.vctTemplates = vctTemplates;
    }

    public GetCreateTownTemplateListRsp(ArrayList<TownTemplateItem> vctTemplates, String strUserName) {
        this.strPassBack = "";
        this.bHasMore = false;
        this.uTotal = 0L;
        this.vctTemplates = vctTemplates;
        this.strUserName = strUserName;
    }

    public GetCreateTownTemplateListRsp(ArrayList<TownTemplateItem> vctTemplates, String strUserName, String strPassBack) {
        this.bHasMore = false;
        this.uTotal = 0L;
        this.vctTemplates = vctTemplates;
        this.strUserName = strUserName;
        this.strPassBack = strPassBack;
    }

    public GetCreateTownTemplateListRsp(ArrayList<TownTemplateItem> vctTemplates, String strUserName, String strPassBack, boolean bHasMore) {
        this.uTotal = 0L;
        this.vctTemplates = vctTemplates;
        this.strUserName = strUserName;
        this.strPassBack = strPassBack;
        this.bHasMore = bHasMore;
    }

    public GetCreateTownTemplateListRsp(ArrayList<TownTemplateItem> vctTemplates, String strUserName, String strPassBack, boolean bHasMore, long uTotal) {
        this.vctTemplates = vctTemplates;
        this.strUserName = strUserName;
        this.strPassBack = strPassBack;
        this.bHasMore = bHasMore;
        this.uTotal = uTotal;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The cast to ArrayList is unchecked. The element type follows from the single
        // TownTemplateItem held in cache_vctTemplates, so that sample has to stay a
        // TownTemplateItem for tag 0 to decode as this field's type.
        this.vctTemplates = (ArrayList) jceInputStream.read(cache_vctTemplates, 0, false);
        this.strUserName = jceInputStream.readString(1, false);
        this.strPassBack = jceInputStream.readString(2, false);
        this.bHasMore = jceInputStream.read(this.bHasMore, 3, false);
        this.uTotal = jceInputStream.read(this.uTotal, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<TownTemplateItem> vctTemplates = this.vctTemplates;
        // An empty list is not null, so it is still written as tag 0. Only a null list drops the
        // tag.
        if (vctTemplates != null) {
            jceOutputStream.write(vctTemplates, 0);
        }
        String strUserName = this.strUserName;
        if (strUserName != null) {
            jceOutputStream.write(strUserName, 1);
        }
        String strPassBack = this.strPassBack;
        if (strPassBack != null) {
            jceOutputStream.write(strPassBack, 2);
        }
        // Primitive fields have no null state, so tags 3 and 4 are written on every call,
        // including when they hold false and 0.
        jceOutputStream.write(this.bHasMore, 3);
        jceOutputStream.write(this.uTotal, 4);
    }

    @Nullable
    public ArrayList<TownTemplateItem> vctTemplates = null;
    @Nullable
    public String strUserName = "";
    @Nullable
    public String strPassBack = "";
    public boolean bHasMore = false;
    public long uTotal = 0L;
    /**
     * Public and shared by all instances. Adding or removing elements anywhere else alters the
     * sample that every readFrom call uses.
     */
    public static ArrayList<TownTemplateItem> cache_vctTemplates = new ArrayList<>();

    static {
        cache_vctTemplates.add(new TownTemplateItem());
    }
}
