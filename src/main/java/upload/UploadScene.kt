/*
 * These are extension functions on AppConfig; Java calls them as static methods of UploadScene,
 * passing the AppConfig as the first argument.
 */
@file:JvmName("UploadScene")

package upload

import app.network.AppConfig

/**
 * The scene the uploaders name to the upload SDK: the app's WNS id and its name, as the network
 * layer's agent gives them.
 */
fun AppConfig.getSceneType(): Int = agent.getAppid()

fun AppConfig.getSceneTag(): String = path()
