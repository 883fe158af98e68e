/*
 * Routed fragment that hands its whole UI to a CertificateController built with this fragment. The
 * controller binds the inflated main layout, runs releaseOnce on each resume and release on
 * destroy.
 */
package com.tencent.tmetown.certificate.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.certificate2.CertificateController
import app.certificate3.LayoutIds
import com.alibaba.android.arouter.facade.annotation.Route
import com.lordaren.modular.component.framework.ui.BaseFragment

@Route(path = "/certificate/fragment/certificate")
class CertificateFragment : BaseFragment() {
    private val dispatcher = CertificateController(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated with a null parent, so the root's own XML layout params are not applied against
        // the container.
        val root = inflater.inflate(LayoutIds.layout_certificate_main, null)
        dispatcher.bindView(root)
        return root
    }

    override fun onDestroy() {
        super.onDestroy()
        dispatcher.release()
    }

    override fun onResume() {
        super.onResume()
        dispatcher.releaseOnce()
    }

    companion object
}
