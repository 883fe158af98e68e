/*
 * Holds one advert's settings in 26 fields and converts them to and from JCE tagged binary. The
 * fields include strings, numbers, id lists, a list of PopTimeDay entries, a QuickGiftConf and a
 * UserGroupServiceInfo. Tags follow the constructor's parameter order, not the field declaration
 * order: title is tag 0, while Id, declared first, is tag 8. readFrom fills an instance and uses
 * the static cache_ templates to tell the stream which element or struct type each container tag
 * holds. writeTo emits the same tags in ascending order and skips null references.
 */
package com.lordaren.rif.proto_toast;

import com.qq.taf.jce.JceStruct;
import com.lordaren.rif.proto_user_group_svr.UserGroupServiceInfo;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class AdvertConf extends JceStruct {
    public long Id = 0;

    public long startTime = 0;

    public long endTime = 0;

    public String title = "";

    public String subTitle = "";

    public String picUrl = "";

    public String link = "";

    public String adText = "";

    public String jumpLink = "";

    public String btnText = "";

    public long lWhiteListHubId = 0;

    /**
     * Read and written at tag 25, the last tag, although it is declared among the early fields.
     */
    public ArrayList<Long> vctValidRegion = null;

    public int delazySec = 0;

    public ArrayList<Integer> giftIds = null;

    public ArrayList<Long> vecTargetUsers = null;

    public boolean bStatus = false;

    public long priority = 0;

    public long roomType = 0;

    public long popUpLimit = 0;

    public long popUpFrequency = 0;

    public long platform = 0;

    public long jumpType = 0;

    /**
     * Decoded at tag 20 as a list of PopTimeDay structs, each carrying its own tags 0 to 2.
     */
    public ArrayList<PopTimeDay> vecPopTimeDayItems = null;

    public long FstrategyType = 0;

    public QuickGiftConf QGItem = null;

    public UserGroupServiceInfo userGroupServiceInfo = null;

    /**
     * Each cache_ field is a static prototype passed to read for one container or struct tag; a
     * list holds one element whose type names what the list contains. The static block below fills
     * them once, and all instances share them.
     */
    public static ArrayList<Integer> cache_giftIds;

    public static ArrayList<Long> cache_vecTargetUsers;

    public static ArrayList<PopTimeDay> cache_vecPopTimeDayItems;

    public static QuickGiftConf cache_QGItem;

    public static UserGroupServiceInfo cache_userGroupServiceInfo;

    public static ArrayList<Long> cache_vctValidRegion;

    static {
        cache_giftIds = new ArrayList<Integer>();
        cache_giftIds.add(0);

        cache_vecTargetUsers = new ArrayList<Long>();
        cache_vecTargetUsers.add(0L);

        cache_vecPopTimeDayItems = new ArrayList<PopTimeDay>();
        cache_vecPopTimeDayItems.add(new PopTimeDay());

        cache_QGItem = new QuickGiftConf();

        cache_userGroupServiceInfo = new UserGroupServiceInfo();

        cache_vctValidRegion = new ArrayList<Long>();
        cache_vctValidRegion.add(0L);
    }

    public AdvertConf() {
    }

    /**
     * Parameter order matches wire tags 0 to 25, so positional callers must follow this order, not
     * the field declarations; for example, the ninth argument is Id, tag 8.
     */
    public AdvertConf(
            String title,
            String subTitle,
            String picUrl,
            String link,
            String adText,
            int delazySec,
            String jumpLink,
            ArrayList<Integer> giftIds,
            long Id,
            long startTime,
            long endTime,
            ArrayList<Long> vecTargetUsers,
            boolean bStatus,
            long priority,
            long roomType,
            long popUpLimit,
            long popUpFrequency,
            long platform,
            long jumpType,
            String btnText,
            ArrayList<PopTimeDay> vecPopTimeDayItems,
            long FstrategyType,
            QuickGiftConf QGItem,
            UserGroupServiceInfo userGroupServiceInfo,
            long lWhiteListHubId,
            ArrayList<Long> vctValidRegion) {
        this.title = title;
        this.subTitle = subTitle;
        this.picUrl = picUrl;
        this.link = link;
        this.adText = adText;
        this.delazySec = delazySec;
        this.jumpLink = jumpLink;
        this.giftIds = giftIds;
        this.Id = Id;
        this.startTime = startTime;
        this.endTime = endTime;
        this.vecTargetUsers = vecTargetUsers;
        this.bStatus = bStatus;
        this.priority = priority;
        this.roomType = roomType;
        this.popUpLimit = popUpLimit;
        this.popUpFrequency = popUpFrequency;
        this.platform = platform;
        this.jumpType = jumpType;
        this.btnText = btnText;
        this.vecPopTimeDayItems = vecPopTimeDayItems;
        this.FstrategyType = FstrategyType;
        this.QGItem = QGItem;
        this.userGroupServiceInfo = userGroupServiceInfo;
        this.lWhiteListHubId = lWhiteListHubId;
        this.vctValidRegion = vctValidRegion;
    }

    /**
     * Each tag is read as optional. Primitive reads pass their current value, so missing tags
     * leave a new instance at its declared defaults. Container and struct reads pass a cache_
     * template and cast the Object result back to the field's type.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.title = jceInputStream.readString(0, false);
        this.subTitle = jceInputStream.readString(1, false);
        this.picUrl = jceInputStream.readString(2, false);
        this.link = jceInputStream.readString(3, false);
        this.adText = jceInputStream.readString(4, false);
        this.delazySec = jceInputStream.read(this.delazySec, 5, false);
        this.jumpLink = jceInputStream.readString(6, false);
        // This cast holds only if the template's element type matches the field's type, so
        // changing giftIds to another element type means changing cache_giftIds too.
        this.giftIds = (ArrayList<Integer>) jceInputStream.read(cache_giftIds, 7, false);
        this.Id = jceInputStream.read(this.Id, 8, false);
        this.startTime = jceInputStream.read(this.startTime, 9, false);
        this.endTime = jceInputStream.read(this.endTime, 10, false);
        this.vecTargetUsers = (ArrayList<Long>) jceInputStream.read(cache_vecTargetUsers, 11, false);
        this.bStatus = jceInputStream.read(this.bStatus, 12, false);
        this.priority = jceInputStream.read(this.priority, 13, false);
        this.roomType = jceInputStream.read(this.roomType, 14, false);
        this.popUpLimit = jceInputStream.read(this.popUpLimit, 15, false);
        this.popUpFrequency = jceInputStream.read(this.popUpFrequency, 16, false);
        this.platform = jceInputStream.read(this.platform, 17, false);
        this.jumpType = jceInputStream.read(this.jumpType, 18, false);
        this.btnText = jceInputStream.readString(19, false);
        this.vecPopTimeDayItems = (ArrayList<PopTimeDay>) jceInputStream.read(cache_vecPopTimeDayItems, 20, false);
        this.FstrategyType = jceInputStream.read(this.FstrategyType, 21, false);
        // Nested structs are decoded into their own tags inside the outer one; QGItem reads
        // QuickGiftConf tags 0 to 2 from within tag 22.
        this.QGItem = (QuickGiftConf) jceInputStream.read(cache_QGItem, 22, false);
        this.userGroupServiceInfo = (UserGroupServiceInfo) jceInputStream.read(cache_userGroupServiceInfo, 23, false);
        this.lWhiteListHubId = jceInputStream.read(this.lWhiteListHubId, 24, false);
        this.vctValidRegion = (ArrayList<Long>) jceInputStream.read(cache_vctValidRegion, 25, false);
    }

    /**
     * Tags are written in ascending order, 0 to 25, matching readFrom. Null strings, lists and
     * structs are skipped, while every primitive, including bStatus at tag 12, is always written.
     */
    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.title != null) {
            jceOutputStream.write(this.title, 0);
        }
        if (this.subTitle != null) {
            jceOutputStream.write(this.subTitle, 1);
        }
        if (this.picUrl != null) {
            jceOutputStream.write(this.picUrl, 2);
        }
        if (this.link != null) {
            jceOutputStream.write(this.link, 3);
        }
        if (this.adText != null) {
            jceOutputStream.write(this.adText, 4);
        }
        // delazySec is an int at tag 5, unlike the long fields around it, and readFrom reads it
        // with an int default, so both sides must keep the same type.
        jceOutputStream.write(this.delazySec, 5);
        if (this.jumpLink != null) {
            jceOutputStream.write(this.jumpLink, 6);
        }
        if (this.giftIds != null) {
            jceOutputStream.write(this.giftIds, 7);
        }
        jceOutputStream.write(this.Id, 8);
        jceOutputStream.write(this.startTime, 9);
        jceOutputStream.write(this.endTime, 10);
        if (this.vecTargetUsers != null) {
            jceOutputStream.write(this.vecTargetUsers, 11);
        }
        jceOutputStream.write(this.bStatus, 12);
        jceOutputStream.write(this.priority, 13);
        jceOutputStream.write(this.roomType, 14);
        jceOutputStream.write(this.popUpLimit, 15);
        jceOutputStream.write(this.popUpFrequency, 16);
        jceOutputStream.write(this.platform, 17);
        jceOutputStream.write(this.jumpType, 18);
        if (this.btnText != null) {
            jceOutputStream.write(this.btnText, 19);
        }
        if (this.vecPopTimeDayItems != null) {
            jceOutputStream.write(this.vecPopTimeDayItems, 20);
        }
        jceOutputStream.write(this.FstrategyType, 21);
        if (this.QGItem != null) {
            jceOutputStream.write(this.QGItem, 22);
        }
        if (this.userGroupServiceInfo != null) {
            jceOutputStream.write(this.userGroupServiceInfo, 23);
        }
        jceOutputStream.write(this.lWhiteListHubId, 24);
        // A null vctValidRegion leaves tag 25 absent, the same as any other skipped reference.
        if (this.vctValidRegion != null) {
            jceOutputStream.write(this.vctValidRegion, 25);
        }
    }
}
