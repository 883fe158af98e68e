/*
 * Carries a list of TemplateTabItem structs from the caltario package together with the LUpdateTs
 * long, converted to and from JCE with the list as tag 0 and the long as tag 1. The static block
 * seeds cache_vecTemplateTabs with one default TemplateTabItem, which readFrom passes to the
 * stream as the list's element sample.
 */
package melvavex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

import caltario.TemplateTabItem;

public final class GetTemplateTabSettingRsp extends JceStruct {
    private static final long serialVersionUID = 0L;

    public GetTemplateTabSettingRsp() {
        this.vecTemplateTabs = null;
        this.LUpdateTs = 0L;
    }

    public GetTemplateTabSettingRsp(ArrayList<TemplateTabItem> vecTemplateTabs) {
        this.LUpdateTs = 0L;
        this.vecTemplateTabs = vecTemplateTabs;
    }

    public GetTemplateTabSettingRsp(ArrayList<TemplateTabItem> vecTemplateTabs, long updateTs) {
        this.vecTemplateTabs = vecTemplateTabs;
        this.LUpdateTs = updateTs;
    }

    @Nullable
    public ArrayList<TemplateTabItem> vecTemplateTabs;
    public static ArrayList<TemplateTabItem> cache_vecTemplateTabs;

    public long LUpdateTs;

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.vecTemplateTabs = (ArrayList) jceInputStream.read(cache_vecTemplateTabs, 0, false);
        this.LUpdateTs = jceInputStream.read(this.LUpdateTs, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<TemplateTabItem> vecTemplateTabs = this.vecTemplateTabs;
        // A null list is left out rather than written as empty; a reader then finds no tag 0 and,
        // because it reads that tag as optional, does not fail.
        if (vecTemplateTabs != null) {
            jceOutputStream.write(vecTemplateTabs, 0);
        }
        jceOutputStream.write(this.LUpdateTs, 1);
    }

    static {
        ArrayList<TemplateTabItem> cache = new ArrayList<>();
        cache_vecTemplateTabs = cache;
        cache.add(new TemplateTabItem());
    }
}
