/*
 * Callback given a project name and version for a project update.
 */
package evvivo.patch

interface ProjectUpdateCallback {
    fun onProjectUpdate(projectName: String, version: String)
}
