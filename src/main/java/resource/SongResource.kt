package resource

import app.model3.ItemInfo

/**
 * A downloaded song as the repository keeps it: its mid (the name the player reports it under), its
 * files and lyric, and the channel it was saved for.
 */
class SongResource(val songName: String, val songData: ItemInfo, val channelCount: Int)
