/*
 * Describes one skin resource as a JCE struct: a resource id, its URL, a skeleton id, a part-type
 * number and a style name at tags 0 to 4. The three ints are always written and the two strings
 * only when non-null. readFrom reads the same tags in the same order.
 */
package teltevo;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class SkinCommResource extends JceStruct {
    public static int cache_emSkinItemPartType = 0;
    private static final long serialVersionUID = 0L;
    public int iResourceId;
    @Nullable
    public String strResourceUrl;
    public int iSkeletonId;
    public int emSkinItemPartType;
    @Nullable
    public String strStyleName;

    /**
     * Each constructor fills the fields it is not given with 0 or an empty string. For example,
     * new SkinCommResource(7) writes 7 at tag 0, 0 at tags 2 and 3, and empty strings at tags 1
     * and 4.
     */
    public SkinCommResource() {
        this.iResourceId = 0;
        this.strResourceUrl = "";
        this.iSkeletonId = 0;
        this.emSkinItemPartType = 0;
        this.strStyleName = "";
    }

    public SkinCommResource(int iResourceId) {
        this.strResourceUrl = "";
        this.iSkeletonId = 0;
        this.emSkinItemPartType = 0;
        this.strStyleName = "";
        this.iResourceId = iResourceId;
    }

    public SkinCommResource(int iResourceId, String strResourceUrl) {
        this.iSkeletonId = 0;
        this.emSkinItemPartType = 0;
        this.strStyleName = "";
        this.iResourceId = iResourceId;
        this.strResourceUrl = strResourceUrl;
    }

    public SkinCommResource(int iResourceId, String strResourceUrl, int iSkeletonId) {
        this.emSkinItemPartType = 0;
        this.strStyleName = "";
        this.iResourceId = iResourceId;
        this.strResourceUrl = strResourceUrl;
        this.iSkeletonId = iSkeletonId;
    }

    public SkinCommResource(int iResourceId, String strResourceUrl, int iSkeletonId, int emSkinItemPartType) {
        this.strStyleName = "";
        this.iResourceId = iResourceId;
        this.strResourceUrl = strResourceUrl;
        this.iSkeletonId = iSkeletonId;
        this.emSkinItemPartType = emSkinItemPartType;
    }

    public SkinCommResource(int iResourceId, String strResourceUrl, int iSkeletonId, int emSkinItemPartType, String strStyleName) {
        this.iResourceId = iResourceId;
        this.strResourceUrl = strResourceUrl;
        this.iSkeletonId = iSkeletonId;
        this.emSkinItemPartType = emSkinItemPartType;
        this.strStyleName = strStyleName;
    }

    /**
     * Each int read is handed the field's current value along with its tag, while the string reads
     * take only the tag.
     */
    @Override
    public void readFrom(JceInputStream _os) {
        this.iResourceId = _os.readInt(this.iResourceId, 0, false);
        this.strResourceUrl = _os.readString(1, false);
        this.iSkeletonId = _os.readInt(this.iSkeletonId, 2, false);
        this.emSkinItemPartType = _os.readInt(this.emSkinItemPartType, 3, false);
        this.strStyleName = _os.readString(4, false);
    }

    /**
     * The ints are written even when 0, so tags 0, 2 and 3 appear in every output, while tags 1
     * and 4 disappear when their strings are null.
     */
    @Override
    public void writeTo(JceOutputStream _os) {
        _os.writeInt(this.iResourceId, 0);
        if (this.strResourceUrl != null) {
            _os.writeString(this.strResourceUrl, 1);
        }
        _os.writeInt(this.iSkeletonId, 2);
        _os.writeInt(this.emSkinItemPartType, 3);
        if (this.strStyleName != null) {
            _os.writeString(this.strStyleName, 4);
        }
    }
}
