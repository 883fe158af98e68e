/*
 * check is true when bit 0x200 of the mask is clear: mask 0x201 gives false, 0x001 gives true.
 */
package musicflag

/**
 * Reads a song's mask: whether the original vocal file goes with its accompaniment (bit 0x200
 * clear), the same test the two-file decision makes.
 */
class CacheFlagChecker(private val songMask: Long) {
    fun check(): Boolean = (songMask and 0x200L) == 0L
}
