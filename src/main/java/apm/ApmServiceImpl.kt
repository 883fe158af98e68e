/*
 * APM service registered under the route path /apm/service; setupWithUid forwards context and uid
 * to ApmReporter.
 */
package apm

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.lordaren.town.service.apm.IAPMService
import apmreport.ApmReporter

@Route(path = "/apm/service")
class ApmServiceImpl: IAPMService {

    override fun init(context: Context) {
    }

    override fun setupWithUid(context: Context?, uid: String?) {
        ApmReporter.init(context, uid)
    }

    override fun release() {
    }
}
