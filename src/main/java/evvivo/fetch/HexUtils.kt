/*
 * Converts between raw bytes and uppercase hexadecimal text.
 */
package evvivo.fetch

object HexUtils {

	private val HEX_DIGITS = "0123456789ABCDEF".toCharArray()

	/**
	 * Reads the input as ASCII hex pairs, so "0A1F" gives [10, 31]; odd lengths throw, and non-hex
	 * pairs throw from toInt.
	 */
	fun hexToBytes(b: ByteArray): ByteArray {
		if (b.size % 2 != 0)
			throw IllegalArgumentException("长度不是偶数")
		val b2 = ByteArray(b.size / 2)
		var n = 0
		while (n < b.size) {
			val item = String(b, n, 2)
			b2[n / 2] = item.toInt(16).toByte()
			n += 2
		}
		return b2
	}

	fun bytesToHex(response: ByteArray?): String {
		if (response == null || response.isEmpty()) {
			return ""
		}
		val builder = StringBuilder(response.size * 2)
		for (b in response) {
			// Masking avoids sign extension: byte -1 becomes 255, written as "FF".
			val i = b.toInt() and 0xFF
			builder.append(HEX_DIGITS[i ushr 4])
			builder.append(HEX_DIGITS[i and 0x0F])
		}
		return builder.toString()
	}
}
