/*
 * All three TextWatcher calls do nothing here, so the watcher ignores edits until a subclass
 * overrides at least one of them.
 */
package text;

import android.text.TextWatcher;

/**
 * A text watcher whose subclasses override only the calls they need.
 */
public class SimpleTextWatcher implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(android.text.Editable s) {
    }
}
