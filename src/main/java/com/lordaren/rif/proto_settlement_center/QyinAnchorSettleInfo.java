/*
 * Bundles an anchor's app id, uin, sign-up status, gID, id number and a nested
 * QyinAnchorSettleConfig at JCE tags 0 to 5. The first five are plain values. The config is
 * written as a nested struct at tag 5 and read back using a shared static template instance.
 */
package com.lordaren.rif.proto_settlement_center;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class QyinAnchorSettleInfo extends JceStruct {
    /**
     * This field is static and shared by every instance. readFrom passes it to input.read for tag
     * 5 and stores the cast result in QyinSettleConfig.
     */
    public static QyinAnchorSettleConfig cache_QyinSettleConfig = new QyinAnchorSettleConfig();
    public static int cache_signUpStatus = 0;
    public int iAppID;
    public long uin;
    public int signUpStatus;
    public int gID;
    public String idNum;
    public QyinAnchorSettleConfig QyinSettleConfig;

    public QyinAnchorSettleInfo() {
        this.iAppID = 0;
        this.uin = 0L;
        this.signUpStatus = 0;
        this.gID = 0;
        this.idNum = "";
        // The default leaves the config null, so writeTo omits tag 5 until a config is assigned.
        this.QyinSettleConfig = null;
    }

    /**
     * The idNumber argument is stored in idNum, and config is stored as the same reference, not
     * copied.
     */
    public QyinAnchorSettleInfo(int iAppID, long uin, int signUpStatus, int gID, String idNumber,
            QyinAnchorSettleConfig config) {
        this.iAppID = iAppID;
        this.uin = uin;
        this.signUpStatus = signUpStatus;
        this.gID = gID;
        this.idNum = idNumber;
        this.QyinSettleConfig = config;
    }

    @Override
    public void readFrom(JceInputStream input) {
        iAppID = input.read(iAppID, 0, false);
        uin = input.read(uin, 1, false);
        signUpStatus = input.read(signUpStatus, 2, false);
        gID = input.read(gID, 3, false);
        idNum = input.readString(4, false);
        QyinSettleConfig = (QyinAnchorSettleConfig) input.read(cache_QyinSettleConfig, 5, false);
    }

    @Override
    public void writeTo(JceOutputStream output) {
        output.write(iAppID, 0);
        output.write(uin, 1);
        output.write(signUpStatus, 2);
        output.write(gID, 3);
        if (idNum != null) {
            output.write(idNum, 4);
        }

        if (QyinSettleConfig != null) {
            output.write(QyinSettleConfig, 5);
        }
    }
}
