/*
 * Pairs a nested UserInfo struct with a machine score int, a ugc_id string and a score rank int
 * under tags 0 to 3 of a JCE stream. The nested struct is decoded by passing a shared static
 * UserInfo as the sample. writeTo leaves out the struct and the string when they are null.
 */
package com.lordaren.rif.proto_sing_song;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class ChallengeInfo extends JceStruct
{
    /**
     * Built once in the static block and shared by every ChallengeInfo as the sample that tag 0 is
     * read against.
     */
    public static UserInfo cache_stUserInfo;
    public UserInfo stUserInfo;
    public int machineScore;
    public String ugc_id;
    public int scoreRank;
    
    /**
     * stUserInfo starts as null, so a default instance writes no tag 0.
     */
    public ChallengeInfo() {
        this.stUserInfo = null;
        this.machineScore = 0;
        this.ugc_id = "";
        this.scoreRank = 0;
    }
    
    public ChallengeInfo(final UserInfo stUserInfo, final int machineScore, final String ugc_id, final int scoreRank) {
        this.stUserInfo = null;
        this.machineScore = 0;
        this.ugc_id = "";
        this.scoreRank = 0;
        this.stUserInfo = stUserInfo;
        this.machineScore = machineScore;
        this.ugc_id = ugc_id;
        this.scoreRank = scoreRank;
    }
    
    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        // The static cache is passed instead of stUserInfo because the field may be null.
        this.stUserInfo = (UserInfo)jceInputStream.read(ChallengeInfo.cache_stUserInfo, 0, false);
        this.machineScore = jceInputStream.read(this.machineScore, 1, false);
        this.ugc_id = jceInputStream.readString(2, false);
        this.scoreRank = jceInputStream.read(this.scoreRank, 3, false);
    }
    
    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        // With a null user info, tag 0 is skipped and machineScore still goes under tag 1.
        if (this.stUserInfo != null) {
            jceOutputStream.write(this.stUserInfo, 0);
        }
        jceOutputStream.write(this.machineScore, 1);
        if (this.ugc_id != null) {
            jceOutputStream.write(this.ugc_id, 2);
        }
        // scoreRank is always written, even when 0.
        jceOutputStream.write(this.scoreRank, 3);
    }
    
    static {
        ChallengeInfo.cache_stUserInfo = new UserInfo();
    }
}
