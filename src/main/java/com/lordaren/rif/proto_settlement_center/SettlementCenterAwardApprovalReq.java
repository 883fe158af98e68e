/*
 * Encodes and decodes an award approval request with five tagged fields: a uid, a name string, a
 * project id, an approval level and an approval op. Tags 0 to 4 must match between readFrom,
 * writeTo and the peer's definition, or values land in the wrong fields.
 */
package com.lordaren.rif.proto_settlement_center;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class SettlementCenterAwardApprovalReq extends JceStruct {
	public long uUid = 0L;
	public String strRtxName = "";
	public long uProjectId = 0L;
	public long uApprovalLevel = 0L;
	public long uApprovalOp = 0L;

	@Override
	public void readFrom(JceInputStream jceInputStream) {
		// Every read is optional, and the numeric ones pass the current field value as the
		// fallback, so an absent tag leaves that field unchanged.
		this.uUid = jceInputStream.read(this.uUid, 0, false);
		this.strRtxName = jceInputStream.readString(1, false);
		this.uProjectId = jceInputStream.read(this.uProjectId, 2, false);
		this.uApprovalLevel = jceInputStream.read(this.uApprovalLevel, 3, false);
		this.uApprovalOp = jceInputStream.read(this.uApprovalOp, 4, false);
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream) {
		jceOutputStream.write(this.uUid, 0);
		if (this.strRtxName != null) {
			jceOutputStream.write(this.strRtxName, 1);
		}
		jceOutputStream.write(this.uProjectId, 2);
		jceOutputStream.write(this.uApprovalLevel, 3);
		jceOutputStream.write(this.uApprovalOp, 4);
	}

	public SettlementCenterAwardApprovalReq() {
	}

	public SettlementCenterAwardApprovalReq(long uUid, String strRtxName, long uProjectId, long uApprovalLevel, long uApprovalOp) {
		this.uUid = uUid;
		this.strRtxName = strRtxName;
		this.uProjectId = uProjectId;
		this.uApprovalLevel = uApprovalLevel;
		this.uApprovalOp = uApprovalOp;
	}
}
