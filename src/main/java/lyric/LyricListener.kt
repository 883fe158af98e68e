package lyric

/**
 * Hears the scorer that follows the singer's lyric; the sing manager hands it to its scorer.
 */
interface LyricListener
