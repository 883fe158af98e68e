/*
 * register appends to a copy-on-write list that is never cleared, so modules stay reachable;
 * registering one twice stores it twice.
 */
package app.module

import java.util.concurrent.CopyOnWriteArrayList

/**
 * A part of the app that joins it at start; register keeps each module for the process's life.
 */
abstract class AppModuleBase {

    companion object {
        private val modules = CopyOnWriteArrayList<AppModuleBase>()

        @JvmStatic
        fun register(module: AppModuleBase) {
            modules.add(module)
        }
    }
}
