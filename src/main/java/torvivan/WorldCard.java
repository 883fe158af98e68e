/*
 * Holds one room card's data and converts it to and from the JCE library's tagged binary form
 * through readFrom and writeTo. Fields use tags 0 through 10 in declaration order, and both
 * methods use the same tag for each field, so any change to one method must be matched in the
 * other. Nested values are handled by WorldUserInfo, WorldPlayInfo and WorldMsgItem, which
 * readFrom decodes using the static cache_ objects as type templates. The constructors only store
 * fields: they validate nothing and copy nothing.
 */
package torvivan;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class WorldCard extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * readFrom hands this template instance to the stream for tag 3. It is static, so one object
     * is shared by every WorldCard.
     */
    public static WorldUserInfo cache_stAnchorInfo = new WorldUserInfo();
    public static ArrayList<WorldUserInfo> cache_vctAudiences = new ArrayList<>();
    public static ArrayList<WorldPlayInfo> cache_vctPlayInfos = new ArrayList<>();
    public static ArrayList<WorldMsgItem> cache_vctMsgs = new ArrayList<>();
    /**
     * Tag 0. Strings default to "" rather than null, so writeTo emits them even on a freshly built
     * card, and only an explicit null leaves them out.
     */
    @Nullable
    public String strRoomId = "";
    @Nullable
    public String strCoverPic = "";
    @Nullable
    public String strLabelPic = "";
    @Nullable
    public WorldUserInfo stAnchorInfo = null;
    @Nullable
    public String strRoomAnnouncement = "";
    @Nullable
    public String strRoomTitle = "";
    /**
     * Tag 6, always written. It is stored on its own and is never computed from vctAudiences, so
     * the two can disagree.
     */
    public int iAudienceCount = 0;
    @Nullable
    public ArrayList<WorldUserInfo> vctAudiences = null;
    @Nullable
    public ArrayList<WorldPlayInfo> vctPlayInfos = null;
    @Nullable
    public ArrayList<WorldMsgItem> vctMsgs = null;
    /**
     * Tag 10, always written, like iAudienceCount.
     */
    public int iRoomLabel = 0;

    // 解码时用作列表元素类型的模板
    static {
        // Each template list gets exactly one default element, and its class is what decoding of
        // tags 7, 8 and 9 relies on.
        cache_vctAudiences.add(new WorldUserInfo());
        cache_vctPlayInfos.add(new WorldPlayInfo());
        cache_vctMsgs.add(new WorldMsgItem());
    }

    /**
     * Leaves every field at its declared default.
     */
    public WorldCard() {
    }

    /**
     * Each constructor sets the first n fields in tag order and leaves the rest at their defaults.
     * For example, the three-argument form sets tags 0 to 2, while the anchor and lists stay null
     * and both ints stay 0.
     */
    public WorldCard(String strRoomId) {
        this.strRoomId = strRoomId;
    }

    public WorldCard(String strRoomId, String strCoverPic) {
        this.strRoomId = strRoomId;
        this.strCoverPic = strCoverPic;
    }

    public WorldCard(String strRoomId, String strCoverPic, String strLabelPic) {
        this.strRoomId = strRoomId;
        this.strCoverPic = strCoverPic;
        this.strLabelPic = strLabelPic;
    }

    /**
     * Stores the given object reference as is, so later changes to that object show up in this
     * card.
     */
    public WorldCard(String strRoomId, String strCoverPic, String strLabelPic, WorldUserInfo stAnchorInfo) {
        this.strRoomId = strRoomId;
        this.strCoverPic = strCoverPic;
        this.strLabelPic = strLabelPic;
        this.stAnchorInfo = stAnchorInfo;
    }

    public WorldCard(String strRoomId, String strCoverPic, String strLabelPic, WorldUserInfo stAnchorInfo, String strRoomAnnouncement) {
        this.strRoomId = strRoomId;
        this.strCoverPic = strCoverPic;
        this.strLabelPic = strLabelPic;
        this.stAnchorInfo = stAnchorInfo;
        this.strRoomAnnouncement = strRoomAnnouncement;
    }

    public WorldCard(String strRoomId, String strCoverPic, String strLabelPic, WorldUserInfo stAnchorInfo, String strRoomAnnouncement, String strRoomTitle) {
        this.strRoomId = strRoomId;
        this.strCoverPic = strCoverPic;
        this.strLabelPic = strLabelPic;
        this.stAnchorInfo = stAnchorInfo;
        this.strRoomAnnouncement = strRoomAnnouncement;
        this.strRoomTitle = strRoomTitle;
    }

    public WorldCard(String strRoomId, String strCoverPic, String strLabelPic, WorldUserInfo stAnchorInfo, String strRoomAnnouncement, String strRoomTitle, int iAudienceCount) {
        this.strRoomId = strRoomId;
        this.strCoverPic = strCoverPic;
        this.strLabelPic = strLabelPic;
        this.stAnchorInfo = stAnchorInfo;
        this.strRoomAnnouncement = strRoomAnnouncement;
        this.strRoomTitle = strRoomTitle;
        this.iAudienceCount = iAudienceCount;
    }

    /**
     * The list is kept by reference, not copied, so the caller and the card share it.
     */
    public WorldCard(String strRoomId, String strCoverPic, String strLabelPic, WorldUserInfo stAnchorInfo, String strRoomAnnouncement, String strRoomTitle, int iAudienceCount, ArrayList<WorldUserInfo> vctAudiences) {
        this.strRoomId = strRoomId;
        this.strCoverPic = strCoverPic;
        this.strLabelPic = strLabelPic;
        this.stAnchorInfo = stAnchorInfo;
        this.strRoomAnnouncement = strRoomAnnouncement;
        this.strRoomTitle = strRoomTitle;
        this.iAudienceCount = iAudienceCount;
        this.vctAudiences = vctAudiences;
    }

    public WorldCard(String strRoomId, String strCoverPic, String strLabelPic, WorldUserInfo stAnchorInfo, String strRoomAnnouncement, String strRoomTitle, int iAudienceCount, ArrayList<WorldUserInfo> vctAudiences, ArrayList<WorldPlayInfo> vctPlayInfos) {
        this.strRoomId = strRoomId;
        this.strCoverPic = strCoverPic;
        this.strLabelPic = strLabelPic;
        this.stAnchorInfo = stAnchorInfo;
        this.strRoomAnnouncement = strRoomAnnouncement;
        this.strRoomTitle = strRoomTitle;
        this.iAudienceCount = iAudienceCount;
        this.vctAudiences = vctAudiences;
        this.vctPlayInfos = vctPlayInfos;
    }

    public WorldCard(String strRoomId, String strCoverPic, String strLabelPic, WorldUserInfo stAnchorInfo, String strRoomAnnouncement, String strRoomTitle, int iAudienceCount, ArrayList<WorldUserInfo> vctAudiences, ArrayList<WorldPlayInfo> vctPlayInfos, ArrayList<WorldMsgItem> vctMsgs) {
        this.strRoomId = strRoomId;
        this.strCoverPic = strCoverPic;
        this.strLabelPic = strLabelPic;
        this.stAnchorInfo = stAnchorInfo;
        this.strRoomAnnouncement = strRoomAnnouncement;
        this.strRoomTitle = strRoomTitle;
        this.iAudienceCount = iAudienceCount;
        this.vctAudiences = vctAudiences;
        this.vctPlayInfos = vctPlayInfos;
        this.vctMsgs = vctMsgs;
    }

    public WorldCard(String strRoomId, String strCoverPic, String strLabelPic, WorldUserInfo stAnchorInfo, String strRoomAnnouncement, String strRoomTitle, int iAudienceCount, ArrayList<WorldUserInfo> vctAudiences, ArrayList<WorldPlayInfo> vctPlayInfos, ArrayList<WorldMsgItem> vctMsgs, int iRoomLabel) {
        this.strRoomId = strRoomId;
        this.strCoverPic = strCoverPic;
        this.strLabelPic = strLabelPic;
        this.stAnchorInfo = stAnchorInfo;
        this.strRoomAnnouncement = strRoomAnnouncement;
        this.strRoomTitle = strRoomTitle;
        this.iAudienceCount = iAudienceCount;
        this.vctAudiences = vctAudiences;
        this.vctPlayInfos = vctPlayInfos;
        this.vctMsgs = vctMsgs;
        this.iRoomLabel = iRoomLabel;
    }

    /**
     * Reads each field by tag in ascending order, replacing its current value. Every call passes
     * false, which marks the tag as optional. For the two ints, the current field value is passed
     * in as the default.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strRoomId = jceInputStream.readString(0, false);
        this.strCoverPic = jceInputStream.readString(1, false);
        this.strLabelPic = jceInputStream.readString(2, false);
        // The cast narrows the stream's general return type to WorldUserInfo, matching the
        // template passed in.
        this.stAnchorInfo = (WorldUserInfo) jceInputStream.read(cache_stAnchorInfo, 3, false);
        this.strRoomAnnouncement = jceInputStream.readString(4, false);
        this.strRoomTitle = jceInputStream.readString(5, false);
        this.iAudienceCount = jceInputStream.read(this.iAudienceCount, 6, false);
        // Each list is decoded against its cache_ template, so the element type comes from that
        // template's single element. The unchecked cast assumes the result is an ArrayList of that
        // type.
        this.vctAudiences = (ArrayList<WorldUserInfo>) jceInputStream.read(cache_vctAudiences, 7, false);
        this.vctPlayInfos = (ArrayList<WorldPlayInfo>) jceInputStream.read(cache_vctPlayInfos, 8, false);
        this.vctMsgs = (ArrayList<WorldMsgItem>) jceInputStream.read(cache_vctMsgs, 9, false);
        this.iRoomLabel = jceInputStream.read(this.iRoomLabel, 10, false);
    }

    /**
     * Writes fields in tag order, skipping any null reference field and always writing the two
     * ints. For example, new WorldCard("r1") writes tags 0, 1, 2, 4, 5, 6 and 10, with 1, 2, 4 and
     * 5 as empty strings and 6 and 10 as 0, and omits 3, 7, 8 and 9.
     */
    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Each field is copied to a local before its null check, so the value checked is exactly
        // the value written.
        String strRoomId = this.strRoomId;
        if (strRoomId != null) {
            jceOutputStream.write(strRoomId, 0);
        }
        String strCoverPic = this.strCoverPic;
        if (strCoverPic != null) {
            jceOutputStream.write(strCoverPic, 1);
        }
        String strLabelPic = this.strLabelPic;
        if (strLabelPic != null) {
            jceOutputStream.write(strLabelPic, 2);
        }
        WorldUserInfo stAnchorInfo = this.stAnchorInfo;
        if (stAnchorInfo != null) {
            jceOutputStream.write(stAnchorInfo, 3);
        }
        String strRoomAnnouncement = this.strRoomAnnouncement;
        if (strRoomAnnouncement != null) {
            jceOutputStream.write(strRoomAnnouncement, 4);
        }
        String strRoomTitle = this.strRoomTitle;
        if (strRoomTitle != null) {
            jceOutputStream.write(strRoomTitle, 5);
        }
        jceOutputStream.write(this.iAudienceCount, 6);
        ArrayList<WorldUserInfo> vctAudiences = this.vctAudiences;
        if (vctAudiences != null) {
            jceOutputStream.write(vctAudiences, 7);
        }
        ArrayList<WorldPlayInfo> vctPlayInfos = this.vctPlayInfos;
        if (vctPlayInfos != null) {
            jceOutputStream.write(vctPlayInfos, 8);
        }
        ArrayList<WorldMsgItem> vctMsgs = this.vctMsgs;
        if (vctMsgs != null) {
            jceOutputStream.write(vctMsgs, 9);
        }
        jceOutputStream.write(this.iRoomLabel, 10);
    }
}
