/*
 * Builds names as main, hyphen, sub; ("a", "") gives "a-".
 */
package app.mmkv.task

class TaskName(val mainModuleName: String, var subModuleName: String = "") {
    val fullName: String
        get() = "$mainModuleName-$subModuleName"

    override fun toString(): String {
        return fullName
    }
}
