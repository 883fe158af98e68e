/*
 * Holds the PushEnv that PushInitializer stores once push startup finishes.
 */
package app.push2

object PushEnvHolder {

    var pushEnv: PushEnv? = null

}
