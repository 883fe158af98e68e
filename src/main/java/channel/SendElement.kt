/*
 * List node acting as a Sender; resumeValue always returns OFFER_SUCCESS, and subclasses handle
 * closing.
 */
package channel

import concurrent.LinkedListNode
import concurrent.Symbol

/**
 * 链表中等待被恢复的节点的基类
 */

public abstract class SendElement<in E>: LinkedListNode(), Sender<E>{
    override fun resumeValue(): Symbol = ChannelSentinel.OFFER_SUCCESS
    abstract fun onClosed(cl: Closed<*>)
}
