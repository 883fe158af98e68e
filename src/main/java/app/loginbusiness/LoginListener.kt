package app.loginbusiness

/** The login core's listener (`loginevent`), under the name the login service uses. */
typealias LoginListener = loginevent.LoginListener
