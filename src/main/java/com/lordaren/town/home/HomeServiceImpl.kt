/*
 * A routed home service that forwards each call to one of two shared managers. Red-dot listeners,
 * refresh and the mask go to RedPointManager, and tab callbacks go to TabListenerManager. A null
 * listener is dropped and never reaches either manager.
 */
package com.lordaren.town.home

import android.content.Context
import app.home.HomeCallback
import app.home.HomeListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.lordaren.town.home.business.TabListenerManager
import com.lordaren.town.home.redpoint.RedPointManager
import com.lordaren.town.service.home.IHomeService

/**
 * 首页服务：tab 切换与红点的监听，红点的拉取参数
 */
@Route(path = "/home/service")
class HomeServiceImpl : IHomeService {

    /**
     * There is nothing to set up, because both managers are reached through their shared instances
     * on every call.
     */
    override fun init(context: Context?) {
    }

    override fun addRedDotListener(listener: HomeListener?) {
        listener?.let { RedPointManager.instance.addListener(it) }
    }

    override fun addTabSelectedCallback(listener: HomeCallback?) {
        listener?.let { TabListenerManager.instance.addListener(it) }
    }

    override fun removeRedDotListener(listener: HomeListener?) {
        listener?.let { RedPointManager.instance.removeListener(it) }
    }

    override fun removeTabSelectedCallback(listener: HomeCallback?) {
        listener?.let { TabListenerManager.instance.removeListener(it) }
    }

    override fun refresh() {
        RedPointManager.instance.fetchRedPointCount()
    }

    /**
     * The mask is passed to RedPointManager unchanged, and this service keeps no copy of it.
     */
    override fun setMask(mask: String) {
        RedPointManager.instance.setRequestMask(mask)
    }
}
