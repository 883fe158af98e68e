/*
 * Request struct carrying a list of template ids at JCE tag 0. readFrom reads it with the static
 * one-element list cache_vecTemplateId as the sample. writeTo skips tag 0 when the list is null,
 * which is the default.
 */
package elbevel;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class ExteriorTemplateComponentReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    @Nullable
    public ArrayList<Long> vecTemplateId;
    public ExteriorTemplateComponentReq() {
        this.vecTemplateId = null;
    }


    public ExteriorTemplateComponentReq(ArrayList<Long> vecTemplateId) {
        this.vecTemplateId = vecTemplateId;
    }

    @Override
    public void readFrom(JceInputStream is) {
        this.vecTemplateId = (ArrayList)is.read(cache_vecTemplateId, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream os) {
        if (this.vecTemplateId != null) {
            os.write(this.vecTemplateId, 0);
        }

    }

    /**
     * Declared without an initialiser and filled in the static block below, so it holds one 0L
     * before any instance exists.
     */
    public static ArrayList<Long> cache_vecTemplateId;
    static {
        cache_vecTemplateId = new ArrayList();
        cache_vecTemplateId.add(0L);
    }
}
