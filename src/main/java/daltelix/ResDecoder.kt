/*
 * Turns a fetched resource path, with its originating request, into a typed result.
 */
package daltelix

interface ResDecoder<AnyRsp> {
    fun decode(fetchRequest: ResRequest, resPath: String): AnyRsp
}
