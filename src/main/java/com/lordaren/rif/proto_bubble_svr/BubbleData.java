/*
 * Encodes and decodes two long values under tags 0 and 1 as a JceStruct; both are always written,
 * and each read passes the field's current value with required=false.
 */
package com.lordaren.rif.proto_bubble_svr;

import com.qq.taf.jce.JceStruct;

import codec.JceReader;
import codec.JceWriter;

public final class BubbleData extends JceStruct {
	public long lLastHourRankTs = 0L;
	public long lLastPlace = 0L;

	public BubbleData() {
	}

	@Override
	public void readFrom(JceReader reader) {
		// Tag 0 is read before tag 1, in the same order writeTo emits them; keeping that order and
		// those tag numbers lets both sides stay matched.
		this.lLastHourRankTs = reader.readLong(this.lLastHourRankTs, 0, false);
		this.lLastPlace = reader.readLong(this.lLastPlace, 1, false);
	}

	@Override
	public void writeTo(JceWriter writer) {
		writer.writeLong(this.lLastHourRankTs, 0);
		writer.writeLong(this.lLastPlace, 1);
	}

	public BubbleData(long lLastHourRankTs, long lLastPlace) {
		this.lLastHourRankTs = lLastHourRankTs;
		this.lLastPlace = lLastPlace;
	}
}
