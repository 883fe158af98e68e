/*
 * ARouter provider for reporting one user by another, with a report type and extra details.
 */
package com.lordaren.town.service.inform

import com.alibaba.android.arouter.facade.template.IProvider
import e.d.b.InformExtra

interface IInformService : IProvider {
    /**
     * 举报用户信息
     */
    fun reportUser(accuser: String, accused: String, type: String, extra: InformExtra)
}
