/*
 * Feeds a ViewPager2 with one page per MainTabInfo. setTabs replaces the whole list and refreshes
 * the pager, getItemCount reports its size, and createFragment builds each page's fragment through
 * the activity's FragmentFactory from the tab's template fragment.
 */
package com.lordaren.town.home.widget

import android.os.Bundle
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentFactory
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.tab.MainTabInfo

class MainFragmentAdapter(private val activity: FragmentActivity) : FragmentStateAdapter(activity) {
    companion object {
        const val TAG = "MainFragmentAdapter"
    }

    private val fragmentFactory: FragmentFactory = activity.supportFragmentManager.fragmentFactory
    private val classLoader = activity.classLoader

    private val tabs = ArrayList<MainTabInfo>()

    /**
     * Returns a new instance of the tab's fragment class, with a copy of its arguments, whenever
     * the pager creates or recreates this position.
     */
    override fun createFragment(position: Int): Fragment {
        val tab = tabs[position]
        Log.d(TAG, "[createFragment] tab:$tab")
        // Only the template's class name is used, so the template instance itself is never handed
        // to the pager; the class must be one the factory can instantiate.
        val fragment = fragmentFactory.instantiate(classLoader, tab.fragment.javaClass.name)
        fragment.arguments = tab.fragment.arguments?.let { Bundle(it) }
        return fragment
    }

    fun setTabs(data: List<MainTabInfo>) {
        this.tabs.clear()
        this.tabs.addAll(data)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return tabs.size
    }
}
