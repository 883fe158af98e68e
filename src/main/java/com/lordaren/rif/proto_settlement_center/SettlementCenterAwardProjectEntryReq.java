/*
 * Describes an award project entry request: who submits it, the project's id, type, name and extra
 * text, the list of award items, totals, an upload flag and an entry type. readFrom and writeTo
 * walk tags 0 to 10 in the same order, with nested AwardItem structs encoded as a list under tag
 * 6. The static cache list holds one empty AwardItem that readFrom hands to the stream as the
 * element template when decoding that list.
 */
package com.lordaren.rif.proto_settlement_center;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class SettlementCenterAwardProjectEntryReq extends JceStruct {
	/**
	 * Shared by every instance and filled once by the static block; readFrom passes it in so the
	 * stream can see what element type tag 6 contains.
	 */
	public static ArrayList<AwardItem> cache_vecAwardInfo = new ArrayList<>();
	public long uUid = 0L;
	public String strRtxName = "";
	public long uProjectId = 0L;
	public long uProjectType = 0L;
	public String strProjectName = "";
	public String strProjectExtra = "";
	/**
	 * Starts null rather than empty, and writeTo then skips tag 6 entirely.
	 */
	public ArrayList<AwardItem> vecAwardInfo = null;
	public long uAwardTotalAnchor = 0L;
	public String strAwardTotalAmt = "";
	public int iIsLastUpload = 0;
	public long uAwardProjectEntryType = 0L;

	@Override
	public void readFrom(JceInputStream jceInputStream) {
		this.uUid = jceInputStream.read(this.uUid, 0, false);
		this.strRtxName = jceInputStream.readString(1, false);
		this.uProjectId = jceInputStream.read(this.uProjectId, 2, false);
		this.uProjectType = jceInputStream.read(this.uProjectType, 3, false);
		this.strProjectName = jceInputStream.readString(4, false);
		this.strProjectExtra = jceInputStream.readString(5, false);
		this.vecAwardInfo = (ArrayList) jceInputStream.read(cache_vecAwardInfo, 6, false);
		this.uAwardTotalAnchor = jceInputStream.read(this.uAwardTotalAnchor, 7, false);
		this.strAwardTotalAmt = jceInputStream.readString(8, false);
		// iIsLastUpload is an int, not a boolean, so it is read and written as an integer under
		// tag 9.
		this.iIsLastUpload = jceInputStream.read(this.iIsLastUpload, 9, false);
		this.uAwardProjectEntryType = jceInputStream.read(this.uAwardProjectEntryType, 10, false);
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream) {
		jceOutputStream.write(this.uUid, 0);
		if (this.strRtxName != null) {
			jceOutputStream.write(this.strRtxName, 1);
		}
		jceOutputStream.write(this.uProjectId, 2);
		jceOutputStream.write(this.uProjectType, 3);
		if (this.strProjectName != null) {
			jceOutputStream.write(this.strProjectName, 4);
		}
		if (this.strProjectExtra != null) {
			jceOutputStream.write(this.strProjectExtra, 5);
		}
		if (this.vecAwardInfo != null) {
			jceOutputStream.write(this.vecAwardInfo, 6);
		}
		jceOutputStream.write(this.uAwardTotalAnchor, 7);
		if (this.strAwardTotalAmt != null) {
			jceOutputStream.write(this.strAwardTotalAmt, 8);
		}
		jceOutputStream.write(this.iIsLastUpload, 9);
		jceOutputStream.write(this.uAwardProjectEntryType, 10);
	}

	public SettlementCenterAwardProjectEntryReq() {
	}

	public SettlementCenterAwardProjectEntryReq(long uUid, String strRtxName, long uProjectId, long uProjectType, String strProjectName,
			String strProjectExtra, ArrayList<AwardItem> vecAwardInfo, long uAwardTotalAnchor, String strAwardTotalAmt,
			int iIsLastUpload, long uAwardProjectEntryType) {
		this.uUid = uUid;
		this.strRtxName = strRtxName;
		this.uProjectId = uProjectId;
		this.uProjectType = uProjectType;
		this.strProjectName = strProjectName;
		this.strProjectExtra = strProjectExtra;
		this.vecAwardInfo = vecAwardInfo;
		this.uAwardTotalAnchor = uAwardTotalAnchor;
		this.strAwardTotalAmt = strAwardTotalAmt;
		this.iIsLastUpload = iIsLastUpload;
		this.uAwardProjectEntryType = uAwardProjectEntryType;
	}

	static {
		// Runs once when the class loads, before any readFrom can use the template list; the
		// single element only supplies the element type.
		cache_vecAwardInfo.add(new AwardItem());
	}
}
