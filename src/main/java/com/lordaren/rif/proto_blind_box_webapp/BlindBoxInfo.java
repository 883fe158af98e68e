/*
 * Encodes and decodes two numeric fields as a JceStruct, using tag 0 for uNum and tag 1 for
 * iSource; writeTo always emits both, even when they are zero.
 */
package com.lordaren.rif.proto_blind_box_webapp;

import com.qq.taf.jce.JceStruct;

import codec.JceReader;
import codec.JceWriter;

public final class BlindBoxInfo extends JceStruct {
	public long uNum = 0L;
	public int iSource = 0;

	public BlindBoxInfo() {
	}

	@Override
	public void readFrom(JceReader reader) {
		// Each read passes the field's current value and required=false, so the tags here must
		// stay equal to those used in writeTo.
		this.uNum = reader.readLong(this.uNum, 0, false);
		this.iSource = reader.readInt(this.iSource, 1, false);
	}

	@Override
	public void writeTo(JceWriter writer) {
		writer.writeLong(this.uNum, 0);
		writer.writeInt(this.iSource, 1);
	}

	public BlindBoxInfo(long uNum, int iSource) {
		this.uNum = uNum;
		this.iSource = iSource;
	}
}
