package upload.photochoose

import com.lordaren.modular.component.framework.ui.BaseFragment
import com.lordaren.modular.component.upload.album.data.ChoosePhotoFragmentEnterParam
import com.lordaren.modular.component.upload.album.data.RecordPhotoChooseDataSourceModule
import com.lordaren.modular.component.upload.album.data.SamplePictureFolderInfo

/**
 * Callbacks the photo chooser uses to reach its hosting fragment and data source.
 */
interface ChoosePhotoHost {
    fun getEnterParam(): ChoosePhotoFragmentEnterParam
    fun getDataSourceModule(): RecordPhotoChooseDataSourceModule
    fun getFragment(): BaseFragment
    /**
     * true shows the chooser, false hides it.
     */
    fun setPhotoChooserVisible(toShow: Boolean)
    fun onFolderSelected(folder: SamplePictureFolderInfo)
}
