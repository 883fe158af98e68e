/*
 * Receives a batch result, a single-item completion result and progress updates.
 */
package upload

interface UploadCallback {
    fun onResult(uploadResult: MultipleUploadResultInfo)

    fun onCompleteResult(uploadResult: SingleUploadResultInfo)

    fun onProgress(process: Float)
}
