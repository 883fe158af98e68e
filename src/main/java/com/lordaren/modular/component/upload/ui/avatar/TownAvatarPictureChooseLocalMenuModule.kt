/*
 * Manages the local album folder menu. It finds the directory area and list in the given root,
 * builds the folder adapter the first time the menu is shown, and loads folders on a pool thread.
 * bindDispatcher must be called before setVisible, because setVisible reads the host fragment's
 * context and forwards folder picks to the host. Loaded folders are gathered under an extra
 * all-pictures entry at index 0 and given to the adapter on the main thread.
 */
package com.lordaren.modular.component.upload.ui.avatar

import android.text.TextUtils
import android.view.View
import com.tencent.component.utils.LogUtil
import com.tencent.threadpool.ThreadPoolManager
import com.lordaren.modular.common.base.util.MainThreadUtils
import com.lordaren.modular.common.ui.recyclerview.KRecyclerView
import com.lordaren.modular.component.upload.album.adapter.PreviewAvatarLocalPhotoMenuAdapter
import com.lordaren.modular.component.upload.album.data.SamplePictureFolderInfo
import com.lordaren.modular.component.upload.album.data.SamplePictureInfo
import upload.photochoose.ChoosePhotoHost
import appcontext.AppContext
import photo.PhotoTools
import upload.IdResources
import upload.StringResources

class TownAvatarPictureChooseLocalMenuModule(root: View) {
    private val tag = "PictureChooseLocalMenuModule"
    private val root: View
    val directoryList: KRecyclerView
    val directoryArea: View
    /**
     * Becomes true once a load has started with a built adapter, so later shows only refresh the
     * list. It goes back to false when a load finds no folders, so the next show loads again.
     */
    private var adapterReady: Boolean = false
    lateinit var menuAdapter: PreviewAvatarLocalPhotoMenuAdapter
    lateinit var mDispatcher: ChoosePhotoHost

    /**
     * Runs on a thread-pool thread started by loadAlbum. It touches the adapter and views only
     * inside the main-thread block.
     */
    private fun loadFolders(module: TownAvatarPictureChooseLocalMenuModule) {
        val folders = ArrayList<SamplePictureFolderInfo>()
        val photoFolderInfos = PhotoTools.queryAllFolders(AppContext.getContext())
        if (photoFolderInfos.size > 0) {
            val pictures = ArrayList<SamplePictureInfo>()
            for (photoFolderInfo in photoFolderInfos) {
                // Folders without a name are skipped entirely, and their pictures are also left
                // out of the combined list.
                if (TextUtils.isEmpty(photoFolderInfo.folderName)) {
                    continue
                }
                val info = SamplePictureFolderInfo(photoFolderInfo)
                folders.add(info)
                pictures.addAll(info.pictures)
            }
            // The all-pictures entry takes the cover of the first kept folder, or an empty cover
            // when every folder was skipped.
            val cover: String = if (folders.isNotEmpty()) {
                folders[0].cover
            } else {
                ""
            }
            val folderName = AppContext.getResources().getString(
                StringResources.gallery_title_all
            )
            // This entry is inserted at index 0 with id 0. For example, three named folders give
            // four menu entries, and the first one holds all their pictures.
            folders.add(
                0, SamplePictureFolderInfo(0, folderName, cover, pictures)
            )
        }
        // When the query returns nothing, folders stays empty and the block below shows the empty
        // view.
        MainThreadUtils.runOnMainThread {
            menuAdapter.setData(folders)
            val emptyResId = IdResources.empty_view_layout
            directoryArea.findViewById<View>(emptyResId).visibility = View.GONE
            // Resetting the flag makes the next setVisible call try loading again.
            if (menuAdapter.getFolderCount() == 0) {
                adapterReady = false
                directoryArea.findViewById<View>(emptyResId).visibility = View.VISIBLE
            }
        }
    }

    fun setVisible(toShow: Boolean) {
        // Does nothing once the fragment no longer has a context.
        if (mDispatcher.fragment.context == null) {
            return
        }
        LogUtil.i(tag, "changeShowState toShow: $toShow")
        directoryArea.visibility = if (toShow) View.VISIBLE else View.GONE
        if (adapterReady) {
            menuAdapter.notifyDataSetChanged()
        } else {
            // The adapter is created at most once, and later loads reuse it.
            if (!this::menuAdapter.isInitialized) {
                menuAdapter = PreviewAvatarLocalPhotoMenuAdapter(
                    mDispatcher.fragment.context!!,
                    object : PreviewAvatarLocalPhotoMenuAdapter.OnFolderSelectedListener {
                        override fun onFolderSelected(folder: SamplePictureFolderInfo) {
                            LogUtil.i(
                                tag, "PreviewLocalPhotoMenuAdapter onclick, id: " + folder.id + ", name: " + folder.name
                            )
                            mDispatcher.onFolderSelected(folder)
                            // Picking a folder hides the menu again.
                            setVisible(false)
                        }
                    }
                )
                directoryList.adapter = menuAdapter
            }
            // This is set before the async load finishes, so a quick second show only refreshes
            // the current data.
            adapterReady = true
            loadAlbum()
        }
    }

    fun bindDispatcher(dispatcher: ChoosePhotoHost) {
        this.mDispatcher = dispatcher
    }

    private fun loadAlbum() {
        LogUtil.i(tag, "loadAlbum.")
        ThreadPoolManager.executor.execute(object : Runnable {
            override fun run() {
                loadFolders(this@TownAvatarPictureChooseLocalMenuModule)
            }
        })
    }

    init {
        this.root = root
        directoryArea = this.root.findViewById(IdResources.local_album_directory_area)
        directoryList = this.root.findViewById(IdResources.local_album_directory_list)
    }
}
