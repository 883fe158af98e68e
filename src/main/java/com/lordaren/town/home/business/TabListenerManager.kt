package com.lordaren.town.home.business

import app.home.HomeCallback
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.LazyThreadSafetyMode

class TabListenerManager {
    companion object {
        val instance: TabListenerManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { TabListenerManager() }
    }

    /**
     * CopyOnWriteArrayList lets listeners be added while a notification is iterating; each pass
     * sees a snapshot. A listener stays registered until removeListener is called.
     */
    private val listeners = CopyOnWriteArrayList<HomeCallback>()

    fun notifyTabChanged(index: Int) {
        listeners.forEach {
            it.onTabSelected(index)
        }
    }

    fun addListener(listener: HomeCallback) {
        listeners.add(listener)
    }

    fun removeListener(listener: HomeCallback) {
        listeners.remove(listener)
    }
}
