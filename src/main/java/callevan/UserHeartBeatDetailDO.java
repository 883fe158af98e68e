/*
 * Carries a heartbeat detail, an update timestamp on tag 0 and an optional string-to-string map on
 * tag 1, and turns it into and out of JCE tagged fields. readFrom and writeTo must keep the same
 * tag numbers.
 */
package callevan;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class UserHeartBeatDetailDO
  extends JceStruct
{
  public static Map<String, String> cache_mapExt;
  private static final long serialVersionUID = 0L;
  @Nullable
  public Map<String, String> mapExt = null;
  public long updateTs = 0L;
  
  static
  {
    cache_mapExt = new HashMap();
    // The single entry gives the decoder a sample key and value type for tag 1. The map is static
    // and shared by every instance, so leave its contents as built.
    cache_mapExt.put("", "");
  }
  
  public UserHeartBeatDetailDO() {}
  
  public UserHeartBeatDetailDO(long updateTs)
  {
    this.updateTs = updateTs;
  }
  
  public UserHeartBeatDetailDO(long updateTs, Map<String, String> mapExt)
  {
    this.updateTs = updateTs;
    this.mapExt = mapExt;
  }
  
  @Override
  public void readFrom(JceInputStream inputStream)
  {
    this.updateTs = inputStream.read(this.updateTs, 0, false);
    this.mapExt = ((Map)inputStream.read(cache_mapExt, 1, false));
  }
  
  @Override
  public void writeTo(JceOutputStream outputStream)
  {
    outputStream.write(this.updateTs, 0);
    Map map = this.mapExt;
    if (map != null) {
      outputStream.write(map, 1);
    }
  }
}
