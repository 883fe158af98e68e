package resource

import app.model3.ItemInfo

/**
 * A downloaded song as the repository keeps it: its files and lyric, and the type it was saved with.
 */
class SongResource(val songData: ItemInfo, val type: Int)
