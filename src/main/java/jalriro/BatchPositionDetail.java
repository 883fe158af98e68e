/*
 * Wraps a single optional list of NewPosition records at JCE tag 0, which readFrom decodes and
 * writeTo encodes.
 */
package jalriro;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class BatchPositionDetail extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Static template holding one default NewPosition, filled once in the static block; readFrom
     * passes it to the reader so the reader knows the list's element type.
     */
    public static ArrayList<NewPosition> cache_d;

    @Nullable
    public ArrayList<NewPosition> d;

    public BatchPositionDetail() {

        this.d = null;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.d = (ArrayList<NewPosition>)inputStream.read(BatchPositionDetail.cache_d, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        // A null list emits no tag 0 at all, so on the wire a null list and an absent one look the
        // same.
        if(this.d != null) {
            outputStream.write(this.d, 0);
        }
    }

    public BatchPositionDetail(ArrayList<NewPosition> d) {

        this.d = d;
    }

    static {
        BatchPositionDetail.cache_d = new ArrayList<>();
        NewPosition newPosition = new NewPosition();
        BatchPositionDetail.cache_d.add(newPosition);
    }
}
