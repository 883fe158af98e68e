/*
 * A MutableCollection whose every operation goes to one LinkedBlockingQueue created on first use,
 * giving first-in-first-out order to producers and consumers on different threads. Besides the
 * standard members it offers drainTo2, which moves everything into another collection, and
 * pollBatch, which removes up to a given count. toString lists ReportData items by act id and
 * other items by their own text.
 */
package com.lordaren.rif.reporter.util

import com.lordaren.rif.reporter.data.ReportData
import report2.ReportLog
import java.util.concurrent.LinkedBlockingQueue

class ConcurrentCollection<E> : MutableCollection<E> {
    companion object {
        private const val TAG = "ConcurrentList"
    }

    private val queueLazy = lazy {
        LinkedBlockingQueue<E>()
    }
    private val queue: LinkedBlockingQueue<E>
        get() = queueLazy.value

    fun queueSize(): Int {
        return queue.size
    }

    override val size: Int
        get() = queueSize()
    override fun isEmpty(): Boolean {
        return queue.isEmpty()
    }

    override fun iterator(): MutableIterator<E> {
        return queue.iterator()
    }

    override fun clear() {
        queue.clear()
    }

    /**
     * Returns how many elements the container gained, and 0 for a null container; e.g. a container
     * holding 3 that receives 5 queued items yields 5.
     */
    fun drainTo2(container: MutableCollection<E>?): Int {
        container ?: return 0
        val size = container.size
        return try {
            queue.drainTo(container)
        } catch (e: Exception) {
            ReportLog.logError(TAG, "drain data failed: ${e.message}")
            // When the drain failed before adding anything, the queue's elements are copied in
            // without being removed, so they also stay queued.
            if (size == container.size) {
                container.addAll(queue.toList())
            }
            container.size - size
        }
    }

    /**
     * 批量弹出元素
     */
    fun pollBatch(batchSize: Int): List<E> {
        // 入参校验：非法长度直接返回空列表
        if (batchSize <= 0) return emptyList()
        // 初始化集合时指定容量
        val result = ArrayList<E>(batchSize)
        // 循环弹出
        val pollCount = batchSize.coerceAtMost(queueSize())
        // The count is fixed before polling, so another consumer taking items meanwhile makes
        // poll() return null; those turns add nothing and the result is shorter than pollCount.
        repeat(pollCount) {
            // 过滤null元素（空指针防护）
            queue.poll()?.let { result.add(it) }
        }

        return result
    }

    override fun toString(): String {
        val curList = queue.map { value ->
            if (value is ReportData) {
                value.getActId()
            } else {
                value.toString()
            }
        }
        return curList.toString()
    }

    override fun add(element: E): Boolean {
        return queue.add(element)
    }

    override fun addAll(elements: Collection<E>): Boolean {
        return queue.addAll(elements)
    }

    override fun contains(element: E): Boolean {
        return queue.contains(element)
    }

    override fun containsAll(elements: Collection<E>): Boolean {
        return queue.containsAll(elements)
    }

    override fun remove(element: E): Boolean {
        return queue.remove(element)
    }

    override fun removeAll(elements: Collection<E>): Boolean {
        return queue.removeAll(elements)
    }

    override fun retainAll(elements: Collection<E>): Boolean {
        return queue.retainAll(elements)
    }
}
