/*
 * Resumption contract: tryResume attempts a resume, resume delivers the element, and resumeValue
 * gives the offer result.
 */
package channel

import concurrent.LinkedListNode
import concurrent.Symbol

/**
 * 缓存/挂起元素的发送方/提供方
 */

public interface Sender<in E>{
    public fun resumeValue():Any
    public fun resume(value: E)
    public fun tryResume(value: E, otherOp: LinkedListNode.PrepareOp?): Symbol?
}
