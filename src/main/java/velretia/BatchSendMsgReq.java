/*
 * Packs nine fields under tags 0 to 8: four ints (tags 0, 3, 4 and 5), two account strings (1 and
 * 2), two string lists (6 and 7) and a list of MsgBody (8). writeTo always writes the ints and
 * skips any null string or list. readFrom reads the same tags in the same order and decodes each
 * list against its static one-element sample. The nine constructors form a chain in which each
 * adds the next field in tag order, and fields not passed get 0, "" or null.
 */
package velretia;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

// 批量推送消息
public final class BatchSendMsgReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Tag 0 is written even when its value is 0, since ints get no null check.
     */
    public int iSyncOtherMachine = 0;
    @Nullable
    public String strFrom_Account = "";
    @Nullable
    public String strTo_Account = "";
    /**
     * Tags 3, 4 and 5 are three ints written unconditionally, so a default instance sends 0 for
     * each.
     */
    public int iMsgLifeTime = 0;
    public int iMsgSeq = 0;
    public int iMsgRandom = 0;
    @Nullable
    public java.util.ArrayList<String> vecForbidCallbackControl = null;
    @Nullable
    public java.util.ArrayList<String> vecSendMsgControl = null;
    @Nullable
    public java.util.ArrayList<velretia.MsgBody> vecMsgBody = null;

    /**
     * Each cache list holds one sample element whose type tells readFrom what to build for tags 6,
     * 7 and 8; the three lists are set up in separate static blocks, in field order, and each must
     * keep that one element.
     */
    public static java.util.ArrayList<String> cache_vecForbidCallbackControl;
    public static java.util.ArrayList<String> cache_vecSendMsgControl;
    public static java.util.ArrayList<velretia.MsgBody> cache_vecMsgBody;
    static {
        cache_vecForbidCallbackControl = new java.util.ArrayList<String>();
        cache_vecForbidCallbackControl.add("");
    }
    static {
        cache_vecSendMsgControl = new java.util.ArrayList<String>();
        cache_vecSendMsgControl.add("");
    }
    static {
        // A fresh MsgBody serves as the sample for tag 8, so MsgBody must be constructible with no
        // arguments when this class loads.
        cache_vecMsgBody = new java.util.ArrayList<velretia.MsgBody>();
        velretia.MsgBody stMsgBody = new velretia.MsgBody();
        cache_vecMsgBody.add(stMsgBody);
    }

    /**
     * Sets every field explicitly to the same values as the field initialisers: zeros, empty
     * strings and null lists.
     */
    public BatchSendMsgReq() {
        this.iSyncOtherMachine = 0;
        this.strFrom_Account = "";
        this.strTo_Account = "";
        this.iMsgLifeTime = 0;
        this.iMsgSeq = 0;
        this.iMsgRandom = 0;
        this.vecForbidCallbackControl = null;
        this.vecSendMsgControl = null;
        this.vecMsgBody = null;
    }

    /**
     * Each partial constructor first resets the fields it does not take, then assigns its
     * parameters. For example, new BatchSendMsgReq(1) gives iSyncOtherMachine 1, both accounts "",
     * tags 3 to 5 as 0 and all lists null, so writeTo writes tags 0 to 5 only.
     */
    public BatchSendMsgReq(int iSyncOtherMachine) {
        this.strFrom_Account = "";
        this.strTo_Account = "";
        this.iMsgLifeTime = 0;
        this.iMsgSeq = 0;
        this.iMsgRandom = 0;
        this.vecForbidCallbackControl = null;
        this.vecSendMsgControl = null;
        this.vecMsgBody = null;
        this.iSyncOtherMachine = iSyncOtherMachine;
    }

    public BatchSendMsgReq(int iSyncOtherMachine, String strFrom_Account) {
        this.strTo_Account = "";
        this.iMsgLifeTime = 0;
        this.iMsgSeq = 0;
        this.iMsgRandom = 0;
        this.vecForbidCallbackControl = null;
        this.vecSendMsgControl = null;
        this.vecMsgBody = null;
        this.iSyncOtherMachine = iSyncOtherMachine;
        this.strFrom_Account = strFrom_Account;
    }

    /**
     * With three arguments, such as (0, "a", "b"), tags 1 and 2 carry "a" and "b", while tags 6 to
     * 8 stay absent on the wire because their lists are null.
     */
    public BatchSendMsgReq(int iSyncOtherMachine, String strFrom_Account, String strTo_Account) {
        this.iMsgLifeTime = 0;
        this.iMsgSeq = 0;
        this.iMsgRandom = 0;
        this.vecForbidCallbackControl = null;
        this.vecSendMsgControl = null;
        this.vecMsgBody = null;
        this.iSyncOtherMachine = iSyncOtherMachine;
        this.strFrom_Account = strFrom_Account;
        this.strTo_Account = strTo_Account;
    }

    public BatchSendMsgReq(int iSyncOtherMachine, String strFrom_Account, String strTo_Account, int iMsgLifeTime) {
        this.iMsgSeq = 0;
        this.iMsgRandom = 0;
        this.vecForbidCallbackControl = null;
        this.vecSendMsgControl = null;
        this.vecMsgBody = null;
        this.iSyncOtherMachine = iSyncOtherMachine;
        this.strFrom_Account = strFrom_Account;
        this.strTo_Account = strTo_Account;
        this.iMsgLifeTime = iMsgLifeTime;
    }

    public BatchSendMsgReq(int iSyncOtherMachine, String strFrom_Account, String strTo_Account, int iMsgLifeTime, int iMsgSeq) {
        this.iMsgRandom = 0;
        this.vecForbidCallbackControl = null;
        this.vecSendMsgControl = null;
        this.vecMsgBody = null;
        this.iSyncOtherMachine = iSyncOtherMachine;
        this.strFrom_Account = strFrom_Account;
        this.strTo_Account = strTo_Account;
        this.iMsgLifeTime = iMsgLifeTime;
        this.iMsgSeq = iMsgSeq;
    }

    public BatchSendMsgReq(int iSyncOtherMachine, String strFrom_Account, String strTo_Account, int iMsgLifeTime, int iMsgSeq, int iMsgRandom) {
        this.vecForbidCallbackControl = null;
        this.vecSendMsgControl = null;
        this.vecMsgBody = null;
        this.iSyncOtherMachine = iSyncOtherMachine;
        this.strFrom_Account = strFrom_Account;
        this.strTo_Account = strTo_Account;
        this.iMsgLifeTime = iMsgLifeTime;
        this.iMsgSeq = iMsgSeq;
        this.iMsgRandom = iMsgRandom;
    }

    /**
     * From here each form adds one list. Passing null for that list gives the same encoding as the
     * shorter constructor, since writeTo skips it.
     */
    public BatchSendMsgReq(int iSyncOtherMachine, String strFrom_Account, String strTo_Account, int iMsgLifeTime, int iMsgSeq, int iMsgRandom, java.util.ArrayList<String> vecForbidCallbackControl) {
        this.vecSendMsgControl = null;
        this.vecMsgBody = null;
        this.iSyncOtherMachine = iSyncOtherMachine;
        this.strFrom_Account = strFrom_Account;
        this.strTo_Account = strTo_Account;
        this.iMsgLifeTime = iMsgLifeTime;
        this.iMsgSeq = iMsgSeq;
        this.iMsgRandom = iMsgRandom;
        this.vecForbidCallbackControl = vecForbidCallbackControl;
    }

    public BatchSendMsgReq(int iSyncOtherMachine, String strFrom_Account, String strTo_Account, int iMsgLifeTime, int iMsgSeq, int iMsgRandom, java.util.ArrayList<String> vecForbidCallbackControl, java.util.ArrayList<String> vecSendMsgControl) {
        this.vecMsgBody = null;
        this.iSyncOtherMachine = iSyncOtherMachine;
        this.strFrom_Account = strFrom_Account;
        this.strTo_Account = strTo_Account;
        this.iMsgLifeTime = iMsgLifeTime;
        this.iMsgSeq = iMsgSeq;
        this.iMsgRandom = iMsgRandom;
        this.vecForbidCallbackControl = vecForbidCallbackControl;
        this.vecSendMsgControl = vecSendMsgControl;
    }

    /**
     * The full form assigns all nine fields directly and keeps the caller's lists by reference, so
     * later changes to those lists show up in the next writeTo.
     */
    public BatchSendMsgReq(int iSyncOtherMachine, String strFrom_Account, String strTo_Account, int iMsgLifeTime, int iMsgSeq, int iMsgRandom, java.util.ArrayList<String> vecForbidCallbackControl, java.util.ArrayList<String> vecSendMsgControl, java.util.ArrayList<velretia.MsgBody> vecMsgBody) {
        this.iSyncOtherMachine = iSyncOtherMachine;
        this.strFrom_Account = strFrom_Account;
        this.strTo_Account = strTo_Account;
        this.iMsgLifeTime = iMsgLifeTime;
        this.iMsgSeq = iMsgSeq;
        this.iMsgRandom = iMsgRandom;
        this.vecForbidCallbackControl = vecForbidCallbackControl;
        this.vecSendMsgControl = vecSendMsgControl;
        this.vecMsgBody = vecMsgBody;
    }
    
    /**
     * Reads tags 0 through 8 in ascending order to match writeTo. Each int call passes the current
     * field as its fallback, and each list call casts the decoded Object back to its ArrayList
     * type.
     */
    @Override
    public void readFrom(JceInputStream _is) {
        this.iSyncOtherMachine = _is.read(iSyncOtherMachine, 0, false);
        this.strFrom_Account = _is.readString(1, false);
        this.strTo_Account = _is.readString(2, false);
        this.iMsgLifeTime = _is.read(iMsgLifeTime, 3, false);
        this.iMsgSeq = _is.read(iMsgSeq, 4, false);
        this.iMsgRandom = _is.read(iMsgRandom, 5, false);
        this.vecForbidCallbackControl =  (java.util.ArrayList<String>)_is.read(cache_vecForbidCallbackControl, 6, false);
        this.vecSendMsgControl =  (java.util.ArrayList<String>)_is.read(cache_vecSendMsgControl, 7, false);
        this.vecMsgBody =  (java.util.ArrayList<velretia.MsgBody>)_is.read(cache_vecMsgBody, 8, false);

    }

    /**
     * Writes tags in ascending order; a null account string or list simply drops that tag, so a
     * reader sees it as absent rather than empty.
     */
    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(iSyncOtherMachine, 0);
        if (this.strFrom_Account != null) {
            _os.write(strFrom_Account, 1);
        }
        if (this.strTo_Account != null) {
            _os.write(strTo_Account, 2);
        }
        _os.write(iMsgLifeTime, 3);
        _os.write(iMsgSeq, 4);
        _os.write(iMsgRandom, 5);
        if (this.vecForbidCallbackControl != null) {
            _os.write(vecForbidCallbackControl, 6);
        }
        if (this.vecSendMsgControl != null) {
            _os.write(vecSendMsgControl, 7);
        }
        if (this.vecMsgBody != null) {
            _os.write(vecMsgBody, 8);
        }

    }

}
