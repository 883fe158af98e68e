/*
 * Serialises a list of strings under tag 0 and a long under tag 1 as a JceStruct. A static sample
 * list with one String entry is handed to readContainer so it has an element of the list type. A
 * null list is omitted on write, but the long is always sent.
 */
package com.lordaren.rif.proto_bubble_svr;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceReader;
import codec.JceWriter;

public final class HourRankTop extends JceStruct {
	/**
	 * Static and shared; filled once in the static block with a single "" element.
	 */
	public static ArrayList<String> cache_vctRoomId;
	public ArrayList<String> vctRoomId = null;
	public long lHourRankTs = 0L;

	public HourRankTop() {
	}

	@Override
	public void readFrom(JceReader reader) {
		this.vctRoomId = (ArrayList) reader.readContainer(cache_vctRoomId, 0, false);
		this.lHourRankTs = reader.readLong(this.lHourRankTs, 1, false);
	}

	@Override
	public void writeTo(JceWriter writer) {
		// If vctRoomId is null, only tag 1 goes out, so a reader sees the list tag absent.
		ArrayList<String> arrayList = this.vctRoomId;
		if (arrayList != null) {
			writer.writeList(arrayList, 0);
		}
		writer.writeLong(this.lHourRankTs, 1);
	}

	public HourRankTop(ArrayList<String> vctRoomId, long lHourRankTs) {
		this.vctRoomId = vctRoomId;
		this.lHourRankTs = lHourRankTs;
	}

	static {
		cache_vctRoomId = new ArrayList<String>();
		cache_vctRoomId.add("");
	}
}
