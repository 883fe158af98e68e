/*
 * Declares a routed user service interface with no members of its own.
 */
package com.lordaren.town.service.user

import com.alibaba.android.arouter.facade.template.IProvider

interface IUserService : IProvider {


}
