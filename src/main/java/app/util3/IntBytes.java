package app.util3;

/**
 * Wraps an unsigned 16-bit value that is stored as 2 little-endian bytes.
 */
public final class IntBytes implements Cloneable {

	public int value = 0;

	/**
	 * 构造
	 *
	 * @param _value 字节数组
	 */
	public IntBytes(byte[] _value) {
		this(_value, 0);
	}

	/**
	 * 构造
	 *
	 * @param _value 字节数组
	 * @param idx    起始下标
	 */
	public IntBytes(byte[] _value, int idx) {
		// Needs idx + 1 < length. For example {0x34, 0x12} gives 0x1234. The masks keep the result
		// in 0..65535 even when a byte is negative.
		value += ((_value[idx + 1] << 8) & 0xFF00);
		value += (_value[idx + 0] & 0x00FF);
	}

	/**
	 * 构造
	 *
	 * @param _value 值
	 */
	public IntBytes(int _value) {
		value = _value;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		} else if (obj instanceof IntBytes) {
			return value == ((IntBytes) obj).getValue();
		}
		return false;
	}

	/**
	 * 转换为2字节数组
	 *
	 * @return 字节数组
	 */
	public byte[] toBytes() {
		byte[] buf = new byte[2];
		buf[0] = (byte) (value & 0xff);
		// Bits above 15 are dropped, so 0x12345 gives {0x45, 0x23}.
		buf[1] = (byte) ((value & 0xff00) >> 8);
		return buf;
	}

	/**
	 * 获取值
	 *
	 * @return 值
	 */
	public int getValue() {
		return value;
	}

	@Override
	public int hashCode() {
		return value;
	}

}
