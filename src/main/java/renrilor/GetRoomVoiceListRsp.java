/*
 * Returns the voice list for a room: a list of TownMikeUserInfo at tag 0 and a long uSeq at tag 1.
 * readFrom decodes the list against the shared cache_vctUsers template, whose single default
 * TownMikeUserInfo is added in the static block at class load.
 */
package renrilor;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetRoomVoiceListRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    @Nullable
    public ArrayList<TownMikeUserInfo> vctUsers = null;
    public long uSeq = 0;

    public static ArrayList<TownMikeUserInfo> cache_vctUsers;

    public GetRoomVoiceListRsp() {
    }

    public GetRoomVoiceListRsp(ArrayList<TownMikeUserInfo> vctUsers) {
        this.vctUsers = vctUsers;
    }

    public GetRoomVoiceListRsp(ArrayList<TownMikeUserInfo> vctUsers, long uSeq) {
        this.vctUsers = vctUsers;
        this.uSeq = uSeq;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.vctUsers = (ArrayList<TownMikeUserInfo>) jceInputStream.read(cache_vctUsers, 0, false);
        // uSeq keeps its current value when tag 1 is absent, and writeTo always emits it, even
        // when the list is null and skipped.
        this.uSeq = jceInputStream.read(this.uSeq, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        ArrayList<TownMikeUserInfo> users = this.vctUsers;
        if (users != null) {
            jceOutputStream.write(users, 0);
        }
        jceOutputStream.write(this.uSeq, 1);
    }

    static {
        ArrayList<TownMikeUserInfo> users = new ArrayList<>();
        cache_vctUsers = users;
        users.add(new TownMikeUserInfo());
    }
}
