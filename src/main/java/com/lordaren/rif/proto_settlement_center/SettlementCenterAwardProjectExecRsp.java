/*
 * Single-field response carrying only an int result code under tag 0, read with the current value
 * as fallback and always written.
 */
package com.lordaren.rif.proto_settlement_center;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class SettlementCenterAwardProjectExecRsp extends JceStruct {
	public int iRes = 0;

	@Override
	public void readFrom(JceInputStream jceInputStream) {
		this.iRes = jceInputStream.read(this.iRes, 0, false);
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream) {
		jceOutputStream.write(this.iRes, 0);
	}

	public SettlementCenterAwardProjectExecRsp() {
	}

	public SettlementCenterAwardProjectExecRsp(int iRes) {
		this.iRes = iRes;
	}
}
