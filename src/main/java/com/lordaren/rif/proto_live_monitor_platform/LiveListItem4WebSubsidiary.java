/*
 * Carries one subsidiary live-room row, the element type of LiveListItem4Web's tag 12 list, as a
 * JCE record with tags 0 to 15. writeTo and readFrom use the same tag for each field, and the
 * static block prepares the one-element screenshot prototype that readFrom needs for tag 9. Tags 0
 * to 11 name the same fields as in the parent row, but from 12 on they differ: pv_num is tag 12
 * here and tag 13 in the parent.
 */
package com.lordaren.rif.proto_live_monitor_platform;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class LiveListItem4WebSubsidiary extends JceStruct
{
    /**
     * Shared one-element prototype list passed to is.read for tag 9. It is a separate object from
     * the parent class's prototype of the same name.
     */
    public static ArrayList<ScreenShot> cache_vctScreenShot;
    public static int cache_roleType;
    public String uid;
    public String nick_name;
    public String room_id;
    public String play_url;
    public long audience_num;
    public long real_num;
    public long income;
    public int duration;
    public String head_img;
    public ArrayList<ScreenShot> vctScreenShot;
    public int reported_times;
    public int top_confidence;
    public long pv_num;
    public long start_ts;
    public int audioPornScore;
    public int roleType;
    /**
     * Strings start as "", numbers at 0 and vctScreenShot at null, so a default instance writes
     * every tag except 9.
     */
    public LiveListItem4WebSubsidiary() {
        this.uid = "";
        this.nick_name = "";
        this.room_id = "";
        this.play_url = "";
        this.audience_num = 0L;
        this.real_num = 0L;
        this.income = 0L;
        this.duration = 0;
        this.head_img = "";
        this.vctScreenShot = null;
        this.reported_times = 0;
        this.top_confidence = 0;
        this.pv_num = 0L;
        this.start_ts = 0L;
        this.audioPornScore = 0;
        this.roleType = 0;
    }

    /**
     * Keeps the given references as they are, so a null string or list passed here makes writeTo
     * omit that tag.
     */
    public LiveListItem4WebSubsidiary(final String uid, final String nick_name, final String room_id, final String play_url, final long audience_num, final long real_num, final long income, final int duration, final String head_img, final ArrayList<ScreenShot> vctScreenShot, final int reported_times, final int top_confidence, final long pv_num, final long start_ts, final int audioPornScore, final int roleType) {
        this.uid = uid;
        this.nick_name = nick_name;
        this.room_id = room_id;
        this.play_url = play_url;
        this.audience_num = audience_num;
        this.real_num = real_num;
        this.income = income;
        this.duration = duration;
        this.head_img = head_img;
        this.vctScreenShot = vctScreenShot;
        this.reported_times = reported_times;
        this.top_confidence = top_confidence;
        this.pv_num = pv_num;
        this.start_ts = start_ts;
        this.audioPornScore = audioPornScore;
        this.roleType = roleType;
    }

    /**
     * Writes tags 0 to 15 in order. String and list fields are written only when non-null, and the
     * long and int fields are always written.
     */
    @Override
    public void writeTo(final JceOutputStream os) {
        if (this.uid != null) {
            os.write(this.uid, 0);
        }
        if (this.nick_name != null) {
            os.write(this.nick_name, 1);
        }
        if (this.room_id != null) {
            os.write(this.room_id, 2);
        }
        if (this.play_url != null) {
            os.write(this.play_url, 3);
        }
        os.write(this.audience_num, 4);
        os.write(this.real_num, 5);
        os.write(this.income, 6);
        os.write(this.duration, 7);
        if (this.head_img != null) {
            os.write(this.head_img, 8);
        }
        if (this.vctScreenShot != null) {
            os.write(this.vctScreenShot, 9);
        }
        os.write(this.reported_times, 10);
        os.write(this.top_confidence, 11);
        // pv_num and start_ts are longs at tags 12 and 13, and readFrom reads the same tags as
        // longs, so a change to either side must be made on both.
        os.write(this.pv_num, 12);
        os.write(this.start_ts, 13);
        os.write(this.audioPornScore, 14);
        os.write(this.roleType, 15);
    }

    /**
     * Reads the same 16 tags, each marked optional, and uses the static prototype to decode the
     * tag 9 list.
     */
    @Override
    public void readFrom(final JceInputStream is) {
        this.uid = is.readString(0, false);
        this.nick_name = is.readString(1, false);
        this.room_id = is.readString(2, false);
        this.play_url = is.readString(3, false);
        this.audience_num = is.read(this.audience_num, 4, false);
        this.real_num = is.read(this.real_num, 5, false);
        this.income = is.read(this.income, 6, false);
        this.duration = is.read(this.duration, 7, false);
        this.head_img = is.readString(8, false);
        this.vctScreenShot = (ArrayList<ScreenShot>)is.read(LiveListItem4WebSubsidiary.cache_vctScreenShot, 9, false);
        this.reported_times = is.read(this.reported_times, 10, false);
        this.top_confidence = is.read(this.top_confidence, 11, false);
        this.pv_num = is.read(this.pv_num, 12, false);
        this.start_ts = is.read(this.start_ts, 13, false);
        this.audioPornScore = is.read(this.audioPornScore, 14, false);
        this.roleType = is.read(this.roleType, 15, false);
    }

    static {
        // One default ScreenShot element gives the decoder the list's element type for tag 9.
        LiveListItem4WebSubsidiary.cache_vctScreenShot = new ArrayList<ScreenShot>();
        final ScreenShot shot = new ScreenShot();
        LiveListItem4WebSubsidiary.cache_vctScreenShot.add(shot);
        LiveListItem4WebSubsidiary.cache_roleType = 0;
    }
}
