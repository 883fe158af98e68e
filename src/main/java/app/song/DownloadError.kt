package app.song

/**
 * A failed download's details; the downloader reports its errors through the result's status.
 */
class DownloadError
