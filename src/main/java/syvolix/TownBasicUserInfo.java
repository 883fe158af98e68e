/*
 * Holds a user's basic profile on JCE tags 0 to 6: an id, nickname, signature, avatar URL, a
 * gender byte, an age string and a nested birth record. readFrom decodes each tag in turn, using a
 * static birth-record template for tag 6, and writeTo emits the fields in the same order. The
 * constructors add fields in tag order, one more per overload.
 */
package syvolix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class TownBasicUserInfo
  extends JceStruct
{
  /**
   * A shared template that tells the decoder which struct type to build for tag 6. The static
   * block creates it once, when the class loads, and callers should not modify it.
   */
  public static TownBrithInfo cache_stBirthInfo;
  private static final long serialVersionUID = 0L;
  public byte cGender = 0;
  @Nullable
  public String strAge = "";
  @Nullable
  public String strAvatarUrl = "";
  @Nullable
  public String strNick = "";
  @Nullable
  public String strSignature = "";
  /**
   * Stays null unless it is assigned, passed to the seven-argument constructor, or decoded from
   * tag 6.
   */
  @Nullable
  public TownBrithInfo stBirthInfo = null;
  public long uUid = 0L;
  
  static
  {
    cache_stBirthInfo = new TownBrithInfo();
  }
  
  public TownBasicUserInfo() {}
  
  public TownBasicUserInfo(long uUid)
  {
    this.uUid = uUid;
  }
  
  public TownBasicUserInfo(long uUid, String strNick)
  {
    this.uUid = uUid;
    this.strNick = strNick;
  }
  
  public TownBasicUserInfo(long uUid, String strNick, String strSignature)
  {
    this.uUid = uUid;
    this.strNick = strNick;
    this.strSignature = strSignature;
  }
  
  public TownBasicUserInfo(long uUid, String strNick, String strSignature, String strAvatarUrl)
  {
    this.uUid = uUid;
    this.strNick = strNick;
    this.strSignature = strSignature;
    this.strAvatarUrl = strAvatarUrl;
  }
  
  public TownBasicUserInfo(long uUid, String strNick, String strSignature, String strAvatarUrl, byte cGender)
  {
    this.uUid = uUid;
    this.strNick = strNick;
    this.strSignature = strSignature;
    this.strAvatarUrl = strAvatarUrl;
    this.cGender = cGender;
  }
  
  public TownBasicUserInfo(long uUid, String strNick, String strSignature, String strAvatarUrl, byte cGender, String strAge)
  {
    this.uUid = uUid;
    this.strNick = strNick;
    this.strSignature = strSignature;
    this.strAvatarUrl = strAvatarUrl;
    this.cGender = cGender;
    this.strAge = strAge;
  }
  
  public TownBasicUserInfo(long uUid, String strNick, String strSignature, String strAvatarUrl, byte cGender, String strAge, TownBrithInfo stBirthInfo)
  {
    this.uUid = uUid;
    this.strNick = strNick;
    this.strSignature = strSignature;
    this.strAvatarUrl = strAvatarUrl;
    this.cGender = cGender;
    this.strAge = strAge;
    this.stBirthInfo = stBirthInfo;
  }
  
  @Override
  public void readFrom(JceInputStream inputStream)
  {
    this.uUid = inputStream.read(this.uUid, 0, false);
    this.strNick = inputStream.readString(1, false);
    this.strSignature = inputStream.readString(2, false);
    this.strAvatarUrl = inputStream.readString(3, false);
    // The gender byte passes its current value as the fallback, while the string reads around it
    // take no fallback.
    this.cGender = inputStream.read(this.cGender, 4, false);
    this.strAge = inputStream.readString(5, false);
    this.stBirthInfo = ((TownBrithInfo)inputStream.read(cache_stBirthInfo, 6, false));
  }
  
  @Override
  public void writeTo(JceOutputStream outputStream)
  {
    // The id and the gender are primitives and are always written. The strings and the birth
    // record are written only when non-null, so their tags may be absent.
    outputStream.write(this.uUid, 0);
    String str = this.strNick;
    if (str != null) {
      outputStream.write(str, 1);
    }
    str = this.strSignature;
    if (str != null) {
      outputStream.write(str, 2);
    }
    str = this.strAvatarUrl;
    if (str != null) {
      outputStream.write(str, 3);
    }
    outputStream.write(this.cGender, 4);
    str = this.strAge;
    if (str != null) {
      outputStream.write(str, 5);
    }
    TownBrithInfo birthInfo = this.stBirthInfo;
    if (birthInfo != null) {
      outputStream.write(birthInfo, 6);
    }
  }
}
