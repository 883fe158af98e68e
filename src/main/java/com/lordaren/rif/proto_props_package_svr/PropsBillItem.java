/*
 * One bill record for a prop or voucher, at tags 0 to 6: id, operation time, count, consume id, a
 * quality string, price and expiry. It has no container fields, so it needs no static templates.
 * The two strings are the only fields that can be left out on write, and only when they are null.
 */
package com.lordaren.rif.proto_props_package_svr;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class PropsBillItem extends JceStruct {

	//消费或充值的道具或点券ID
	public long uPropId = 0L;

	//操作时间(秒级时间戳)
	public long uOpTime = 0L;

	//操作数量
	public long uNum = 0L;

	//消费或充值特有的ID
	public String strConsumeId = "";

	//质。 seasonid或者livegift等
	public String strQua = "";

	//价值。
	public long lPrice = 0L;

	//失效时间戳。
	public long uExpiredTime = 0L;

	public PropsBillItem() {
	}

	/**
	 * The constructor takes all seven values in tag order and neither checks nor derives anything.
	 */
	public PropsBillItem(long uPropId, long uOpTime, long uNum, String strConsumeId, String strQua, long lPrice, long uExpiredTime) {
		this.uPropId = uPropId;
		this.uOpTime = uOpTime;
		this.uNum = uNum;
		this.strConsumeId = strConsumeId;
		this.strQua = strQua;
		this.lPrice = lPrice;
		this.uExpiredTime = uExpiredTime;
	}


	@Override
	public void readFrom(JceInputStream _is) {
		this.uPropId = _is.read(this.uPropId, 0, false);
		this.uOpTime = _is.read(this.uOpTime, 1, false);
		this.uNum = _is.read(this.uNum, 2, false);
		// Strings are decoded with readString, while each long passes its current value into read.
		// Either way, the tag order here must keep matching writeTo.
		this.strConsumeId = _is.readString(3, false);
		this.strQua = _is.readString(4, false);
		this.lPrice = _is.read(this.lPrice, 5, false);
		this.uExpiredTime = _is.read(this.uExpiredTime, 6, false);
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		_os.write(this.uPropId, 0);
		_os.write(this.uOpTime, 1);
		_os.write(this.uNum, 2);
		if (this.strConsumeId != null) {
			_os.write(this.strConsumeId, 3);
		}
		if (this.strQua != null) {
			_os.write(this.strQua, 4);
		}
		_os.write(this.lPrice, 5);
		_os.write(this.uExpiredTime, 6);
	}
}
