/*
 * Status request that carries a user id, a phone flag and a device id string at JCE tags 0, 1 and
 * 2. writeTo and readFrom use the same tag numbers, and a peer decodes each field by its tag, so
 * renumbering a field breaks exchange with the other side.
 */
package calvorix;

import androidx.annotation.Nullable;

import codec.JceInputStream;
import codec.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class GetStatusReq extends JceStruct {
  private static final long serialVersionUID = 0L;

  public long lUid = 0L;

  public int iNeedPhone = 0;

  @Nullable
  public String strUdid = "";

  public GetStatusReq() {
  }

  public GetStatusReq(long lUid) {
    this.lUid = lUid;
  }

  public GetStatusReq(long lUid, int iNeedPhone) {
    this.lUid = lUid;
    this.iNeedPhone = iNeedPhone;
  }

  public GetStatusReq(long lUid, int iNeedPhone, String strUdid) {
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
    // A null strUdid leaves tag 2 out of the output instead of writing an empty string.
    if (strUdid != null) {
      os.write(this.strUdid, 2);
    }
  }
}
