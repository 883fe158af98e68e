/*
 * Adds one custom action to a chat view's input area. When tapped, the action serializes a hello
 * message that carries the protocol version to JSON and sends it through the same chat view.
 * configureInput wires everything once: the action's listener keeps the passed chatView, so each
 * later tap sends to that view.
 */
package app.chat;

import android.content.Context;

import com.lordaren.town.chat.module.chat.bean.CustomHelloMessage;
import com.lordaren.town.chat.module.chat.bean.message.TUIMessageBean;
import com.lordaren.town.chat.module.chat.ui.view.ChatView;
import com.lordaren.town.chat.module.chat.ui.view.input.InputView;

import app.chat3.DrawableIds;
import app.chatres.StringIds;

import chatmessage.MessageFactory;

import json.JsonParser;

import chatprotocol.ProtocolConstants;

import chatinput.ChatInputAction;

public class CustomChatConfigurator {
    public Context context;

    public CustomChatConfigurator(Context context) {
        this.context = context;
    }

    public void configureInput(final ChatView chatView) {
        chatView.getMessageLayout();
        InputView inputLayout = chatView.getInputLayout();

        // The empty anonymous subclass supplies the instance that the inner ActionListener type
        // below is created from.
        ChatInputAction action = new ChatInputAction() {
        };

        action.setIconResId(DrawableIds.custom);

        action.setTitleResId(StringIds.test_custom_action);

        action.setActionId(3);

        action.setPriority(10);

        // ActionListener is an inner class of ChatInputAction, so it is built as action.new and
        // bound to this action.
        action.setActionListener(action.new ActionListener() {
            @Override
            public void onAction() {
                JsonParser jsonParser = new JsonParser();

                String id = ProtocolConstants.VERSION;

                CustomHelloMessage message = new CustomHelloMessage();
                message.version = id;

                // The JSON holds the message after its version field is set, so the sent data
                // carries the current protocol version.
                String data = jsonParser.toJson(message);

                // message.text is passed twice, as a string and as its bytes in the platform
                // default charset.
                TUIMessageBean customMessage
                        = MessageFactory.buildCustomMessage(data, message.text, message.text.getBytes());

                chatView.sendMessage(customMessage, false);
            }
        });

        inputLayout.addAction(action);
    }
}
