@file:JvmName("PriveNiaKeys")

package app.privenia

private val SELECTED_STATE_CHANGE_KEY = "selected_state_change_key"
private val LAST_POSITION_KEY = "last_position_key"
private val PIC_FROM_KEY = "pic_from_key"

/**
 * Getters expose the private keys to Java callers through the PriveNiaKeys class.
 */
fun getSelectedStateChangeKey(): String {
    return SELECTED_STATE_CHANGE_KEY
}

fun getLastPositionKey(): String {
    return LAST_POSITION_KEY
}

fun getPicFromKey(): String {
    return PIC_FROM_KEY
}
