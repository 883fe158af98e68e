package playlist.model

/**
 * A playlist item's options; the item carries none yet.
 */
class PlaylistOptions
