/*
 * A base view that keeps its presenter and attaches itself to it; the presenter can only be set
 * through bindPresenter.
 */
package base

import android.view.ViewGroup
import mvp.Presenter
import mvp.View2

/**
 * A room UI view inside its container (root) that binds the presenter driving it.
 */
abstract class BasePresenterView<V : View2, P : Presenter<V>>(protected val container: ViewGroup) : View2 {

    var presenter: P? = null
        private set

    @Suppress("UNCHECKED_CAST")
    fun bindPresenter(presenter: P) {
        this.presenter = presenter
        // The unchecked cast assumes the subclass is its own V.
        presenter.attachView(this as V)
    }
}
