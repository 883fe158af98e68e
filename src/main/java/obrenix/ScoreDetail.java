/*
 * Wraps one nullable list of integers as a JCE struct under tag 0. A null list writes nothing, and
 * reading decodes through a shared one-element sample list.
 */
package obrenix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class ScoreDetail extends JceStruct {

    private static final long serialVersionUID = 0L;
    @Nullable
    public ArrayList<Integer> vec_score = null;

    public ScoreDetail() {

    }

    public ScoreDetail(ArrayList<Integer> vec_score) {
        this.vec_score = vec_score;
    }

    @Override
    public void readFrom(JceInputStream _os) {
        this.vec_score = (ArrayList<Integer>) _os.read(cache_vec_score, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (this.vec_score != null) {
            _os.write(this.vec_score, 0);
        }
    }

    static {
        // The sample's single 0 autoboxes to an Integer, which matches the ArrayList<Integer> cast
        // in readFrom.
        cache_vec_score = new ArrayList<>();
        ScoreDetail.cache_vec_score.add(0);
    }

    public static ArrayList<Integer> cache_vec_score;
}
