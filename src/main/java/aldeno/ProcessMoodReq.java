/*
 * Requests that a mood be handled, carrying an event type, mood id, mood type and room id at tags
 * 0 to 3. readFrom reads each tag from a Jce input stream and writeTo writes them back under the
 * same tags, so the two methods must change together.
 */
package aldeno;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class ProcessMoodReq extends JceStruct {
    private static final long serialVersionUID = 0L;

    public int emEvent = 0;    //事件类型
    @Nullable
    public String strMoodId = "";    //心情ID：需要处理的心情ID
    public long uMoodTypeId = 0L;    //心情对应的type
    @Nullable
    public String strRoomId = "";    //房间号

    public ProcessMoodReq() {
    }

    /**
     * Constructors fill fields in declaration order; ProcessMoodReq(2, id), for example, leaves
     * uMoodTypeId at 0 and strRoomId empty.
     */
    public ProcessMoodReq(int emEvent) {
        this.emEvent = emEvent;
    }

    public ProcessMoodReq(int emEvent, String strMoodId) {
        this.emEvent = emEvent;
        this.strMoodId = strMoodId;
    }

    public ProcessMoodReq(int emEvent, String strMoodId, long uMoodTypeId) {
        this.emEvent = emEvent;
        this.strMoodId = strMoodId;
        this.uMoodTypeId = uMoodTypeId;
    }

    public ProcessMoodReq(int emEvent, String strMoodId, long uMoodTypeId, String strRoomId) {
        this.emEvent = emEvent;
        this.strMoodId = strMoodId;
        this.uMoodTypeId = uMoodTypeId;
        this.strRoomId = strRoomId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        emEvent = jceInputStream.read(emEvent, 0, false);
        strMoodId = jceInputStream.readString(1, false);
        uMoodTypeId = jceInputStream.read(uMoodTypeId, 2, false);
        strRoomId = jceInputStream.readString(3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // emEvent and uMoodTypeId are written on every call, even at 0, while a null mood id or
        // room id is simply omitted.
        jceOutputStream.write(emEvent, 0);
        if (null != strMoodId) {
            jceOutputStream.write(strMoodId, 1);
        }
        jceOutputStream.write(uMoodTypeId, 2);
        if (null != strRoomId) {
            jceOutputStream.write(strRoomId, 3);
        }
    }

    public static int cache_emEvent;

}
