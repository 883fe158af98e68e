/*
 * Lets implementers be traversed with a for loop through the returned ChannelIterator.
 */
package channel

import kotlinx.coroutines.channels.ChannelIterator

/**
 * 提供 [ChannelIterator] 的接口
 */

public  interface ChannelIterable<out E>{
    public  operator  fun iterator(): ChannelIterator<E>
}
