/*
 * Groups five long app ids, for cover, title, report, announcement and background image, into one
 * struct at tags 0 to 4, nested in RifPlatformConf at tag 2. readFrom and writeTo walk the tags in
 * the same order, and the full constructor takes its arguments in that order too.
 */
package com.lordaren.rif.proto_rif_conf;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class SafeRifConf extends JceStruct {

    public long uCoverAppId = 0;
    public long uTitleAppId = 0;
    public long uReportAppId = 0;
    public long uAnnouncementAppId = 0;
    public long uBgImageAppId = 0;

    public SafeRifConf() {
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Each id falls back to its current value when its tag is absent, so a fresh instance
        // keeps 0.
        this.uCoverAppId = jceInputStream.readLong(this.uCoverAppId, 0, false);
        this.uTitleAppId = jceInputStream.readLong(this.uTitleAppId, 1, false);
        this.uReportAppId = jceInputStream.readLong(this.uReportAppId, 2, false);
        this.uAnnouncementAppId = jceInputStream.readLong(this.uAnnouncementAppId, 3, false);
        this.uBgImageAppId = jceInputStream.readLong(this.uBgImageAppId, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Every id is written even when it is zero, since primitives have no null case.
        jceOutputStream.writeLong(this.uCoverAppId, 0);
        jceOutputStream.writeLong(this.uTitleAppId, 1);
        jceOutputStream.writeLong(this.uReportAppId, 2);
        jceOutputStream.writeLong(this.uAnnouncementAppId, 3);
        jceOutputStream.writeLong(this.uBgImageAppId, 4);
    }

    public SafeRifConf(long uCoverAppId, long uTitleAppId, long uReportAppId, long uAnnouncementAppId, long uBgImageAppId) {
        this.uCoverAppId = uCoverAppId;
        this.uTitleAppId = uTitleAppId;
        this.uReportAppId = uReportAppId;
        this.uAnnouncementAppId = uAnnouncementAppId;
        this.uBgImageAppId = uBgImageAppId;
    }
}
