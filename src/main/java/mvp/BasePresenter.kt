/*
 * Stores the attached view for subclasses to read; it stays null until attachView runs, and only
 * attachView sets it.
 */
package mvp

import com.lordaren.modular.component.framework.ui.BaseFragment

/**
 * A presenter on a page (fragment) that keeps the view bound to it.
 */
abstract class BasePresenter<V : View2>(protected val fragment: BaseFragment) : Presenter<V> {

    var view: V? = null
        private set

    override fun attachView(view: V) {
        this.view = view
    }
}
