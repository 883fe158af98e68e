/*
 * Implements ConversationListLayout.ItemListener by storing the ChatHomeFragment passed to its
 * constructor in a public final field; it declares no listener methods itself.
 */
package app.chat3;

import com.lordaren.town.chat.ChatHomeFragment;
import com.lordaren.town.chat.module.conversation.ui.view.ConversationListLayout;

public final class ChatHomeConversationListener implements ConversationListLayout.ItemListener {
	public final ChatHomeFragment fragment;
	public ChatHomeConversationListener(ChatHomeFragment fragment) {
		this.fragment = fragment;
	}
}
