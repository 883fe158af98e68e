/*
 * Wraps one map from uid to timestamp, both longs, stored at JCE tag 0. A null map is not written,
 * so tag 0 is then absent from the output.
 */
package calvorix;

import androidx.annotation.Nullable;

import codec.JceInputStream;
import codec.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class TeenColletion extends JceStruct {
  private static final long serialVersionUID = 0L;

  /**
   * The shared sample map with one 0L to 0L entry is passed to read as a type template, which lets
   * the decoder learn the Long key and value types.
   */
  public static Map<Long, Long> cache_mapUid2Ts = new HashMap<>();

  static {
    Long zero = 0L;
    cache_mapUid2Ts.put(zero, zero);
  }

  @Nullable
  public Map<Long, Long> mapUid2Ts = null;

  public TeenColletion() {
  }

  public TeenColletion(Map<Long, Long> mapUid2Ts) {
    this.mapUid2Ts = mapUid2Ts;
  }

  @Override
  public void readFrom(JceInputStream is) {
    this.mapUid2Ts = (Map)is.read(cache_mapUid2Ts, 0, false);
  }

  @Override
  public void writeTo(JceOutputStream os) {
    if (this.mapUid2Ts != null) {
      os.write(this.mapUid2Ts, 0);
    }
  }
}
