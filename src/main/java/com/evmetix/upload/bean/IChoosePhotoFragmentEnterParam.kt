/*
 * Marker type: any enter parameter for the photo chooser must be Parcelable.
 */
package com.evmetix.upload.bean

import android.os.Parcelable

interface IChoosePhotoFragmentEnterParam : Parcelable
