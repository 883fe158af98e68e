/*
 * View contract that shows a message given by an Android string resource id.
 */
package karaoke.view

import mvp.View2

interface MessageView: View2 {
    fun showMessage(resId: Int)
}
