/*
 * Closes a socket, ignoring checked exceptions but rethrowing runtime exceptions.
 */
package net.obnelia

import java.net.Socket

internal fun Socket.closeQuietly() {
    try {
        close();
    } catch (rethrown: RuntimeException) {
        throw rethrown;
    } catch (ignored: Exception) {
    }
}
