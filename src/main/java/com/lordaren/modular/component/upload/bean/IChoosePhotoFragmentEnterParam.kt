/*
 * Declares the parcelable settings a photo-choosing fragment is entered with, and implementers
 * must supply each property.
 */
package com.lordaren.modular.component.upload.bean

import android.os.Parcelable

interface IChoosePhotoFragmentEnterParam : Parcelable {
    var from: Int
    var lastSelectedTab: Int
    var tempType: Int
    var timestamp: Long
    var choosePhotoLimitSize: Int
    var canSelectAddVideo: Boolean
    val selectedPaths: MutableList<String>
}
