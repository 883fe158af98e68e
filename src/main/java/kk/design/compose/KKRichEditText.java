/*
 * An edit text that tracks which topic the cursor sits in while the user types. Its input
 * connection is wrapped so that each commit, composition or key-down from the input method sets
 * pendingInput. The watcher registered in setup recolors topic spans on every text change. Only
 * when that flag is set does it ask TopicSpans for the active topic, clearing the flag as it does.
 * Any other text change, or a non-empty selection, sets the active topic to null, and
 * setActiveTopic calls the listener only when the value actually changes.
 */
package kk.design.compose;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.util.ObjectsCompat;

import log.Logger;

import res.ColorRes;

import text.SimpleTextWatcher;

import topic.TopicSpans;

public class KKRichEditText extends AppCompatEditText {
    private static final String TAG = "KKRichEditText";

    public interface OnTopicKeyChangedListener {
        void onTopicChanged(@NonNull KKRichEditText editText, @Nullable String topic);
    }

    /**
     * Added as a text watcher in setup, so it runs after every text change, including ones made
     * from code.
     */
    public final ActiveTopicWatcher activeTopicWatcher = new ActiveTopicWatcher();
    /**
     * Default only; setup replaces it with the link color resource before the watcher is
     * registered.
     */
    public int linkColor = 0xFF59A8FF;
    // Set when the input method delivers input; the next text change then looks up the active topic.
    public boolean pendingInput = false;
    /**
     * Last value accepted by setActiveTopic, kept so an equal topic does not notify the listener
     * again.
     */
    public String activeTopic = null;
    @Nullable
    public OnTopicKeyChangedListener topicKeyListener;

    public KKRichEditText(Context context) {
        super(context);
        setup();
    }

    public KKRichEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup();
    }

    public KKRichEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup();
    }

    /**
     * Called by every constructor; the link color is loaded first so the watcher never recolors
     * spans with the default.
     */
    public final void setup() {
        linkColor = ResourcesCompat.getColor(getResources(), ColorRes.kk_color_link, null);
        addTextChangedListener(activeTopicWatcher);
    }

    @Override
    public void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        log("onSelectionChanged:" + selStart + " " + selEnd);
        // A range selection clears the topic; a collapsed cursor move leaves the current topic as
        // it is.
        if (selStart != selEnd) {
            setActiveTopic(null);
        }
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        return super.onTextContextMenuItem(id);
    }

    public final void setActiveTopic(@Nullable String topic) {
        // ObjectsCompat.equals treats two nulls as equal, so clearing an already cleared topic
        // neither logs nor notifies.
        if (ObjectsCompat.equals(activeTopic, topic)) {
            return;
        }
        activeTopic = topic;
        log("notifyActiveTopicChanged:" + topic);
        // Read once into a local, so the null check and the call use the same listener.
        OnTopicKeyChangedListener listener = topicKeyListener;
        if (listener != null) {
            listener.onTopicChanged(this, topic);
        }
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        InputConnection inputConnection = super.onCreateInputConnection(outAttrs);
        // When the platform gives no connection, null is returned and no input is marked as
        // pending.
        if (inputConnection == null) {
            return null;
        }
        // Wrapping the connection marks pendingInput before the edit reaches the text watcher.
        return new RichInputConnection(inputConnection, true);
    }

    public void setOnTopicKeyChangedListener(OnTopicKeyChangedListener topicKeyListener) {
        this.topicKeyListener = topicKeyListener;
    }

    public static void log(String text) {
        Logger.log(TAG, text);
    }

    public class ActiveTopicWatcher extends SimpleTextWatcher {

        @Override
        public void afterTextChanged(Editable s) {
            super.afterTextChanged(s);
            KKRichEditText.log("afterTextChanged:" + pendingInput);
            // Runs for every change, whether or not the change came from the input method.
            TopicSpans.applyLinkColor(s, linkColor);
            String newTopic = null;
            // The flag is consumed here, so only the first change after an input method event
            // looks up a topic. A setText from code leaves it false, so newTopic stays null and
            // the topic is cleared.
            if (pendingInput) {
                pendingInput = false;
                newTopic = TopicSpans.findActiveTopic(s);
            }

            setActiveTopic(newTopic);
        }
    }

    public class RichInputConnection extends InputConnectionWrapper {

        public RichInputConnection(InputConnection target, boolean mutable) {
            super(target, mutable);
        }

        @Override
        public boolean commitText(CharSequence text, int newCursorPosition) {
            pendingInput = true;
            log("commitText:" + text);
            return super.commitText(text, newCursorPosition);
        }

        @Override
        public boolean setComposingText(CharSequence text, int newCursorPosition) {
            pendingInput = true;
            log("setComposingText:" + text);
            return super.setComposingText(text, newCursorPosition);
        }

        @Override
        public boolean sendKeyEvent(KeyEvent event) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                pendingInput = true;
                log("sendKeyEvent:" + KeyEvent.keyCodeToString(event.getKeyCode()));
            }

            return super.sendKeyEvent(event);
        }

        @Override
        public boolean deleteSurroundingText(int beforeLength, int afterLength) {
            // A call such as deleteSurroundingText(1, 0) becomes a DEL key down and up. These go
            // through sendKeyEvent, whose down event sets pendingInput. The up event is sent only
            // if the down returned true. Any other lengths pass straight through without setting
            // the flag.
            if (beforeLength == 1 && afterLength == 0) {
                // 模拟 Backspace
                return sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
                        && sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
            }

            return super.deleteSurroundingText(beforeLength, afterLength);
        }
    }
}
