/*
 * Accepts 0 through 11 inclusive and 100, and rejects 12 through 99.
 */
package reverb

/**
 * The reverb (voice) types the effect chain takes: 0..11 its own, 100 the user's saved AI reverb.
 */
object ReverbType {
    @JvmStatic
    fun isReverbType(type: Int): Boolean = type in 0..11 || type == 100
}
