/*
 * ARouter provider that exposes the current account's identity, profile fields, credentials, and
 * login or visitor state, plus a setter that installs a LoginBusinessInterface.
 */
package com.lordaren.town.service.login

import com.alibaba.android.arouter.facade.template.IProvider
import e.k.n.q.d.LoginBusinessInterface

interface ILoginService : IProvider {
    val Uin: Long

    val avatarUrl: String?

    val nickname: String?

    val openId: String?

    val accessToken: String?

    val sessionKey: String?

    val cookieBytes: ByteArray?

    val tokenBytes: ByteArray?

    val isLoggedIn: Boolean

    val isVisitor: Boolean

    fun setLoginBusinessInterface(loginBusinessInterface: LoginBusinessInterface)
}
