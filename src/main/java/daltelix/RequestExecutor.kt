/*
 * Runs a built request; ResRequest passes itself here once an adapter exists.
 */
package daltelix

interface RequestExecutor {
    fun execute(request: ResRequest)
}
