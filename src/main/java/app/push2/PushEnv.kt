/*
 * getMainActivityName returns a class name string, and handleJumpUrl must accept null.
 */
package app.push2

/**
 * What the app hands the push component: its main screen and how a push's jump URL is opened.
 */
interface PushEnv {
    fun getMainActivityName(): String

    fun handleJumpUrl(jumpUrl: String?)
}
