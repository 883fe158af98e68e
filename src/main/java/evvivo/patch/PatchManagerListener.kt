/*
 * Receives a patch job's outcome: success, whether to retry, and the job itself.
 */
package evvivo.patch

interface PatchManagerListener {
    fun onPatchResult(isSuccess:Boolean,needRetry:Boolean,evvivoPatchInfo: EvvivoPatchInfo)
}
