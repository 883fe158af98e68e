/*
 * Represents one rule entry of eleven long fields and two strings, mapped to JCE tags 0 to 12 in
 * declaration order. readFrom and writeTo walk the tags in the same ascending order, and only the
 * two strings can be absent from the written form. The default constructor sets every long to zero
 * and both strings to empty, so a fresh instance writes all thirteen tags.
 */
package com.lordaren.rif.proto_settlement_center;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class RulesItem extends JceStruct {
    public long uRulesId;
    public long uRulesType;
    public long uRulesItemId;
    /**
     * uRulesPercent is kept as a plain long. Nothing in this class scales it, bounds it or checks
     * it.
     */
    public long uRulesPercent;
    public long uEffAnchorType;
    public long uSettleModel;
    /**
     * uBeginTs and uEndTs are carried independently, and no ordering between them is enforced
     * here.
     */
    public long uBeginTs;
    public long uEndTs;
    public long uRulesStatus;
    public long uApprovalLevel;
    public long uApprovalOp;
    /**
     * strApplyTime is held as text, unlike the numeric uBeginTs and uEndTs, and is never parsed in
     * this class.
     */
    public String strApplyUser;
    public String strApplyTime;

    public RulesItem() {
        this.uRulesId = 0L;
        this.uRulesType = 0L;
        this.uRulesItemId = 0L;
        this.uRulesPercent = 0L;
        this.uEffAnchorType = 0L;
        this.uSettleModel = 0L;
        this.uBeginTs = 0L;
        this.uEndTs = 0L;
        this.uRulesStatus = 0L;
        this.uApprovalLevel = 0L;
        this.uApprovalOp = 0L;
        this.strApplyUser = "";
        this.strApplyTime = "";
    }

    /**
     * Assigns every argument unchanged. Passing null for either string makes writeTo skip that
     * string's tag.
     */
    public RulesItem(long uRulesId, long uRulesType, long uRulesItemId, long uRulesPercent, long uEffAnchorType,
            long uSettleModel, long uBeginTs, long uEndTs,
            long uRulesStatus,
            long uApprovalLevel, long uApprovalOp, String strApplyUser, String strApplyTime) {
        this.uRulesId = uRulesId;
        this.uRulesType = uRulesType;
        this.uRulesItemId = uRulesItemId;
        this.uRulesPercent = uRulesPercent;
        this.uEffAnchorType = uEffAnchorType;
        this.uSettleModel = uSettleModel;
        this.uBeginTs = uBeginTs;
        this.uEndTs = uEndTs;
        this.uRulesStatus = uRulesStatus;
        this.uApprovalLevel = uApprovalLevel;
        this.uApprovalOp = uApprovalOp;
        this.strApplyUser = strApplyUser;
        this.strApplyTime = strApplyTime;
    }

    @Override
    public void readFrom(JceInputStream input) {
        // Tag numbers here mirror writeTo exactly. Inserting a field in the middle would shift the
        // tags and break decoding of data written under the old numbering.
        this.uRulesId = input.read(this.uRulesId, 0, false);
        this.uRulesType = input.read(this.uRulesType, 1, false);
        this.uRulesItemId = input.read(this.uRulesItemId, 2, false);
        this.uRulesPercent = input.read(this.uRulesPercent, 3, false);
        this.uEffAnchorType = input.read(this.uEffAnchorType, 4, false);
        this.uSettleModel = input.read(this.uSettleModel, 5, false);
        this.uBeginTs = input.read(this.uBeginTs, 6, false);
        this.uEndTs = input.read(this.uEndTs, 7, false);
        this.uRulesStatus = input.read(this.uRulesStatus, 8, false);
        this.uApprovalLevel = input.read(this.uApprovalLevel, 9, false);
        this.uApprovalOp = input.read(this.uApprovalOp, 10, false);
        this.strApplyUser = input.readString(11, false);
        this.strApplyTime = input.readString(12, false);
    }

    @Override
    public void writeTo(JceOutputStream output) {
        output.write(this.uRulesId, 0);
        output.write(this.uRulesType, 1);
        output.write(this.uRulesItemId, 2);
        output.write(this.uRulesPercent, 3);
        output.write(this.uEffAnchorType, 4);
        output.write(this.uSettleModel, 5);
        output.write(this.uBeginTs, 6);
        output.write(this.uEndTs, 7);
        output.write(this.uRulesStatus, 8);
        output.write(this.uApprovalLevel, 9);
        output.write(this.uApprovalOp, 10);
        // Null strings are skipped. For example, a null strApplyUser with strApplyTime set gives
        // tags 0 to 10, then 12.
        if (this.strApplyUser != null) {
            output.write(this.strApplyUser, 11);
        }

        if (this.strApplyTime != null) {
            output.write(this.strApplyTime, 12);
        }

    }
}
