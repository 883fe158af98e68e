/*
 * Test host activity whose only behavior beyond BaseActivity is turning on a light status bar each
 * time it resumes, not just once at creation.
 */
package com.lordaren.town.room.test

import android.os.Bundle
import com.lordaren.modular.common.base.util.StatusBarUtil2
import com.lordaren.modular.component.framework.ui.BaseActivity

class TmeTownTestActivity: BaseActivity() {

    override fun onResume() {
        super.onResume()
        StatusBarUtil2.setLightStatusBar(this@TmeTownTestActivity, true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
