/*
 * Answers the award project query with a list of AwardProjectItem at tag 0 and a project total at
 * tag 1. The total is a separate field, not derived from the list size, so the two can differ, for
 * example a list of 10 items alongside a total of 57.
 */
package com.lordaren.rif.proto_settlement_center;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class SettlementCenterGetAwardProjectRsp extends JceStruct {
	public static ArrayList<AwardProjectItem> cache_vecProjectInfo = new ArrayList<>();
	public ArrayList<AwardProjectItem> vecProjectInfo = null;
	public long uProjectTotal = 0L;

	@Override
	public void readFrom(JceInputStream jceInputStream) {
		this.vecProjectInfo = (ArrayList) jceInputStream.read(cache_vecProjectInfo, 0, false);
		this.uProjectTotal = jceInputStream.read(this.uProjectTotal, 1, false);
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream) {
		if (this.vecProjectInfo != null) {
			jceOutputStream.write(this.vecProjectInfo, 0);
		}
		jceOutputStream.write(this.uProjectTotal, 1);
	}

	public SettlementCenterGetAwardProjectRsp() {
	}

	public SettlementCenterGetAwardProjectRsp(ArrayList<AwardProjectItem> vecProjectInfo, long uProjectTotal) {
		this.vecProjectInfo = vecProjectInfo;
		this.uProjectTotal = uProjectTotal;
	}

	static {
		// Seeds the shared template with one empty AwardProjectItem so decoding tag 0 knows its
		// element type.
		cache_vecProjectInfo.add(new AwardProjectItem());
	}
}
