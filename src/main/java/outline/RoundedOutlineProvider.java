/*
 * Gives a view the outline of its image drawer's shape, so the view's shadow and outline clipping
 * can follow the rounded shape.
 */
package outline;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import app.graphics.OutlineUtils;
import kk.design.internal.image.ShapeDrawer;

/**
 * Outline of a rounded image view, taken from the shape its drawer draws.
 */
public class RoundedOutlineProvider extends ViewOutlineProvider {

    public final ShapeDrawer.DrawerProvider provider;

    public RoundedOutlineProvider(ShapeDrawer.DrawerProvider provider) {
        this.provider = provider;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        // The drawer is fetched on every call, so a replaced drawer shows up the next time the
        // outline is computed.
        OutlineUtils.applyOutline(provider.getDrawer(), outline);
    }
}
