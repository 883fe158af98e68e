/*
 * Status reply that holds a result code, a message, a teen-mode flag, a bound phone string and a
 * lock state at JCE tags 0 to 4. readFrom reads the tags in the same order and with the same
 * numbers that writeTo writes them, and the two must stay matched for a peer to decode the fields.
 */
package calvorix;

import androidx.annotation.Nullable;

import codec.JceInputStream;
import codec.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class GetStatusRsp extends JceStruct {
  private static final long serialVersionUID = 0L;

  public int iRet = 0;

  @Nullable
  public String strMsg = "";

  /**
   * Starts as true, so a freshly built reply reports teen mode on until the field is set or read
   * from a stream.
   */
  public boolean bInTeenMode = true;

  @Nullable
  public String strBindPhone = "";

  public int iLockStat = 0;

  public GetStatusRsp() {
  }

  public GetStatusRsp(int iRet) {
    this.iRet = iRet;
  }

  public GetStatusRsp(int iRet, String strMsg) {
    this.iRet = iRet;
    this.strMsg = strMsg;
  }

  public GetStatusRsp(int iRet, String strMsg, boolean bInTeenMode) {
    this.iRet = iRet;
    this.strMsg = strMsg;
    this.bInTeenMode = bInTeenMode;
  }

  public GetStatusRsp(int iRet, String strMsg, boolean bInTeenMode, String strBindPhone) {
    this.iRet = iRet;
    this.strMsg = strMsg;
    this.bInTeenMode = bInTeenMode;
    this.strBindPhone = strBindPhone;
  }

  public GetStatusRsp(int iRet, String strMsg, boolean bInTeenMode, String strBindPhone,
      int iLockStat) {
    this.iRet = iRet;
    this.strMsg = strMsg;
    this.bInTeenMode = bInTeenMode;
    this.strBindPhone = strBindPhone;
    this.iLockStat = iLockStat;
  }

  @Override
  public void readFrom(JceInputStream is) {
    this.iRet = is.read(this.iRet, 0, false);
    this.strMsg = is.readString(1, false);
    this.bInTeenMode = is.read(this.bInTeenMode, 2, false);
    this.strBindPhone = is.readString(3, false);
    this.iLockStat = is.read(this.iLockStat, 4, false);
  }

  @Override
  public void writeTo(JceOutputStream os) {
    // Only iRet, bInTeenMode and iLockStat are written on every call; strMsg and strBindPhone lose
    // their tags when they are null.
    os.write(this.iRet, 0);
    if (strMsg != null) {
      os.write(this.strMsg, 1);
    }
    os.write(this.bInTeenMode, 2);
    if (strBindPhone != null) {
      os.write(this.strBindPhone, 3);
    }
    os.write(this.iLockStat, 4);
  }
}
