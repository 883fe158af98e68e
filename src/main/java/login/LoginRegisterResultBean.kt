/*
 * Holds the outcome of a login or registration: a login flag and an optional uid.
 */
package login

data class LoginRegisterResultBean(
    var isLogin: Boolean = false,
    var uid: String? = null
)
