package com.lordaren.modular.component.upload.bean

import android.os.Parcelable

/**
 * Marker type for photo-chooser entry parameters, so they can travel in an Intent or Bundle as
 * Parcelable.
 */
interface IChoosePhotoFragmentEnterParam : Parcelable
