/*
 * Wraps a long with value-based equality and converts its low 32 bits to little-endian bytes.
 */
package app.util3;

public final class LongBytes implements Cloneable {

	public long value = 0;

	public LongBytes(long _value) {
		value = _value;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		} else if (obj instanceof LongBytes) {
			return value == ((LongBytes) obj).getValue();
		}
		return false;
	}

	/**
	 * 转换为4字节数组
	 *
	 * @return 字节数组
	 */
	public byte[] toBytes() {
		byte[] buf = new byte[4];
		// Example: 0x12345678 gives {0x78, 0x56, 0x34, 0x12}; bits above 32 are dropped.
		buf[0] = (byte) ((0x000000FF & value));// little-endian
		buf[1] = (byte) ((0x0000FF00 & value) >> 8);
		buf[2] = (byte) ((0x00FF0000 & value) >> 16);
		buf[3] = (byte) ((0xFF000000 & value) >> 24);
		return buf;
	}

	/**
	 * 获取值
	 *
	 * @return 值
	 */
	public long getValue() {
		return value;
	}

	@Override
	public int hashCode() {
		// Keeps only the low 32 bits, so equal values hash equally but values differing only above
		// bit 31 collide.
		return (int) value;
	}

}
