/*
 * Wraps a RefreshHeader, writes a RefreshLog entry for each call, then forwards the call unchanged
 * and returns the wrapped header's result. The header passed in must also be a View, because the
 * constructor casts it and getView returns that same object.
 */
package refreshview;

import android.view.View;
import android.view.animation.Animation;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import refresh.RefreshHeader;
import refresh.RefreshLog;

/**
 * 包装刷新头部，并记录每次调用
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class RefreshWidgetMate implements RefreshHeader{
    @NonNull
    public final RefreshHeader header;
    public final View view;
    public RefreshWidgetMate(@NonNull RefreshHeader header) {
        this.header = header;
        // A header that is not a View subclass throws ClassCastException here.
        this.view = (View) header;
    }

    @Override
    public void setVisibleDistance(float distance, float animationProgress) {
        RefreshLog.log("RefreshWidgetMate","setVisibleDistance: distance = ["+distance+"], animationProgress = ["+animationProgress+"]");
        header.setVisibleDistance(distance ,animationProgress);
    }

    public View getView() {
        return view;
    }

    @Override
    public boolean isFrontDrawingOrder() {
        RefreshLog.log("RefreshWidgetMate","isFrontDrawingOrder");
        return header.isFrontDrawingOrder();
    }

    @Override
    public boolean interceptTriggerAnimate(Animation.AnimationListener listener) {
        RefreshLog.log("RefreshWidgetMate","interceptTriggerAnimate");
        return header.interceptTriggerAnimate(listener);
    }

    @Override
    public float getTotalDistance() {
        RefreshLog.log("RefreshWidgetMate","getTotalDistance");
        return header.getTotalDistance();
    }

    @Override
    public float getTriggerDistance() {
        RefreshLog.log("RefreshWidgetMate","getTriggerDistance");
        return header.getTriggerDistance();
    }

    @Override
    public void reset() {
        RefreshLog.log("RefreshWidgetMate","reset");
        header.reset();
    }

    @Override
    public void setDragging(boolean isDragging) {
        // The log message reads onSpinnerStatusChanged rather than setDragging, so search the logs
        // for that text.
        RefreshLog.log("RefreshWidgetMate","onSpinnerStatusChanged");
        header.setDragging(isDragging);
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        RefreshLog.log("RefreshWidgetMate","setRefreshing: refreshing = ["+refreshing+"]");
        header.setRefreshing(refreshing);
    }
}
