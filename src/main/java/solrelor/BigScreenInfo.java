/*
 * Holds a record of three tagged fields: an int at tag 0, a string at tag 1 and a long at tag 2.
 * readFrom fills them from a JceInputStream and writeTo emits them to a JceOutputStream in that
 * same tag order.
 */
package solrelor;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import codec.JceInputStream;
import codec.JceOutputStream;

@SuppressWarnings({"unused", "unchecked"})
public final class BigScreenInfo extends JceStruct {

	public static int cache_screenType;

	private static final long serialVersionUID = 0L;


	public int screenType = 0;

	@Nullable
	public String strJson = "";


	public long uPollingInterval = 0L;


	public BigScreenInfo() {
	}

	@Override
	public void readFrom(JceInputStream inputStream) {
		this.screenType = inputStream.read(this.screenType, 0, false);
		this.strJson = inputStream.readString(1, false);
		this.uPollingInterval = inputStream.read(this.uPollingInterval, 2, false);
	}

	@Override
	public void writeTo(JceOutputStream outputStream) {
		outputStream.write(this.screenType, 0);
		// A null strJson, which the two- and three-argument constructors can set, leaves tag 1 out
		// of the output entirely, while the int and long are always written.
		if (this.strJson != null) {
			outputStream.write(this.strJson, 1);
		}
		outputStream.write(this.uPollingInterval, 2);
	}

	public BigScreenInfo(int screenType) {
		this.strJson = "";
		this.uPollingInterval = 0L;
		this.screenType = screenType;
	}

	public BigScreenInfo(int screenType, String strJson) {
		this.uPollingInterval = 0L;
		this.screenType = screenType;
		this.strJson = strJson;
	}

	public BigScreenInfo(int screenType, String strJson, long uPollingInterval) {
		this.screenType = screenType;
		this.strJson = strJson;
		this.uPollingInterval = uPollingInterval;
	}
}
