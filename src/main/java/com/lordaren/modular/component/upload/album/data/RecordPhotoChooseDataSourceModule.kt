/*
 * Keeps the selected pictures in a ViewModel's MutableLiveData, so every observer of that
 * ViewModel sees the same selection.
 */
package com.lordaren.modular.component.upload.album.data

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class RecordPhotoChooseDataSourceModule : ViewModel() {
    private val tag: String = "RecordPhotoChooseDataSourceModulee"


    /**
     * 保存选中的图片
     */
    var selectedPictures: MutableLiveData<ArrayList<SamplePictureInfo>> = MutableLiveData()


}
