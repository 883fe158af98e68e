/*
 * The alias names the same type as loader.DownloadCallback, so values pass between both names
 * without conversion.
 */
package evvivo.download

typealias DownloadCallback = loader.DownloadCallback
