/*
 * Hosts the login flow. On creation it applies a fade transition and opens the welcome fragment
 * route, forwarding its launch intent's extras, which may be null.
 */
package com.lordaren.town.login.ui

import android.os.Bundle
import app.resource3.AnimRes
import com.alibaba.android.arouter.facade.annotation.Route
import com.lordaren.modular.component.framework.ui.BaseActivity

@Route(path = "/town_login/loginAct")
class LoginActivity : BaseActivity() {
    override fun pageStyle(): Int {
        return 4
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(AnimRes.login_abc_fade_in, AnimRes.login_abc_fade_out)
        startFragment("/town_login/welcome", intent?.extras)
    }
}
