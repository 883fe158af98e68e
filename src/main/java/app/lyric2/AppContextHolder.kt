/*
 * Holds one process-wide Context and Application, which must be set through init before any getter
 * runs; getContext4 and the two getters built on it throw a RuntimeException when init has not
 * run.
 */
package app.lyric2

import android.app.Application
import android.content.Context
import android.content.res.Resources

object AppContextHolder {
    lateinit var context: Context
    /**
     * No getter guards this one, so reading it before init throws the lateinit access exception.
     */
    lateinit var application: Application

    fun init(ctx: Context, appApplication: Application) {
        this.context = ctx
        this.application = appApplication
    }

    fun getContext4(): Context {
        if (!::context.isInitialized) {
            throw RuntimeException("AppGlobal's Context is NULL," +
                    " have your Application in manifest subclasses BaseApplication or Call 'Global.init' in your own Application ?")
        }
        return context
    }

    fun getAppContext(): Context  = getContext4().applicationContext
    fun getResources2(): Resources = getContext4().resources
}
