/*
 * Declares the routed home service: paired add and remove calls for red-dot listeners and
 * tab-selected callbacks, plus a refresh call and a setter for a mask string.
 */
package com.lordaren.town.service.home

import com.alibaba.android.arouter.facade.template.IProvider
import app.home.HomeCallback
import app.home.HomeListener

/**
 * Listeners and callbacks are nullable.
 */
interface IHomeService : IProvider {

    fun addRedDotListener(listener: HomeListener?)
    fun addTabSelectedCallback(listener: HomeCallback?)
    fun removeRedDotListener(listener: HomeListener?)
    fun removeTabSelectedCallback(listener: HomeCallback?)

    fun refresh()
    fun setMask(mask: String)
}
