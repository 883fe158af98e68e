/*
 * Base class for one suspendable processing step that reports success and can time itself.
 */
package ixvito

import qrc.load.IxviToListener

abstract class IxviToHandler<T>(ixviToListener: IxviToListener) {
    val listener: IxviToListener = ixviToListener
    abstract val tag: String
    abstract suspend fun process(data: T? = null): Boolean
    var startTime = -1L
    var endTime = -1L

    fun markStart(){
        startTime = System.currentTimeMillis()
    }

    fun markEnd(){
        endTime = System.currentTimeMillis()
    }

    /**
     * Returns -1 unless both marks are set; for example, start 1000 and end 1450 give 450.
     */
    fun getDuration(): Long{
        return if (startTime != -1L && endTime != -1L){
            endTime - startTime
        } else {
            -1
        }
    }
}
