/*
 * Holds the picture list as LiveData, so all observers of one ViewModel instance see each update.
 */
package com.evmetix.upload.album.data

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class RecordPhotoChooseDataSourceModule : ViewModel() {

    val TAG = "RecordPhotoChooseDataSourceModulee"

    var picturesLiveData = MutableLiveData<ArrayList<SamplePictureInfo>>()
}
