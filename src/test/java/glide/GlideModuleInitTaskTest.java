/*
 * Runs only the startup chain's glide task, synchronously, and checks that GlideGlobal then holds
 * the application. The plain Application config keeps the manifest's own application and its
 * startup from running first.
 */
package glide;

import static org.junit.Assert.assertSame;

import android.app.Application;

import com.tencent.karaoke.glide.utils.GlideGlobal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;

import task.ExecutionContext;

/**
 * The startup chain's "glide" entry hands the app context to the Glide wrapper.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GlideModuleInitTaskTest {

    @Test
    public void glideTaskGivesTheWrapperTheAppContext() {
        Application app = RuntimeEnvironment.getApplication();
        // The map holds only the glide entry from TASKS, so no other startup task runs.
        new ExecutionContext(app, Collections.singletonMap("glide", ExecutionContext.TASKS.get("glide")))
                .setSync(true).build().start().run();
        assertSame(app, GlideGlobal.getContext());
    }
}
