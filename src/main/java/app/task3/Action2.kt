/*
 * Single-method functional interface, so a lambda can serve as the execute() callback.
 */
package app.task3

fun interface Action2 {
    fun execute()
}
