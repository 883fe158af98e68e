/*
 * Setters for teen mode, the forbidden flag and the forbid message.
 */
package teens

interface TeensController {
    fun setForbidMsg(msg: String)
    fun setTeensMode(change2TeensMode: Boolean, changeActivity: Boolean)
    fun setForbidden(forbid: Boolean)
}
