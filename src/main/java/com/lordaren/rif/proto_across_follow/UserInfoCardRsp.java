/*
 * Response for a user info card: the user's id, profile strings, card status and role codes, an
 * extension map, a list of KickOptional entries and a list of integer button codes, encoded as JCE
 * tags 0 to 8. writeTo skips every null reference field and always writes the three numeric ones.
 * readFrom decodes each tag, using the static cache_ samples built once in the static block to
 * describe the element types of the map and both lists.
 */
package com.lordaren.rif.proto_across_follow;

import com.qq.taf.jce.JceStruct;
import com.lordaren.rif.proto_room_manage.KickOptional;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class UserInfoCardRsp extends JceStruct {
	public static int cache_emUserCardStatus;
	public static Map<String, String> cache_extMap;
	public static int cache_emUserRole;
	/**
	 * Sample lists with one element each, a default KickOptional for tag 7 and the Integer 0 for
	 * tag 8, there to describe the element type; they are shared across all instances.
	 */
	public static ArrayList<KickOptional> cache_vctKickOptionals;
	public static ArrayList<Integer> cache_vctButtonList;

	public long lUid;
	public String strLogo;
	public String strNick;
	public String strDesc;
	public int emUserCardStatus;
	public Map<String, String> extMap;
	public int emUserRole;
	public ArrayList<KickOptional> vctKickOptionals;
	public ArrayList<Integer> vctButtonList;

	public UserInfoCardRsp() {
		this.lUid = 0L;
		this.strLogo = "";
		this.strNick = "";
		this.strDesc = "";
		this.emUserCardStatus = 0;
		this.extMap = null;
		this.emUserRole = 0;
		this.vctKickOptionals = null;
		this.vctButtonList = null;
	}

	public UserInfoCardRsp(final long lUid, final String strLogo, final String strNick,
			final String strDesc, final int emUserCardStatus, final Map<String, String> extMap,
			final int emUserRole, final ArrayList<KickOptional> vctKickOptionals,
			final ArrayList<Integer> vctButtonList) {
		this.lUid = lUid;
		this.strLogo = strLogo;
		this.strNick = strNick;
		this.strDesc = strDesc;
		this.emUserCardStatus = emUserCardStatus;
		this.extMap = extMap;
		this.emUserRole = emUserRole;
		this.vctKickOptionals = vctKickOptionals;
		this.vctButtonList = vctButtonList;
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		_os.write(this.lUid, 0);
		if (this.strLogo != null) {
			_os.write(this.strLogo, 1);
		}
		if (this.strNick != null) {
			_os.write(this.strNick, 2);
		}
		if (this.strDesc != null) {
			_os.write(this.strDesc, 3);
		}
		_os.write(this.emUserCardStatus, 4);
		// Null collections and strings are left out, so an instance from the no-arg constructor
		// writes only tags 0, 1, 2, 3, 4 and 6.
		if (this.extMap != null) {
			_os.write(this.extMap, 5);
		}
		_os.write(this.emUserRole, 6);
		if (this.vctKickOptionals != null) {
			_os.write(this.vctKickOptionals, 7);
		}
		if (this.vctButtonList != null) {
			_os.write(this.vctButtonList, 8);
		}
	}

	@Override
	public void readFrom(JceInputStream _is) {
		this.lUid = _is.read(this.lUid, 0, false);

		this.strLogo = _is.readString(1, false);

		this.strNick = _is.readString(2, false);

		this.strDesc = _is.readString(3, false);

		this.emUserCardStatus = _is.read(this.emUserCardStatus, 4, false);

		// read returns Object, so each collection result is cast to the type of the sample passed
		// in for that tag.
		this.extMap = (Map<String, String>) _is.read(cache_extMap, 5, false);

		this.emUserRole = _is.read(this.emUserRole, 6, false);

		this.vctKickOptionals = (ArrayList<KickOptional>) _is.read(cache_vctKickOptionals, 7, false);

		this.vctButtonList = (ArrayList<Integer>) _is.read(cache_vctButtonList, 8, false);
	}

	static {
		// Runs once when the class loads, before any readFrom call can use the samples; this class
		// never reads the contents of the map's empty-string pair or the lists' single elements.
		cache_extMap = new HashMap<String, String>();
		cache_extMap.put("", "");
		cache_emUserRole = 0;
		cache_vctKickOptionals = new ArrayList<KickOptional>();
		KickOptional optional = new KickOptional();
		cache_vctKickOptionals.add(optional);
		cache_vctButtonList = new ArrayList<Integer>();
		Integer integer = 0;
		cache_vctButtonList.add(integer);
	}
}
