package playinfo

/**
 * What a playlist item plays; the item carries none yet.
 */
class PlayInfo
