package jalriro;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.c_2;
import codec.d_2;

/**
 * Wrapper around one list of NewPosition entries. The list sits at index 0 in both readFrom and
 * writeTo, and the two must stay equal.
 */
public final class BatchPositionDetail extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static ArrayList<NewPosition> cache_d;

    @Nullable
    public ArrayList<NewPosition> d;

    public BatchPositionDetail() {

        this.d = null;
    }

    @Override
    public void readFrom(c_2 inputStream) {
        this.d = (ArrayList<NewPosition>)inputStream.h(BatchPositionDetail.cache_d, 0, false);
    }

    @Override
    public void writeTo(d_2 outputStream) {
        // A null list writes nothing for index 0. An empty list is still written.
        if(this.d != null) {
            outputStream.n(this.d, 0);
        }
    }

    public BatchPositionDetail(ArrayList<NewPosition> d) {

        this.d = d;
    }

    static {
        // One default NewPosition, passed as the first argument when reading d. Its element type
        // must match d's.
        BatchPositionDetail.cache_d = new ArrayList<>();
        NewPosition newPosition = new NewPosition();
        BatchPositionDetail.cache_d.add(newPosition);
    }
}
