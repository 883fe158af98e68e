/*
 * Supplies an animated value from a callback instead of from keyframes: the base class gets an
 * empty keyframe list, and both getValue variants ask the callback for a value, passing the fixed
 * value as both start and end and getProgress() for all three progress arguments. Listeners are
 * notified only while a callback is set.
 */
package animation3;

import androidx.annotation.Nullable;

import java.util.Collections;

import animation4.SingerConfigPathUtil;
import animation4.ValueCallback2;

public class ValueCallbackAnimation<K, A> extends BaseKeyframeAnimation<K, A> {

    public final SingerConfigPathUtil<A> keyframeCache = new SingerConfigPathUtil<A>();

    public final A value;

    public ValueCallbackAnimation(ValueCallback2<A> valueCallback) {
        this(valueCallback, null);
    }

    public ValueCallbackAnimation(ValueCallback2<A> valueCallback, @Nullable A value) {
        super(Collections.<animation4.Keyframe<K>>emptyList());
        setValueCallback(valueCallback);
        this.value = value;
    }

    @Override
    public float getEndProgress() {
        // With no keyframes to span, the end is pinned at 1 so progress runs over the whole 0 to 1
        // range.
        return 1f;
    }

    @Override
    public A getValue(animation4.Keyframe<K> keyframe, float keyframeProgress) {
        return getValue();
    }

    @Override
    public A getValue() {
        // Both frame arguments are 0 because there is no keyframe timeline to report.
        return valueCallback.getInterpolatedValue(0, 0, value, value, getProgress(), getProgress(), getProgress());
    }

    @Override
    public void notifyListeners() {
        if (valueCallback != null) {
            super.notifyListeners();
        }
    }
}
