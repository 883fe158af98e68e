/*
 * A debug screen with four text fields, each paired with a button. A tap sends the field's current
 * text, unchanged, to schemeService().handleScheme. The fields differ only in which input is read,
 * and all four go through the same handler.
 */
package com.lordaren.town.debug.ui

import android.os.Bundle
import debugresources.R
import com.alibaba.android.arouter.facade.annotation.Route
import com.lordaren.modular.component.framework.ui.BaseActivity
import apm.ApmService
import kk.design.KKButton
import kk.design.KKEditText
import kk.design.compose.KKTitleBar

@Route(path = "/debug/scheme")
class SchemeDebugActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_scheme_debug)
        setStatusBarLightMode(true)
        findViewById<KKTitleBar>(R.id.scheme_debug_title_bar).setImmerseStatusBar(false)
        findViewById<KKTitleBar>(R.id.scheme_debug_title_bar).setNavigationOnClickListener {
            finish()
        }
        // The text is read when the button is tapped, so edits made after the screen opens are
        // used.
        findViewById<KKButton>(R.id.scheme_jump).setOnClickListener {
            val schemeUrl = findViewById<KKEditText>(R.id.scheme_url_edit_text).text.toString()
            ApmService.instance.schemeService().handleScheme(schemeUrl)
        }
        findViewById<KKButton>(R.id.scheme_evvivo).setOnClickListener {
            val schemeUrl = findViewById<KKEditText>(R.id.evvivo_scheme_edit_text).text.toString()
            ApmService.instance.schemeService().handleScheme(schemeUrl)
        }
        findViewById<KKButton>(R.id.scheme_h5).setOnClickListener {
            val schemeUrl = findViewById<KKEditText>(R.id.h5_scheme_edit_text).text.toString()
            ApmService.instance.schemeService().handleScheme(schemeUrl)
        }
        findViewById<KKButton>(R.id.scheme_home).setOnClickListener {
            val schemeUrl = findViewById<KKEditText>(R.id.home_scheme_edit_text).text.toString()
            ApmService.instance.schemeService().handleScheme(schemeUrl)
        }
    }
}
