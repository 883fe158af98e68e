/*
 * Response for the guild follow pop-up, returning the logo, nickname, description and a card
 * status code. The strings take JCE tags 0 to 2 and are skipped when null. The status at tag 3 is
 * always written, and readFrom restores all four fields from the same tags.
 */
package com.lordaren.rif.proto_across_follow;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class GuildFollowPopUpRsp extends JceStruct {
	public static int cache_emUserCardStatus;

	public String strLogo;
	public String strNick;
	public String strDesc;
	public int emUserCardStatus;

	public GuildFollowPopUpRsp() {
		this.strLogo = "";
		this.strNick = "";
		this.strDesc = "";
		this.emUserCardStatus = 0;
	}

	public GuildFollowPopUpRsp(final String strLogo, final String strNick, final String strDesc,
			final int emUserCardStatus) {
		this.strLogo = strLogo;
		this.strNick = strNick;
		this.strDesc = strDesc;
		this.emUserCardStatus = emUserCardStatus;
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		if (this.strLogo != null) {
			_os.write(this.strLogo, 0);
		}
		if (this.strNick != null) {
			_os.write(this.strNick, 1);
		}
		if (this.strDesc != null) {
			_os.write(this.strDesc, 2);
		}
		_os.write(this.emUserCardStatus, 3);
	}

	@Override
	public void readFrom(JceInputStream _is) {
		this.strLogo = _is.readString(0, false);

		this.strNick = _is.readString(1, false);

		this.strDesc = _is.readString(2, false);

		// The card status is read as a plain int; this class does not check it against any set of
		// allowed codes.
		this.emUserCardStatus = _is.read(this.emUserCardStatus, 3, false);
	}
}
