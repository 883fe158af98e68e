/*
 * Result code and tip text answering an award project entry request, written and read under tags 0
 * and 1.
 */
package com.lordaren.rif.proto_settlement_center;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class SettlementCenterAwardProjectEntryRsp extends JceStruct {
	public int iRes = 0;
	public String strTips = "";

	@Override
	public void readFrom(JceInputStream jceInputStream) {
		this.iRes = jceInputStream.read(this.iRes, 0, false);
		this.strTips = jceInputStream.readString(1, false);
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream) {
		jceOutputStream.write(this.iRes, 0);
		// A null tip is dropped from the output, while iRes at tag 0 is written whatever its
		// value.
		if (this.strTips != null) {
			jceOutputStream.write(this.strTips, 1);
		}
	}

	public SettlementCenterAwardProjectEntryRsp() {
	}

	public SettlementCenterAwardProjectEntryRsp(int iRes, String strTips) {
		this.iRes = iRes;
		this.strTips = strTips;
	}
}
