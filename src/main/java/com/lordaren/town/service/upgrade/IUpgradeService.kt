/*
 * ARouter provider that starts an upgrade check and registers UpgradeCallback listeners.
 */
package com.lordaren.town.service.upgrade

import com.alibaba.android.arouter.facade.template.IProvider
import e.k.n.q.g.UpgradeCallback

interface IUpgradeService : IProvider {
    fun checkUpgrade()
    fun addUpgradeCallback(callback: UpgradeCallback)
}
