/*
 * Declares a routed service that accepts a scheme string to handle.
 */
package com.lordaren.town.service.scheme

import com.alibaba.android.arouter.facade.template.IProvider

interface ISchemeService : IProvider {

    fun handleScheme(scheme: String)
}
