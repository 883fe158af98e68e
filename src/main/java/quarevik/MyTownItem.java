/*
 * Holds one item's fields and converts them to and from the JCE tagged binary format, using tags 0
 * to 18. writeTo emits the tags in ascending order. It skips null strings, lists and nested
 * structs but always writes the six numeric fields. readFrom reads the same tags back in the same
 * order. It passes the static cache_ objects to the stream as templates, so the stream knows which
 * element or struct type to build for each list and nested struct. The constructors only preload
 * fields, and their parameter order matches the tag order.
 */
package quarevik;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

import torvivan.WorldPlayInfo;

/**
 * Extends JceStruct so an instance can be written and read as a struct by JCE streams. Every field
 * is public and mutable, and no assignment is checked.
 */
public final class MyTownItem extends JceStruct {

    /**
     * The static block below builds each cache list once with a single placeholder element.
     * readFrom hands that list to the stream as a type template, so tag 17 decodes as a list of
     * String. The caches are static, so all instances and all readFrom calls share them.
     */
    public static ArrayList<String> cache_vctApllyListAvatar;
    public static ArrayList<String> cache_vctMemberAvatar;
    public static ArrayList<String> cache_vctOnlinePlayerAvatar;
    /**
     * The template element is a WorldPlayInfo, so tag 16 decodes into a list of that struct rather
     * than of strings.
     */
    public static ArrayList<WorldPlayInfo> cache_vctPlayInfos;
    /**
     * The template element is a MyTownItemMsg, so tag 13 decodes into a list of that struct.
     */
    public static ArrayList<MyTownItemMsg> cache_vecBarrage;
    public static int cache_emLabel = 0;
    public static int cache_emPrivacy = 0;
    public static int cache_emStatus = 0;
    /**
     * The template for the nested struct at tag 5. It is created at declaration rather than in the
     * static block, and is shared by every readFrom call on any instance.
     */
    public static MyTownItemMsg cache_stRoomMsg = new MyTownItemMsg();
    /**
     * Fixed Java serialization version. Changing it makes previously serialized instances fail to
     * deserialize.
     */
    private static final long serialVersionUID = 0;
    /**
     * Tag 11. It is written even when 0 and is set only by the two longest constructors.
     */
    public int EmAttr;
    /**
     * Tag 18, the highest tag, so it is the last value written and read. Only the
     * nineteen-argument constructor sets it to something other than 0.
     */
    public long uUpdateTime;
    /**
     * Tag 17. It defaults to null in every constructor that does not take it, so it stays out of
     * the output until it is assigned.
     */
    @Nullable
    public ArrayList<String> vctApllyListAvatar;
    @Nullable
    public ArrayList<String> vctMemberAvatar;
    /**
     * Tag 15. A null list is omitted by writeTo, while an empty list is still written.
     */
    @Nullable
    public ArrayList<String> vctOnlinePlayerAvatar;
    @Nullable
    public ArrayList<WorldPlayInfo> vctPlayInfos;
    @Nullable
    public ArrayList<MyTownItemMsg> vecBarrage;
    /**
     * Tags 7, 8 and 9 hold these three plain ints. No range is enforced on construction or
     * assignment.
     */
    public int emLabel;
    public int emPrivacy;
    public int emStatus;
    /**
     * Tag 6. It is a long that is always serialized, even when zero.
     */
    public long uOnlineNum;
    /**
     * Tag 5, a nested struct. It is null by default, so the tag is absent from output unless a
     * caller supplies a message.
     */
    @Nullable
    public MyTownItemMsg stRoomMsg;
    @Nullable
    public String strAnnouncement;
    @Nullable
    public String strCover;
    @Nullable
    public String strCustomLabel;
    @Nullable
    public String strRenderCover;
    /**
     * Tag 0, the only field the one-argument constructor takes. An empty string is written, a null
     * is not.
     */
    @Nullable
    public String strRoomId;
    @Nullable
    public String strShowId;
    @Nullable
    public String strTitle;

    static {
        cache_vctMemberAvatar = new ArrayList<>();
        cache_vctMemberAvatar.add("");
        cache_vecBarrage = new ArrayList<>();
        cache_vecBarrage.add(new MyTownItemMsg());
        cache_vctOnlinePlayerAvatar = new ArrayList<>();
        cache_vctOnlinePlayerAvatar.add("");
        cache_vctPlayInfos = new ArrayList<>();
        cache_vctPlayInfos.add(new WorldPlayInfo());
        cache_vctApllyListAvatar = new ArrayList<>();
        cache_vctApllyListAvatar.add("");
    }

    /**
     * Sets strings to "", lists and the nested struct to null, and numbers to 0. Serializing a
     * fresh instance therefore writes empty strings under tags 0, 1, 2, 3, 10, 12 and 14, and
     * zeros under tags 6, 7, 8, 9, 11 and 18. It omits tags 4, 5, 13, 15, 16 and 17 entirely.
     */
    public MyTownItem() {
        this.strRoomId = "";
        this.strShowId = "";
        this.strTitle = "";
        this.strCover = "";
        this.vctMemberAvatar = null;
        this.stRoomMsg = null;
        this.uOnlineNum = 0;
        this.emLabel = 0;
        this.emPrivacy = 0;
        this.emStatus = 0;
        this.strRenderCover = "";
        this.EmAttr = 0;
        this.strAnnouncement = "";
        this.vecBarrage = null;
        this.strCustomLabel = "";
        this.vctOnlinePlayerAvatar = null;
        this.vctPlayInfos = null;
        this.vctApllyListAvatar = null;
        this.uUpdateTime = 0;
    }

    /**
     * Each constructor from here on adds the next field, in tag order, as a parameter, and
     * defaults the rest as the no-argument one does. The argument is stored as given, so passing
     * null makes writeTo skip tag 0 instead of writing an empty string.
     */
    public MyTownItem(String strRoomId) {
        this.strShowId = "";
        this.strTitle = "";
        this.strCover = "";
        this.vctMemberAvatar = null;
        this.stRoomMsg = null;
        this.uOnlineNum = 0;
        this.emLabel = 0;
        this.emPrivacy = 0;
        this.emStatus = 0;
        this.strRenderCover = "";
        this.EmAttr = 0;
        this.strAnnouncement = "";
        this.vecBarrage = null;
        this.strCustomLabel = "";
        this.vctOnlinePlayerAvatar = null;
        this.vctPlayInfos = null;
        this.vctApllyListAvatar = null;
        this.uUpdateTime = 0;
        this.strRoomId = strRoomId;
    }

    /**
     * Example: new MyTownItem("r1", "s1") keeps strTitle and strCover as "" and vctMemberAvatar as
     * null. writeTo then emits "r1" and "s1" under tags 0 and 1 and empty strings under tags 2 and
     * 3.
     */
    public MyTownItem(String strRoomId, String strShowId) {
        this.strTitle = "";
        this.strCover = "";
        this.vctMemberAvatar = null;
        this.stRoomMsg = null;
        this.uOnlineNum = 0;
        this.emLabel = 0;
        this.emPrivacy = 0;
        this.emStatus = 0;
        this.strRenderCover = "";
        this.EmAttr = 0;
        this.strAnnouncement = "";
        this.vecBarrage = null;
        this.strCustomLabel = "";
        this.vctOnlinePlayerAvatar = null;
        this.vctPlayInfos = null;
        this.vctApllyListAvatar = null;
        this.uUpdateTime = 0;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
    }

    public MyTownItem(String strRoomId, String strShowId, String strTitle) {
        this.strCover = "";
        this.vctMemberAvatar = null;
        this.stRoomMsg = null;
        this.uOnlineNum = 0;
        this.emLabel = 0;
        this.emPrivacy = 0;
        this.emStatus = 0;
        this.strRenderCover = "";
        this.EmAttr = 0;
        this.strAnnouncement = "";
        this.vecBarrage = null;
        this.strCustomLabel = "";
        this.vctOnlinePlayerAvatar = null;
        this.vctPlayInfos = null;
        this.vctApllyListAvatar = null;
        this.uUpdateTime = 0;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strTitle = strTitle;
    }

    public MyTownItem(String strRoomId, String strShowId, String strTitle, String strCover) {
        this.vctMemberAvatar = null;
        this.stRoomMsg = null;
        this.uOnlineNum = 0;
        this.emLabel = 0;
        this.emPrivacy = 0;
        this.emStatus = 0;
        this.strRenderCover = "";
        this.EmAttr = 0;
        this.strAnnouncement = "";
        this.vecBarrage = null;
        this.strCustomLabel = "";
        this.vctOnlinePlayerAvatar = null;
        this.vctPlayInfos = null;
        this.vctApllyListAvatar = null;
        this.uUpdateTime = 0;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strTitle = strTitle;
        this.strCover = strCover;
    }

    /**
     * The caller's list reference is stored directly with no copy. Later changes the caller makes
     * to that list appear in this object and in what writeTo emits.
     */
    public MyTownItem(String strRoomId, String strShowId, String strTitle, String strCover, ArrayList<String> vctMemberAvatar) {
        this.stRoomMsg = null;
        this.uOnlineNum = 0;
        this.emLabel = 0;
        this.emPrivacy = 0;
        this.emStatus = 0;
        this.strRenderCover = "";
        this.EmAttr = 0;
        this.strAnnouncement = "";
        this.vecBarrage = null;
        this.strCustomLabel = "";
        this.vctOnlinePlayerAvatar = null;
        this.vctPlayInfos = null;
        this.vctApllyListAvatar = null;
        this.uUpdateTime = 0;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strTitle = strTitle;
        this.strCover = strCover;
        this.vctMemberAvatar = vctMemberAvatar;
    }

    /**
     * The message object is kept by reference too. A null argument leaves tag 5 out of serialized
     * output.
     */
    public MyTownItem(String strRoomId, String strShowId, String strTitle, String strCover, ArrayList<String> vctMemberAvatar, MyTownItemMsg stRoomMsg) {
        this.uOnlineNum = 0;
        this.emLabel = 0;
        this.emPrivacy = 0;
        this.emStatus = 0;
        this.strRenderCover = "";
        this.EmAttr = 0;
        this.strAnnouncement = "";
        this.vecBarrage = null;
        this.strCustomLabel = "";
        this.vctOnlinePlayerAvatar = null;
        this.vctPlayInfos = null;
        this.vctApllyListAvatar = null;
        this.uUpdateTime = 0;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strTitle = strTitle;
        this.strCover = strCover;
        this.vctMemberAvatar = vctMemberAvatar;
        this.stRoomMsg = stRoomMsg;
    }

    /**
     * Example: new MyTownItem("a", "b", "c", "d", null, null, 5L) writes the four strings under
     * tags 0 to 3. It skips tags 4 and 5 and writes 5 under tag 6.
     */
    public MyTownItem(String strRoomId, String strShowId, String strTitle, String strCover, ArrayList<String> vctMemberAvatar, MyTownItemMsg stRoomMsg, long uOnlineNum) {
        this.emLabel = 0;
        this.emPrivacy = 0;
        this.emStatus = 0;
        this.strRenderCover = "";
        this.EmAttr = 0;
        this.strAnnouncement = "";
        this.vecBarrage = null;
        this.strCustomLabel = "";
        this.vctOnlinePlayerAvatar = null;
        this.vctPlayInfos = null;
        this.vctApllyListAvatar = null;
        this.uUpdateTime = 0;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strTitle = strTitle;
        this.strCover = strCover;
        this.vctMemberAvatar = vctMemberAvatar;
        this.stRoomMsg = stRoomMsg;
        this.uOnlineNum = uOnlineNum;
    }

    /**
     * emLabel is copied unchecked. Any int, including a negative one, is written as-is under tag
     * 7.
     */
    public MyTownItem(String strRoomId, String strShowId, String strTitle, String strCover, ArrayList<String> vctMemberAvatar, MyTownItemMsg stRoomMsg, long uOnlineNum, int emLabel) {
        this.emPrivacy = 0;
        this.emStatus = 0;
        this.strRenderCover = "";
        this.EmAttr = 0;
        this.strAnnouncement = "";
        this.vecBarrage = null;
        this.strCustomLabel = "";
        this.vctOnlinePlayerAvatar = null;
        this.vctPlayInfos = null;
        this.vctApllyListAvatar = null;
        this.uUpdateTime = 0;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strTitle = strTitle;
        this.strCover = strCover;
        this.vctMemberAvatar = vctMemberAvatar;
        this.stRoomMsg = stRoomMsg;
        this.uOnlineNum = uOnlineNum;
        this.emLabel = emLabel;
    }

    public MyTownItem(String strRoomId, String strShowId, String strTitle, String strCover, ArrayList<String> vctMemberAvatar, MyTownItemMsg stRoomMsg, long uOnlineNum, int emLabel, int emPrivacy) {
        this.emStatus = 0;
        this.strRenderCover = "";
        this.EmAttr = 0;
        this.strAnnouncement = "";
        this.vecBarrage = null;
        this.strCustomLabel = "";
        this.vctOnlinePlayerAvatar = null;
        this.vctPlayInfos = null;
        this.vctApllyListAvatar = null;
        this.uUpdateTime = 0;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strTitle = strTitle;
        this.strCover = strCover;
        this.vctMemberAvatar = vctMemberAvatar;
        this.stRoomMsg = stRoomMsg;
        this.uOnlineNum = uOnlineNum;
        this.emLabel = emLabel;
        this.emPrivacy = emPrivacy;
    }

    /**
     * After this one, the three int fields at tags 7 to 9 all come from arguments. No constructor
     * validates them.
     */
    public MyTownItem(String strRoomId, String strShowId, String strTitle, String strCover, ArrayList<String> vctMemberAvatar, MyTownItemMsg stRoomMsg, long uOnlineNum, int emLabel, int emPrivacy, int emStatus) {
        this.strRenderCover = "";
        this.EmAttr = 0;
        this.strAnnouncement = "";
        this.vecBarrage = null;
        this.strCustomLabel = "";
        this.vctOnlinePlayerAvatar = null;
        this.vctPlayInfos = null;
        this.vctApllyListAvatar = null;
        this.uUpdateTime = 0;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strTitle = strTitle;
        this.strCover = strCover;
        this.vctMemberAvatar = vctMemberAvatar;
        this.stRoomMsg = stRoomMsg;
        this.uOnlineNum = uOnlineNum;
        this.emLabel = emLabel;
        this.emPrivacy = emPrivacy;
        this.emStatus = emStatus;
    }

    public MyTownItem(String strRoomId, String strShowId, String strTitle, String strCover, ArrayList<String> vctMemberAvatar, MyTownItemMsg stRoomMsg, long uOnlineNum, int emLabel, int emPrivacy, int emStatus, String strRenderCover) {
        this.EmAttr = 0;
        this.strAnnouncement = "";
        this.vecBarrage = null;
        this.strCustomLabel = "";
        this.vctOnlinePlayerAvatar = null;
        this.vctPlayInfos = null;
        this.vctApllyListAvatar = null;
        this.uUpdateTime = 0;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strTitle = strTitle;
        this.strCover = strCover;
        this.vctMemberAvatar = vctMemberAvatar;
        this.stRoomMsg = stRoomMsg;
        this.uOnlineNum = uOnlineNum;
        this.emLabel = emLabel;
        this.emPrivacy = emPrivacy;
        this.emStatus = emStatus;
        this.strRenderCover = strRenderCover;
    }

    /**
     * The emAttr parameter is stored in the field EmAttr, which writeTo emits under tag 11.
     */
    public MyTownItem(String strRoomId, String strShowId, String strTitle, String strCover, ArrayList<String> vctMemberAvatar, MyTownItemMsg stRoomMsg, long uOnlineNum, int emLabel, int emPrivacy, int emStatus, String strRenderCover, int emAttr) {
        this.strAnnouncement = "";
        this.vecBarrage = null;
        this.strCustomLabel = "";
        this.vctOnlinePlayerAvatar = null;
        this.vctPlayInfos = null;
        this.vctApllyListAvatar = null;
        this.uUpdateTime = 0;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strTitle = strTitle;
        this.strCover = strCover;
        this.vctMemberAvatar = vctMemberAvatar;
        this.stRoomMsg = stRoomMsg;
        this.uOnlineNum = uOnlineNum;
        this.emLabel = emLabel;
        this.emPrivacy = emPrivacy;
        this.emStatus = emStatus;
        this.strRenderCover = strRenderCover;
        this.EmAttr = emAttr;
    }

    public MyTownItem(String strRoomId, String strShowId, String strTitle, String strCover, ArrayList<String> vctMemberAvatar, MyTownItemMsg stRoomMsg, long uOnlineNum, int emLabel, int emPrivacy, int emStatus, String strRenderCover, int emAttr, String strAnnouncement) {
        this.vecBarrage = null;
        this.strCustomLabel = "";
        this.vctOnlinePlayerAvatar = null;
        this.vctPlayInfos = null;
        this.vctApllyListAvatar = null;
        this.uUpdateTime = 0;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strTitle = strTitle;
        this.strCover = strCover;
        this.vctMemberAvatar = vctMemberAvatar;
        this.stRoomMsg = stRoomMsg;
        this.uOnlineNum = uOnlineNum;
        this.emLabel = emLabel;
        this.emPrivacy = emPrivacy;
        this.emStatus = emStatus;
        this.strRenderCover = strRenderCover;
        this.EmAttr = emAttr;
        this.strAnnouncement = strAnnouncement;
    }

    /**
     * The barrage list is stored by reference. Each element is a MyTownItemMsg written as a struct
     * inside the tag 13 list.
     */
    public MyTownItem(String strRoomId, String strShowId, String strTitle, String strCover, ArrayList<String> vctMemberAvatar, MyTownItemMsg stRoomMsg, long uOnlineNum, int emLabel, int emPrivacy, int emStatus, String strRenderCover, int emAttr, String strAnnouncement, ArrayList<MyTownItemMsg> vecBarrage) {
        this.strCustomLabel = "";
        this.vctOnlinePlayerAvatar = null;
        this.vctPlayInfos = null;
        this.vctApllyListAvatar = null;
        this.uUpdateTime = 0;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strTitle = strTitle;
        this.strCover = strCover;
        this.vctMemberAvatar = vctMemberAvatar;
        this.stRoomMsg = stRoomMsg;
        this.uOnlineNum = uOnlineNum;
        this.emLabel = emLabel;
        this.emPrivacy = emPrivacy;
        this.emStatus = emStatus;
        this.strRenderCover = strRenderCover;
        this.EmAttr = emAttr;
        this.strAnnouncement = strAnnouncement;
        this.vecBarrage = vecBarrage;
    }

    public MyTownItem(String strRoomId, String strShowId, String strTitle, String strCover, ArrayList<String> vctMemberAvatar, MyTownItemMsg stRoomMsg, long uOnlineNum, int emLabel, int emPrivacy, int emStatus, String strRenderCover, int emAttr, String strAnnouncement, ArrayList<MyTownItemMsg> vecBarrage, String strCustomLabel) {
        this.vctOnlinePlayerAvatar = null;
        this.vctPlayInfos = null;
        this.vctApllyListAvatar = null;
        this.uUpdateTime = 0;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strTitle = strTitle;
        this.strCover = strCover;
        this.vctMemberAvatar = vctMemberAvatar;
        this.stRoomMsg = stRoomMsg;
        this.uOnlineNum = uOnlineNum;
        this.emLabel = emLabel;
        this.emPrivacy = emPrivacy;
        this.emStatus = emStatus;
        this.strRenderCover = strRenderCover;
        this.EmAttr = emAttr;
        this.strAnnouncement = strAnnouncement;
        this.vecBarrage = vecBarrage;
        this.strCustomLabel = strCustomLabel;
    }

    public MyTownItem(String strRoomId, String strShowId, String strTitle, String strCover, ArrayList<String> vctMemberAvatar, MyTownItemMsg stRoomMsg, long uOnlineNum, int emLabel, int emPrivacy, int emStatus, String strRenderCover, int emAttr, String strAnnouncement, ArrayList<MyTownItemMsg> vecBarrage, String strCustomLabel, ArrayList<String> vctOnlinePlayerAvatar) {
        this.vctPlayInfos = null;
        this.vctApllyListAvatar = null;
        this.uUpdateTime = 0;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strTitle = strTitle;
        this.strCover = strCover;
        this.vctMemberAvatar = vctMemberAvatar;
        this.stRoomMsg = stRoomMsg;
        this.uOnlineNum = uOnlineNum;
        this.emLabel = emLabel;
        this.emPrivacy = emPrivacy;
        this.emStatus = emStatus;
        this.strRenderCover = strRenderCover;
        this.EmAttr = emAttr;
        this.strAnnouncement = strAnnouncement;
        this.vecBarrage = vecBarrage;
        this.strCustomLabel = strCustomLabel;
        this.vctOnlinePlayerAvatar = vctOnlinePlayerAvatar;
    }

    /**
     * vctPlayInfos is stored by reference. Its WorldPlayInfo elements are serialized under tag 16.
     */
    public MyTownItem(String strRoomId, String strShowId, String strTitle, String strCover, ArrayList<String> vctMemberAvatar, MyTownItemMsg stRoomMsg, long uOnlineNum, int emLabel, int emPrivacy, int emStatus, String strRenderCover, int emAttr, String strAnnouncement, ArrayList<MyTownItemMsg> vecBarrage, String strCustomLabel, ArrayList<String> vctOnlinePlayerAvatar, ArrayList<WorldPlayInfo> vctPlayInfos) {
        this.vctApllyListAvatar = null;
        this.uUpdateTime = 0;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strTitle = strTitle;
        this.strCover = strCover;
        this.vctMemberAvatar = vctMemberAvatar;
        this.stRoomMsg = stRoomMsg;
        this.uOnlineNum = uOnlineNum;
        this.emLabel = emLabel;
        this.emPrivacy = emPrivacy;
        this.emStatus = emStatus;
        this.strRenderCover = strRenderCover;
        this.EmAttr = emAttr;
        this.strAnnouncement = strAnnouncement;
        this.vecBarrage = vecBarrage;
        this.strCustomLabel = strCustomLabel;
        this.vctOnlinePlayerAvatar = vctOnlinePlayerAvatar;
        this.vctPlayInfos = vctPlayInfos;
    }

    public MyTownItem(String strRoomId, String strShowId, String strTitle, String strCover, ArrayList<String> vctMemberAvatar, MyTownItemMsg stRoomMsg, long uOnlineNum, int emLabel, int emPrivacy, int emStatus, String strRenderCover, int emAttr, String strAnnouncement, ArrayList<MyTownItemMsg> vecBarrage, String strCustomLabel, ArrayList<String> vctOnlinePlayerAvatar, ArrayList<WorldPlayInfo> vctPlayInfos, ArrayList<String> vctApllyListAvatar) {
        this.uUpdateTime = 0;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strTitle = strTitle;
        this.strCover = strCover;
        this.vctMemberAvatar = vctMemberAvatar;
        this.stRoomMsg = stRoomMsg;
        this.uOnlineNum = uOnlineNum;
        this.emLabel = emLabel;
        this.emPrivacy = emPrivacy;
        this.emStatus = emStatus;
        this.strRenderCover = strRenderCover;
        this.EmAttr = emAttr;
        this.strAnnouncement = strAnnouncement;
        this.vecBarrage = vecBarrage;
        this.strCustomLabel = strCustomLabel;
        this.vctOnlinePlayerAvatar = vctOnlinePlayerAvatar;
        this.vctPlayInfos = vctPlayInfos;
        this.vctApllyListAvatar = vctApllyListAvatar;
    }

    /**
     * Assigns all nineteen fields straight from the arguments with no defaults. Any null reference
     * passed in is kept and later omitted by writeTo, and any string passed as "" is still
     * written.
     */
    public MyTownItem(String strRoomId, String strShowId, String strTitle, String strCover, ArrayList<String> vctMemberAvatar, MyTownItemMsg stRoomMsg, long uOnlineNum, int emLabel, int emPrivacy, int emStatus, String strRenderCover, int emAttr, String strAnnouncement, ArrayList<MyTownItemMsg> vecBarrage, String strCustomLabel, ArrayList<String> vctOnlinePlayerAvatar, ArrayList<WorldPlayInfo> vctPlayInfos, ArrayList<String> vctApllyListAvatar, long uUpdateTime) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.strTitle = strTitle;
        this.strCover = strCover;
        this.vctMemberAvatar = vctMemberAvatar;
        this.stRoomMsg = stRoomMsg;
        this.uOnlineNum = uOnlineNum;
        this.emLabel = emLabel;
        this.emPrivacy = emPrivacy;
        this.emStatus = emStatus;
        this.strRenderCover = strRenderCover;
        this.EmAttr = emAttr;
        this.strAnnouncement = strAnnouncement;
        this.vecBarrage = vecBarrage;
        this.strCustomLabel = strCustomLabel;
        this.vctOnlinePlayerAvatar = vctOnlinePlayerAvatar;
        this.vctPlayInfos = vctPlayInfos;
        this.vctApllyListAvatar = vctApllyListAvatar;
        this.uUpdateTime = uUpdateTime;
    }

    /**
     * Replaces every field with what the stream returns, reading tags 0 through 18 in the same
     * ascending order writeTo uses. Each tag is requested as optional via the false flag.
     * Constructor defaults survive only if the stream hands them back, because every field is
     * assigned the returned value.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strRoomId = jceInputStream.readString(0, false);
        this.strShowId = jceInputStream.readString(1, false);
        this.strTitle = jceInputStream.readString(2, false);
        this.strCover = jceInputStream.readString(3, false);
        // The stream returns an untyped object, so the result is cast to a raw ArrayList. The
        // single String in cache_vctMemberAvatar serves as the element-type template.
        this.vctMemberAvatar = (ArrayList) jceInputStream.read(cache_vctMemberAvatar, 4, false);
        // Decodes the nested struct at tag 5, using the shared cache_stRoomMsg as the type
        // template, and casts the result.
        this.stRoomMsg = (MyTownItemMsg) jceInputStream.read(cache_stRoomMsg, 5, false);
        // Numeric reads pass the field's current value along with the tag and store whatever value
        // comes back. The same pattern repeats for tags 7 to 9, 11 and 18.
        this.uOnlineNum = jceInputStream.read(this.uOnlineNum, 6, false);
        this.emLabel = jceInputStream.read(this.emLabel, 7, false);
        this.emPrivacy = jceInputStream.read(this.emPrivacy, 8, false);
        this.emStatus = jceInputStream.read(this.emStatus, 9, false);
        this.strRenderCover = jceInputStream.readString(10, false);
        this.EmAttr = jceInputStream.read(this.EmAttr, 11, false);
        this.strAnnouncement = jceInputStream.readString(12, false);
        // Because the template list's element is a MyTownItemMsg, tag 13 is decoded as a list of
        // that struct.
        this.vecBarrage = (ArrayList) jceInputStream.read(cache_vecBarrage, 13, false);
        this.strCustomLabel = jceInputStream.readString(14, false);
        this.vctOnlinePlayerAvatar = (ArrayList) jceInputStream.read(cache_vctOnlinePlayerAvatar, 15, false);
        // Uses the WorldPlayInfo template so tag 16 yields WorldPlayInfo elements.
        this.vctPlayInfos = (ArrayList) jceInputStream.read(cache_vctPlayInfos, 16, false);
        this.vctApllyListAvatar = (ArrayList) jceInputStream.read(cache_vctApllyListAvatar, 17, false);
        // Tag 18 is read last, matching its position as the last write in writeTo.
        this.uUpdateTime = jceInputStream.read(this.uUpdateTime, 18, false);
    }

    /**
     * Emits tags strictly in ascending order, 0 to 18. Each reference field is copied to a local
     * first, so the value tested for null is the one written even if the field is reassigned in
     * between. A null field and a field the stream never carried look the same to a reader, since
     * both leave the tag absent.
     */
    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String strRoomId = this.strRoomId;
        if (strRoomId != null) {
            jceOutputStream.write(strRoomId, 0);
        }
        String strShowId = this.strShowId;
        if (strShowId != null) {
            jceOutputStream.write(strShowId, 1);
        }
        String strTitle = this.strTitle;
        if (strTitle != null) {
            jceOutputStream.write(strTitle, 2);
        }
        String strCover = this.strCover;
        if (strCover != null) {
            jceOutputStream.write(strCover, 3);
        }
        ArrayList<String> vctMemberAvatar = this.vctMemberAvatar;
        if (vctMemberAvatar != null) {
            // The whole list goes under tag 4. An empty non-null list is still written, unlike
            // null.
            jceOutputStream.write(vctMemberAvatar, 4);
        }
        MyTownItemMsg stRoomMsg = this.stRoomMsg;
        if (stRoomMsg != null) {
            // Written as a nested struct under tag 5, only when a message is present.
            jceOutputStream.write(stRoomMsg, 5);
        }
        // Numbers have no null or zero check. A zero uOnlineNum is still written under tag 6, and
        // the same holds for tags 7 to 9.
        jceOutputStream.write(this.uOnlineNum, 6);
        jceOutputStream.write(this.emLabel, 7);
        jceOutputStream.write(this.emPrivacy, 8);
        jceOutputStream.write(this.emStatus, 9);
        String strRenderCover = this.strRenderCover;
        if (strRenderCover != null) {
            jceOutputStream.write(strRenderCover, 10);
        }
        // EmAttr sits between two optional string tags and is always written, which keeps tag 11
        // present in every output.
        jceOutputStream.write(this.EmAttr, 11);
        String strAnnouncement = this.strAnnouncement;
        if (strAnnouncement != null) {
            jceOutputStream.write(strAnnouncement, 12);
        }
        ArrayList<MyTownItemMsg> vecBarrage = this.vecBarrage;
        if (vecBarrage != null) {
            // The barrage list goes under tag 13 only when non-null. Its elements are serialized
            // as MyTownItemMsg structs.
            jceOutputStream.write(vecBarrage, 13);
        }
        String strCustomLabel = this.strCustomLabel;
        if (strCustomLabel != null) {
            jceOutputStream.write(strCustomLabel, 14);
        }
        ArrayList<String> vctOnlinePlayerAvatar = this.vctOnlinePlayerAvatar;
        if (vctOnlinePlayerAvatar != null) {
            jceOutputStream.write(vctOnlinePlayerAvatar, 15);
        }
        ArrayList<WorldPlayInfo> vctPlayInfos = this.vctPlayInfos;
        if (vctPlayInfos != null) {
            // The play-info list goes under tag 16 only when it has been assigned.
            jceOutputStream.write(vctPlayInfos, 16);
        }
        ArrayList<String> vctApllyListAvatar = this.vctApllyListAvatar;
        if (vctApllyListAvatar != null) {
            jceOutputStream.write(vctApllyListAvatar, 17);
        }
        // Tag 18 is written unconditionally as the final value, so every serialized item ends with
        // an update time, zero or not.
        jceOutputStream.write(this.uUpdateTime, 18);
    }
}
