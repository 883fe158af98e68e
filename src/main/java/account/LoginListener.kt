/*
 * These are aliases only, so values pass between the two packages with no conversion.
 */
package account

/** The login core's listener and event (`loginevent`), under the names the account facade's callers use. */
typealias LoginListener = loginevent.LoginListener

typealias LoginEvent = loginevent.LoginEvent
