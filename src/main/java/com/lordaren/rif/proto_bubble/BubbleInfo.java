/*
 * Serialises a message record of three strings and two ints as a JceStruct under tags 0 to 4.
 * readFrom and writeTo walk the fields in the same tag order. Null strings are left out on write,
 * while the two ints are always written.
 */
package com.lordaren.rif.proto_bubble;

import com.qq.taf.jce.JceStruct;

import codec.JceReader;
import codec.JceWriter;

public final class BubbleInfo extends JceStruct {
	public static int cache_emBubbleType;
	public String strMsg = "";
	public String strIcon = "";
	public String strLink = "";
	public int emBubbleType = 0;
	public int iInterval = 0;

	public BubbleInfo() {
	}

	@Override
	public void readFrom(JceReader reader) {
		// readString gets no current value, unlike the int reads below, so whatever the reader
		// returns replaces the "" set at construction.
		this.strMsg = reader.readString(0, false);
		this.strIcon = reader.readString(1, false);
		this.strLink = reader.readString(2, false);
		this.emBubbleType = reader.readInt(this.emBubbleType, 3, false);
		this.iInterval = reader.readInt(this.iInterval, 4, false);
	}

	@Override
	public void writeTo(JceWriter writer) {
		// One local is reused for each string; a null field is skipped, so its tag is simply
		// absent from the output rather than failing in writeString.
		String str = this.strMsg;
		if (str != null) {
			writer.writeString(str, 0);
		}
		str = this.strIcon;
		if (str != null) {
			writer.writeString(str, 1);
		}
		str = this.strLink;
		if (str != null) {
			writer.writeString(str, 2);
		}
		// Ints have no null case, so tags 3 and 4 are written even when they still hold the
		// constructor default 0.
		writer.writeInt(this.emBubbleType, 3);
		writer.writeInt(this.iInterval, 4);
	}

	public BubbleInfo(String strMsg, String strIcon, String strLink, int emBubbleType, int iInterval) {
		this.strMsg = strMsg;
		this.strIcon = strIcon;
		this.strLink = strLink;
		this.emBubbleType = emBubbleType;
		this.iInterval = iInterval;
	}
}
