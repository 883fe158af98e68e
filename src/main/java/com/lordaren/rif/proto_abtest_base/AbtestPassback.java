/*
 * Holds the two passback strings that travel back with an A/B test result, serialized under tag 0
 * and tag 1 by writeTo and readFrom. Either string is left out on write when null, and the no-arg
 * constructor starts both as empty strings.
 */
package com.lordaren.rif.proto_abtest_base;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class AbtestPassback extends JceStruct {
	public String strUidBagType;

	public String strUidBagId;

	public AbtestPassback() {
		this.strUidBagType = "";
		this.strUidBagId = "";
	}

	public AbtestPassback(final String strUidBagType, final String strUidBagId) {
		this.strUidBagType = strUidBagType;
		this.strUidBagId = strUidBagId;
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		if (this.strUidBagType != null) {
			_os.write(this.strUidBagType, 0);
		}
		if (this.strUidBagId != null) {
			_os.write(this.strUidBagId, 1);
		}
	}

	@Override
	public void readFrom(JceInputStream _is) {
		this.strUidBagType = _is.readString(0, false);

		this.strUidBagId = _is.readString(1, false);
	}
}
