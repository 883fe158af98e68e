/*
 * Base type for main-thread dispatchers that also support delays.
 */
package app.handler

import kotlinx.coroutines.Delay
import kotlinx.coroutines.MainCoroutineDispatcher

sealed class MainDispatcherBase : MainCoroutineDispatcher(), Delay
