/*
 * A stateless conversion from the accompaniment switch to a byte mode.
 */
package source

/**
 * Maps the room player's accompaniment switch to the M4aPlayer's vocal mode: 0 the accompaniment
 * alone, 1 the original vocal.
 */
object SourceTypeMapper {
    @JvmStatic
    fun convert(isObbMode: Boolean): Byte = if (isObbMode) 0 else 1
}
