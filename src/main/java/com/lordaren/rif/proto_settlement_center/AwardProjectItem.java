/*
 * Record of nine longs and five strings under wire tags 0 to 13. writeTo walks the tags in
 * ascending order and leaves out null strings. readFrom restores each field from the same tag, so
 * the field-to-tag mapping in the two methods must stay in step.
 */
package com.lordaren.rif.proto_settlement_center;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class AwardProjectItem extends JceStruct {
    public long uProjectId;

    public long uProjectType;

    public String strProjectName;

    public long uAnchorTotal;

    /**
     * Tag 4 carries an amount as text while tag 12 carries a long amount. These are separate
     * fields, and this class does not derive one from the other.
     */
    public String strAwardAmt;

    public String strProjectExtra;

    public long uFailTotal;

    public long uProjectStatus;

    public long uApprovalLevel;

    public long uApprovalOp;

    public String strApplyUser;

    public String strApplyTime;

    public long uAwardAmt;

    public long uParentProjectId;

    /**
     * Strings start empty, so a default instance writes all fourteen tags.
     */
    public AwardProjectItem()
    {
        this.uProjectId = 0L;
        this.uProjectType = 0L;
        this.strProjectName = "";
        this.uAnchorTotal = 0L;
        this.strAwardAmt = "";
        this.strProjectExtra = "";
        this.uFailTotal = 0L;
        this.uProjectStatus = 0L;
        this.uApprovalLevel = 0L;
        this.uApprovalOp = 0L;
        this.strApplyUser = "";
        this.strApplyTime = "";
        this.uAwardAmt = 0L;
        this.uParentProjectId = 0L;
    }

    @Override
    public void readFrom(JceInputStream inputStream)
    {
        // Each numeric read falls back to the field's current value when its tag is absent, which
        // on a fresh instance is 0L. The strings are read by tag only.
        this.uProjectId = inputStream.read(this.uProjectId, 0, false);
        this.uProjectType = inputStream.read(this.uProjectType, 1, false);
        this.strProjectName = inputStream.readString(2, false);
        this.uAnchorTotal = inputStream.read(this.uAnchorTotal, 3, false);
        this.strAwardAmt = inputStream.readString(4, false);
        this.strProjectExtra = inputStream.readString(5, false);
        this.uFailTotal = inputStream.read(this.uFailTotal, 6, false);
        this.uProjectStatus = inputStream.read(this.uProjectStatus, 7, false);
        this.uApprovalLevel = inputStream.read(this.uApprovalLevel, 8, false);
        this.uApprovalOp = inputStream.read(this.uApprovalOp, 9, false);
        this.strApplyUser = inputStream.readString(10, false);
        this.strApplyTime = inputStream.readString(11, false);
        this.uAwardAmt = inputStream.read(this.uAwardAmt, 12, false);
        this.uParentProjectId = inputStream.read(this.uParentProjectId, 13, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream)
    {
        // Tag order here matches readFrom: longs at 0 and 1, a string at 2, a long at 3, strings
        // at 4 and 5, longs at 6 to 9, strings at 10 and 11, and longs at 12 and 13.
        outputStream.write(this.uProjectId, 0);
        outputStream.write(this.uProjectType, 1);
        // A null string is skipped. For example, an instance built with a null project name writes
        // tags 0, 1 and 3 onward but no tag 2.
        if (this.strProjectName != null)
            outputStream.write(this.strProjectName, 2);
        outputStream.write(this.uAnchorTotal, 3);
        if (this.strAwardAmt != null)
            outputStream.write(this.strAwardAmt, 4);
        if (this.strProjectExtra != null)
            outputStream.write(this.strProjectExtra, 5);
        outputStream.write(this.uFailTotal, 6);
        outputStream.write(this.uProjectStatus, 7);
        outputStream.write(this.uApprovalLevel, 8);
        outputStream.write(this.uApprovalOp, 9);
        if (this.strApplyUser != null)
            outputStream.write(this.strApplyUser, 10);
        if (this.strApplyTime != null)
            outputStream.write(this.strApplyTime, 11);
        outputStream.write(this.uAwardAmt, 12);
        outputStream.write(this.uParentProjectId, 13);
    }

    /**
     * Stores every argument as given, including null strings, which writeTo then omits.
     */
    public AwardProjectItem(long uProjectId, long uProjectType, String strProjectName, long uAnchorTotal, String strAwardAmt, String strProjectExtra, long uFailTotal, long uProjectStatus, long uApprovalLevel, long uApprovalOp, String strApplyUser, String strApplyTime, long uAwardAmt, long uParentProjectId)
    {
        this.uProjectId = uProjectId;
        this.uProjectType = uProjectType;
        this.strProjectName = strProjectName;
        this.uAnchorTotal = uAnchorTotal;
        this.strAwardAmt = strAwardAmt;
        this.strProjectExtra = strProjectExtra;
        this.uFailTotal = uFailTotal;
        this.uProjectStatus = uProjectStatus;
        this.uApprovalLevel = uApprovalLevel;
        this.uApprovalOp = uApprovalOp;
        this.strApplyUser = strApplyUser;
        this.strApplyTime = strApplyTime;
        this.uAwardAmt = uAwardAmt;
        this.uParentProjectId = uParentProjectId;
    }
}
