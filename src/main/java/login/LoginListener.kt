/*
 * Callback for a login attempt: a result, which may be null, or an error.
 */
package login

interface LoginListener {
    fun onLoginResult(resultBean: LoginRegisterResultBean?)

    fun onLoginError()
}
