/*
 * Pairs a SkinCommResource at tag 0 with a SkinItem at tag 1 as a JCE struct. It reads each
 * through a shared static template instance and writes each only when it is set.
 */
package teltevo;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class Skin extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static SkinItem cache_stSkinItem = new SkinItem();
    public static SkinCommResource cache_stSkinResource = new SkinCommResource();
    @Nullable
    public SkinCommResource stSkinResource;
    @Nullable
    public SkinItem stSkinItem;

    /**
     * Both parts start null, so writeTo on a default Skin emits no tags at all.
     */
    public Skin() {
        this.stSkinResource = null;
        this.stSkinItem = null;
    }

    public Skin(SkinCommResource stSkinResource) {
        this.stSkinItem = null;
        this.stSkinResource = stSkinResource;
    }

    public Skin(SkinCommResource stSkinResource, SkinItem stSkinItem) {
        this.stSkinResource = stSkinResource;
        this.stSkinItem = stSkinItem;
    }

    /**
     * Both struct reads pass false as the last argument, the same flag every field read in these
     * structs uses.
     */
    @Override
    public void readFrom(JceInputStream _os) {
        this.stSkinResource = (SkinCommResource) _os.readStruct(cache_stSkinResource, 0, false);
        this.stSkinItem = (SkinItem) _os.readStruct(cache_stSkinItem, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (this.stSkinResource != null) {
            _os.writeStruct(this.stSkinResource, 0);
        }
        if (this.stSkinItem != null) {
            _os.writeStruct(this.stSkinItem, 1);
        }
    }
}
