package com.lordaren.modular.common.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import com.lordaren.modular.common.ui.asyncimageview.ObbAsyncImageView;
import com.tencent.tmetown.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The async image views of the common UI, made from their layout attributes and drawn.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AsyncImageViewsTest {

    private static Bitmap draw(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 100, 100);
        Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Test
    public void accompanimentCoverIsMaskedWhilePressed() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ObbAsyncImageView view = new ObbAsyncImageView(activity);
        view.setImage(R.drawable.default_header);

        int image = draw(view).getPixel(50, 50);
        assertEquals(0xFF9A8FB8, image);

        view.setPressed(true);
        int pressed = draw(view).getPixel(50, 50);
        assertNotEquals(image, pressed);
        // the mask is translucent black: the image shows through, darker
        assertTrue(Color.red(pressed) < Color.red(image) && Color.red(pressed) > 0);

        view.setPressed(false);
        assertEquals(image, draw(view).getPixel(50, 50));
    }
}
