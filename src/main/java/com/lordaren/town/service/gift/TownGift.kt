/*
 * Declares a routed service interface with no members of its own.
 */
package com.lordaren.town.service.gift

import com.alibaba.android.arouter.facade.template.IProvider

interface TownGift : IProvider {

}
