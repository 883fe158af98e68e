/*
 * Builds a resource animation on a bare activity and gives it a resource id whose config was never
 * loaded. It then starts the animation and checks the listener, the close button and the children.
 */
package ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;

import com.lordaren.modular.common.animation.animation.ResourceAnimation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.view.ViewListener;

/**
 * A resource animation whose gift has no config (none loaded) reports its end at once and shows no
 * skip button (a gift with its config and skip button plays in media.RoomGiftTest).
 */
@RunWith(RobolectricTestRunner.class)
public class ResourceAnimationTest {

    @Test
    public void aResourceWithoutConfigReportsItsEndAtOnceWithNoButton() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ResourceAnimation animation = new ResourceAnimation(activity, null);
        List<View> ended = new ArrayList<>();
        // onAttach is where the end arrives here; the list records each view passed to it.
        animation.setAnimationListener(new ViewListener() {
            @Override public void onAttach(View view) {
                ended.add(view);
            }

            @Override public void onDetach() {
            }
        });
        animation.setResourceId(42L);
        animation.startAnimation();

        // List.of with one element shows onAttach ran exactly once, with the animation itself,
        // before startAnimation returned.
        assertEquals(List.of(animation), ended);
        assertNull(animation.getMClose());
        // No child views means nothing was added for playback.
        assertEquals(0, animation.getChildCount());
    }
}
