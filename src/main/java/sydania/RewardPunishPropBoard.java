/*
 * Describes a board with a numeric id, a name and a list of RewardPunishPropItem entries, encoded
 * as JCE tags 0 (id), 1 (name) and 2 (items). writeTo always emits the id, but emits the name and
 * the list only when they are non-null. readFrom decodes the fields in the same tag order.
 */
package sydania;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class RewardPunishPropBoard extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * A one-element template list, shared by all instances, that tells the reader the element type
     * for tag 2.
     */
    public static ArrayList<RewardPunishPropItem> cache_vecItem;
    public long id = 0;
    @Nullable
    public String strName = "";
    @Nullable
    public ArrayList<RewardPunishPropItem> vecItem = null;

    static {
        cache_vecItem = new ArrayList<>();
        cache_vecItem.add(new RewardPunishPropItem());
    }

    public RewardPunishPropBoard() {
    }

    public RewardPunishPropBoard(long id) {
        this.id = id;
    }

    public RewardPunishPropBoard(long id, String strName) {
        this.id = id;
        this.strName = strName;
    }

    public RewardPunishPropBoard(long id, String strName, ArrayList<RewardPunishPropItem> vecItem) {
        this.id = id;
        this.strName = strName;
        this.vecItem = vecItem;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.id = jceInputStream.readLong(this.id, 0, false);
        // Unlike readLong, readString receives no current value, so the field's initial value is
        // not offered as a fallback for this tag.
        this.strName = jceInputStream.readString(1, false);
        this.vecItem = (ArrayList) jceInputStream.read(cache_vecItem, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.writeLong(this.id, 0);
        String str = this.strName;
        if (str != null) {
            jceOutputStream.writeString(str, 1);
        }
        ArrayList<RewardPunishPropItem> arrayList = this.vecItem;
        if (arrayList != null) {
            jceOutputStream.writeList(arrayList, 2);
        }
    }
}
