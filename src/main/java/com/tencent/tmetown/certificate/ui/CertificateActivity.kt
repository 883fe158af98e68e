/*
 * Activity reached by ARouter path: on creation it turns on light status-bar mode and starts the
 * certificate fragment by its route, with no arguments.
 */
package com.tencent.tmetown.certificate.ui

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.lordaren.modular.component.framework.ui.BaseActivity

@Route(path = "/certificate/certificateAct")
class CertificateActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarLightMode(true)
        startFragment("/certificate/fragment/certificate", null)
    }

    override fun pageStyle() = 4
}
