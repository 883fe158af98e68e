/*
 * A singleton whose one job is to draw random ids for users who come without one.
 */
package app.idgen

import kotlin.random.Random

/** Hands out ids for users that come without one (a room guest): positive and random, so two
 * guests are told apart. */
class IdProvider private constructor() {

    /**
     * nextLong with bounds 1 and Int.MAX_VALUE gives 1 to 2147483646, so an id is always positive
     * and fits in an int.
     */
    fun generateId(): Long = Random.nextLong(1, Int.MAX_VALUE.toLong())

    companion object {
        private val instance = IdProvider()

        @JvmStatic
        fun getInstance(): IdProvider = instance
    }
}
