/*
 * Request struct wrapping one PayCommonData at JCE tag 0, nested through readStruct and
 * writeStruct.
 */
package com.lordaren.rif.proto_pay_call_back;

import com.qq.taf.jce.JceStruct;
import com.lordaren.rif.proto_pay_webapp.PayCommonData;

import codec.JceInputStream;
import codec.JceOutputStream;

public final class PayCheckExpectPriceReq extends JceStruct
{
	/**
	 * Shared static PayCommonData passed to readStruct as the sample for decoding tag 0, not as
	 * request data.
	 */
	public static PayCommonData cache_stMerchandiseData = new PayCommonData();

	public PayCommonData stMerchandiseData = null;

	public PayCheckExpectPriceReq()
	{
	}

	public PayCheckExpectPriceReq(PayCommonData stMerchandiseData)
	{
		this.stMerchandiseData = stMerchandiseData;
	}

	@Override
	public void readFrom(JceInputStream _is)
	{
		this.stMerchandiseData = (PayCommonData) _is.readStruct(cache_stMerchandiseData, 0, false);
	}
	
	@Override
	public void writeTo(JceOutputStream _os)
	{
		// When stMerchandiseData is null, the struct is written with no fields at all.
		if (null != stMerchandiseData) {
			_os.writeStruct(stMerchandiseData, 0);
		}
	}
}
