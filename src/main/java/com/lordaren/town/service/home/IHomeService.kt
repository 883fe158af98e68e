package com.lordaren.town.service.home

import com.alibaba.android.arouter.facade.template.IProvider
import app.home.HomeCallback
import app.home.HomeListener

/**
 * Listeners and callbacks are nullable; removal exists only for listeners.
 */
interface IHomeService : IProvider {

    fun addHomeListener(listener: HomeListener?)
    fun addHomeCallback(listener: HomeCallback?)
    fun removeHomeListener(listener: HomeListener?)

    fun refresh()
    fun setMask(mask: String)
}
