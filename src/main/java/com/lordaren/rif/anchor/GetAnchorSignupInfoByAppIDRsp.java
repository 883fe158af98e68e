/*
 * Carries one anchor's signup record as a JCE struct with fourteen fields at tags 0 through 13.
 * writeTo always emits the five numeric fields and emits each string only when it is not null.
 * readFrom reads every tag back in the same order, ints and the long through typed read calls and
 * strings through readString. Any new field needs a fresh tag in both methods, and the batch
 * signup response reuses this struct as its map value.
 */
package com.lordaren.rif.anchor;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GetAnchorSignupInfoByAppIDRsp extends JceStruct {
    public int anchorType = 0;
    public String name = "";
    public String idNo = "";
    public String phone = "";
    public String QQ = "";
    /**
     * mask is the one long field and sits at tag 5, between the string tags.
     */
    public long mask = 0L;
    public String bankName = "";
    public String bankNum = "";
    /**
     * Tags 8 to 10 hold the three int type fields; the three name strings follow at 11 to 13.
     */
    public int videoLiveType = 0;
    public int audioLiveType = 0;
    public int friendLiveType = 0;
    public String videoLiveTypeName = "";
    public String audioLiveTypeName = "";
    public String friendLiveTypeName = "";

    public GetAnchorSignupInfoByAppIDRsp() {
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(anchorType, 0);
        // Strings start empty; one set to null is left out of the stream rather than written.
        if (name != null) {
            outputStream.write(name, 1);
        }
        if (idNo != null) {
            outputStream.write(idNo, 2);
        }
        if (phone != null) {
            outputStream.write(phone, 3);
        }
        if (QQ != null) {
            outputStream.write(QQ, 4);
        }
        outputStream.write(mask, 5);
        if (bankName != null) {
            outputStream.write(bankName, 6);
        }
        if (bankNum != null) {
            outputStream.write(bankNum, 7);
        }
        outputStream.write(videoLiveType, 8);
        outputStream.write(audioLiveType, 9);
        outputStream.write(friendLiveType, 10);
        if (videoLiveTypeName != null) {
            outputStream.write(videoLiveTypeName, 11);
        }
        if (audioLiveTypeName != null) {
            outputStream.write(audioLiveTypeName, 12);
        }
        if (friendLiveTypeName != null) {
            outputStream.write(friendLiveTypeName, 13);
        }
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        anchorType = inputStream.read(anchorType, 0, false);
        // Each string is replaced by whatever readString returns for its tag, so the empty
        // defaults above do not survive a read.
        name = inputStream.readString(1, false);
        idNo = inputStream.readString(2, false);
        phone = inputStream.readString(3, false);
        QQ = inputStream.readString(4, false);
        mask = inputStream.read(mask, 5, false);
        bankName = inputStream.readString(6, false);
        bankNum = inputStream.readString(7, false);
        videoLiveType = inputStream.read(videoLiveType, 8, false);
        audioLiveType = inputStream.read(audioLiveType, 9, false);
        friendLiveType = inputStream.read(friendLiveType, 10, false);
        videoLiveTypeName = inputStream.readString(11, false);
        audioLiveTypeName = inputStream.readString(12, false);
        friendLiveTypeName = inputStream.readString(13, false);
    }

    /**
     * Takes all fourteen fields in tag order and stores the string references as given, nulls
     * included.
     */
    public GetAnchorSignupInfoByAppIDRsp(final int anchorType, final String name, final String idNo, final String phone, final String QQ, final long mask, final String bankName, final String bankNum, final int videoLiveType, final int audioLiveType, final int friendLiveType, final String videoLiveTypeName, final String audioLiveTypeName, final String friendLiveTypeName) {
        this.anchorType = anchorType;
        this.name = name;
        this.idNo = idNo;
        this.phone = phone;
        this.QQ = QQ;
        this.mask = mask;
        this.bankName = bankName;
        this.bankNum = bankNum;
        this.videoLiveType = videoLiveType;
        this.audioLiveType = audioLiveType;
        this.friendLiveType = friendLiveType;
        this.videoLiveTypeName = videoLiveTypeName;
        this.audioLiveTypeName = audioLiveTypeName;
        this.friendLiveTypeName = friendLiveTypeName;
    }
    
    public static int cache_anchorType;
}
