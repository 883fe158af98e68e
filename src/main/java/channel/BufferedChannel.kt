/*
 * offerInternal loops on the base class offer: success returns at once, and RETRY calls
 * retryOffer, which ends with success on null or returns a closed token. Any other result must be
 * a closed token.
 */
package channel

/**
 * Channel that buffers elements which no waiting receiver takes.
 */

public open class BufferedChannel<E>(
    onUndeliveredElement: ((E)->Unit)?
): AbstractChannel<E>(onUndeliveredElement) {

    /**
     * Example: the base offer returns RETRY and retryOffer returns a non-closed receiver, so the
     * loop offers again.
     */
    public override fun offerInternal(element: E): Any {
        var result: Any
        while (true) {
            result = super.offerInternal(element)
            if (result === ChannelSentinel.OFFER_SUCCESS) return ChannelSentinel.OFFER_SUCCESS
            if (result !== ChannelSentinel.RETRY) break

            val receive = retryOffer(element) ?: return ChannelSentinel.OFFER_SUCCESS
            if (receive is Closed<*>) return receive
        }
        when (result) {
            is Closed<*> -> return result
            else -> error("Invalid offerInternal result $result")
        }
    }

    final override val isEmpty: Boolean
        get() = true

    final override val isRendezvousChannel: Boolean
        get() = false
}
