/*
 * Tagged JCE response struct carrying a result code, a message, a teen-mode flag, a bound phone
 * string, a lock state, and a forbid-stop flag with its own message. readFrom and writeTo use the
 * same tags, 0 to 6 in field order, so an instance that is written and read back keeps its values.
 * Each constructor fills a leading run of fields in that order and leaves the rest at their
 * defaults.
 */
package calvorix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class WebAppGetStatusRsp extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public int iRet = 0;
    @Nullable
    public String strMsg = "";
    /**
     * Defaults to true, as does bForbidStop, so constructors that stop before these arguments
     * leave both flags set; for example, new WebAppGetStatusRsp(0, "ok") yields bInTeenMode true.
     */
    public boolean bInTeenMode = true;
    @Nullable
    public String strBindPhone = "";
    public int iLockStat = 0;
    public boolean bForbidStop = true;
    @Nullable
    public String strForbidStopMsg = "";

    public WebAppGetStatusRsp()
    {
    }

    /**
     * Each longer constructor adds the next field in tag order, so no constructor sets a later
     * field without also setting the earlier ones.
     */
    public WebAppGetStatusRsp(int iRet)
    {
        this.iRet = iRet;
    }

    public WebAppGetStatusRsp(int iRet, String strMsg)
    {
        this.iRet = iRet;
        this.strMsg = strMsg;
    }

    public WebAppGetStatusRsp(int iRet, String strMsg, boolean bInTeenMode)
    {
        this.iRet = iRet;
        this.strMsg = strMsg;
        this.bInTeenMode = bInTeenMode;
    }

    public WebAppGetStatusRsp(int iRet, String strMsg, boolean bInTeenMode, String strBindPhone)
    {
        this.iRet = iRet;
        this.strMsg = strMsg;
        this.bInTeenMode = bInTeenMode;
        this.strBindPhone = strBindPhone;
    }

    public WebAppGetStatusRsp(int iRet, String strMsg, boolean bInTeenMode, String strBindPhone, int iLockStat)
    {
        this.iRet = iRet;
        this.strMsg = strMsg;
        this.bInTeenMode = bInTeenMode;
        this.strBindPhone = strBindPhone;
        this.iLockStat = iLockStat;
    }

    public WebAppGetStatusRsp(int iRet, String strMsg, boolean bInTeenMode, String strBindPhone, int iLockStat, boolean bForbidStop)
    {
        this.iRet = iRet;
        this.strMsg = strMsg;
        this.bInTeenMode = bInTeenMode;
        this.strBindPhone = strBindPhone;
        this.iLockStat = iLockStat;
        this.bForbidStop = bForbidStop;
    }

    public WebAppGetStatusRsp(int iRet, String strMsg, boolean bInTeenMode, String strBindPhone, int iLockStat, boolean bForbidStop, String strForbidStopMsg)
    {
        this.iRet = iRet;
        this.strMsg = strMsg;
        this.bInTeenMode = bInTeenMode;
        this.strBindPhone = strBindPhone;
        this.iLockStat = iLockStat;
        this.bForbidStop = bForbidStop;
        this.strForbidStopMsg = strForbidStopMsg;
    }

    /**
     * Every tag is read as optional; numeric and boolean fields pass in their current value, which
     * is kept when the tag is absent.
     */
    @Override
    public void readFrom(JceInputStream _os)
    {
        this.iRet = _os.read(this.iRet, 0, false);
        this.strMsg = _os.readString(1, false);
        this.bInTeenMode = _os.read(this.bInTeenMode, 2, false);
        this.strBindPhone = _os.readString(3, false);
        this.iLockStat = _os.read(this.iLockStat, 4, false);
        this.bForbidStop = _os.read(this.bForbidStop, 5, false);
        this.strForbidStopMsg = _os.readString(6, false);
    }

    @Override
    public void writeTo(JceOutputStream _os)
    {
        _os.write(this.iRet, 0);
        // A null string is not written, so its tag is left out of the output instead of being
        // encoded as empty.
        if (null != this.strMsg)
        {
            _os.write(this.strMsg, 1);
        }
        _os.write(this.bInTeenMode, 2);
        if (null != this.strBindPhone)
        {
            _os.write(this.strBindPhone, 3);
        }
        _os.write(this.iLockStat, 4);
        _os.write(this.bForbidStop, 5);
        if (null != this.strForbidStopMsg)
        {
            _os.write(this.strForbidStopMsg, 6);
        }
    }

}
