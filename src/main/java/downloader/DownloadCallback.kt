/*
 * The alias names the same type as loader.DownloadCallback, so values pass between both names
 * without conversion.
 */
package downloader

typealias DownloadCallback = loader.DownloadCallback
