/*
 * Holds the shared fields of a chat group record and converts it to and from the JCE tagged binary
 * format. readFrom and writeTo give each field the same tag, 0 through 9, in field order, so a
 * change to one method's tags breaks round trips unless the other matches. The two static
 * single-element lists are passed to the reader as element-type templates when the list fields are
 * decoded. The constructors form a ladder: each takes one more leading field and fills the rest
 * with the no-argument defaults.
 */
package velretia;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GroupChatCommonInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Template passed to read for tag 7. The reader takes the type of each decoded entry from its
     * one AppDefinedDataItem. It is static, so every instance shares it.
     */
    public static ArrayList<AppDefinedDataItem> cache_vecAppDefinedDataItem;
    /**
     * Template for tag 8. Its single Long entry makes decoded list items come back as Long values.
     */
    public static ArrayList<Long> cache_vecMemberList;
    static {
        // Each template holds exactly one element because the reader takes the element type from
        // that entry.
        cache_vecAppDefinedDataItem = new ArrayList<>();
        cache_vecAppDefinedDataItem.add(new AppDefinedDataItem());
        cache_vecMemberList = new ArrayList<>();
        cache_vecMemberList.add(Long.valueOf(0));
    }

    /**
     * Default state: all strings are empty, the count is 0, both lists are null and bSkipDecode is
     * true. Written as is, this instance emits tags 0 to 6 and tag 9 but not 7 or 8, because
     * writeTo skips null lists.
     */
    public GroupChatCommonInfo() {
        this.strName = "";
        this.strGroupId = "";
        this.strOwnerAccount = "";
        this.strNotification = "";
        this.strFaceUrl = "";
        this.iMaxMemberCount = 0;
        this.strKey = "";
        this.vecAppDefinedDataItem = null;
        this.vecMemberList = null;
        this.bSkipDecode = true;
    }

    @Nullable
    public String strName;

    @Nullable
    public String strGroupId;

    @Nullable
    public String strOwnerAccount;

    @Nullable
    public String strNotification;

    @Nullable
    public String strFaceUrl;

    /**
     * Tag 5. As a primitive it is always written, so a count of 0 still appears in the stream.
     */
    public int iMaxMemberCount;

    @Nullable
    public String strKey;

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strName = jceInputStream.readString(0, false);
        this.strGroupId = jceInputStream.readString(1, false);
        this.strOwnerAccount = jceInputStream.readString(2, false);
        this.strNotification = jceInputStream.readString(3, false);
        this.strFaceUrl = jceInputStream.readString(4, false);
        this.iMaxMemberCount = jceInputStream.read(this.iMaxMemberCount, 5, false);
        this.strKey = jceInputStream.readString(6, false);
        // Unchecked cast. The reader builds the list from the template's element type, here
        // AppDefinedDataItem.
        this.vecAppDefinedDataItem = (ArrayList<AppDefinedDataItem>) jceInputStream.read(cache_vecAppDefinedDataItem, 7, false);
        this.vecMemberList = (ArrayList<Long>) jceInputStream.read(cache_vecMemberList, 8, false);
        this.bSkipDecode = jceInputStream.read(this.bSkipDecode, 9, false);
    }

    @Nullable
    public ArrayList<AppDefinedDataItem> vecAppDefinedDataItem;

    @Nullable
    public ArrayList<Long> vecMemberList;

    /**
     * Tag 9. Every constructor that does not take this flag sets it to true, and writeTo always
     * writes it.
     */
    public boolean bSkipDecode;

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (null != this.strName) {
            jceOutputStream.write(this.strName, 0);
        }
        if (null != this.strGroupId) {
            jceOutputStream.write(this.strGroupId, 1);
        }
        if (null != this.strOwnerAccount) {
            jceOutputStream.write(this.strOwnerAccount, 2);
        }
        if (null != this.strNotification) {
            jceOutputStream.write(this.strNotification, 3);
        }
        if (null != this.strFaceUrl) {
            jceOutputStream.write(this.strFaceUrl, 4);
        }
        jceOutputStream.write(this.iMaxMemberCount, 5);
        if (null != this.strKey) {
            jceOutputStream.write(this.strKey, 6);
        }
        if (null != this.vecAppDefinedDataItem) {
            jceOutputStream.write(this.vecAppDefinedDataItem, 7);
        }
        if (null != this.vecMemberList) {
            jceOutputStream.write(this.vecMemberList, 8);
        }
        jceOutputStream.write(this.bSkipDecode, 9);
    }

    /**
     * Each constructor from here on sets the leading fields it is given and gives every later
     * field the no-argument defaults. For example, the three-argument form sets strName,
     * strGroupId and strOwnerAccount. It leaves strNotification, strFaceUrl and strKey empty,
     * iMaxMemberCount at 0, both lists null and bSkipDecode true.
     */
    public GroupChatCommonInfo(String strName) {
        this.strGroupId = "";
        this.strOwnerAccount = "";
        this.strNotification = "";
        this.strFaceUrl = "";
        this.iMaxMemberCount = 0;
        this.strKey = "";
        this.vecAppDefinedDataItem = null;
        this.vecMemberList = null;
        this.bSkipDecode = true;
        this.strName = strName;
    }

    public GroupChatCommonInfo(String strName, String strGroupId) {
        this.strOwnerAccount = "";
        this.strNotification = "";
        this.strFaceUrl = "";
        this.iMaxMemberCount = 0;
        this.strKey = "";
        this.vecAppDefinedDataItem = null;
        this.vecMemberList = null;
        this.bSkipDecode = true;
        this.strName = strName;
        this.strGroupId = strGroupId;
    }

    public GroupChatCommonInfo(String strName, String strGroupId, String strOwnerAccount) {
        this.strNotification = "";
        this.strFaceUrl = "";
        this.iMaxMemberCount = 0;
        this.strKey = "";
        this.vecAppDefinedDataItem = null;
        this.vecMemberList = null;
        this.bSkipDecode = true;
        this.strName = strName;
        this.strGroupId = strGroupId;
        this.strOwnerAccount = strOwnerAccount;
    }

    public GroupChatCommonInfo(String strName, String strGroupId, String strOwnerAccount, String strNotification) {
        this.strFaceUrl = "";
        this.iMaxMemberCount = 0;
        this.strKey = "";
        this.vecAppDefinedDataItem = null;
        this.vecMemberList = null;
        this.bSkipDecode = true;
        this.strName = strName;
        this.strGroupId = strGroupId;
        this.strOwnerAccount = strOwnerAccount;
        this.strNotification = strNotification;
    }

    public GroupChatCommonInfo(String strName, String strGroupId, String strOwnerAccount, String strNotification,
            String strFaceUrl) {
        this.iMaxMemberCount = 0;
        this.strKey = "";
        this.vecAppDefinedDataItem = null;
        this.vecMemberList = null;
        this.bSkipDecode = true;
        this.strName = strName;
        this.strGroupId = strGroupId;
        this.strOwnerAccount = strOwnerAccount;
        this.strNotification = strNotification;
        this.strFaceUrl = strFaceUrl;
    }

    public GroupChatCommonInfo(String strName, String strGroupId, String strOwnerAccount, String strNotification,
            String strFaceUrl, int iMaxMemberCount) {
        this.strKey = "";
        this.vecAppDefinedDataItem = null;
        this.vecMemberList = null;
        this.bSkipDecode = true;
        this.strName = strName;
        this.strGroupId = strGroupId;
        this.strOwnerAccount = strOwnerAccount;
        this.strNotification = strNotification;
        this.strFaceUrl = strFaceUrl;
        this.iMaxMemberCount = iMaxMemberCount;
    }

    public GroupChatCommonInfo(String strName, String strGroupId, String strOwnerAccount, String strNotification,
            String strFaceUrl, int iMaxMemberCount, String strKey) {
        this.vecAppDefinedDataItem = null;
        this.vecMemberList = null;
        this.bSkipDecode = true;
        this.strName = strName;
        this.strGroupId = strGroupId;
        this.strOwnerAccount = strOwnerAccount;
        this.strNotification = strNotification;
        this.strFaceUrl = strFaceUrl;
        this.iMaxMemberCount = iMaxMemberCount;
        this.strKey = strKey;
    }

    /**
     * The list argument is stored as given, not copied, so later changes the caller makes to it
     * show up in what writeTo emits.
     */
    public GroupChatCommonInfo(String strName, String strGroupId, String strOwnerAccount, String strNotification,
            String strFaceUrl, int iMaxMemberCount, String strKey, ArrayList<AppDefinedDataItem> vecAppDefinedDataItem) {
        this.vecMemberList = null;
        this.bSkipDecode = true;
        this.strName = strName;
        this.strGroupId = strGroupId;
        this.strOwnerAccount = strOwnerAccount;
        this.strNotification = strNotification;
        this.strFaceUrl = strFaceUrl;
        this.iMaxMemberCount = iMaxMemberCount;
        this.strKey = strKey;
        this.vecAppDefinedDataItem = vecAppDefinedDataItem;
    }

    public GroupChatCommonInfo(String strName, String strGroupId, String strOwnerAccount, String strNotification,
            String strFaceUrl, int iMaxMemberCount, String strKey, ArrayList<AppDefinedDataItem> vecAppDefinedDataItem,
            ArrayList<Long> vecMemberList) {
        this.bSkipDecode = true;
        this.strName = strName;
        this.strGroupId = strGroupId;
        this.strOwnerAccount = strOwnerAccount;
        this.strNotification = strNotification;
        this.strFaceUrl = strFaceUrl;
        this.iMaxMemberCount = iMaxMemberCount;
        this.strKey = strKey;
        this.vecAppDefinedDataItem = vecAppDefinedDataItem;
        this.vecMemberList = vecMemberList;
    }

    /**
     * This is the only constructor that sets bSkipDecode from an argument; all the others fix it
     * at true.
     */
    public GroupChatCommonInfo(String strName, String strGroupId, String strOwnerAccount, String strNotification,
            String strFaceUrl, int iMaxMemberCount, String strKey, ArrayList<AppDefinedDataItem> vecAppDefinedDataItem,
            ArrayList<Long> vecMemberList, boolean bSkipDecode) {
        this.strName = strName;
        this.strGroupId = strGroupId;
        this.strOwnerAccount = strOwnerAccount;
        this.strNotification = strNotification;
        this.strFaceUrl = strFaceUrl;
        this.iMaxMemberCount = iMaxMemberCount;
        this.strKey = strKey;
        this.vecAppDefinedDataItem = vecAppDefinedDataItem;
        this.vecMemberList = vecMemberList;
        this.bSkipDecode = bSkipDecode;
    }
}
