/*
 * Holds a replaceable StreamListener factory that defaults to NoOpListener.
 */
package dns

/***
 * 请求监听器的工厂
 */
object HttpListeners {
    interface ListenerFactory {
        fun create(): StreamListener
    }

    var factory: ListenerFactory = object : ListenerFactory {
        override fun create(): StreamListener = NoOpListener()
    }

}
