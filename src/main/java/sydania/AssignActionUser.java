/*
 * Pairs a long bit mask at tag 0 with an optional SongUserInfo at tag 1. The mask is always
 * written; the user info is written only when it is set. readFrom reads both in the same tag
 * order.
 */
package sydania;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class AssignActionUser extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Static sample for decoding tag 1. It is assigned in the static block at the bottom rather
     * than inline, and it exists before any readFrom runs.
     */
    public static SongUserInfo cache_stUserInfo;
    @Nullable
    public SongUserInfo stUserInfo;
    public long lMask;

    public AssignActionUser() {
        this.stUserInfo = null;
        this.lMask = 0L;
    }

    public AssignActionUser(long lMask) {
        this.stUserInfo = null;
        this.lMask = lMask;
    }

    /**
     * Arguments run mask first and user info second, matching tag order; the one-argument form
     * leaves the user info null.
     */
    public AssignActionUser(long mask, SongUserInfo stUserInfo) {
        this.lMask = mask;
        this.stUserInfo = stUserInfo;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.lMask = jceInputStream.read(this.lMask, 0, false);
        // The cast relies on the sample's type, so the struct built for tag 1 is a SongUserInfo.
        this.stUserInfo = (SongUserInfo) jceInputStream.read((JceStruct) cache_stUserInfo, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.lMask, 0);
        SongUserInfo songUserInfo = this.stUserInfo;
        if (songUserInfo != null) {
            // A null user info leaves tag 1 out, and the message then holds only the mask.
            jceOutputStream.write(songUserInfo, 1);
        }
    }

    static {
        cache_stUserInfo = new SongUserInfo();
    }
}
