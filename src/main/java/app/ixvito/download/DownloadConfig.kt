/*
 * Holds a mutable maximum download count that starts at 1.
 */
package app.ixvito.download

object DownloadConfig {
    var maxDownloadCount: Int = 1
}
