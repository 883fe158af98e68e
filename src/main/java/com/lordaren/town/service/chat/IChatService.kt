/*
 * Declares the routed chat service: paired add and remove calls for message and state listeners,
 * connection control, room and member queries, profile updates, joining a room by id, and sending
 * string parameter maps.
 */
package com.lordaren.town.service.chat

import com.alibaba.android.arouter.facade.template.IProvider
import app.chat.ChatMessageListener
import app.chat.ChatStateListener

interface IChatService : IProvider {
    fun addMessageListener(listener: ChatMessageListener)
    fun removeMessageListener(listener: ChatMessageListener)

    fun addStateListener(listener: ChatStateListener)
    fun removeStateListener(listener: ChatStateListener)

    fun getRoomId(): Long
    fun getMemberIds(): ArrayList<String>
    fun isConnected(): Boolean
    fun connect()
    fun disconnect()

    fun updateProfile(avatarUrl: String, nickName: String)
    fun joinRoom(id: String)
    fun sendParams(parameter: Map<String, String>)
}
