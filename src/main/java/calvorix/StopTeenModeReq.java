/*
 * Request that carries a user id, a code string, a code type, a phone string and a device id at
 * JCE tags 0 to 4. readFrom and writeTo walk the tags in the same order, and the numbering must
 * match the peer's for decoding to line up.
 */
package calvorix;

import androidx.annotation.Nullable;

import codec.JceInputStream;
import codec.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class StopTeenModeReq extends JceStruct {
  private static final long serialVersionUID = 0L;

  public long lUid = 0L;

  @Nullable
  public String strCode = "";

  public int iCodeType = 0;

  @Nullable
  public String strPhone = "";

  @Nullable
  public String strUdid = "";

  public StopTeenModeReq() {
  }

  public StopTeenModeReq(long lUid) {
    this.lUid = lUid;
  }

  public StopTeenModeReq(long lUid, String strCode) {
    this.lUid = lUid;
    this.strCode = strCode;
  }

  public StopTeenModeReq(long lUid, String strCode, int iCodeType) {
    this.lUid = lUid;
    this.strCode = strCode;
    this.iCodeType = iCodeType;
  }

  public StopTeenModeReq(long lUid, String strCode, int iCodeType, String strPhone) {
    this.lUid = lUid;
    this.strCode = strCode;
    this.iCodeType = iCodeType;
    this.strPhone = strPhone;
  }

  public StopTeenModeReq(long lUid, String strCode, int iCodeType, String strPhone,
      String strUdid) {
    this.lUid = lUid;
    this.strCode = strCode;
    this.iCodeType = iCodeType;
    this.strPhone = strPhone;
    this.strUdid = strUdid;
  }

  @Override
  public void readFrom(JceInputStream is) {
    this.lUid = is.read(this.lUid, 0, false);
    this.strCode = is.readString(1, false);
    this.iCodeType = is.read(this.iCodeType, 2, false);
    this.strPhone = is.readString(3, false);
    this.strUdid = is.readString(4, false);
  }

  @Override
  public void writeTo(JceOutputStream os) {
    // Only lUid and iCodeType are written on every call. strCode, strPhone and strUdid each drop
    // their own tag when null, so for example a null phone yields tags 0, 1, 2 and 4.
    os.write(this.lUid, 0);
    if (strCode != null) {
      os.write(this.strCode, 1);
    }
    os.write(this.iCodeType, 2);
    if (strPhone != null) {
      os.write(this.strPhone, 3);
    }
    if (strUdid != null) {
      os.write(this.strUdid, 4);
    }
  }
}
