package com.lordaren.modular.component.push.local

import java.io.Serializable

/**
 * What a local push carries to LocalPushReceiver: the page its tap opens.
 */
class LocalPushData(val jumpUrl: String?) : Serializable
