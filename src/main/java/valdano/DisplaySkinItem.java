/*
 * Pairs a nested CmemSkinInfo struct at tag 0 with a boolean flag at tag 1, and encodes both with
 * JCE. The static cache_stSkinInfo instance is the template readStruct uses to decode the nested
 * struct.
 */
package valdano;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

import teltevo.CmemSkinInfo;

public final class DisplaySkinItem
        extends JceStruct {
    private static final long serialVersionUID = 0L;
    @Nullable
    public CmemSkinInfo stSkinInfo = null;
    /**
     * Defaults to true, so both a fresh object and a stream lacking tag 1 yield true rather than
     * false.
     */
    public boolean bIsOwn = true;
    public static CmemSkinInfo cache_stSkinInfo;

    public DisplaySkinItem() {
    }

    public DisplaySkinItem(CmemSkinInfo stSkinInfo) {
        this.stSkinInfo = stSkinInfo;
    }

    public DisplaySkinItem(CmemSkinInfo stSkinInfo, boolean bIsOwn) {
        this.stSkinInfo = stSkinInfo;
        this.bIsOwn = bIsOwn;
    }

    @Override
    public void readFrom(JceInputStream jceinputstream) {
        // The tag is optional, and the cast matches the type of the cache_stSkinInfo template.
        this.stSkinInfo = (CmemSkinInfo) jceinputstream.readStruct(cache_stSkinInfo, 0, false);
        this.bIsOwn = jceinputstream.readBoolean(this.bIsOwn, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceoutputstream) {
        // The struct is omitted while null, but the flag is always written.
        if (this.stSkinInfo != null) {
            jceoutputstream.writeStruct(this.stSkinInfo, 0);
        }
        jceoutputstream.writeBoolean(this.bIsOwn, 1);
    }

    static {
        cache_stSkinInfo = new CmemSkinInfo();
    }
}
