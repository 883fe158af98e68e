/*
 * Checks the user-bar timing an EmptyAnimation reports, its top offset being the one set on
 * AnimationConstants, and that a GuideCommonTemplateView keeps the activity it was made with as
 * its context.
 */
package com.lordaren.modular.common.animation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;

import com.lordaren.karaoke.lib_animation.guideUser.GuideCommonTemplateView;
import com.lordaren.modular.common.animation.animation.EmptyAnimation;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.animation.AnimationConstants;
import app.view.AnimationView;

/**
 * A gift animation tells the room's user bar when to show, for how long and at what top offset.
 */
@RunWith(RobolectricTestRunner.class)
public class AnimationViewTest {

    /**
     * The user-bar top is static state shared across tests, so it is set back to 0 after each one.
     */
    @After
    public void tearDown() {
        AnimationConstants.setUserBarTop(0);
    }

    @Test
    public void emptyAnimationPlacesTheUserBarAtTheRoomsOffsetForTwoSeconds() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // the room sets the offset once its layout is known
        AnimationConstants.setUserBarTop(120);

        AnimationView animation = new EmptyAnimation(activity);

        // An empty animation shows the bar from time 0 for 2000, at the offset of 120 set above,
        // while its own duration is 0.
        assertEquals(0, animation.getUserBarStartTime());
        assertEquals(2000, animation.getUserBarDuration());
        assertEquals(120, animation.getUserBarTop());
        assertEquals(0, animation.getAnimationDuration());
    }

    @Test
    public void guideTemplateViewIsMadeOnTheScreenThatShowsIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        // An empty anonymous subclass is enough to build the view, and stopAnimation is called
        // without any start before it.
        GuideCommonTemplateView guide = new GuideCommonTemplateView(activity) { };
        guide.stopAnimation();

        assertSame(activity, guide.getContext());
    }
}
