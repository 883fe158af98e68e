/*
 * attachView must be implemented; onAttach and onDetach default to doing nothing, so implementers
 * override only the ones they use.
 */
package mvp

/**
 * A presenter of one part of the room UI: its view is attached when the view binds it, and the room
 * UI manager calls onAttach when it registers the presenter.
 */
interface Presenter<V : View2> {

    fun attachView(view: V)

    fun onAttach() {}

    fun onDetach() {}
}
