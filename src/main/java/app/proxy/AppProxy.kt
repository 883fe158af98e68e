/*
 * Declares host-supplied hooks for decoding text, server time, app directory and user id.
 */
package app.proxy

interface AppProxy {

    fun decode(content:String):String

    fun getServerTime():Long

    fun getAppDir(): String

    fun getUid(): Long

}
