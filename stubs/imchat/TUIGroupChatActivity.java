// Stand-in for the IM UI kit's group chat screen, started by name (see ChatActivity).
package imchat;

public class TUIGroupChatActivity extends ChatActivity {
}
