/*
 * Holds two timestamps, registration on tag 0 and last update on tag 1, written and read as JCE
 * long fields in that tag order.
 */
package syvolix;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class TownEditInfo
  extends JceStruct
{
  private static final long serialVersionUID = 0L;
  public long lLastUpdateTs = 0L;
  public long lRegisterTs = 0L;
  
  public TownEditInfo() {}
  
  public TownEditInfo(long lRegisterTs)
  {
    this.lRegisterTs = lRegisterTs;
  }
  
  public TownEditInfo(long lRegisterTs, long lLastUpdateTs)
  {
    this.lRegisterTs = lRegisterTs;
    this.lLastUpdateTs = lLastUpdateTs;
  }
  
  @Override
  public void readFrom(JceInputStream inputStream)
  {
    this.lRegisterTs = inputStream.read(this.lRegisterTs, 0, false);
    this.lLastUpdateTs = inputStream.read(this.lLastUpdateTs, 1, false);
  }
  
  @Override
  public void writeTo(JceOutputStream outputStream)
  {
    // Both longs are always written, even while still 0, so a reader always finds both tags.
    outputStream.write(this.lRegisterTs, 0);
    outputStream.write(this.lLastUpdateTs, 1);
  }
}
