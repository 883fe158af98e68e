/*
 * Describes one template entry as an eight-field JCE struct: strings at tags 0 to 3 and 7, an int
 * label at tag 4, a nested ObjectSize struct at tag 5 and a boolean at tag 6. The nested struct is
 * decoded through the static prototype cache_stSize. Encoding always writes the int and the
 * boolean, but writes each reference field only when it is not null. The tag numbers, not the
 * declaration order, fix the layout, so both methods must keep the same numbers.
 */
package quarevik;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

import beltator.ObjectSize;

public final class TownTemplateItem extends JceStruct {
    /**
     * Shared ObjectSize instance passed to the decoder for tag 5. It tells the reader which struct
     * type to build, and it is the same object for every instance.
     */
    public static ObjectSize cache_stSize = new ObjectSize();
    private static final long serialVersionUID = 0;
    public static int cache_emLabel;
    @Nullable
    public String strTemplateId = "";
    @Nullable
    public String strName = "";
    @Nullable
    public String strDesc = "";
    @Nullable
    public String strCover = "";
    public int emLabel = 0;
    @Nullable
    public ObjectSize stSize = null;
    public boolean bNewTag = false;
    @Nullable
    public String strRemark = "";

    public TownTemplateItem() {
    }

    /**
     * The constructors form a chain of prefixes in tag order, and each one assigns explicit
     * defaults for the fields it leaves out. For example, TownTemplateItem("id", "n") leaves
     * strDesc, strCover and strRemark empty, emLabel 0, stSize null and bNewTag false.
     */
    public TownTemplateItem(String strTemplateId) {
        this.strName = "";
        this.strDesc = "";
        this.strCover = "";
        this.emLabel = 0;
        this.stSize = null;
        this.bNewTag = false;
        this.strRemark = "";
        this.strTemplateId = strTemplateId;
    }

    public TownTemplateItem(String strTemplateId, String strName) {
        this.strDesc = "";
        this.strCover = "";
        this.emLabel = 0;
        this.stSize = null;
        this.bNewTag = false;
        this.strRemark = "";
        this.strTemplateId = strTemplateId;
        this.strName = strName;
    }

    public TownTemplateItem(String strTemplateId, String strName, String strDesc) {
        this.strCover = "";
        this.emLabel = 0;
        this.stSize = null;
        this.bNewTag = false;
        this.strRemark = "";
        this.strTemplateId = strTemplateId;
        this.strName = strName;
        this.strDesc = strDesc;
    }

    public TownTemplateItem(String strTemplateId, String strName, String strDesc, String strCover) {
        this.emLabel = 0;
        this.stSize = null;
        this.bNewTag = false;
        this.strRemark = "";
        this.strTemplateId = strTemplateId;
        this.strName = strName;
        this.strDesc = strDesc;
        this.strCover = strCover;
    }

    /**
     * The label is stored as given; nothing here limits which int values are accepted.
     */
    public TownTemplateItem(String strTemplateId, String strName, String strDesc, String strCover, int emLabel) {
        this.stSize = null;
        this.bNewTag = false;
        this.strRemark = "";
        this.strTemplateId = strTemplateId;
        this.strName = strName;
        this.strDesc = strDesc;
        this.strCover = strCover;
        this.emLabel = emLabel;
    }

    /**
     * From this form on, stSize comes from the caller and is stored by reference. A null argument
     * therefore leaves tag 5 out when the struct is written.
     */
    public TownTemplateItem(String strTemplateId, String strName, String strDesc, String strCover, int emLabel, ObjectSize stSize) {
        this.bNewTag = false;
        this.strRemark = "";
        this.strTemplateId = strTemplateId;
        this.strName = strName;
        this.strDesc = strDesc;
        this.strCover = strCover;
        this.emLabel = emLabel;
        this.stSize = stSize;
    }

    public TownTemplateItem(String strTemplateId, String strName, String strDesc, String strCover, int emLabel, ObjectSize stSize, boolean bNewTag) {
        this.strRemark = "";
        this.strTemplateId = strTemplateId;
        this.strName = strName;
        this.strDesc = strDesc;
        this.strCover = strCover;
        this.emLabel = emLabel;
        this.stSize = stSize;
        this.bNewTag = bNewTag;
    }

    /**
     * The full form sets every field and applies no defaults, so null strings passed here stay
     * null and their tags are skipped on write.
     */
    public TownTemplateItem(String strTemplateId, String strName, String strDesc, String strCover, int emLabel, ObjectSize stSize, boolean bNewTag, String strRemark) {
        this.strTemplateId = strTemplateId;
        this.strName = strName;
        this.strDesc = strDesc;
        this.strCover = strCover;
        this.emLabel = emLabel;
        this.stSize = stSize;
        this.bNewTag = bNewTag;
        this.strRemark = strRemark;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Reads follow tags 0 to 7 in order, and each tag is marked optional. The int and boolean
        // reads receive the field's current value as their default.
        this.strTemplateId = jceInputStream.readString(0, false);
        this.strName = jceInputStream.readString(1, false);
        this.strDesc = jceInputStream.readString(2, false);
        this.strCover = jceInputStream.readString(3, false);
        this.emLabel = jceInputStream.read(this.emLabel, 4, false);
        // The shared prototype is passed instead of this.stSize, so the nested struct can still be
        // decoded while the field is null, as it is by default.
        this.stSize = (ObjectSize) jceInputStream.read(cache_stSize, 5, false);
        this.bNewTag = jceInputStream.read(this.bNewTag, 6, false);
        this.strRemark = jceInputStream.readString(7, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String strTemplateId = this.strTemplateId;
        if (strTemplateId != null) {
            jceOutputStream.write(strTemplateId, 0);
        }
        String strName = this.strName;
        if (strName != null) {
            jceOutputStream.write(strName, 1);
        }
        String strDesc = this.strDesc;
        if (strDesc != null) {
            jceOutputStream.write(strDesc, 2);
        }
        String strCover = this.strCover;
        if (strCover != null) {
            jceOutputStream.write(strCover, 3);
        }
        // emLabel is a primitive and is written even at its default of 0, so tag 4 is always
        // present in the output.
        jceOutputStream.write(this.emLabel, 4);
        ObjectSize objectSize = this.stSize;
        if (objectSize != null) {
            jceOutputStream.write(objectSize, 5);
        }
        // bNewTag is also always written, even when false, so tag 6 is present whether or not the
        // nested struct at tag 5 was skipped.
        jceOutputStream.write(this.bNewTag, 6);
        // strRemark has the last tag, 7. When it is null, the output ends at tag 6.
        String strRemark = this.strRemark;
        if (strRemark != null) {
            jceOutputStream.write(strRemark, 7);
        }
    }
}
