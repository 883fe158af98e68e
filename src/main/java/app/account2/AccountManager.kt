/*
 * Holds the current uid, starting from AccountStore's saved uid or 0 when none is saved, and logs
 * every assignment.
 */
package app.account2

import account.AccountStore
import com.tencent.component.utils.LogUtil

object AccountManager {

    var uid: Long = AccountStore.getInstance().getSavedUid()?: 0
        get() = field
        set(value) {
            field = value
            LogUtil.i("TmeAccountManager", "setCurrentUid -> uid = $value")
        }



}
