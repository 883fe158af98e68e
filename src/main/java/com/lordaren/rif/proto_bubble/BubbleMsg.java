/*
 * Wraps a list of BubbleInfo under tag 0 as a JceStruct. The class's static initialiser fills a
 * shared sample list that readFrom passes to the reader, so the class must be loaded before
 * decoding, which Java guarantees before any method runs.
 */
package com.lordaren.rif.proto_bubble;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceReader;
import codec.JceWriter;

public final class BubbleMsg extends JceStruct {
	/**
	 * Shared by all instances and never changed after the static block; it holds one BubbleInfo so
	 * the reader has an element of the list type.
	 */
	public static ArrayList<BubbleInfo> cache_vctBubbles;
	public ArrayList<BubbleInfo> vctBubbles = null;

	@Override
	public void readFrom(JceReader reader) {
		// The raw ArrayList cast leaves the element type unchecked at compile time.
		this.vctBubbles = (ArrayList) reader.readContainer(cache_vctBubbles, 0, false);
	}

	@Override
	public void writeTo(JceWriter writer) {
		ArrayList<BubbleInfo> arrayList = this.vctBubbles;
		if (arrayList != null) {
			writer.writeList(arrayList, 0);
		}
	}

	public BubbleMsg(ArrayList<BubbleInfo> vctBubbles) {
		this.vctBubbles = vctBubbles;
	}

	static {
		// Runs once when the class loads, so cache_vctBubbles is never null when readFrom uses it.
		cache_vctBubbles = new ArrayList<BubbleInfo>();
		BubbleInfo bubbleInfo = new BubbleInfo();
		cache_vctBubbles.add(bubbleInfo);
	}

	public BubbleMsg() {
	}
}
