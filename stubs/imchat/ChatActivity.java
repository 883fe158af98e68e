// Stand-in for the IM UI kit's chat screen (the kit is not in the repo): one conversation, as the
// chat home opens it by name (core/ActivityNavigator) with its extras: chatType (1 one-to-one,
// 2 group), chatId (the conversation's id, "c2c_<user>" or "group_<group>") and chatName. It shows
// the conversation's messages from the IM SDK stand-in, oldest first, one a line ("sender: text"),
// adds each new one that arrives, and sends the typed text through the SDK. Its views carry the
// framework's ids: title, list (the messages), edit (the text to send) and button1 (send).
package imchat;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.List;

public class ChatActivity extends Activity {
    private static final int PAGE = 100;

    private boolean group;
    private String peer;
    private LinearLayout list;
    private EditText input;

    private final V2TIMAdvancedMsgListener listener = new V2TIMAdvancedMsgListener() {
        @Override
        public void onRecvNewMessage(V2TIMMessage msg) {
            if (group ? peer.equals(msg.getGroupID()) : msg.getGroupID().isEmpty() && peer.equals(msg.getUserID())) {
                show(msg);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        group = getIntent().getIntExtra("chatType", 1) == 2;
        String chatId = String.valueOf(getIntent().getStringExtra("chatId"));
        peer = chatId.substring(chatId.indexOf('_') + 1);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setId(android.R.id.title);
        title.setText(getIntent().getStringExtra("chatName"));
        title.setTextSize(18);
        root.addView(title);
        ScrollView scroll = new ScrollView(this);
        list = new LinearLayout(this);
        list.setId(android.R.id.list);
        list.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(list);
        root.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        LinearLayout bar = new LinearLayout(this);
        input = new EditText(this);
        input.setId(android.R.id.edit);
        bar.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        Button send = new Button(this);
        send.setId(android.R.id.button1);
        send.setText("Send");
        send.setOnClickListener(v -> send());
        bar.addView(send);
        root.addView(bar);
        setContentView(root);

        V2TIMManager.getMessageManager().addAdvancedMsgListener(listener);
        V2TIMValueCallback<List<V2TIMMessage>> loaded = new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> messages) {
                list.removeAllViews();
                for (int i = messages.size() - 1; i >= 0; i--) {
                    show(messages.get(i));
                }
            }

            @Override
            public void onError(int code, String desc) {
                Toast.makeText(ChatActivity.this, desc, Toast.LENGTH_SHORT).show();
            }
        };
        if (group) {
            // Only one page of up to PAGE (100) messages is loaded, once, with no way to fetch
            // older ones; the kit's chat screen loads earlier history as the list is scrolled
            // back.
            V2TIMManager.getMessageManager().getGroupHistoryMessageList(peer, PAGE, null, loaded);
        } else {
            V2TIMManager.getMessageManager().getC2CHistoryMessageList(peer, PAGE, null, loaded);
        }
    }

    @Override
    protected void onDestroy() {
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(listener);
        super.onDestroy();
    }

    private void show(V2TIMMessage message) {
        TextView line = new TextView(this);
        // Each message is drawn as a single line of its text element; the kit's chat screen also
        // renders image, voice and other message kinds.
        line.setText((message.isSelf() ? "me" : message.getSender()) + ": " + message.getTextElem().getText());
        list.addView(line);
    }

    private void send() {
        String text = input.getText().toString().trim();
        if (text.isEmpty()) {
            return;
        }
        V2TIMValueCallback<V2TIMMessage> sent = new V2TIMValueCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage message) {
                input.setText("");
                show(message);
            }

            @Override
            public void onError(int code, String desc) {
                Toast.makeText(ChatActivity.this, desc, Toast.LENGTH_SHORT).show();
            }
        };
        if (group) {
            V2TIMManager.getInstance().sendGroupTextMessage(text, peer, 0, sent);
        } else {
            V2TIMManager.getInstance().sendC2CTextMessage(text, peer, sent);
        }
    }
}
