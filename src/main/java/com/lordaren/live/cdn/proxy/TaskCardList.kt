/*
 * Keeps a lock-guarded list of weakly held TaskCards, so a card drops out once nothing else
 * references it.
 */
package com.lordaren.live.cdn.proxy

import live.stream.TaskCard
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

internal class TaskCardList {

    private val lock = ReentrantLock()

    val cards = ArrayList<WeakReference<TaskCard>>()

    fun addCard(card: TaskCard) {
        lock.withLock {
            cards.add(WeakReference(card))
        }
    }

    /**
     * Walks from the end so that removeAt on a collected card does not shift the indices still to
     * be visited. The action runs under the lock, newest card first.
     */
    fun forEachCard(action: (TaskCard) -> Unit) {
        lock.withLock {
            var index = cards.size - 1
            while (index >= 0) {
                val card = cards[index].get()
                if (card == null) {
                    cards.removeAt(index);
                } else {
                    action(card)
                }
                index--
            }
        }
    }

    override fun toString(): String {
        val builder = StringBuilder()
        forEachCard {
            builder.append("$it ")
        }
        return builder.toString()
    }
}
