/*
 * Only the contract is here: a room page implements these calls, and showBigScreen takes the play
 * state and the push state as two flags.
 */
package mvp

import com.lordaren.town.room.tmetown.presenter.TmeTownBigScreenPresenter

/**
 * What a room page asks of the room UI: a gift's animation, the lyric and the big screen.
 */
interface RoomUi {

    fun showGift(giftId: Int)

    fun hideLyric()

    fun showLyric(currentTime: Long)

    fun showBigScreen(isPlaying: Boolean, startPushStream: Boolean)

    fun setBigScreenListener(listner: TmeTownBigScreenPresenter.ShowListener)
}
