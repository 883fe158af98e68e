package adapter.base

import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 规定基础功能
 */
abstract class ItemProvider {
    /**
     * 处理数据
     */
    abstract fun convert(helper: BaseViewHolder, position: Int)

    /**
     * 创建自定义view
     */
    abstract fun createView(parent: ViewGroup): View
}
