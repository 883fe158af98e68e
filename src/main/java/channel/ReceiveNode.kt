/*
 * Abstract waiter list node: subclasses implement tryResume, complete and getResult; onClose
 * defaults to doing nothing.
 */
package channel

import concurrent.LinkedListNode
import concurrent.Symbol

/**
 * 链表中等待节点的基类
 */

public abstract class ReceiveNode: LinkedListNode(){
    abstract fun tryResume(otherOp: LinkedListNode.PrepareOp?): Symbol?
    abstract fun complete()
    abstract fun getResult(): Any?
    open fun onClose(){}
}
