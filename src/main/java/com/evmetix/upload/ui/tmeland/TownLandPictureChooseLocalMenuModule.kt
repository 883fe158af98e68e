/*
 * Shows a grid of local photo folders and, when a folder is picked, switches the dispatcher's
 * photo source to it. bindDispatcher must run first, as it sets the lateinit dispatcher and the
 * grid span. On the first show, setVisible creates the adapter and loads folders on a background
 * executor. Later shows only redraw. The load puts an "all" entry first, built from the pictures
 * of every named folder. If no folders result, it shows the empty view and clears menuReady so the
 * next show reloads.
 */
package com.evmetix.upload.ui.tmeland

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.ui.recyclerview.KRecyclerView
import com.evmetix.upload.album.adapter.PreviewTmeLandLocalPhotoMenuAdapter
import com.evmetix.upload.album.data.SamplePictureFolderInfo
import com.evmetix.upload.album.data.SamplePictureInfo
import base.common.thread.ThreadUtil
import base.core.app.runtime.AppContext
import base.core.app.runtime.task.AsyncTaskRunner
import base.upload.album.R
import base.upload.album.choose.dispatcher.PhotoChooseDispatcher
import base.upload.album.folder.PhotoFolderLoader

class TownLandPictureChooseLocalMenuModule(val root: View) {
    val directoryArea: View = root.findViewById(R.id.local_album_directory_area)
    private val directoryList = root.findViewById<KRecyclerView>(R.id.local_album_directory_list)
    val logTag: String = "PictureChooseLocalMenuModule"
    lateinit var menuAdapter: PreviewTmeLandLocalPhotoMenuAdapter

    lateinit var dispatcher: PhotoChooseDispatcher

    /**
     * Set when a load starts and cleared only when a load yields no folders.
     */
    var menuReady = false


    fun setVisible(isVisible: Boolean) {

        // With no context, the visibility is left unchanged.
        if (dispatcher.fragment.context == null) return
        LogUtil.i(logTag, "changeShowState toShow: $isVisible")
        directoryArea.visibility = if (isVisible) View.VISIBLE else View.GONE

        // Folders are already loaded, so the list is only redrawn.
        if (menuReady) {
            menuAdapter.notifyDataSetChanged()
            return
        }

        if (!this::menuAdapter.isInitialized) {
            menuAdapter = PreviewTmeLandLocalPhotoMenuAdapter(
                dispatcher.fragment.context!!,
                object : PreviewTmeLandLocalPhotoMenuAdapter.OnItemClickListener {
                    override fun onItemClick(folder: SamplePictureFolderInfo) {

                        LogUtil.i(
                            logTag,
                            "PreviewLocalPhotoMenuAdapter onclick, id: " + folder.id + ", name: " + folder.name
                        )
                        dispatcher.onChangePhotos(folder)
                        // Picking a folder hides the menu; menuReady is already true, so this call
                        // only redraws.
                        setVisible(false)
                    }

                }
            )
            directoryList.adapter = menuAdapter
        }

        // This is set before the asynchronous load finishes, so showing the menu again meanwhile
        // does not start a second load.
        menuReady = true
        loadAlbum()

    }

    fun loadAlbum() {
        LogUtil.i(logTag, "loadAlbum.")
        ThreadUtil.BackgroundExecutor.execute { loadAlbumInc() }
    }

    private fun loadAlbumInc() {

        val folderData = ArrayList<SamplePictureFolderInfo>()
        val dataList = PhotoFolderLoader.load(AppContext.getContext())


        if (dataList.size > 0) {
            val allPictures = ArrayList<SamplePictureInfo>()
            for (pictureFolder in dataList) {
                // Folders with empty names are dropped, and so are their pictures from the "all"
                // entry.
                if (TextUtils.isEmpty(pictureFolder.folderName)) {
                    continue
                }
                val folderinfo = SamplePictureFolderInfo(pictureFolder)

                folderData.add(folderinfo)

                allPictures.addAll(folderinfo.pictures)
            }

            // For folders [A with 5 pictures, B with 2], the result is [All (7, A's cover), A, B].
            val firstCover: String = if (folderData.isNotEmpty()) {
                folderData[0].getCoverPath()
            } else {
                ""
            }
            val folderAll: SamplePictureFolderInfo = SamplePictureFolderInfo(
                0,
                AppContext.getResources().getString(R.string.gallery_title_all), firstCover,
                allPictures
            )

            // 将folderAll放到开头
            folderData.add(0, folderAll)

        }
        // The empty view is hidden first and shown again only when the adapter reports zero
        // folders.
        AsyncTaskRunner.execute {
            menuAdapter.setData(folderData)
            directoryArea.findViewById<View>(R.id.empty_view_layout).visibility = View.GONE
            if (menuAdapter.getFolderCount() == 0) {
                menuReady = false

                directoryArea.findViewById<View>(R.id.empty_view_layout).visibility =
                    View.VISIBLE
            }
        }


    }


    fun bindDispatcher(dispatcher: PhotoChooseDispatcher){

        this.dispatcher = dispatcher

        // The column count comes from the dispatcher's config.
        val gridLayoutManager = GridLayoutManager(
            directoryArea.context,
            dispatcher.config.spanCount
        )

        directoryList.setLayoutManager(gridLayoutManager)

    }


}
