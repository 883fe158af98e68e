/*
 * Describes one patch job, which moves a project's bundle from oldVersion to newVersion using the
 * zip at url, and carries the Promise to settle for it. The mutable state, error and timing fields
 * track progress and take no part in comparison. isSameAs matches the job by its five descriptive
 * fields alone, while equals and hashCode also require the same promise.
 */
package evvivo.patch

import com.tencent.mtt.hippy.modules.Promise

class EvvivoPatchInfo(
    val projectName: String,
    val url: String,
    val oldVersion: String,
    val newVersion: String,
    val oldBundleSource: String,
    val promise: Promise,
) {
    var state: Int = 0
    var errorCode: Int = 0
    var startTime: Long = 0
    var finishTime: Long = 0
    var duration: Long = 0

    /**
     * Lets two requests for the same patch from different callers match even though equals, which
     * also compares promise, treats them as distinct.
     */
    fun isSameAs(otherPatchInfo: EvvivoPatchInfo): Boolean {
        return projectName == otherPatchInfo.projectName &&
                url == otherPatchInfo.url &&
                oldVersion == otherPatchInfo.oldVersion &&
                newVersion == otherPatchInfo.newVersion &&
                oldBundleSource == otherPatchInfo.oldBundleSource
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EvvivoPatchInfo) return false
        if (projectName != other.projectName) return false
        if (url != other.url) return false
        if (oldVersion != other.oldVersion) return false
        if (newVersion != other.newVersion) return false
        if (oldBundleSource != other.oldBundleSource) return false
        if (promise != other.promise) return false
        return true
    }

    /**
     * Hashes the same six fields that equals compares, so equal objects always share a hash when
     * used as map or set keys.
     */
    override fun hashCode(): Int {
        var result = projectName.hashCode()
        result = 31 * result + url.hashCode()
        result = 31 * result + oldVersion.hashCode()
        result = 31 * result + newVersion.hashCode()
        result = 31 * result + oldBundleSource.hashCode()
        result = 31 * result + promise.hashCode()
        return result
    }

    override fun toString(): String {
        return "EvvivoPatchInfo(projectName=$projectName, url=$url, oldVersion=$oldVersion, newVersion=$newVersion, oldBundleSource=$oldBundleSource, promise=$promise)"
    }


}
