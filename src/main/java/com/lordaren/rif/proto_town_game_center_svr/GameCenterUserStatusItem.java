/*
 * Describes one game a user is in, tagged 0 to 5: platform and game type codes, a session id, a
 * show id, a creation time and anchor ids. GameCenterUserStatusDO keeps a list of these. readFrom
 * and writeTo walk the same tags in the same order. The strings and the anchor list are skipped on
 * write when null, while the two ints and lCreateMs are always emitted.
 */
package com.lordaren.rif.proto_town_game_center_svr;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GameCenterUserStatusItem extends JceStruct {
	public static int cache_emGameType;
	public static int cache_emPlatformId;
	/**
	 * A static one-element sample (0L) passed to the reader for tag 5, shared by all instances of
	 * this class.
	 */
	public static ArrayList<Long> cache_vecAnchorIds = new ArrayList<>();
	public int emPlatformId = 0;
	public int emGameType = 0;
	public String strGameSessionId = "";
	public String strShowId = "";
	public long lCreateMs = 0L;
	public ArrayList<Long> vecAnchorIds = null;

	public GameCenterUserStatusItem() {
	}

	@Override
	public void readFrom(JceInputStream jceInputStream) {
		this.emPlatformId = jceInputStream.readInt(this.emPlatformId, 0, false);
		this.emGameType = jceInputStream.readInt(this.emGameType, 1, false);
		this.strGameSessionId = jceInputStream.readString(2, false);
		this.strShowId = jceInputStream.readString(3, false);
		this.lCreateMs = jceInputStream.readLong(this.lCreateMs, 4, false);
		this.vecAnchorIds = (ArrayList) jceInputStream.read(cache_vecAnchorIds, 5, false);
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream) {
		jceOutputStream.writeInt(this.emPlatformId, 0);
		jceOutputStream.writeInt(this.emGameType, 1);
		if (null != this.strGameSessionId) {
			jceOutputStream.writeString(this.strGameSessionId, 2);
		}

		if (null != this.strShowId) {
			jceOutputStream.writeString(this.strShowId, 3);
		}

		jceOutputStream.writeLong(this.lCreateMs, 4);
		if (null != this.vecAnchorIds) {
			jceOutputStream.writeCollection(this.vecAnchorIds, 5);
		}

	}

	/**
	 * Keeps the given list reference without copying it, so later changes to that list show up in
	 * the next writeTo.
	 */
	public GameCenterUserStatusItem(int emPlatformId, int emGameType, String strGameSessionId, String strShowId, long lCreateMs, ArrayList<Long> vecAnchorIds) {
		this.emPlatformId = emPlatformId;
		this.emGameType = emGameType;
		this.strGameSessionId = strGameSessionId;
		this.strShowId = strShowId;
		this.lCreateMs = lCreateMs;
		this.vecAnchorIds = vecAnchorIds;
	}

	static {
		cache_vecAnchorIds.add(0L);
	}
}
