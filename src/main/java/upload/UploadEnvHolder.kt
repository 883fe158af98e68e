/*
 * Process-wide holder for one Keyed upload environment, null until setUploadEnv is called.
 */
package upload

object UploadEnvHolder {

    private var env: Keyed? = null

    fun getUploadEnv(): Keyed? = env

    fun setUploadEnv(uploadEnv: Keyed) {
        env = uploadEnv
    }
}
