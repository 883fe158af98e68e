/*
 * Declares a routed store that saves, inserts and finds Parcelable records by string id.
 */
package com.lordaren.town.service.db

import android.os.Parcelable
import com.alibaba.android.arouter.facade.template.IProvider

interface IDataBaseService : IProvider {

    fun save(data: Parcelable?)

    fun findById(songId: String?): Parcelable?

    fun insert(data : Parcelable?) : Int
}
