/*
 * Encodes an award project execution request made only of five long values: anchor id, amount,
 * project id, project type and a check mark type, under tags 0 to 4. With no strings or lists,
 * writeTo emits every field and needs no null checks.
 */
package com.lordaren.rif.proto_settlement_center;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class SettlementCenterAwardProjectExecReq extends JceStruct {
	public long uAnchorId = 0L;
	public long uAmt = 0L;
	public long uProjectId = 0L;
	public long uProjectType = 0L;
	public long uCheckMarkType = 0L;

	@Override
	public void readFrom(JceInputStream jceInputStream) {
		// Each read keeps the current value when its tag is absent, so a default-constructed
		// object decodes missing fields as 0.
		this.uAnchorId = jceInputStream.read(this.uAnchorId, 0, false);
		this.uAmt = jceInputStream.read(this.uAmt, 1, false);
		this.uProjectId = jceInputStream.read(this.uProjectId, 2, false);
		this.uProjectType = jceInputStream.read(this.uProjectType, 3, false);
		this.uCheckMarkType = jceInputStream.read(this.uCheckMarkType, 4, false);
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream) {
		jceOutputStream.write(this.uAnchorId, 0);
		jceOutputStream.write(this.uAmt, 1);
		jceOutputStream.write(this.uProjectId, 2);
		jceOutputStream.write(this.uProjectType, 3);
		jceOutputStream.write(this.uCheckMarkType, 4);
	}

	public SettlementCenterAwardProjectExecReq() {
	}

	public SettlementCenterAwardProjectExecReq(long uAnchorId, long uAmt, long uProjectId, long uProjectType,
			long uCheckMarkType) {
		this.uAnchorId = uAnchorId;
		this.uAmt = uAmt;
		this.uProjectId = uProjectId;
		this.uProjectType = uProjectType;
		this.uCheckMarkType = uCheckMarkType;
	}
}
