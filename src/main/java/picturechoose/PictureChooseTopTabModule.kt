/*
 * Drives the album tab and dropdown arrow in the picture chooser's top bar, showing the selected
 * tab and menu state in the views and forwarding changes to a
 * TownAvatarPictureChooseFragmentDispatcher. bind must be called first: it stores the dispatcher
 * and installs the click, back-navigation and accessibility handlers, and every later use of the
 * dispatcher depends on it. A tap on the tab switches to the local album tab, a tap on the arrow
 * toggles the local menu, and showFolder collapses that toggle again.
 */
package picturechoose

import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import app.context.AppContext
import com.tencent.component.utils.LogUtil
import com.lordaren.modular.component.upload.album.dispatcher.TownAvatarPictureChooseFragmentDispatcher
import kk.design.KKIconView
import kk.design.KKTextView
import kk.design.compose.KKTitleBar
import media.image.PictureUtils
import upload.DrawableResources
import upload.IdResources
import upload.StringResources

class PictureChooseTopTabModule(private val root: View) : View.OnClickListener {

    private val tag = "PictureChooseToptabModule"

    private val topBar = root.findViewById<View>(IdResources.top_bar)
    private val localAlbumTab = root.findViewById<KKTextView>(IdResources.local_album_tab)
    private val localAlbumArrow = root.findViewById<KKIconView>(IdResources.local_album_arrow)

    /**
     * Starts on the local album tab, so tapping that tab does nothing until showTab moves to
     * another tab.
     */
    private var currentTab = PictureUtils.getTypeC()
    private var expanded = false
    private lateinit var mDispatcher: TownAvatarPictureChooseFragmentDispatcher

    /**
     * The tab is always recorded, but only the local album tab gets the text restyle; other values
     * change no view here.
     */
    fun showTab(tab: Int) {
        LogUtil.i(tag, "changeShowTab tab: $tab..")
        currentTab = tab
        if (tab == PictureUtils.getTypeC()) {
            localAlbumTab.setThemeTextSize(6)
            localAlbumTab.setThemeTextStyle(1)
            localAlbumTab.setThemeTextColor(0)
        }
    }

    internal fun showAllPhotos() {
        localAlbumTab.text = AppContext.getContext().getString(StringResources.all_photo)
        showTab(mDispatcher.enterParam.lastSelectedTab)
    }

    internal fun bind(dispatcher: TownAvatarPictureChooseFragmentDispatcher) {
        this.mDispatcher = dispatcher
        localAlbumTab.setOnClickListener(this)
        localAlbumArrow.setOnClickListener(this)
        // topBar was itself found by this id, and View.findViewById matches the view it is called
        // on, so this returns topBar cast to KKTitleBar.
        topBar.findViewById<KKTitleBar>(IdResources.top_bar).setNavigationOnClickListener {
            mDispatcher.fragment.finishFragment()
        }
        localAlbumTab.accessibilityDelegate = object : View.AccessibilityDelegate() {
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.isCheckable = true
                if (host is KKTextView) {
                    // This is recomputed each time the node is built, so screen readers announce
                    // the tab as checked exactly while currentTab is the local album type.
                    info.isChecked = currentTab == PictureUtils.getTypeC()
                }
            }
        }
    }

    internal fun showFolder(folderName: String) {
        expanded = false
        localAlbumTab.text = folderName
        localAlbumArrow.setImageResource(DrawableResources.record_choose_photo_arrow_light_down)
    }

    override fun onClick(v: View?) {
        v ?: return
        when (v.id) {
            IdResources.local_album_tab -> {
                if (currentTab == PictureUtils.getTypeC()) return
                showTab(PictureUtils.getTypeC())
                mDispatcher.switchTab(PictureUtils.getTypeC())
            }
            IdResources.local_album_arrow -> {
                // The arrow shows the state being entered: from collapsed it flips up, the
                // dispatcher is told to show the menu, and then expanded becomes true. The next
                // tap reverses all three.
                if (expanded) {
                    localAlbumArrow.setImageResource(DrawableResources.record_choose_photo_arrow_light_down)
                } else {
                    localAlbumArrow.setImageResource(DrawableResources.record_choose_photo_arrow_light_up)
                }
                mDispatcher.setLocalMenuVisible(expanded.not())
                expanded = !expanded
            }
        }
    }

}
