/*
 * Holds the reply to an internal game center query: a room sequence string, game and room records,
 * a timer flag, a round number and a queue list, mapped to Jce tags 0 to 5. readFrom decodes the
 * nested records using the static cache_ instances as type templates. writeTo mirrors readFrom,
 * always writing the boolean and the long but writing strings and records only when they are
 * non-null. Constructors take a growing prefix of the fields and set the others to defaults: an
 * empty string, null records, true for the timer flag and 0 for the round number.
 */
package fennenex;

import androidx.annotation.Nullable;

import codec.JceInputStream;
import codec.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import zenrevia.CmemGameCenterRoomInfo;
import zenrevia.CmemGameInfo;
import zenrevia.CmemUserPlayList;

// 内部GameCenter查询信息响应
public final class QueryInternalGameDataRsp extends JceStruct {
    private static final long serialVersionUID = 0L;

    @Nullable
    public String strRoomSeq;                                           // 房间序号
    @Nullable
    public CmemGameInfo stCmemGameInfo;                                 // 游戏信息
    @Nullable
    public CmemGameCenterRoomInfo stCmemRoomInfo;                       // 房间信息
    public boolean bTimerTaskExist;                                     // 定时任务是否存在
    public long lGameSeq;                                               // 游戏局号
    @Nullable
    public CmemUserPlayList stUserPlayList;                             // 排队信息

    public QueryInternalGameDataRsp() {
        this.strRoomSeq = "";
        this.stCmemGameInfo = null;
        this.stCmemRoomInfo = null;
        // The timer flag defaults to true, not false. Because readFrom passes the current value as
        // the fallback, a reply lacking tag 3 leaves it true.
        this.bTimerTaskExist = true;
        this.lGameSeq = 0L;
        this.stUserPlayList = null;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strRoomSeq = jceInputStream.readString(0, false);
        // The static cache_ object is passed only to tell the decoder which struct type tag 1
        // holds, and it is shared by all instances of this class. The result is cast back to
        // CmemGameInfo.
        this.stCmemGameInfo = (CmemGameInfo) jceInputStream.read(cache_stCmemGameInfo, 1, false);
        this.stCmemRoomInfo = (CmemGameCenterRoomInfo) jceInputStream.read(cache_stCmemRoomInfo, 2, false);
        // The fallback rule means the field keeps its current value when tag 3 is missing, so a
        // fresh object stays true.
        this.bTimerTaskExist = jceInputStream.read(this.bTimerTaskExist, 3, false);
        // The same fallback rule applies here: without tag 4, lGameSeq keeps its prior value,
        // which is 0 on a fresh object.
        this.lGameSeq = jceInputStream.read(this.lGameSeq, 4, false);
        this.stUserPlayList = (CmemUserPlayList) jceInputStream.read(cache_stUserPlayList, 5, false);
    }

    /**
     * Writes follow tag order 0 to 5. Null strings and records are skipped, leaving their tags
     * absent.
     */
    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String strRoomSeq = this.strRoomSeq;
        if (strRoomSeq != null) {
            jceOutputStream.write(strRoomSeq, 0);
        }
        CmemGameInfo cmemGameInfo = this.stCmemGameInfo;
        if (cmemGameInfo != null) {
            jceOutputStream.write(cmemGameInfo, 1);
        }
        CmemGameCenterRoomInfo cmemGameCenterRoomInfo = this.stCmemRoomInfo;
        if (cmemGameCenterRoomInfo != null) {
            jceOutputStream.write(cmemGameCenterRoomInfo, 2);
        }
        // Primitives cannot be null, so tags 3 and 4 are always present; a default-constructed
        // object writes true and 0 here.
        jceOutputStream.write(this.bTimerTaskExist, 3);
        jceOutputStream.write(this.lGameSeq, 4);
        CmemUserPlayList cmemUserPlayList = this.stUserPlayList;
        if (cmemUserPlayList != null) {
            jceOutputStream.write(cmemUserPlayList, 5);
        }
    }

    /**
     * Each shorter overload sets the fields it does not take to the same defaults as the
     * no-argument constructor.
     */
    public QueryInternalGameDataRsp(String strRoomSeq) {
        this.stCmemGameInfo = null;
        this.stCmemRoomInfo = null;
        this.bTimerTaskExist = true;
        this.lGameSeq = 0L;
        this.stUserPlayList = null;
        this.strRoomSeq = strRoomSeq;
    }

    public QueryInternalGameDataRsp(String strRoomSeq, CmemGameInfo stCmemGameInfo) {
        this.stCmemRoomInfo = null;
        this.bTimerTaskExist = true;
        this.lGameSeq = 0L;
        this.stUserPlayList = null;
        this.strRoomSeq = strRoomSeq;
        this.stCmemGameInfo = stCmemGameInfo;
    }

    public QueryInternalGameDataRsp(String strRoomSeq, CmemGameInfo stCmemGameInfo, CmemGameCenterRoomInfo stCmemRoomInfo) {
        this.bTimerTaskExist = true;
        this.lGameSeq = 0L;
        this.stUserPlayList = null;
        this.strRoomSeq = strRoomSeq;
        this.stCmemGameInfo = stCmemGameInfo;
        this.stCmemRoomInfo = stCmemRoomInfo;
    }

    public QueryInternalGameDataRsp(String strRoomSeq, CmemGameInfo stCmemGameInfo, CmemGameCenterRoomInfo stCmemRoomInfo, boolean bTimerTaskExist) {
        this.lGameSeq = 0L;
        this.stUserPlayList = null;
        this.strRoomSeq = strRoomSeq;
        this.stCmemGameInfo = stCmemGameInfo;
        this.stCmemRoomInfo = stCmemRoomInfo;
        this.bTimerTaskExist = bTimerTaskExist;
    }

    public QueryInternalGameDataRsp(String strRoomSeq, CmemGameInfo stCmemGameInfo, CmemGameCenterRoomInfo stCmemRoomInfo, boolean bTimerTaskExist, long lGameSeq) {
        this.stUserPlayList = null;
        this.strRoomSeq = strRoomSeq;
        this.stCmemGameInfo = stCmemGameInfo;
        this.stCmemRoomInfo = stCmemRoomInfo;
        this.bTimerTaskExist = bTimerTaskExist;
        this.lGameSeq = lGameSeq;
    }

    public QueryInternalGameDataRsp(String strRoomSeq, CmemGameInfo stCmemGameInfo, CmemGameCenterRoomInfo stCmemRoomInfo, boolean bTimerTaskExist, long lGameSeq, CmemUserPlayList stUserPlayList) {
        this.strRoomSeq = strRoomSeq;
        this.stCmemGameInfo = stCmemGameInfo;
        this.stCmemRoomInfo = stCmemRoomInfo;
        this.bTimerTaskExist = bTimerTaskExist;
        this.lGameSeq = lGameSeq;
        this.stUserPlayList = stUserPlayList;
    }

    static {
        cache_stCmemGameInfo = new CmemGameInfo();
        cache_stCmemRoomInfo = new CmemGameCenterRoomInfo();
        cache_stUserPlayList = new CmemUserPlayList();
    }

    public static CmemGameInfo cache_stCmemGameInfo;
    public static CmemGameCenterRoomInfo cache_stCmemRoomInfo;
    public static CmemUserPlayList cache_stUserPlayList;
}
