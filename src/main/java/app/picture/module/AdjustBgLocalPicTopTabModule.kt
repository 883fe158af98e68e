/*
 * Drives the chooser's top bar: the title text, the album arrow toggle and back navigation. Views
 * are found in init, while setup supplies the dispatcher and wires the listeners, so setup must
 * run before any click. arrowUp tracks the arrow's state. Each arrow click flips the icon and asks
 * the dispatcher to show the local menu if the arrow was down, or hide it if it was up.
 */
package app.picture.module

import android.view.View
import app.context.AppContext
import upload.DrawableResources
import upload.IdResources
import upload.StringResources
import com.lordaren.modular.component.upload.album.dispatcher.TownLandLocalPicFragmentDispatcher
import kk.design.KKIconView
import kk.design.KKTextView
import kk.design.compose.KKTitleBar

class AdjustBgLocalPicTopTabModule(private val root: View) : View.OnClickListener {
    private val tag = "AdjustBgLocalKPicTopTabModule"

    lateinit var mDispatcher: TownLandLocalPicFragmentDispatcher
    private val topTab: KKTextView
    private val localAlbumArrow: KKIconView
    private val topBar: View
    private var arrowUp = false

    init {
        topBar = root.findViewById<View>(IdResources.top_bar)
        topTab = root.findViewById(IdResources.top_tab)
        localAlbumArrow = root.findViewById(IdResources.local_album_arrow)
    }

    fun setup(dispatcher: TownLandLocalPicFragmentDispatcher) {
        mDispatcher = dispatcher
        localAlbumArrow.setOnClickListener(this)
        // The title bar is looked up inside topBar by the same id that topBar was found by. The
        // back navigation finishes the fragment.
        val kkTitleBar: KKTitleBar = topBar.findViewById(IdResources.top_bar)
        kkTitleBar.setNavigationOnClickListener { mDispatcher.fragment.finishFragment() }
    }

    override fun onClick(v: View?) {
        if (v == null) {
            return
        }
        if (v.id == IdResources.local_album_arrow) {
            if (arrowUp) {
                localAlbumArrow.setImageResource(DrawableResources.record_choose_photo_arrow_light_down)
            } else {
                localAlbumArrow.setImageResource(DrawableResources.record_choose_photo_arrow_light_up)
            }
            // Uses the old value: from arrowUp false the menu is shown and the icon turns up, and
            // only then does the flag flip to true.
            mDispatcher.setLocalMenuVisible(!arrowUp)
            arrowUp = !arrowUp
        }
    }

    /**
     * Restores the all-photos title and shows the arrow; arrowUp keeps its current value.
     */
    fun showAllPhotoTitle() {
        topTab.text = AppContext.getContext().getString(StringResources.all_photo)
        localAlbumArrow.visibility = View.VISIBLE
    }

    fun setFolderName(folderName: String) {
        // Resets the arrow to down and sets the title, without calling setLocalMenuVisible on the
        // dispatcher.
        arrowUp = false
        topTab.text = folderName
        localAlbumArrow.setImageResource(DrawableResources.record_choose_photo_arrow_light_down)
    }
}
