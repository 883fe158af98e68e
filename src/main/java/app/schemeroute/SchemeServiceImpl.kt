/*
 * init is empty, and handleScheme drops SchemeRouter's boolean result, so callers cannot tell
 * whether a scheme was handled.
 */
package app.schemeroute

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.lordaren.town.service.scheme.ISchemeService

/**
 * 路由服务：把 scheme 交给 SchemeRouter
 */
@Route(path = "/scheme/service")
class SchemeServiceImpl : ISchemeService {
    override fun init(context: Context?) {
    }

    override fun handleScheme(scheme: String) {
        SchemeRouter.route(scheme)
    }
}
