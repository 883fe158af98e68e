/*
 * Shows a row of reverb choices built from ReverbConfig, one ReverbItemView2 per item, and keeps
 * the chosen one highlighted. The constructor reads styled attributes, copies the normal reverb
 * items, and can put the AI effect item first. It then adds a view per item to the layout and
 * registers itself as each view's click listener. A click goes through onReverbClick, which
 * updates the highlight through setReverbId and then passes the id on to the listener set from
 * outside.
 */
package com.lordaren.town.room.town_room_common.ui

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import app.base.ColorRes2
import com.tencent.component.utils.LogUtil
import com.lordaren.modular.common.base.util.DisplayUtil
import com.lordaren.town.room.town_record.module.songedit.reverb.ReverbItemView2
import jm.ReverbClickListener
import or.ReverbConfig
import sr.ReverbItem
import app.context.AppContext
import res.IdRes
import res.LayoutRes2
import res.StyleableRes

class RoomReverbView(context: Context, attributeSet: AttributeSet?) : FrameLayout(context, attributeSet), ReverbClickListener {

    companion object {

    }

    /**
     * The highlight is set before the id is passed on, so the outer listener sees the selection
     * already applied. Until a listener is set, a click only changes the highlight.
     */
    override fun onReverbClick(reverbId: Int) {
        LogUtil.i("RoomReverbView", "onReverbClick -> reverbId = $reverbId")
        setReverbId(reverbId)
        reverbClickListener?.onReverbClick(reverbId)
    }

    private var reverbClickListener: ReverbClickListener? = null

    private val normalReverbLists: ArrayList<ReverbItem> = ArrayList()
    val inflater: LayoutInflater = LayoutInflater.from(context)
    private val inflatedView: View = inflater.inflate(LayoutRes2.room_reverb_view_layout, this, true)
    private val reverbLayout: LinearLayout = inflatedView.findViewById(IdRes.room_reverb_layout)
    /**
     * Keyed by reverbId. If two items share an id, both views are added to the layout, but only
     * the last one is kept here, so setReverbId cannot reach the earlier one.
     */
    private val reverbItemViews = HashMap<Int, ReverbItemView2>()
    private var innerLeftMargin = 0f
    private var reverbMaskId = 0
    private var showAiEffectItem = false

    /**
     * Kotlin runs property initializers and init blocks in declaration order. This block must stay
     * below reverbLayout and normalReverbLists, because addReverbItems needs both to be set
     * already.
     */
    init {
        val array: TypedArray = context.obtainStyledAttributes(attributeSet, StyleableRes.RoomReverbView)
        try {
            innerLeftMargin = array.getDimension(StyleableRes.RoomReverbView_innerLeftMargin, 0f)
            reverbMaskId = array.getResourceId(StyleableRes.RoomReverbView_reverbMaskId, 0)
            showAiEffectItem = array.getBoolean(StyleableRes.RoomReverbView_showAiEffectitem, false)
        } finally {
            array.recycle()
        }
        normalReverbLists.addAll(ReverbConfig.normalReverbItems)
        addReverbItems()
    }

    private fun addReverbItems() {
        // The AI effect item, when enabled, goes in front of the normal reverbs
        if (showAiEffectItem) {
            normalReverbLists.add(
                0,
                ReverbItem(
                    ReverbConfig.reverbIds[13], ReverbConfig.reverbNames[13],
                    ReverbConfig.reverbIcons[13]
                )
            )
        }
        val size = normalReverbLists.size
        for (i in 0 until size) {
            val reverbItem: ReverbItem = normalReverbLists[i]
            val reverbItemView = ReverbItemView2(context,null)
            // Every item is 70dp wide. Only the first one gets innerLeftMargin as its left margin,
            // cut to whole pixels, so 16.7 becomes 16.
            val lp = LinearLayout.LayoutParams(DisplayUtil.dpToPx(70f), LayoutParams.WRAP_CONTENT)
            if (i == 0) {
                lp.leftMargin = innerLeftMargin.toInt()
            }
            reverbItemView.layoutParams = lp
            // A reverbMaskId of 0 means the attribute was not given, so no mask is applied.
            if (reverbMaskId != 0) {
                reverbItem.applyMask(reverbMaskId)
            }
            reverbItemView.setReverbTextColor(AppContext.getResources().getColor(ColorRes2.colorWhite));
            reverbItemView.initStyle()
            reverbItemView.bindReverbItem(reverbItem)
            reverbItemView.setReverbClickListener(this)
            reverbItemViews[reverbItem.reverbId] = reverbItemView
            reverbLayout.addView(reverbItemView)
        }
    }

    fun setReverbId(reverbId: Int) {
        LogUtil.i("RoomReverbView", "setReverbId -> reverbId = $reverbId")
        // Selects every view whose item id equals reverbId and clears the rest. An id that matches
        // no item leaves all views unselected.
        for (reverbItemView in reverbItemViews.values) {
            if (reverbItemView.getmReverbItem().reverbId != reverbId) {
                reverbItemView.setItemSelected(false)
            } else {
                reverbItemView.setItemSelected(true)
            }
        }
    }

    fun getView() : View {
        return this
    }

    fun setReverbClickListener(listener: ReverbClickListener) {
        reverbClickListener = listener
    }

}
