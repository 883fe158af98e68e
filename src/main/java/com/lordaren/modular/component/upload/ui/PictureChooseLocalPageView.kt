/*
 * Loads the device's photos on a thread-pool job and feeds them into the base grid, either for one
 * chosen folder or for all named folders merged into a single list. loadData checks hasLoadData
 * and read-storage permission before starting, and loadFolder switches the folder and reloads.
 * Each load bumps loadGeneration; LoadPhotoJob records the value it started with and stops once a
 * newer load has begun. The job pages through PhotoTools.queryFolders, and onFoldersLoaded turns
 * each page into a loadDone call that refreshes on the first page and appends after it.
 */
package com.lordaren.modular.component.upload.ui

import android.text.TextUtils
import app.context.AppContext
import com.tencent.component.utils.LogUtil
import com.tencent.threadpool.ThreadPoolManager
import com.lordaren.modular.component.framework.ui.BaseFragment
import com.lordaren.modular.component.upload.album.data.SamplePictureFolderInfo
import com.lordaren.modular.component.upload.album.data.SamplePictureInfo
import app.permission.PermissionUtil
import upload.photochoose.ChoosePhotoHost
import photo.PhotoTools
import upload.StringResources
import java.lang.ref.WeakReference

class PictureChooseLocalPageView(
    val fragment: BaseFragment,
    mDisPatcher: ChoosePhotoHost,
    selectedPhotoList: ArrayList<SamplePictureInfo>,
    spanCount: Int,
    isHorizon: Boolean
) : PictureChooseBasePageView(3, fragment, selectedPhotoList, mDisPatcher, spanCount, isHorizon) {
    /**
     * A non-zero id together with a non-blank name selects one folder; otherwise every folder is
     * shown.
     */
    private var loadFolderId = 0
    private var loadFolderName: String

    /**
     * Volatile because it is bumped on the caller's thread and read on the pool thread.
     */
    @Volatile
    private var loadGeneration = 0

    init {
        LogUtil.i("RecordPreviewPhotoLocalPageview", "init")
        loadFolderName = ""
    }

    override fun loadData() {
        if (hasLoadData) {
            return
        }
        // Without permission this only logs, and nothing loads until loadData is called again.
        if (PermissionUtil.checkReadStoragePermission(fragment, null)) {
            LogUtil.i("RecordPreviewPhotoLocalPageview", "loadData")
            super.loadData()
            loadLocalPhotoData()
        } else {
            LogUtil.i("RecordPreviewPhotoLocalPageview", "loadData checkReadSystemPhotoPermission false, wait request permission result")
        }
    }

    fun loadFolder(id: Int, name: String?) {
        // A null or empty name is ignored, keeping the current folder; the id itself is not
        // checked.
        if (name == null || name.isEmpty()) {
            return
        }
        loadFolderId = id
        loadFolderName = name
        loadLocalPhotoData()
    }

    fun loadLocalPhotoData() {
        LogUtil.i("RecordPreviewPhotoLocalPageview", "loadLocalPhotoData")
        // Bumped before the job is built, so the new job records the new value and any running job
        // sees a mismatch at its next page.
        loadGeneration++
        ThreadPoolManager.executor.execute(LoadPhotoJob(this))
    }

    override val subTab: String
        get() = "RecordPreviewPhotoLocalPageview"

    override fun initEvent() {
        super.initEvent()
    }

    companion object

    class LoadPhotoJob(localPage: PictureChooseLocalPageView) : Runnable {
        /**
         * The weak reference keeps a queued job from holding the page alive; if it is gone, run
         * exits.
         */
        private val localPageRef: WeakReference<PictureChooseLocalPageView>
        private val generation = localPage.loadGeneration

        init {
            localPageRef = WeakReference(localPage)
        }

        override fun run() {
            val localPage = localPageRef.get() ?: return
            LogUtil.i("RecordPreviewPhotoLocalPageview", "LoadPhotoJob enter... mLoadFolderId:" + localPage.loadFolderId
                    + " mLoadFolderName:" + localPage.loadFolderName + " mPageSize:" + 10000)
            val pageSize = 10000
            var pageIndex = 0
            var hasMorePage = true
            while (hasMorePage) {
                val s1: Long
                val s0: Long = System.currentTimeMillis()
                val folders: ArrayList<PhotoFolderInfo> = PhotoTools.queryFolders(AppContext.getContext(), pageSize, pageIndex)
                var curSize = 0
                for (folder in folders) {
                    curSize += folder?.photoList?.size ?: 0
                }
                // Another page is queried only when this page's photo count reaches pageSize:
                // 10000 photos moves on to index 1, and 9999 stops.
                hasMorePage = pageSize <= curSize
                s1 = System.currentTimeMillis()
                // A newer load has started, so this one stops without touching the list
                if (localPage.loadGeneration != generation) {
                    return
                }
                // Only page 0 replaces the adapter's data; later pages append.
                onFoldersLoaded(localPage, folders, pageIndex == 0)
                val s2: Long = System.currentTimeMillis()
                LogUtil.i("RecordPreviewPhotoLocalPageview",
                    "LoadPhotoJob get folder size:" + folders.size + " curSize:" + curSize
                            + " hasMorePage:" + hasMorePage + " pageIndex:" + pageIndex + " query duration:" + (s2 - s0)
                            + " filterAndNotify:" + (s2 - s1))
                pageIndex++
            }
        }

        fun onFoldersLoaded(
            localPage: PictureChooseLocalPageView,
            folders: ArrayList<PhotoFolderInfo>,
            firstPage: Boolean
        ) {
            // Folder mode: the folder is matched by id and must have a non-empty name.
            if (localPage.loadFolderId != 0
                && !localPage.loadFolderName.isBlank()
            ) {
                // specify folder
                var specifyFolder: SamplePictureFolderInfo? = null
                for (folder in folders) {
                    if (localPage.loadFolderId == folder.folderId && !TextUtils.isEmpty(folder.folderName)) {
                        specifyFolder = SamplePictureFolderInfo(folder)
                        break
                    }
                }
                if (specifyFolder == null) {
                    // When this page lacks the folder, one is built from the stored id and name
                    // with an empty third argument, and its pictures are sent instead.
                    specifyFolder = SamplePictureFolderInfo(
                        localPage.loadFolderId,
                        localPage.loadFolderName,
                        ""
                    )
                }
                localPage.loadDone(specifyFolder.pictures, firstPage)
                return
            }
            // All mode: folders without a name are skipped, and the rest are concatenated in query
            // order.
            val allPictures = ArrayList<SamplePictureInfo>()
            for (folder in folders) {
                if (TextUtils.isEmpty(folder.folderName)) {
                    continue
                }
                allPictures.addAll(SamplePictureFolderInfo(folder).pictures)
            }
            // 如果图片为空，直接返回，外层空页面自己处理
            if (allPictures.isEmpty()) {
                // An empty list is still sent so loadDone can show the empty view on the first
                // page.
                localPage.loadDone(ArrayList<SamplePictureInfo>(), firstPage)
            } else {
                // 所有图片，写死固定文件名称
                val allName = AppContext.getResources().getString(StringResources.gallery_title_all)
                // The cover is the first picture's path, or an empty string if that path is null;
                // only the pictures reach loadDone.
                val allLogo: String = allPictures.get(0).localPath ?: ""
                val allFolder = SamplePictureFolderInfo(0, allName, allLogo, allPictures)
                localPage.loadDone(allFolder.pictures, firstPage)
            }
        }
    }
}
