package app.teens

/** The login core's finish listener, under the name the teen service's interface uses. */
typealias LoginFinishListener = loginlistener.LoginFinishListener
