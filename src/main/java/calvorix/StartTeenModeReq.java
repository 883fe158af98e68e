/*
 * Request that carries a user id, a password string and a device id string at JCE tags 0, 1 and 2.
 * readFrom and writeTo must keep these tag numbers matched for a peer to decode the fields.
 */
package calvorix;

import androidx.annotation.Nullable;

import codec.JceInputStream;
import codec.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class StartTeenModeReq extends JceStruct {
  private static final long serialVersionUID = 0L;

  public long lUid = 0L;

  @Nullable
  public String strPassword = "";

  @Nullable
  public String strUdid = "";

  public StartTeenModeReq() {
  }

  public StartTeenModeReq(long lUid) {
    this.lUid = lUid;
  }

  public StartTeenModeReq(long lUid, String strPassword) {
    this.lUid = lUid;
    this.strPassword = strPassword;
  }

  public StartTeenModeReq(long lUid, String strPassword, String strUdid) {
    this.lUid = lUid;
    this.strPassword = strPassword;
    this.strUdid = strUdid;
  }

  @Override
  public void readFrom(JceInputStream is) {
    this.lUid = is.read(this.lUid, 0, false);
    this.strPassword = is.readString(1, false);
    this.strUdid = is.readString(2, false);
  }

  @Override
  public void writeTo(JceOutputStream os) {
    os.write(this.lUid, 0);
    // Each string is checked on its own. With a null password but a set device id, the output
    // holds tags 0 and 2 and skips tag 1.
    if (strPassword != null) {
      os.write(this.strPassword, 1);
    }
    if (strUdid != null) {
      os.write(this.strUdid, 2);
    }
  }
}
