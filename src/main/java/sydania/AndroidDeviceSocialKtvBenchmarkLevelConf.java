/*
 * Holds two long limits at tags 0 and 1, one for joining a room and one for video. Both are always
 * written, so a limit of zero still appears in the output.
 */
package sydania;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class AndroidDeviceSocialKtvBenchmarkLevelConf extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uJoinRoomLimit = 0L;
    public long uVideoLimit = 0L;

    public AndroidDeviceSocialKtvBenchmarkLevelConf() {
    }

    public AndroidDeviceSocialKtvBenchmarkLevelConf(long uJoinRoomLimit) {
        this.uJoinRoomLimit = uJoinRoomLimit;
    }

    /**
     * Arguments follow tag order: the join limit, then the video limit.
     */
    public AndroidDeviceSocialKtvBenchmarkLevelConf(long uJoinRoomLimit, long uVideoLimit) {
        this.uJoinRoomLimit = uJoinRoomLimit;
        this.uVideoLimit = uVideoLimit;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Fields are read in ascending tag order, the same order in which writeTo emits them.
        this.uJoinRoomLimit = jceInputStream.read(this.uJoinRoomLimit, 0, false);
        this.uVideoLimit = jceInputStream.read(this.uVideoLimit, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uJoinRoomLimit, 0);
        jceOutputStream.write(this.uVideoLimit, 1);
    }
}
