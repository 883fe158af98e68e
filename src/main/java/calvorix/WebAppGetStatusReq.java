/*
 * Status request that carries a user id, a phone flag and a device id at JCE tags 0, 1 and 2. It
 * has the same field layout as GetStatusReq, and readFrom and writeTo keep matching tag numbers.
 */
package calvorix;

import androidx.annotation.Nullable;

import codec.JceInputStream;
import codec.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class WebAppGetStatusReq extends JceStruct {
  private static final long serialVersionUID = 0L;

  public long lUid = 0L;

  public int iNeedPhone = 0;

  @Nullable
  public String strUdid = "";

  public WebAppGetStatusReq() {
  }

  public WebAppGetStatusReq(long lUid) {
    this.lUid = lUid;
  }

  public WebAppGetStatusReq(long lUid, int iNeedPhone) {
    this.lUid = lUid;
    this.iNeedPhone = iNeedPhone;
  }

  public WebAppGetStatusReq(long lUid, int iNeedPhone, String strUdid) {
    this.lUid = lUid;
    this.iNeedPhone = iNeedPhone;
    this.strUdid = strUdid;
  }

  @Override
  public void readFrom(JceInputStream is) {
    this.lUid = is.read(this.lUid, 0, false);
    this.iNeedPhone = is.read(this.iNeedPhone, 1, false);
    this.strUdid = is.readString(2, false);
  }

  @Override
  public void writeTo(JceOutputStream os) {
    os.write(this.lUid, 0);
    os.write(this.iNeedPhone, 1);
    // A null device id leaves tag 2 out, while the user id and phone flag are written on every
    // call.
    if (strUdid != null) {
      os.write(this.strUdid, 2);
    }
  }
}
