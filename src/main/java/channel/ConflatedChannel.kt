package channel

import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlinx.coroutines.internal.UndeliveredElementException
import kotlinx.coroutines.internal.callUndeliveredElementCatchingException

/**
 * Channel instance that is backed by a single buffer slot and conflates all sends so that
 * the receiver always gets the most recently sent element.
 * Previously sent elements that were not received **are lost**.
 *
 * @param onUndeliveredElement called for a buffered element that is replaced by a newer one
 */
public open class ConflatedChannel<E>(
    onUndeliveredElement: ((E)->Unit)?
): AbstractChannel<E>(onUndeliveredElement) {
    /**
     * Guards all updates of `state`
     */
    private val lock = ReentrantLock()
    /**
     * Holds either EMPTY or the single buffered element, and is only written while holding lock.
     */
    private var state: Any? = ChannelSentinel.EMPTY

    public final override val isEmpty: Boolean get() = state === ChannelSentinel.EMPTY

    /**
     * Returns OFFER_SUCCESS, the Closed token, or the resumed receiver's resumeValue. Closure is
     * checked first, so nothing is buffered after close.
     */
    public override fun offerInternal(element: E): Any{
        var receive: Sender<E>? = null
        lock.withLock {
            closedForSend?.let {
                return it
            }
            // if the buffer is empty, try to hand the element to a waiting receiver
            if(state === ChannelSentinel.EMPTY){
                // A receiver whose tryResume returns null is dropped and the next one is tried, so
                // receive ends either null or accepted.
                loop@while (true){
                    receive = takeFirstReceiveOrPeekClosed()
                    if(receive == null) break@loop // no receiver is waiting
                    if(receive is Closed<*>) return receive!!
                    if(receive!!.tryResume(element, null)!= null){
                        break@loop
                    }
                }
            }
            if (receive == null){
                // The new element is already stored when an exception from the undelivered-element
                // callback is thrown.
                replaceBuffer(element)?.let {throw it}
                return ChannelSentinel.OFFER_SUCCESS
            }
        }
        // a waiting receiver accepted the offer, deliver the element to it outside of the lock
        receive!!.resume(element)
        return receive!!.resumeValue()
    }

    override fun enqueReceive(receive: SendElement<E>): Boolean{
        lock.withLock {
            return super.enqueReceive(receive)
        }
    }

    public override fun pollInternal(): Any?{
        lock.withLock {
            val s = state
            // On an empty buffer, closure is reported before POLL_FAILED.
            if(s === ChannelSentinel.EMPTY) return closedForSend ?: ChannelSentinel.POLL_FAILED
            state = ChannelSentinel.EMPTY
            return s
        }
    }

    // stores the element and reports the replaced one as undelivered
    @Suppress("UNCHECKED_CAST")
    private fun replaceBuffer(element: Any?): UndeliveredElementException?{
        var undeliveredElementException: UndeliveredElementException? = null
        val cur = state
        if(cur !== ChannelSentinel.EMPTY){
            undeliveredElementException = onUndeliveredElement?.callUndeliveredElementCatchingException(cur as E)
        }
        state = element
        return undeliveredElementException
    }

    final override val isRendezvousChannel: Boolean get() = false

    public override fun describeBuffer(): String{
        return "(value=$state)"
    }
}
