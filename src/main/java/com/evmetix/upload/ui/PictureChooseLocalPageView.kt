/*
 * Local-album page that reads device pictures in pages of 1000 on a background executor and passes
 * each page to the base onLoadDone. It shows either every named folder merged into one list or
 * only the folder chosen through reloadFolder. Each load start increments loadGeneration. The
 * LoadPhotoJob captures that number and stops once a newer load has begun. The job holds the page
 * weakly, so a discarded page ends the job at its start.
 */
package com.evmetix.upload.ui

import android.text.TextUtils
import com.tencent.component.utils.LogUtil
import com.lordaren.town.base.ui.KtvBaseFragment
import com.evmetix.upload.album.data.SamplePictureFolderInfo
import com.evmetix.upload.album.data.SamplePictureInfo
import core.base.common.env.AppContext
import core.module.upload.R
import core.module.upload.album.SystemPhotoAdapter
import core.module.upload.choose.dispatch.PhotoChooseDispatcher
import core.util.executor.ThreadUtil
import core.util.system.permission.PermissionHelper
import java.lang.ref.WeakReference

class PictureChooseLocalPageView(
    val fragment: KtvBaseFragment,
    mDisPatcher: PhotoChooseDispatcher,
    selectedPhotoList: ArrayList<SamplePictureInfo>,
    spanCount: Int,
    isHorizon: Boolean
) : PictureChooseBasePageView(3, fragment, selectedPhotoList, mDisPatcher, spanCount, isHorizon) {

    init {
        LogUtil.i(TAG, "init")
    }

    /**
     * folderId 0 or a blank folderName selects all-photos mode in filterAndNotify.
     */
    private var folderId = 0
    private var folderName = ""

    @Volatile
    private var loadGeneration = 0

    companion object {
        private const val TAG = "RecordPreviewPhotoLocalPageview"
        private const val PHOTO_PAGE_SIZE = 1000
    }

    override fun initEvent() {
        super.initEvent()
    }

    override fun loadData() {
        // An empty result leaves hasLoadData false, so tapping the empty layout can load again.
        if (hasLoadData) {
            return
        }
        // Without read permission nothing is observed or queried; the load waits for a later
        // loadData call.
        if (PermissionHelper.checkReadSystemPhotoPermission(fragment, null)) {
            LogUtil.i(TAG, "loadData")
            super.loadData()
            loadLocalPhotoData()
        } else {
            LogUtil.i(TAG, "loadData checkReadSystemPhotoPermission false, wait request permission result")
        }
    }

    fun reloadFolder(folderId: Int, folderName: String?) {
        // A null or empty name leaves the current folder unchanged and starts no load.
        if (folderName.isNullOrEmpty()) {
            return
        }
        this.folderId = folderId
        this.folderName = folderName
        loadLocalPhotoData()
    }

    fun loadLocalPhotoData() {
        LogUtil.i(TAG, "loadLocalPhotoData")
        // Incremented before the job is built, because the job's constructor captures the
        // generation it belongs to.
        loadGeneration++
        ThreadUtil.BackgroundExecutor.execute(LoadPhotoJob(this))
    }

    class LoadPhotoJob(localPage: PictureChooseLocalPageView) : Runnable {
        private val pageRef = WeakReference(localPage)
        private val generation = localPage.loadGeneration

        override fun run() {
            // Stops when the page has already been garbage-collected.
            val loadingPage = pageRef.get() ?: return
            LogUtil.i(
                TAG,
                "LoadPhotoJob enter... mLoadFolderId:${loadingPage.folderId} mLoadFolderName:" +
                        "${loadingPage.folderName} mPageSize:$PHOTO_PAGE_SIZE"
            )

            var pageIndex = 0
            var hasMorePage: Boolean
            // Keep querying while the last page came back full
            do {
                val start = System.currentTimeMillis()
                val folders = SystemPhotoAdapter.getPicturesByPage(AppContext.getContext(), PHOTO_PAGE_SIZE, pageIndex)
                var curSize = 0
                for (folder in folders) {
                    curSize += folder?.photoList?.size ?: 0
                }
                // The size is summed over all folders of the page. For example, 1000 pictures
                // request page 1, and 640 end the loop.
                hasMorePage = PHOTO_PAGE_SIZE <= curSize
                val queryCost = System.currentTimeMillis()
                // A newer load has started, so this one stops without touching the list
                if (loadingPage.loadGeneration != generation) {
                    return
                }
                // Only page 0 replaces the adapter's list; later pages are appended.
                filterAndNotify(loadingPage, folders, pageIndex == 0)
                val filterCost = System.currentTimeMillis()
                LogUtil.i(
                    TAG,
                    "LoadPhotoJob get folder size:${folders.size} curSize:$curSize hasMorePage:$hasMorePage" +
                            " pageIndex:$pageIndex query duration:${filterCost - start} " +
                            "filterAndNotify:${filterCost - queryCost}"
                )
                pageIndex++
            } while (hasMorePage)
        }

        fun filterAndNotify(page: PictureChooseLocalPageView, folders: ArrayList<PhotoFolderInfo>, isRefresh: Boolean) {
            // Folders with an empty name are skipped. The rest are merged into one folder titled
            // from gallery_title_all, with the first picture's path as its cover. If no pictures
            // are found, an empty list is passed on, which shows the empty view after a refresh.
            if (page.folderId == 0 || page.folderName.isBlank()) {
                val allPhotosCache = ArrayList<SamplePictureInfo>()
                for (folder in folders) {
                    if (TextUtils.isEmpty(folder.folderName)) {
                        continue
                    }

                    val folderInfo = SamplePictureFolderInfo(folder)
                    allPhotosCache.addAll(folderInfo.pictures)
                }

                if (allPhotosCache.isNotEmpty()) {
                    val name = AppContext.getResources().getString(R.string.gallery_title_all)
                    val coverPath = allPhotosCache[0].mLocalPath ?: ""
                    val folderInfo = SamplePictureFolderInfo(
                        0,
                        name,
                        coverPath,
                        allPhotosCache
                    )
                    page.onLoadDone(folderInfo.pictures, isRefresh)
                } else {
                    page.onLoadDone(ArrayList(), isRefresh)
                }
            } else {
                // Takes the first folder in this page with a matching id and a non-empty name. If
                // none matches, a folder is built from the stored id and name with an empty cover
                // path, and its pictures are passed on.
                var targetFolder: SamplePictureFolderInfo? = null
                for (folder in folders) {
                    if (page.folderId == folder.folderId && !TextUtils.isEmpty(folder.folderName)) {
                        targetFolder = SamplePictureFolderInfo(folder)
                        break
                    }
                }

                if (targetFolder == null) {
                    targetFolder = SamplePictureFolderInfo(
                        page.folderId,
                        page.folderName,
                        ""
                    )
                }
                page.onLoadDone(targetFolder.pictures, isRefresh)
            }
        }
    }

    /**
     * This runs during base construction through allTag, and it works there because TAG is a
     * compile-time constant.
     */
    override fun getSubTab(): String {
        return TAG
    }
}
