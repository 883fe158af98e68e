/*
 * Describes one client event with an int type, two long user ids, a byte payload and an int event
 * id, and maps them to tags 0 through 4. Each longer constructor repeats the previous one's
 * assignments and adds the field at the next tag. readFrom and writeTo walk the tags in ascending
 * order, and a change to one must be mirrored in the other.
 */
package gardevel;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class HeartChorusClientEvent extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public int iEventType = 0;

    public long lFromUid = 0L;

    public long lToUid = 0L;

    /**
     * Declared before vctEventData but stored at tag 4, after the payload at tag 3, because tag
     * numbers and not declaration order fix the layout.
     */
    public int sEventId = 0;

    @Nullable
    public byte[] vctEventData = null;

    /**
     * One-element byte array that readFrom passes to read as the sample for tag 3, telling the
     * stream to decode a byte array there.
     */
    public static byte[] cache_vctEventData = new byte[1];

    public HeartChorusClientEvent() {
    }

    public HeartChorusClientEvent(int iEventType) {
        this.iEventType = iEventType;
    }

    public HeartChorusClientEvent(int iEventType, long lFromUid)
    {
        this.iEventType = iEventType;
        this.lFromUid = lFromUid;
    }

    public HeartChorusClientEvent(int iEventType, long lFromUid, long lToUid)
    {
        this.iEventType = iEventType;
        this.lFromUid = lFromUid;
        this.lToUid = lToUid;
    }

    public HeartChorusClientEvent(int iEventType, long lFromUid, long lToUid, byte[] vctEventData)
    {
        this.iEventType = iEventType;
        this.lFromUid = lFromUid;
        this.lToUid = lToUid;
        this.vctEventData = vctEventData;
    }

    public HeartChorusClientEvent(int iEventType, long lFromUid, long lToUid, byte[] vctEventData, int sEventId)
    {
        this.iEventType = iEventType;
        this.lFromUid = lFromUid;
        this.lToUid = lToUid;
        this.vctEventData = vctEventData;
        this.sEventId = sEventId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream)
    {
        // Tags 0 and 3 are read as required; the two ids and sEventId are optional and keep their
        // current values when absent.
        this.iEventType = jceInputStream.read(this.iEventType, 0, true);
        this.lFromUid = jceInputStream.read(this.lFromUid, 1, false);
        this.lToUid = jceInputStream.read(this.lToUid, 2, false);
        this.vctEventData = jceInputStream.read(cache_vctEventData, 3, true);
        this.sEventId = jceInputStream.read(this.sEventId, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream)
    {
        jceOutputStream.write(this.iEventType, 0);
        jceOutputStream.write(this.lFromUid, 1);
        jceOutputStream.write(this.lToUid, 2);
        jceOutputStream.write(this.vctEventData, 3);
        jceOutputStream.write(this.sEventId, 4);
    }

    static
    {
        cache_vctEventData[0] = 0;
    }
}
