/*
 * Manages the drop-down list of local photo folders. changeShowState shows or hides the directory
 * area; on the first opening it also creates the folder adapter and starts loadAlbum. loadAlbum
 * reads folders on a background thread, puts an extra combined folder holding every picture at
 * index 0, and posts the result to the UI thread. bindDispatcher has to be called before
 * changeShowState, because both the context and folder selection go through the dispatcher.
 * albumLoaded blocks repeated loads and is reset when a load returns no folders, so the next
 * opening tries again.
 */
package com.evmetix.upload.ui.avatar

import android.text.TextUtils
import android.view.View
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.ui.recyclerview.KRecyclerView
import com.evmetix.upload.album.adapter.PreviewAvatarLocalPhotoMenuAdapter
import com.evmetix.upload.album.data.SamplePictureFolderInfo
import com.evmetix.upload.album.data.SamplePictureInfo
import lib.base.framework.env.AppContext
import lib.base.framework.env.util.AsyncTaskRunner
import lib.platform.thread.ThreadUtil
import lib.upload.core.ResourceIds
import lib.upload.core.ResourceStrings
import lib.upload.core.folder.PhotoFolderLoader
import lib.upload.core.picture.dispatch.PhotoChooseDispatcher

class TownAvatarPictureChooseLocalMenuModule(root: View) {




    private val rootView = root

    val logTag = "PictureChooseLocalMenuModule"

    lateinit var dispatcher:PhotoChooseDispatcher

    var albumLoaded:Boolean = false

    lateinit var menuAdapter: PreviewAvatarLocalPhotoMenuAdapter

    val directoryArea : View = root.findViewById(ResourceIds.local_album_directory_area)
    private val directoryList : KRecyclerView = root.findViewById(ResourceIds.local_album_directory_list)

    /**
     * 处理相册列表开关状态
     */
    fun changeShowState(toShow:Boolean) {
        // Nothing happens when the host fragment is no longer attached to a context.
        this.dispatcher.hostFragment.context?.apply {
            LogUtil.i(logTag,"changeShowState toShow: $toShow")
            directoryArea.visibility = if (toShow) View.VISIBLE else View.GONE
            // Once the folders are loaded, reopening the list only refreshes the existing adapter.
            if (albumLoaded) {
                menuAdapter.notifyDataSetChanged()
            }else{
                // The adapter outlives a reset of albumLoaded, so a retry after an empty load
                // reuses it instead of building a second one.
                if(!this@TownAvatarPictureChooseLocalMenuModule::menuAdapter.isInitialized) {
                    menuAdapter = PreviewAvatarLocalPhotoMenuAdapter(dispatcher.hostFragment.context!!, object :
                        PreviewAvatarLocalPhotoMenuAdapter.OnItemClickListener {
                        override fun onItemClick(folder: SamplePictureFolderInfo) {
                            LogUtil.i(logTag,"PreviewLocalPhotoMenuAdapter onclick, id: " + folder.id + ", name: " + folder.name)
                            dispatcher.onFolderSelected(folder)
                            changeShowState(false)
                        }
                    })
                    directoryList.setAdapter(menuAdapter);
                }
                // This flag is set before the load starts, so a quick second toggle does not start
                // a parallel load.
                albumLoaded = true
                loadAlbum()
            }
        }
    }


    fun bindDispatcher(dispatcher: PhotoChooseDispatcher) {
        this.dispatcher = dispatcher
    }

    fun loadAlbum() {
        LogUtil.i(logTag,"loadAlbum.")
        ThreadUtil.BACKGROUND.execute {
            val folders = ArrayList<SamplePictureFolderInfo>()
            val albumList = PhotoFolderLoader.loadFolders(AppContext.context())
            // With no folders at all, the list stays empty and no combined folder is added.
            if (albumList.size > 0) {
                //添加图片到“所有图片”相册
                val pictureInfos = ArrayList<SamplePictureInfo>()
                for (albumInfo in albumList) {
                    // Folders without a name are left out of both the list and the combined
                    // folder.
                    if (TextUtils.isEmpty(albumInfo.folderName)) {
                        continue
                    }
                    val info = SamplePictureFolderInfo(albumInfo)
                    folders.add(info)
                    pictureInfos.addAll(info.pictures)
                }
                // The combined folder borrows the first named folder's cover. If every folder was
                // skipped, it gets an empty cover path and an empty picture list.
                val coverPath = if (folders.isNotEmpty()) {
                    folders[0].coverPath
                } else {
                    ""
                }
                val allFolderName = AppContext.resources().getString(ResourceStrings.gallery_title_all)
                // Example: folders A with 3 pictures and B with 2 give the list [combined (5), A,
                // B], and the combined entry has id 0.
                folders.add(0, SamplePictureFolderInfo(0, allFolderName, coverPath, pictureInfos))
            }
            // The adapter and views are touched only on the UI thread. The empty view is hidden
            // first and shown again when no folders came back.
            AsyncTaskRunner.postUi {
                menuAdapter.setFolders(folders)
                directoryArea.findViewById<View>(ResourceIds.empty_view_layout).visibility = View.GONE
                if (menuAdapter.getFolderCount() == 0) {
                    albumLoaded = false
                    directoryArea.findViewById<View>(ResourceIds.empty_view_layout).visibility = View.VISIBLE
                }
            }

        }
    }

}
