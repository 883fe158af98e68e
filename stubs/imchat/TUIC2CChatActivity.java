// Stand-in for the IM UI kit's one-to-one chat screen, started by name (see ChatActivity).
package imchat;

public class TUIC2CChatActivity extends ChatActivity {
}
