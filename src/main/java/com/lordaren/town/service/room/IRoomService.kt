/*
 * Declares a routed room service that maps content text to filtered text.
 */
package com.lordaren.town.service.room

import com.alibaba.android.arouter.facade.template.IProvider

interface IRoomService : IProvider {

    fun filter(content: String): String
}
