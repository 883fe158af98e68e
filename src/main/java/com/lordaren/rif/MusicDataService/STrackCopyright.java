package com.lordaren.rif.MusicDataService;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

/**
 * 歌曲版权信息
 */
public final class STrackCopyright extends JceStruct {

	public int copyright_id = 0;

	public int company_id = 0;

	public String contract = "";

	public String copyright_from = "";

	public String copyright_to = "";

	public int is_only = 0;

	/**
	 * 是否默认
	 */
	public int default_flag = 0;

	public String last_modify_time = "";

	public STrackCopyright() {
	}
	
	/**
	 * Stores each argument as given; string arguments may be null, and writeTo then leaves their
	 * tags out.
	 */
	public STrackCopyright(int copyright_id, int company_id, String contract, String copyright_from, String copyright_to, int is_only, int default_flag, String last_modify_time) {
		this.copyright_id = copyright_id;
		this.company_id = company_id;
		this.contract = contract;
		this.copyright_from = copyright_from;
		this.copyright_to = copyright_to;
		this.is_only = is_only;
		this.default_flag = default_flag;
		this.last_modify_time = last_modify_time;
	}

	@Override
	public void readFrom(JceInputStream _is) {
		// Every tag is read with isRequire false, and each int read is handed the field's current
		// value, which is 0 on a fresh instance.
		this.copyright_id = _is.readInt(this.copyright_id, 0, false);
		this.company_id = _is.readInt(this.company_id, 1, false);
		this.contract = _is.readString(2, false);
		this.copyright_from = _is.readString(3, false);
		this.copyright_to = _is.readString(4, false);
		this.is_only = _is.readInt(this.is_only, 5, false);
		this.default_flag = _is.readInt(this.default_flag, 6, false);
		this.last_modify_time = _is.readString(7, false);
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		_os.writeInt(this.copyright_id, 0);
		_os.writeInt(this.company_id, 1);
		// Ints are always written, but a string is written only when non-null, so a null contract
		// omits tag 2 while an empty one is still written.
		if (null != this.contract) {
			_os.writeString(this.contract, 2);
		}
		if (null != this.copyright_from) {
			_os.writeString(this.copyright_from, 3);
		}
		if (null != this.copyright_to) {
			_os.writeString(this.copyright_to, 4);
		}
		_os.writeInt(this.is_only, 5);
		_os.writeInt(this.default_flag, 6);
		if (null != this.last_modify_time) {
			_os.writeString(this.last_modify_time, 7);
		}
	}

}
