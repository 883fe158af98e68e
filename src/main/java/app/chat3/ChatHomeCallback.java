/*
 * Implements ChatCallback by keeping the ChatHomeFragment it is given; it declares no methods of
 * its own.
 */
package app.chat3;

import app.model2.ChatCallback;
import com.lordaren.town.chat.ChatHomeFragment;

public final class ChatHomeCallback implements ChatCallback {
	public final ChatHomeFragment fragment;
	public ChatHomeCallback(ChatHomeFragment fragment) {
		this.fragment = fragment;
	}
}
