/*
 * A request with a user id on tag 0 and an optional string-to-string map on tag 1, turned into and
 * out of JCE tagged fields. Both methods use the same tags.
 */
package evvoria;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class UpdateOutsideHeartbeatReq
  extends JceStruct
{
  public static Map<String, String> cache_mapExt;
  private static final long serialVersionUID = 0L;
  @Nullable
  public Map<String, String> mapExt = null;
  public long lUid = 0L;
  
  static
  {
    cache_mapExt = new HashMap();
    // The lone entry is a type sample that the decoder reads tag 1 against. The static map is
    // shared by all instances.
    cache_mapExt.put("", "");
  }
  
  public UpdateOutsideHeartbeatReq() {}
  
  public UpdateOutsideHeartbeatReq(long lUid)
  {
    this.lUid = lUid;
  }
  
  public UpdateOutsideHeartbeatReq(long lUid, Map<String, String> mapExt)
  {
    this.lUid = lUid;
    this.mapExt = mapExt;
  }
  
  @Override
  public void readFrom(JceInputStream inputStream)
  {
    this.lUid = inputStream.read(this.lUid, 0, false);
    this.mapExt = ((Map)inputStream.read(cache_mapExt, 1, false));
  }
  
  @Override
  public void writeTo(JceOutputStream outputStream)
  {
    outputStream.write(this.lUid, 0);
    Map map = this.mapExt;
    // A null map is skipped, so tag 1 is left out of the output instead of being written as an
    // empty map.
    if (map != null) {
      outputStream.write(map, 1);
    }
  }
}
