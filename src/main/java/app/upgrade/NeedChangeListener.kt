/*
 * Single-method callback that receives a Boolean each time the need flag changes.
 */
package app.upgrade

interface NeedChangeListener {
    fun onNeedChanged(isNeed: Boolean)
}
