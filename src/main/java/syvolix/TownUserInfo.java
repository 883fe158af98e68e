/*
 * Bundles a user's basic profile, address and edit timestamps as three nested structs on JCE tags
 * 0, 1 and 2. readFrom decodes each tag against a static template of the matching type, and
 * writeTo writes each non-null struct in the same tag order. Any of the three may be null after
 * construction, since the shorter constructors leave the later ones unset.
 */
package syvolix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class TownUserInfo
  extends JceStruct
{
  public static TownAddrInfo cache_stAddrInfo;
  public static TownBasicUserInfo cache_stBasicInfo;
  public static TownEditInfo cache_stEditInfo;
  private static final long serialVersionUID = 0L;
  @Nullable
  public TownAddrInfo stAddrInfo = null;
  @Nullable
  public TownBasicUserInfo stBasicInfo = null;
  @Nullable
  public TownEditInfo stEditInfo = null;
  
  /**
   * These templates only tell the decoder which struct type each tag holds. They are shared static
   * objects, created once when the class loads.
   */
  static
  {
    cache_stBasicInfo = new TownBasicUserInfo();
    cache_stAddrInfo = new TownAddrInfo();
    cache_stEditInfo = new TownEditInfo();
  }
  
  public TownUserInfo() {}
  
  public TownUserInfo(TownBasicUserInfo stBasicInfo)
  {
    this.stBasicInfo = stBasicInfo;
  }
  
  public TownUserInfo(TownBasicUserInfo stBasicInfo, TownAddrInfo stAddrInfo)
  {
    this.stBasicInfo = stBasicInfo;
    this.stAddrInfo = stAddrInfo;
  }
  
  public TownUserInfo(TownBasicUserInfo stBasicInfo, TownAddrInfo stAddrInfo, TownEditInfo stEditInfo)
  {
    this.stBasicInfo = stBasicInfo;
    this.stAddrInfo = stAddrInfo;
    this.stEditInfo = stEditInfo;
  }
  
  @Override
  public void readFrom(JceInputStream inputStream)
  {
    this.stBasicInfo = ((TownBasicUserInfo)inputStream.read(cache_stBasicInfo, 0, false));
    this.stAddrInfo = ((TownAddrInfo)inputStream.read(cache_stAddrInfo, 1, false));
    this.stEditInfo = ((TownEditInfo)inputStream.read(cache_stEditInfo, 2, false));
  }
  
  @Override
  public void writeTo(JceOutputStream outputStream)
  {
    TownBasicUserInfo basicInfo = this.stBasicInfo;
    if (basicInfo != null) {
      outputStream.write(basicInfo, 0);
    }
    TownAddrInfo addrInfo = this.stAddrInfo;
    if (addrInfo != null) {
      outputStream.write(addrInfo, 1);
    }
    TownEditInfo editInfo = this.stEditInfo;
    if (editInfo != null) {
      outputStream.write(editInfo, 2);
    }
  }
}
