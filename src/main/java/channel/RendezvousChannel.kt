/*
 * Unbuffered channel: isEmpty is always true, and isRendezvousChannel reports true to the base
 * class.
 */
package channel

/**
 * 缓冲区始终为空的通道
 */

public open class RendezvousChannel<E>(
    onUndeliveredElement: ((E)->Unit)?
): AbstractChannel<E>(onUndeliveredElement){
    final override val isEmpty:Boolean get() = true

    final override val isRendezvousChannel: Boolean get() = true
}
