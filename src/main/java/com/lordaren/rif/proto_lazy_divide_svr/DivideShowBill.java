/*
 * Serializes one show's billing summary as a JCE struct with sixteen fields under tags 0 to 15:
 * the show and anchor ids, the date, the show type, start, end and total times, payer and fan
 * counts, the bill total, peak online users, the stream id, an extension map and an app id.
 * writeTo emits the fields in tag order and readFrom reads them back with the same numbers. A
 * field's tag must never change independently on one side. The static block prepares the sample
 * map that readFrom needs for tag 14.
 */
package com.lordaren.rif.proto_lazy_divide_svr;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class DivideShowBill extends JceStruct {

	/**
	 * Sample map passed to the reader for tag 14. Its single empty-string entry shows the decoder
	 * that keys and values are strings.
	 */
	public static Map<String, String> cache_mapExt;
	public static int cache_appId;

	public String strShowId = "";

	public long lAnchorUin = 0;

	public int iAnchorType = 0;

	public int iGid = 0;

	public String strDate = "";

	public int iShowType = 0;

	public long uTotalShowTs = 0;

	public long uShowStartTs = 0;

	public long uShowEndTs = 0;

	public long uPayUsers = 0;

	public long lTotalBill = 0;

	public long uFansAdd = 0;

	public long uMaxOnlineUsers = 0;
	public String strStreamId = "";
	public Map<String, String> mapExt = null;
	public int appId = 0;

	@Override
	public void readFrom(JceInputStream jceInputStream) {
		// Every read passes false for "required", so each tag may be absent. Each primitive read
		// gets the field's current value as its fallback; for example, lAnchorUin stays 0 on a
		// fresh object.
		this.strShowId = jceInputStream.readString(0, false);
		this.lAnchorUin = jceInputStream.read(this.lAnchorUin, 1, false);
		this.iAnchorType = jceInputStream.read(this.iAnchorType, 2, false);
		this.iGid = jceInputStream.read(this.iGid, 3, false);
		this.strDate = jceInputStream.readString(4, false);
		this.iShowType = jceInputStream.read(this.iShowType, 5, false);
		this.uTotalShowTs = jceInputStream.read(this.uTotalShowTs, 6, false);
		this.uShowStartTs = jceInputStream.read(this.uShowStartTs, 7, false);
		this.uShowEndTs = jceInputStream.read(this.uShowEndTs, 8, false);
		this.uPayUsers = jceInputStream.read(this.uPayUsers, 9, false);
		this.lTotalBill = jceInputStream.read(this.lTotalBill, 10, false);
		this.uFansAdd = jceInputStream.read(this.uFansAdd, 11, false);
		this.uMaxOnlineUsers = jceInputStream.read(this.uMaxOnlineUsers, 12, false);
		this.strStreamId = jceInputStream.readString(13, false);
		// The reader returns the map without a generic type, so the unchecked cast assumes that
		// tag 14 holds string keys and string values.
		this.mapExt = (Map<String, String>) jceInputStream.read(cache_mapExt, 14, false);
		this.appId = jceInputStream.read(this.appId, 15, false);
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream) {
		// Null strings and a null mapExt are skipped rather than written, so those tags are absent
		// on the wire. Numeric fields are always written, including zero.
		if (null != this.strShowId) {
			jceOutputStream.write(this.strShowId, 0);
		}
		jceOutputStream.write(this.lAnchorUin, 1);
		jceOutputStream.write(this.iAnchorType, 2);
		jceOutputStream.write(this.iGid, 3);
		if (null != this.strDate) {
			jceOutputStream.write(this.strDate, 4);
		}
		jceOutputStream.write(this.iShowType, 5);
		jceOutputStream.write(this.uTotalShowTs, 6);
		jceOutputStream.write(this.uShowStartTs, 7);
		jceOutputStream.write(this.uShowEndTs, 8);
		jceOutputStream.write(this.uPayUsers, 9);
		jceOutputStream.write(this.lTotalBill, 10);
		jceOutputStream.write(this.uFansAdd, 11);
		jceOutputStream.write(this.uMaxOnlineUsers, 12);
		if (null != this.strStreamId) {
			jceOutputStream.write(this.strStreamId, 13);
		}
		if (null != this.mapExt) {
			jceOutputStream.write(this.mapExt, 14);
		}
		jceOutputStream.write(this.appId, 15);
	}

	public DivideShowBill() {
	}

	/**
	 * Stores every argument as given. strings and mapExt are kept by reference, so later changes
	 * the caller makes to the map show up in this bill.
	 */
	public DivideShowBill(final String strShowId, final long lAnchorUin, final int iAnchorType, final int iGid,
						  final String strDate, final int iShowType, final long uTotalShowTs, final long uShowStartTs,
						  final long uShowEndTs, final long uPayUsers, final long lTotalBill, final long uFansAdd,
						  final long uMaxOnlineUsers, final String strStreamId, final Map<String, String> mapExt,
						  final int appId) {
		this.strShowId = strShowId;
		this.lAnchorUin = lAnchorUin;
		this.iAnchorType = iAnchorType;
		this.iGid = iGid;
		this.strDate = strDate;
		this.iShowType = iShowType;
		this.uTotalShowTs = uTotalShowTs;
		this.uShowStartTs = uShowStartTs;
		this.uShowEndTs = uShowEndTs;
		this.uPayUsers = uPayUsers;
		this.lTotalBill = lTotalBill;
		this.uFansAdd = uFansAdd;
		this.uMaxOnlineUsers = uMaxOnlineUsers;
		this.strStreamId = strStreamId;
		this.mapExt = mapExt;
		this.appId = appId;
	}

    static {
        // Fills the sample map before any readFrom can use it. A static block runs once when the
        // class loads.
        cache_mapExt = new HashMap<>();
        cache_mapExt.put("", "");
        cache_appId = 0;
    }
}
