/*
 * Shows and hides a panel that lists local album folders and loads the folder data on demand.
 * initLayout must run first, since it sets mDispatcher and the list's layout manager. The first
 * changeShowState call creates the adapter and starts loadAlbum; later calls only refresh the
 * adapter while menuInitialized stays true. loadAlbumFolders queries folders on a pool thread,
 * puts an "all" entry in front, and hands the result to the adapter on the main thread. An empty
 * result resets menuInitialized and shows the empty view, so the next call queries again.
 */
package com.lordaren.modular.component.upload.ui.tmeland

import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.context.AppContext
import com.tencent.component.utils.LogUtil
import com.tencent.threadpool.ThreadPoolManager
import com.lordaren.modular.common.base.util.MainThreadUtils
import com.lordaren.modular.common.ui.recyclerview.KRecyclerView
import com.lordaren.modular.component.upload.album.adapter.PreviewTmeLandLocalPhotoMenuAdapter
import com.lordaren.modular.component.upload.album.data.SamplePictureFolderInfo
import com.lordaren.modular.component.upload.album.data.SamplePictureInfo
import com.lordaren.modular.component.upload.ui.PhotoFolderInfo
import photo.PhotoTools
import upload.IdResources
import upload.StringResources
import upload.photochoose.ChoosePhotoHost

class TownLandPictureChooseLocalMenuModule(private val root: View) {
    val directoryArea: View = root.findViewById(IdResources.local_album_directory_area)
    private val directoryList: KRecyclerView = root.findViewById(IdResources.local_album_directory_list)
    val tag = "PictureChooseLocalMenuModule"

    lateinit var menuAdapter: PreviewTmeLandLocalPhotoMenuAdapter
    lateinit var mDispatcher: ChoosePhotoHost

    /**
     * Set before loading finishes; reset to false only when a load yields no folders.
     */
    var menuInitialized = false

    /**
     * This returns early when the fragment has no context. Even a first call with false starts the
     * folder load.
     */
    fun changeShowState(toShow: Boolean) {
        if (mDispatcher.fragment.context == null) return

        LogUtil.i(tag, "changeShowState toShow: $toShow")
        directoryArea.visibility = if (toShow) View.VISIBLE else View.GONE

        if (menuInitialized) {
            menuAdapter.notifyDataSetChanged()
            return
        }

        // The adapter is created only once, even when an empty result forces a second load.
        if (!::menuAdapter.isInitialized) {
            menuAdapter = PreviewTmeLandLocalPhotoMenuAdapter(
                mDispatcher.fragment.context!!,
                object : PreviewTmeLandLocalPhotoMenuAdapter.OnFolderClickListener {
                    override fun onFolderSelected(folder: SamplePictureFolderInfo) {
                        LogUtil.i(
                            tag,
                            "PreviewLocalPhotoMenuAdapter onclick, id: ${folder.id}, name: ${folder.name}"
                        )
                        mDispatcher.onFolderSelected(folder)
                        // Hiding here only refreshes the adapter, because menuInitialized is
                        // already true.
                        changeShowState(false)
                    }
                })

            directoryList.adapter = menuAdapter
        }

        menuInitialized = true
        loadAlbum()
    }

    fun loadAlbum() {
        LogUtil.i(tag, "loadAlbum.")
        ThreadPoolManager.executor.execute {
            loadAlbumFolders(this)
        }
    }

    /**
     * Selectable mode adds 250-pixel side margins; the cast needs the list to sit in a
     * FrameLayout.
     */
    fun initLayout(dispatcher: ChoosePhotoHost) {
        this.mDispatcher = dispatcher
        directoryList.layoutManager = LinearLayoutManager(directoryArea.context)
        if (dispatcher.enterParam.selectable) {
            val mlp = directoryList.layoutParams as FrameLayout.LayoutParams
            mlp.setMargins(250, 0, 250, 0)
            directoryList.layoutParams = mlp
        }
    }

    companion object {

        /**
         * This runs on the pool thread and touches the adapter and views only inside
         * runOnMainThread.
         */
        private fun loadAlbumFolders(module: TownLandPictureChooseLocalMenuModule) {
            val folders = ArrayList<SamplePictureFolderInfo>()
            val localAlbums: ArrayList<PhotoFolderInfo> =
                PhotoTools.queryAllFolders(AppContext.getContext())

            if (localAlbums.size > 0) {
                val allImages = ArrayList<SamplePictureInfo>()
                localAlbums.forEach { localFolderInfo ->
                    if (TextUtils.isEmpty(localFolderInfo.folderName)) {
                        return@forEach
                    }
                    val folderEntity = SamplePictureFolderInfo(localFolderInfo)
                    folders.add(folderEntity)
                    allImages.addAll(folderEntity.pictures)
                }

                // Example: named folders with 3 and 4 pictures give 3 entries, the first with id
                // 0, the first folder's cover and 7 pictures.
                val firstCover = if (folders.isNotEmpty()) {
                    folders[0].cover
                } else ""
                val all = AppContext.getResources().getString(StringResources.gallery_title_all)
                folders.add(0, SamplePictureFolderInfo(0, all, firstCover, allImages))
            }

            // The empty view is hidden first and shown again only when the adapter ends up with
            // zero folders.
            MainThreadUtils.runOnMainThread {
                module.menuAdapter.setFolders(folders)
                module.directoryArea.findViewById<View>(IdResources.empty_view_layout)
                    .visibility = View.GONE
                if (module.menuAdapter.getFolderCount() == 0) {
                    module.menuInitialized = false
                    module.directoryArea.findViewById<View>(IdResources.empty_view_layout)
                        .visibility = View.VISIBLE
                }
            }
        }
    }
}
