/*
 * Reply that holds a result code at JCE tag 0 and a message at tag 1. writeTo leaves tag 1 out
 * when strMsg is null, and readFrom reads the two tags in the same order.
 */
package calvorix;

import androidx.annotation.Nullable;

import codec.JceInputStream;
import codec.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class StartTeenModeRsp extends JceStruct {
  private static final long serialVersionUID = 0L;

  public int iRet = 0;

  @Nullable
  public String strMsg = "";

  public StartTeenModeRsp() {
  }

  public StartTeenModeRsp(int iRet) {
    this.iRet = iRet;
  }

  public StartTeenModeRsp(int iRet, String strMsg) {
    this.iRet = iRet;
    this.strMsg = strMsg;
  }

  @Override
  public void readFrom(JceInputStream is) {
    this.iRet = is.read(this.iRet, 0, false);
    this.strMsg = is.readString(1, false);
  }

  @Override
  public void writeTo(JceOutputStream os) {
    os.write(this.iRet, 0);
    if (strMsg != null) {
      os.write(this.strMsg, 1);
    }
  }
}
