/*
 * Holds the settings MmkvTaskImpl reads in init(): the instance name, the file size at which the
 * stored file is deleted, and the process mode.
 */
package app.mmkv.task

data class MmkvTaskParams(val taskName: TaskName,
                          val cacheSizeThreshold: Int = 0,
                          val multiProcessSupport: Boolean = false,
                          var useLocalDb: Boolean = false,
                          val autoRemove: Boolean = false) {
    /**
     * Lists four fields and leaves out autoRemove.
     */
    override fun toString(): String {
        return "MMKVTaskParams(taskName=" + taskName + ", cacheSizeThreshold=" + cacheSizeThreshold +
                ", multiProcessSupport=" + multiProcessSupport + ", useLocalDb=" + useLocalDb + ")"
    }
}
