/*
 * Presenter for a karaoke view that also supports stopping.
 */
package karaoke.view

import mvp.Presenter

interface KaraokePresenter: Presenter<KaraokeView> {
    fun stop()
}
