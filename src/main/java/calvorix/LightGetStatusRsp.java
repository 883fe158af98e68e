/*
 * Light status reply with a result code, a message and a teen-mode flag at JCE tags 0, 1 and 2. It
 * is the GetStatusRsp layout without the phone and lock fields.
 */
package calvorix;

import androidx.annotation.Nullable;

import codec.JceInputStream;
import codec.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class LightGetStatusRsp extends JceStruct {
  private static final long serialVersionUID = 0L;

  public int iRet = 0;

  @Nullable
  public String strMsg = "";

  /**
   * Defaults to true, so a new reply reports teen mode on until the flag is assigned or read.
   */
  public boolean bInTeenMode = true;

  public LightGetStatusRsp() {
  }

  public LightGetStatusRsp(int iRet) {
    this.iRet = iRet;
  }

  public LightGetStatusRsp(int iRet, String strMsg) {
    this.iRet = iRet;
    this.strMsg = strMsg;
  }

  public LightGetStatusRsp(int iRet, String strMsg, boolean bInTeenMode) {
    this.iRet = iRet;
    this.strMsg = strMsg;
    this.bInTeenMode = bInTeenMode;
  }

  @Override
  public void readFrom(JceInputStream is) {
    this.iRet = is.read(this.iRet, 0, false);
    this.strMsg = is.readString(1, false);
    this.bInTeenMode = is.read(this.bInTeenMode, 2, false);
  }

  @Override
  public void writeTo(JceOutputStream os) {
    os.write(this.iRet, 0);
    // A null message is left out, so the encoded reply then carries only tags 0 and 2.
    if (strMsg != null) {
      os.write(this.strMsg, 1);
    }
    os.write(this.bInTeenMode, 2);
  }
}
