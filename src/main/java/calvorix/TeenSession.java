/*
 * Session record that holds a password string, a user id, a device id string and a timestamp at
 * JCE tags 0 to 3. Unlike the request types, the password takes tag 0 and the uid takes tag 1, so
 * code that decodes sessions must use these numbers and not the request layout.
 */
package calvorix;

import androidx.annotation.Nullable;

import codec.JceInputStream;
import codec.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class TeenSession extends JceStruct {
  private static final long serialVersionUID = 0L;

  @Nullable
  public String strPassword = "";

  public long lUid = 0L;

  @Nullable
  public String strUdid = "";

  public long lTimestamp = 0L;

  public TeenSession() {
  }

  public TeenSession(String strPassword) {
    this.strPassword = strPassword;
  }

  public TeenSession(String strPassword, long lUid) {
    this.strPassword = strPassword;
    this.lUid = lUid;
  }

  public TeenSession(String strPassword, long lUid, String strUdid) {
    this.strPassword = strPassword;
    this.lUid = lUid;
    this.strUdid = strUdid;
  }

  public TeenSession(String strPassword, long lUid, String strUdid, long lTimestamp) {
    this.strPassword = strPassword;
    this.lUid = lUid;
    this.strUdid = strUdid;
    this.lTimestamp = lTimestamp;
  }

  @Override
  public void readFrom(JceInputStream is) {
    this.strPassword = is.readString(0, false);
    this.lUid = is.read(this.lUid, 1, false);
    this.strUdid = is.readString(2, false);
    this.lTimestamp = is.read(this.lTimestamp, 3, false);
  }

  @Override
  public void writeTo(JceOutputStream os) {
    // Only the two longs are written on every call. A null password or device id drops tag 0 or
    // tag 2, so a session with both strings null encodes only tags 1 and 3.
    if (strPassword != null) {
      os.write(this.strPassword, 0);
    }
    os.write(this.lUid, 1);
    if (strUdid != null) {
      os.write(this.strUdid, 2);
    }
    os.write(this.lTimestamp, 3);
  }
}
