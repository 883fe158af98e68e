package sing.data

/**
 * The sing manager, its proxy and the room views name a singer of the song this way.
 */
typealias SingerInfo2 = SingerInfo
