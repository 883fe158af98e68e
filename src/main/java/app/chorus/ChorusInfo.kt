package app.chorus

/**
 * A chorus as the song database keeps it; the town database keeps none.
 */
class ChorusInfo
