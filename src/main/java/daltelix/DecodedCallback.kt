/*
 * Extends the plain result callback with a hook that receives the decoded result.
 */
package daltelix

interface DecodedCallback<AnyRsp> : ResCallback {
    fun onDecoded(decodedRes: AnyRsp)
}
