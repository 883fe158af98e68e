/*
 * Describes what a photo-choosing screen needs from its host: entry parameters, the photo data
 * source and the owning fragment. It also gives control over the loading view and a callback that
 * runs when a folder is picked.
 */
package upload.photochoose

import com.lordaren.modular.component.framework.ui.BaseFragment
import com.lordaren.modular.component.upload.album.data.ChoosePhotoFragmentEnterParam
import com.lordaren.modular.component.upload.album.data.RecordPhotoChooseDataSourceModule
import com.lordaren.modular.component.upload.album.data.SamplePictureFolderInfo

interface ChoosePhotoHost {
    val enterParam: ChoosePhotoFragmentEnterParam
    val dataSourceModule: RecordPhotoChooseDataSourceModule
    val fragment: BaseFragment
    /**
     * true shows the loading view, false hides it.
     */
    fun changeLoadingViewState(toShow: Boolean)
    fun onFolderSelected(folder: SamplePictureFolderInfo)
}
