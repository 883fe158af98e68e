/*
 * Maps resource type strings to the adapter that serves them.
 */
package daltelix

interface ResAdapterManager {
    fun getAdapter(resType: String): ResAdapter?

    fun register(resType: String, adapter: ResAdapter)
}
