/*
 * Response struct with an integer status at JCE tag 0 and two long prices at tags 1 and 2. All
 * three fields are primitives, so writeTo writes every tag unconditionally and readFrom reads them
 * back by the same tags.
 */
package com.lordaren.rif.proto_pay_call_back;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class PayCheckExpectPriceRsp extends JceStruct
{
	public static int cache_emCheckStatus;

	/**
	 * The status travels as a plain int, so any value, including one outside a known set, is read
	 * and written unchanged.
	 */
	public int emCheckStatus = 0;

	public long lPerPrice = 0;

	public long lTotalPrice = 0;

	public PayCheckExpectPriceRsp()
	{
	}

	public PayCheckExpectPriceRsp(int emCheckStatus, long lPerPrice, long lTotalPrice)
	{
		this.emCheckStatus = emCheckStatus;
		this.lPerPrice = lPerPrice;
		this.lTotalPrice = lTotalPrice;
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		// Each read passes the current value as the default, so a missing tag keeps that value;
		// for example, lTotalPrice stays 0 on a new instance.
		this.emCheckStatus = _is.readInt(this.emCheckStatus, 0, false);
		this.lPerPrice = _is.readLong(this.lPerPrice, 1, false);
		this.lTotalPrice = _is.readLong(this.lTotalPrice, 2, false);
	}

	@Override
	public void writeTo(JceOutputStream _os)
	{
		_os.writeInt(this.emCheckStatus, 0);
		_os.writeLong(this.lPerPrice, 1);
		_os.writeLong(this.lTotalPrice, 2);
	}
}
