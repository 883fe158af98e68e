/*
 * Holds a numeric user ID, a session string, create and renewal times and strOrigOpenID, and
 * converts them to and from the JCE tagged encoding. Both directions use tags 0 to 4 in the same
 * order. Unlike Session, the field declaration order here matches the tag order. Constructor
 * overloads add fields one at a time in that order.
 */
package torvavio;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class WebSession extends JceStruct {
    private static final long serialVersionUID = 0;
    public long lUid = 0;
    @Nullable
    public String strSession = "";
    public long uiCreateTime = 0;
    public long uiRenewalTime = 0;
    @Nullable
    public String strOrigOpenID = "";

    /**
     * Tag 0 is lUid here, whereas Session puts lUid at tag 10, so bytes written by one type would
     * put values into the wrong fields of the other.
     */
    @Override
    public void readFrom(JceInputStream ijs) {
        this.lUid = ijs.read(this.lUid, 0, false);
        this.strSession = ijs.readString(1, false);
        this.uiCreateTime = ijs.read(this.uiCreateTime, 2, false);
        this.uiRenewalTime = ijs.read(this.uiRenewalTime, 3, false);
        this.strOrigOpenID = ijs.readString(4, false);
    }

    @Override
    public void writeTo(JceOutputStream jos) {
        // Numeric tags 0, 2 and 3 are always written; tags 1 and 4 are written only when their
        // strings are non-null.
        jos.write(this.lUid, 0);
        String strSession = this.strSession;
        if (strSession != null) {
            jos.write(strSession, 1);
        }
        jos.write(this.uiCreateTime, 2);
        jos.write(this.uiRenewalTime, 3);
        String strOrigOpenID = this.strOrigOpenID;
        if (strOrigOpenID != null) {
            jos.write(strOrigOpenID, 4);
        }
    }

    public WebSession() {
    }

    public WebSession(long lUid) {
        this.lUid = lUid;
    }

    public WebSession(long lUid, String strSession) {
        this.lUid = lUid;
        this.strSession = strSession;
    }

    public WebSession(long lUid, String strSession, long uiCreateTime) {
        this.lUid = lUid;
        this.strSession = strSession;
        this.uiCreateTime = uiCreateTime;
    }

    public WebSession(long lUid, String strSession, long uiCreateTime, long uiRenewalTime) {
        this.lUid = lUid;
        this.strSession = strSession;
        this.uiCreateTime = uiCreateTime;
        this.uiRenewalTime = uiRenewalTime;
    }

    /**
     * This is the only overload that sets all five fields.
     */
    public WebSession(long lUid, String strSession, long uiCreateTime, long uiRenewalTime, String strOrigOpenID) {
        this.lUid = lUid;
        this.strSession = strSession;
        this.uiCreateTime = uiCreateTime;
        this.uiRenewalTime = uiRenewalTime;
        this.strOrigOpenID = strOrigOpenID;
    }
}
