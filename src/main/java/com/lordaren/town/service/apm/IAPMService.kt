/*
 * Declares a routed service that is set up with a context and uid, then released.
 */
package com.lordaren.town.service.apm

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

interface IAPMService : IProvider {
    fun setupWithUid(context: Context?, uid: String?)
    fun release()

}
