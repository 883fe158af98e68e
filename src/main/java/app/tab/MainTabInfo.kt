/*
 * Holds one main tab's menu ID, fragment, name and icon resources, and dot type, which defaults to
 * none.
 */
package app.tab

import androidx.fragment.app.Fragment
import com.lordaren.town.home.model.TabDotType

data class MainTabInfo(
    val type: Int,//菜单ID
    val fragment: Fragment,//指向的页面
    val nameResId: Int,
    val defaultIconResId: Int,
    val selectedIconResId: Int,
    val dotType: TabDotType = TabDotType.DOT_TYPE_NONE
)
