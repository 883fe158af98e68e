/*
 * Wraps one avatar URL string on tag 0 for JCE encoding and decoding.
 */
package syvolix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class TownUserAvatarInfo
  extends JceStruct
{
  private static final long serialVersionUID = 0L;
  @Nullable
  public String strUserAvatarUrl = "";
  
  public TownUserAvatarInfo() {}
  
  public TownUserAvatarInfo(String strUserAvatarUrl)
  {
    this.strUserAvatarUrl = strUserAvatarUrl;
  }
  
  @Override
  public void readFrom(JceInputStream inputStream)
  {
    // readString has no fallback argument, so the prior value is not passed in.
    this.strUserAvatarUrl = inputStream.readString(0, false);
  }
  
  @Override
  public void writeTo(JceOutputStream outputStream)
  {
    // A null URL is skipped, which leaves tag 0 out of the output instead of writing a value.
    String str = this.strUserAvatarUrl;
    if (str != null) {
      outputStream.write(str, 0);
    }
  }
}
