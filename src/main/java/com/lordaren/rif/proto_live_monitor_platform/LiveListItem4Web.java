/*
 * Carries one live-room listing row, with a nested screenshot list, a list of subsidiary rows and
 * official room info, over a JCE tag-numbered binary stream. writeTo emits fields in ascending tag
 * order from 0 to 36 and skips any reference field that is null. readFrom reads the same tags back
 * with every tag marked optional, so both methods must keep the same tag number and type for each
 * field. The static block builds prototype objects that readFrom hands to the stream so it knows
 * which types to build for tags 9, 12 and 33.
 */
package com.lordaren.rif.proto_live_monitor_platform;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class LiveListItem4Web extends JceStruct
{
    /**
     * Prototype list holding one default ScreenShot, passed to is.read for tag 9 so the decoder
     * has a concrete element type; it is static, so all instances and all decodes share it.
     */
    public static ArrayList<ScreenShot> cache_vctScreenShot;
    /**
     * Plays the same prototype role for the tag 12 list and holds one default
     * LiveListItem4WebSubsidiary.
     */
    public static ArrayList<LiveListItem4WebSubsidiary> cache_subsidiary;
    public static int cache_room_status;
    /**
     * Default OfficialRoomInfo instance used only as the type template when readFrom decodes tag
     * 33.
     */
    public static OfficialRoomInfo cache_officialStat;
    public String uid;
    public String nick_name;
    public String room_id;
    public String play_url;
    public long audience_num;
    public long real_num;
    public long income;
    public int duration;
    public String head_img;
    /**
     * Null by default, which makes writeTo leave tag 9 out of the encoding instead of writing an
     * empty list.
     */
    public ArrayList<ScreenShot> vctScreenShot;
    public int reported_times;
    public int top_confidence;
    public ArrayList<LiveListItem4WebSubsidiary> subsidiary;
    public long pv_num;
    public long mask;
    public int sort;
    public String strName;
    public String strFaceUrl;
    public String master_uid;
    public long user_type;
    public long room_type;
    public String master_nick;
    public int camera;
    public String groupid;
    public String sdkappid;
    public int iEnterRoomAuthorityType;
    public int abnormal_face_num;
    public String room_desc;
    public String url;
    public int room_status;
    public int warning_times;
    public int warning_times_month;
    public int warning_times_current;
    /**
     * Null by default, so tag 33 is absent from the encoding until a value is assigned.
     */
    public OfficialRoomInfo officialStat;
    public int audioPornScore;
    public int liveType;
    public int anchorType;
    /**
     * Strings start as "" so writeTo still emits their tags, and numbers start at 0. The two lists
     * and officialStat start null, so a default instance writes every tag except 9, 12 and 33.
     */
    public LiveListItem4Web() {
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
        this.subsidiary = null;
        this.pv_num = 0L;
        this.mask = 0L;
        this.sort = 0;
        this.strName = "";
        this.strFaceUrl = "";
        this.master_uid = "";
        this.user_type = 0L;
        this.room_type = 0L;
        this.master_nick = "";
        this.camera = 0;
        this.groupid = "";
        this.sdkappid = "";
        this.iEnterRoomAuthorityType = 0;
        this.abnormal_face_num = 0;
        this.room_desc = "";
        this.url = "";
        this.room_status = 0;
        this.warning_times = 0;
        this.warning_times_month = 0;
        this.warning_times_current = 0;
        this.officialStat = null;
        this.audioPornScore = 0;
        // liveType and anchorType start at -1, unlike every other numeric field. Because
        // primitives are always written, a default object sends -1 on tags 35 and 36.
        this.liveType = -1;
        this.anchorType = -1;
    }

    /**
     * Stores every argument as given, including nulls and the caller's own list and struct
     * references. Later changes the caller makes to those lists show up here, and a null string or
     * list makes writeTo drop that tag.
     */
    public LiveListItem4Web(final String uid, final String nick_name, final String room_id, final String play_url, final long audience_num, final long real_num, final long income, final int duration, final String head_img, final ArrayList<ScreenShot> vctScreenShot, final int reported_times, final int top_confidence, final ArrayList<LiveListItem4WebSubsidiary> subsidiary, final long pv_num, final long mask, final int sort, final String strName, final String strFaceUrl, final String master_uid, final long user_type, final long room_type, final String master_nick, final int camera, final String groupid, final String sdkappid, final int iEnterRoomAuthorityType, final int abnormal_face_num, final String room_desc, final String url, final int room_status, final int warning_times, final int warning_times_month, final int warning_times_current, final OfficialRoomInfo officialStat, final int audioPornScore, final int liveType, final int anchorType) {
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
        this.subsidiary = subsidiary;
        this.pv_num = pv_num;
        this.mask = mask;
        this.sort = sort;
        this.strName = strName;
        this.strFaceUrl = strFaceUrl;
        this.master_uid = master_uid;
        this.user_type = user_type;
        this.room_type = room_type;
        this.master_nick = master_nick;
        this.camera = camera;
        this.groupid = groupid;
        this.sdkappid = sdkappid;
        this.iEnterRoomAuthorityType = iEnterRoomAuthorityType;
        this.abnormal_face_num = abnormal_face_num;
        this.room_desc = room_desc;
        this.url = url;
        this.room_status = room_status;
        this.warning_times = warning_times;
        this.warning_times_month = warning_times_month;
        this.warning_times_current = warning_times_current;
        this.officialStat = officialStat;
        this.audioPornScore = audioPornScore;
        this.liveType = liveType;
        this.anchorType = anchorType;
    }

    /**
     * Writes in ascending tag order. String, list and struct fields are written only when
     * non-null, while long and int fields are always written. Example: a default instance writes
     * tags 0–8, 10–11, 13–32 and 34–36, and skips 9, 12 and 33.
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
        // Primitive tags such as 4 to 7 have no null check, so a receiver always gets them, even
        // when the value is zero.
        os.write(this.audience_num, 4);
        os.write(this.real_num, 5);
        os.write(this.income, 6);
        os.write(this.duration, 7);
        if (this.head_img != null) {
            os.write(this.head_img, 8);
        }
        // The list is written whole under tag 9, and each ScreenShot element is encoded by its own
        // struct code.
        if (this.vctScreenShot != null) {
            os.write(this.vctScreenShot, 9);
        }
        os.write(this.reported_times, 10);
        os.write(this.top_confidence, 11);
        if (this.subsidiary != null) {
            os.write(this.subsidiary, 12);
        }
        os.write(this.pv_num, 13);
        os.write(this.mask, 14);
        os.write(this.sort, 15);
        if (this.strName != null) {
            os.write(this.strName, 16);
        }
        if (this.strFaceUrl != null) {
            os.write(this.strFaceUrl, 17);
        }
        if (this.master_uid != null) {
            os.write(this.master_uid, 18);
        }
        os.write(this.user_type, 19);
        os.write(this.room_type, 20);
        if (this.master_nick != null) {
            os.write(this.master_nick, 21);
        }
        os.write(this.camera, 22);
        if (this.groupid != null) {
            os.write(this.groupid, 23);
        }
        if (this.sdkappid != null) {
            os.write(this.sdkappid, 24);
        }
        os.write(this.iEnterRoomAuthorityType, 25);
        os.write(this.abnormal_face_num, 26);
        if (this.room_desc != null) {
            os.write(this.room_desc, 27);
        }
        if (this.url != null) {
            os.write(this.url, 28);
        }
        os.write(this.room_status, 29);
        os.write(this.warning_times, 30);
        os.write(this.warning_times_month, 31);
        os.write(this.warning_times_current, 32);
        if (this.officialStat != null) {
            os.write(this.officialStat, 33);
        }
        os.write(this.audioPornScore, 34);
        os.write(this.liveType, 35);
        os.write(this.anchorType, 36);
    }

    /**
     * Each read names its tag and passes false, marking the tag optional, so a stream that lacks
     * some tags still decodes. Primitive reads also pass the field's current value along with the
     * tag. The tag numbers and types must match writeTo for a round trip to rebuild the same
     * object.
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
        // The shared prototype tells the stream which element type to decode for tag 9, and the
        // returned object is cast back to the list type.
        this.vctScreenShot = (ArrayList<ScreenShot>)is.read(LiveListItem4Web.cache_vctScreenShot, 9, false);
        this.reported_times = is.read(this.reported_times, 10, false);
        this.top_confidence = is.read(this.top_confidence, 11, false);
        // Tag 12 is decoded into subsidiary rows, using the static one-element list as the
        // template.
        this.subsidiary = (ArrayList<LiveListItem4WebSubsidiary>)is.read(LiveListItem4Web.cache_subsidiary, 12, false);
        this.pv_num = is.read(this.pv_num, 13, false);
        this.mask = is.read(this.mask, 14, false);
        this.sort = is.read(this.sort, 15, false);
        this.strName = is.readString(16, false);
        this.strFaceUrl = is.readString(17, false);
        this.master_uid = is.readString(18, false);
        this.user_type = is.read(this.user_type, 19, false);
        this.room_type = is.read(this.room_type, 20, false);
        this.master_nick = is.readString(21, false);
        this.camera = is.read(this.camera, 22, false);
        this.groupid = is.readString(23, false);
        this.sdkappid = is.readString(24, false);
        this.iEnterRoomAuthorityType = is.read(this.iEnterRoomAuthorityType, 25, false);
        this.abnormal_face_num = is.read(this.abnormal_face_num, 26, false);
        this.room_desc = is.readString(27, false);
        this.url = is.readString(28, false);
        this.room_status = is.read(this.room_status, 29, false);
        this.warning_times = is.read(this.warning_times, 30, false);
        this.warning_times_month = is.read(this.warning_times_month, 31, false);
        this.warning_times_current = is.read(this.warning_times_current, 32, false);
        // Tag 33 is decoded as an OfficialRoomInfo struct, with the shared default instance as its
        // type template.
        this.officialStat = (OfficialRoomInfo)is.read(LiveListItem4Web.cache_officialStat, 33, false);
        this.audioPornScore = is.read(this.audioPornScore, 34, false);
        this.liveType = is.read(this.liveType, 35, false);
        this.anchorType = is.read(this.anchorType, 36, false);
    }

    static {
        // Each list prototype gets exactly one default element, which gives the decoder a concrete
        // element to take its type from; an empty list would carry no element type.
        LiveListItem4Web.cache_vctScreenShot = new ArrayList<ScreenShot>();
        final ScreenShot shot = new ScreenShot();
        LiveListItem4Web.cache_vctScreenShot.add(shot);
        LiveListItem4Web.cache_subsidiary = new ArrayList<LiveListItem4WebSubsidiary>();
        final LiveListItem4WebSubsidiary subsidiaryItem = new LiveListItem4WebSubsidiary();
        LiveListItem4Web.cache_subsidiary.add(subsidiaryItem);
        LiveListItem4Web.cache_room_status = 0;
        // A single default struct is enough as the template for tag 33, because that tag is a
        // struct and not a list.
        LiveListItem4Web.cache_officialStat = new OfficialRoomInfo();
    }
}
