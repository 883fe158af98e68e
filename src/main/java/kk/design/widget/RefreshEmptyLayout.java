/*
 * Turns vertical drags and flings on a vertically centred layout into nested scrolling, so an
 * enclosing nested-scrolling parent can move, since the layout itself scrolls nothing; at runtime
 * it starts hidden and ignores touches until shown. onInterceptTouchEvent claims a gesture once
 * the slop is crossed, and onTouchEvent offers each move delta to the parent before
 * (dispatchNestedPreScroll) and after (performScroll). On release, fling hands the velocity to
 * ScrollFlinger, which replays OverScroller deltas each frame as non-touch nested scrolls.
 * Distance or velocity that nobody takes becomes edge glows painted in draw.
 */
package kk.design.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.Interpolator;
import android.widget.EdgeEffect;
import android.widget.LinearLayout;
import android.widget.OverScroller;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.InputDeviceCompat;
import androidx.core.view.MotionEventCompat;
import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingChild2;
import androidx.core.view.NestedScrollingChild3;
import androidx.core.view.NestedScrollingChildHelper;
import androidx.core.view.ViewCompat;
import androidx.core.widget.EdgeEffectCompat;

import refresh.RefreshLog;

import static androidx.core.view.ViewCompat.TYPE_NON_TOUCH;
import static androidx.core.view.ViewCompat.TYPE_TOUCH;

public class RefreshEmptyLayout extends LinearLayout implements NestedScrollingChild3, NestedScrollingChild2,
        NestedScrollingChild
{
    /**
     * Gesture states: idle, finger dragging, and settling while ScrollFlinger runs; change them
     * only through setScrollState, because leaving SETTLING must stop the fling.
     */
    private static final int SCROLL_STATE_IDLE=0;
    private static final int SCROLL_STATE_DRAGGING=1;
    private static final int SCROLL_STATE_SETTLING=2;

    /**
     * Quintic ease-out for the fling scroller: with t=v-1 it returns t^5+1, so 0 maps to 0, 1 to 1
     * and 0.5 to 0.96875, putting most of the motion early.
     */
    public static final Interpolator sInterpolator=v -> {
        float t=v-1;
        return t*t*t*t*t+1;
    };
    
    /**
     * Pointer whose Y drives the drag; replaced on a second pointer down or when the active
     * pointer lifts.
     */
    public int activePointerId=MotionEvent.INVALID_POINTER_ID;
    public final ScrollFlinger flinger;
    public final NestedScrollingChildHelper childHelper;
    /**
     * Total window shift of this view during the current gesture, reset on each ACTION_DOWN and
     * applied to the velocity-tracker copy of each event so velocity is measured in stable
     * coordinates.
     */
    public final int[] scrollOffset=new int[2];
    /**
     * Filled by the nested-scrolling helper on each dispatch with how far this view moved in its
     * window.
     */
    public final int[] offsetInWindow=new int[2];
    /**
     * Scratch array shared by performScroll, onTouchEvent and ScrollFlinger.run; each caller
     * zeroes it before a dispatch and reads the parent's consumption from it afterwards.
     */
    public final int[] scrollConsumed=new int[2];
    public final int maxFlingVelocity;
    public final int minFlingVelocity;
    public int scrollState;
    public final int touchSlop;
    public int lastMotionY;
    public int initialMotionY;
    public VelocityTracker velocityTracker;
    /**
     * When set, onTouchEvent ignores every event; an ACTION_DOWN seen by onInterceptTouchEvent
     * clears it.
     */
    public boolean touchBlocked;
    /**
     * Edge glows created on first need by ensureTopEdge and ensureBottomEdge; either may still be
     * null.
     */
    public EdgeEffect topEdge; 
    public EdgeEffect bottomEdge;
    
    public RefreshEmptyLayout(@NonNull Context context) {
        this(context,null);
    }

    public RefreshEmptyLayout(@NonNull Context context,
            @Nullable AttributeSet attrs) {
        this(context,attrs,0);
    }

    public RefreshEmptyLayout(@NonNull Context context,
            @Nullable AttributeSet attrs,
            int defStyleAttr) {
        super(context,attrs,defStyleAttr);
        flinger=new ScrollFlinger();
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER);
        // The helper must exist before setNestedScrollingEnabled runs, because that call delegates
        // to it.
        childHelper=new NestedScrollingChildHelper(this);
        setNestedScrollingEnabled(true);
        setDescendantFocusability(FOCUS_BEFORE_DESCENDANTS);
        
        final ViewConfiguration te=ViewConfiguration.get(context);
        touchSlop=te.getScaledTouchSlop();
        minFlingVelocity=te.getScaledMinimumFlingVelocity();
        maxFlingVelocity=te.getScaledMaximumFlingVelocity();
        // Marks the view as not drawing itself when over-scroll is OVER_SCROLL_NEVER, since the
        // edge glows are the only thing draw adds; the mode is read only here, at construction.
        setWillNotDraw(getOverScrollMode()==View.OVER_SCROLL_NEVER);
        // Starts GONE at runtime but stays visible in the layout editor; isHidden then makes both
        // touch handlers return false until the layout is shown.
        if(!isInEditMode())
            setVisibility(View.GONE);
    }

    private void setScrollState(int state)
    {
        // A repeated state is ignored; any state other than SETTLING stops the flinger, so
        // entering DRAGGING on a new touch or IDLE aborts a running fling.
        if(state==scrollState)
            return;
        scrollState=state;
        if (state != SCROLL_STATE_SETTLING)
            stopFlinging();
    }

    public final boolean isHidden()
    {
        // INVISIBLE and GONE both count as hidden.
        return getVisibility()!=View.VISIBLE;
    }

    public final void stopFlinging()
    {
        flinger.stop();
    }

    // Nothing to scroll locally; leaves consumed untouched.
    public final void notifyPreScroll(int dx,int dy,@Nullable
            int[] consumed)
    {
    }

    /**
     * Reports a drag distance dy, positive when the finger moves up, to the nested-scrolling
     * parent and returns whether the parent consumed any of it. Since notifyPreScroll takes
     * nothing, all of dy is passed as unconsumed; whatever the parent leaves, for example 20 when
     * it takes 30 of dy=50, pulls an edge glow.
     */
    public final boolean performScroll(int dy,@Nullable
            MotionEvent ev)
    {
        final int[] consumed=scrollConsumed;
        consumed[0]=0;
        consumed[1]=0;
        notifyPreScroll(0,dy,consumed);

        final int consumedX=consumed[0];
        final int consumedY=consumed[1];
        int unconsumedX=-consumedX;
        int unconsumedY=dy-consumedY;

        // The helper receives consumed still holding this view's own share of zero; afterwards it
        // carries the parent's share, which the next lines subtract.
        dispatchNestedScroll(consumedX,consumedY,unconsumedX,unconsumedY,offsetInWindow,TYPE_TOUCH,consumed);

        unconsumedX-=consumed[0];
        unconsumedY-=consumed[1];
        boolean consumedStuff=(consumed[0]!=0||consumed[1]!=0);

        // The parent may have moved this view in the window; shifting lastMotionY and scrollOffset
        // keeps the next delta and the tracked velocity from counting that movement as finger
        // travel.
        lastMotionY-=offsetInWindow[1];
        scrollOffset[0]+=offsetInWindow[0];
        scrollOffset[1]+=offsetInWindow[1];

        if (getOverScrollMode()!=OVER_SCROLL_NEVER)
        {
            // Mouse events scroll without stretching glows; a change of direction still releases
            // the opposite glow below.
            if(ev!=null&&!MotionEventCompat.isFromSource(ev,InputDeviceCompat.
                    SOURCE_MOUSE))
                pullEdges(ev.getX(),unconsumedX,ev.getY(),unconsumedY);
            // dy>0 releases the top glow and dy<0 the bottom one, so dragging back the other way
            // lets a stretched glow recede.
            releaseEdges(dy);
        }

        // awakenScrollBars invalidates by itself when it shows scrollbars; otherwise an explicit
        // redraw is requested.
        if(!awakenScrollBars())
        {
            invalidate();
        }
        return consumedStuff;
    }

    /**
     * Ends the touch part of a gesture: clears velocity samples, ends the TYPE_TOUCH nested scroll
     * and lets both glows recede, but leaves scrollState and any TYPE_NON_TOUCH fling running.
     */
    public final void cancelTouch()
    {
        if(velocityTracker!=null)
            velocityTracker.clear();
        stopNestedScroll(TYPE_TOUCH);
        releaseBothEdges();
    }

    public final void endTouch()
    {
        // Unlike cancelTouch alone, this also returns to IDLE, which stops a fling through
        // setScrollState.
        cancelTouch();
        setScrollState(SCROLL_STATE_IDLE);
    }
    
    /**
     * Stretches the glow on the side of the overscroll: overYDiff<0 (finger pulling down past the
     * top) pulls the top glow by -overYDiff/height, e.g. -50 on a 1000 px view gives 0.05, at the
     * touch's horizontal fraction; the bottom glow mirrors that fraction because draw rotates it
     * by 180 degrees.
     */
    public final void pullEdges(float overX,float overXDiff,float overY,
            float overYDiff)
    {

        boolean invalidate=true;
        if (overYDiff<0)
        {
            ensureTopEdge();
            EdgeEffectCompat.onPull(topEdge,-overYDiff/getHeight(),overX/
                    getWidth());
        }
        else if (overYDiff > 0) {
            ensureBottomEdge();
            EdgeEffectCompat.onPull(bottomEdge,overYDiff/
                    getHeight(),1f-overX/getWidth());
        }
        else{
            invalidate=false;
        }

        // With no vertical overscroll the redraw is posted only if overXDiff is nonzero.
        if (invalidate||overXDiff!=0||overYDiff!=0)
        {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    /**
     * Lets a glow recede only when the drag moves away from it, the top glow on overScrollY>0 and
     * the bottom one on overScrollY<0; a redraw is posted only if a release finished a glow.
     */
    public final void releaseEdges(int overScrollY)
    {
        boolean needsInvalidate=false;
        if(topEdge!=null)
        {
            if (!topEdge.isFinished()&&overScrollY>0)
            {
                topEdge.onRelease();
                needsInvalidate|=topEdge.isFinished();
            }
        }
        if(bottomEdge!=null)
        {
            if (!bottomEdge.isFinished()&&overScrollY<0)
            {
                bottomEdge.onRelease();
                needsInvalidate|=bottomEdge.isFinished();
            }
        }
        if(needsInvalidate)
            ViewCompat.postInvalidateOnAnimation(this);
    }
    
    /**
     * Releases both existing glows whatever the direction, as at the end of a touch.
     */
    public final void releaseBothEdges()
    {
        boolean needsInvalidate=false;
        if (topEdge!=null)
        {
            topEdge.onRelease();
            needsInvalidate=topEdge.isFinished();
        }
        if(bottomEdge!=null) 
        {
            bottomEdge.onRelease();
            needsInvalidate|=bottomEdge.isFinished();
        }
        if(needsInvalidate)
            ViewCompat.postInvalidateOnAnimation(this);
    }
    
    /**
     * Created lazily, sized to the view's measured width and height at that moment.
     */
    public final void ensureTopEdge()
    {
        if(topEdge!=null)
            return;
        topEdge=new EdgeEffect(getContext());
        topEdge.setSize(getMeasuredWidth(),getMeasuredHeight());
    }
    
    public final void ensureBottomEdge()
    {
        if(bottomEdge!=null)
            return;
        bottomEdge=new EdgeEffect(getContext());
        bottomEdge.setSize(getMeasuredWidth(),getMeasuredHeight());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e)
    {
        // A hidden layout never intercepts, so touches reach other views.
        if (isHidden())
            return false;
        
        // The tracker is obtained once and reused across gestures; cancelTouch only clears it.
        if(velocityTracker==null)
            velocityTracker=VelocityTracker.obtain();
        velocityTracker.addMovement(e);
        final int action=e.getActionMasked();
        final int actionIndex=e.getActionIndex();


        switch (action)
        {
            case MotionEvent.ACTION_DOWN:
                if(touchBlocked)
                    touchBlocked=false;
                activePointerId=e.getPointerId(0);
                initialMotionY=lastMotionY=(int)(e.getY()+.5f);
                // A touch during a fling catches it: the parent is told not to intercept, DRAGGING
                // stops the flinger, and the non-touch nested scroll ends so the touch one can
                // begin.
                if (scrollState==SCROLL_STATE_SETTLING)
                {
                    getParent().requestDisallowInterceptTouchEvent(true);
                    setScrollState(SCROLL_STATE_DRAGGING);
                    stopNestedScroll(TYPE_NON_TOUCH);
                }
                scrollOffset[0]=scrollOffset[1]=0;
                startNestedScroll(SCROLL_AXIS_VERTICAL,TYPE_TOUCH);
                break;

            case MotionEvent.ACTION_POINTER_DOWN:
                activePointerId=e.getPointerId(actionIndex);
                initialMotionY=lastMotionY=(int)(e.getY(actionIndex)+.5f);
                break;

            case MotionEvent.ACTION_MOVE:
                final int activePointerIndex=e.findPointerIndex(
                        activePointerId);
                if (activePointerIndex<0)
                {
                    RefreshLog.log("RefreshEmptyLayout","Error processing scroll; pointer index for id "+
                            activePointerId+" not found. Did any MotionEvents get skipped?");
                    return false;
                }

                final int y=(int)(e.getY(activePointerIndex)+.5f);
                if (scrollState!=SCROLL_STATE_DRAGGING)
                {
                    // Dragging starts once the finger travels more than touchSlop from the down
                    // point, e.g. slop 16 with initial 100 and y 120 gives 20; from then on this
                    // method returns true and later events go to onTouchEvent.
                    final boolean startScroll=Math.abs(y-initialMotionY)>touchSlop;
                    if (startScroll)
                    {
                        lastMotionY=y;
                        setScrollState(SCROLL_STATE_DRAGGING);
                    }
                }
                break;
                
            case MotionEvent.ACTION_POINTER_UP:
                onSecondaryPointerUp(e);
                break;
                
            case MotionEvent.ACTION_UP:
                velocityTracker.clear();
                stopNestedScroll(TYPE_TOUCH);
                break;

            case MotionEvent.ACTION_CANCEL:
                endTouch();
                break;
        }

        // Claims the gesture only while dragging.
        return scrollState==SCROLL_STATE_DRAGGING;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev)
    {
        boolean eventAddedToVelocityTracker=false;
        // A blocked or hidden layout declines the whole gesture.
        if(touchBlocked)
            return false;
        
        if (isHidden())
            return false;
        
        if(velocityTracker==null)
            velocityTracker=VelocityTracker.obtain();
        final int action=ev.getActionMasked();
        final int actionIndex=ev.getActionIndex();
        int y;
        
        if (action==MotionEvent.ACTION_DOWN)
            scrollOffset[0]=scrollOffset[1]=0;

        // The tracker gets a copy shifted by scrollOffset, so window movement during nested
        // scrolling does not look like finger velocity; ev keeps raw coordinates for the delta
        // math.
        final MotionEvent vtev=MotionEvent.obtain(ev);
        vtev.offsetLocation(scrollOffset[0],scrollOffset[1]);

        switch (action)
        {
            case MotionEvent.ACTION_DOWN:
                activePointerId=ev.getPointerId(0);
                initialMotionY=lastMotionY=(int)(ev.getY()+.5f);
                startNestedScroll(SCROLL_AXIS_VERTICAL,TYPE_TOUCH);
                break;
                
            case MotionEvent.ACTION_POINTER_DOWN:
                activePointerId=ev.getPointerId(actionIndex);
                initialMotionY=lastMotionY=(int)(ev.getY(actionIndex)+.5f);
                break;
                
            case MotionEvent.ACTION_MOVE:
                final int activePointerIndex=ev.findPointerIndex(
                        activePointerId);
                if (activePointerIndex<0)
                {
                    RefreshLog.log("RefreshEmptyLayout","Error processing scroll; pointer index for id "+
                            activePointerId+" not found. Did any MotionEvents get skipped?");
                    return false;
                }
                y = (int)(ev.getY(activePointerIndex)+.5f);
                // Positive dy means the finger moved up.
                int dy = lastMotionY-y;

                if (scrollState!=SCROLL_STATE_DRAGGING)
                {
                    // Before dragging, touchSlop is removed from the delta so the scroll does not
                    // jump, e.g. with slop 16, dy 20 becomes 4 and starts dragging, while dy -10
                    // becomes 0 and does not.
                    if (dy>0)
                        dy=Math.max(0,dy-touchSlop);
                    else
                        dy=Math.min(0,dy+touchSlop);
                    
                    final boolean startScroll=dy!=0;
                    if (startScroll)
                    {
                        setScrollState(SCROLL_STATE_DRAGGING);
                    }
                }

                if (scrollState==SCROLL_STATE_DRAGGING)
                {
                    scrollConsumed[0]=0;
                    scrollConsumed[1]=0;
                    // The parent gets first claim on dy and only the rest reaches performScroll; a
                    // parent that took part keeps the gesture with this view.
                    if(dispatchNestedPreScroll(0,dy,scrollConsumed,offsetInWindow,TYPE_TOUCH))
                    {
                        dy-=scrollConsumed[1];
                        scrollOffset[0]+=offsetInWindow[0];
                        scrollOffset[1]+=offsetInWindow[1];
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                    
                    // Subtracting the window shift makes the next move measure finger travel only.
                    lastMotionY=y-offsetInWindow[1];
                    if(performScroll(dy,ev))
                        getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;

            case MotionEvent.ACTION_POINTER_UP:
                onSecondaryPointerUp(ev);
                break;
                 
            case MotionEvent.ACTION_UP:
                velocityTracker.addMovement(vtev);
                eventAddedToVelocityTracker=true;
                // Velocity in pixels per second capped at maxFlingVelocity, negated so its sign
                // matches dy: a fling upward gives a positive value.
                velocityTracker.computeCurrentVelocity(1000,maxFlingVelocity);
                final float yVelocity=-velocityTracker.getYVelocity(activePointerId);
                // When fling starts, scrollState stays SETTLING; a zero, too slow or
                // parent-claimed fling goes straight to IDLE.
                if(yVelocity==0||!fling((int)yVelocity))
                {
                    setScrollState(SCROLL_STATE_IDLE);
                }
                // Ends only the touch side; the non-touch fling keeps running.
                cancelTouch();
                break;
                
            case MotionEvent.ACTION_CANCEL:
                endTouch();
                break;
        }

        // Every event except ACTION_UP is recorded here, after the switch; UP had to be recorded
        // before computing velocity.
        if (!eventAddedToVelocityTracker)
            velocityTracker.addMovement(vtev);
        vtev.recycle();
        // Any event reaching this point is consumed.
        return true;
    }

    /**
     * When the active pointer lifts, the other of the first two pointers takes over and both Y
     * anchors move to it, e.g. lifting index 0 hands control to index 1; lifting a non-active
     * pointer changes nothing.
     */
    public final void onSecondaryPointerUp(MotionEvent e)
    {
        final int pointerIndex=e.getActionIndex();
        if(e.getPointerId(pointerIndex)==activePointerId)
        {
            final int newPointerIndex=(pointerIndex==0?1:0);
            activePointerId=e.getPointerId(newPointerIndex);
            initialMotionY=lastMotionY=(int)(e.getY(newPointerIndex)+.5f);

        }
    }

    /**
     * Returns false, so the caller goes IDLE, when the speed is below minFlingVelocity or the
     * parent takes the fling in pre-fling. Otherwise it tells the parent this view consumes the
     * fling, opens a TYPE_NON_TOUCH nested scroll and starts ScrollFlinger with velocity clamped
     * to plus or minus maxFlingVelocity, e.g. 9000 under a cap of 8000 becomes 8000.
     */
    public final boolean fling(int velocityY)
    {
        if(Math.abs(velocityY)<minFlingVelocity)
            return false;
        
        if(dispatchNestedPreFling(0f,velocityY))
            return false;
        
        final boolean canScrollVertical=true;
        dispatchNestedFling(0,velocityY,canScrollVertical);
        startNestedScroll(View.SCROLL_AXIS_VERTICAL,TYPE_NON_TOUCH);
        velocityY=Math.max(-maxFlingVelocity,Math.min(velocityY,
                maxFlingVelocity));
        flinger.startFling(0,velocityY);
        return true;
    }

    /**
     * Turns leftover fling velocity into a glow: negative velY feeds the top glow and positive the
     * bottom one with its magnitude, only while that glow is idle so one already animating is not
     * restarted; velX only decides whether a redraw is posted.
     */
    public final void absorbOverscroll(int velX,int velY)
    {
        if(velY<0)
        {
            ensureTopEdge();
            if(topEdge.isFinished())
                topEdge.onAbsorb(-velY);
        }
        else if(velY>0)
        {
            ensureBottomEdge();
            if(bottomEdge.isFinished())
                bottomEdge.onAbsorb(velY);
        }
        if(velX!=0||velY!=0)
            ViewCompat.postInvalidateOnAnimation(this);
    }

    @Override
    public void draw(Canvas c)
    {
        // Glows are drawn after the children so they appear over them.
        super.draw(c);
        boolean needsInvalidate=false;
        if (topEdge!=null&&!topEdge.isFinished())
        {
            final int restoreCount=c.save();
            if(topEdge!=null&&topEdge.draw(c))
                needsInvalidate=true;
            c.restoreToCount(restoreCount);
        }
        if (bottomEdge!=null&&!bottomEdge.isFinished())
        {
            final int restoreCount2=c.save();
            // Rotating 180 degrees about the origin and translating by minus width and height maps
            // the top-edge glow onto the bottom edge, upside down.
            c.rotate(180);
            c.translate(-getWidth(),-getHeight());
            if(bottomEdge!=null&&bottomEdge.draw(c))
                needsInvalidate=true;
            c.restoreToCount(restoreCount2);
        }

        // A glow that still animates keeps requesting frames until it finishes.
        if(needsInvalidate)
            ViewCompat.postInvalidateOnAnimation(this);
    }

    // NestedScrollingChild3 method overrides:

    @Override
    public final void dispatchNestedScroll(int dxConsumed,int dyConsumed,int dxUnconsumed,
            int dyUnconsumed,@Nullable int[]offsetInWindow,int type,
            @NonNull int[] consumed)
    {
        // This and each nested-scrolling method below delegate to childHelper, which tracks the
        // started parent for each touch type.
        childHelper.dispatchNestedScroll(dxConsumed,dyConsumed,dxUnconsumed,
                dyUnconsumed,offsetInWindow,type,consumed);
    }

    // NestedScrollingChild2 method overrides:

    @Override
    public boolean hasNestedScrollingParent(int type)
    {
        return childHelper.hasNestedScrollingParent(type);
    }

    @Override
    public boolean startNestedScroll(int axes,int type)
    {
        return childHelper.startNestedScroll(axes,type);
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx,int dy,@Nullable
            int[]consumed,@Nullable int[]offsetInWindow, int type)
    {
        return childHelper.dispatchNestedPreScroll(dx,dy,consumed,offsetInWindow, type);
    }

    @Override
    public boolean dispatchNestedScroll(int dxConsumed,int dyConsumed,int dxUnconsumed,
            int dyUnconsumed,@Nullable int[]offsetInWindow,int type)
    {
        return childHelper.dispatchNestedScroll(dxConsumed,dyConsumed,dxUnconsumed,
                dyUnconsumed,offsetInWindow,type);
    }

    @Override
    public void stopNestedScroll(int type)
    {
        childHelper.stopNestedScroll(type);
    }

    // NestedScrollingChild method overrides:

    @Override
    public void setNestedScrollingEnabled(boolean enabled)
    {
        childHelper.setNestedScrollingEnabled(enabled);
    }

    @Override
    public boolean isNestedScrollingEnabled()
    {
        return childHelper.isNestedScrollingEnabled();
    }

    @Override
    public boolean hasNestedScrollingParent()
    {
        return childHelper.hasNestedScrollingParent();
    }

    @Override
    public boolean startNestedScroll(int axes)
    {
        return childHelper.startNestedScroll(axes);
    }

    @Override
    public void stopNestedScroll()
    {
        childHelper.stopNestedScroll();
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx,int dy,@Nullable
            int[]consumed,@Nullable int[]offsetInWindow)
    {
        return childHelper.dispatchNestedPreScroll(dx,dy,consumed,offsetInWindow);
    }

    @Override
    public boolean dispatchNestedScroll(int dxConsumed,int dyConsumed,int dxUnconsumed,
            int dyUnconsumed,@Nullable int[]offsetInWindow)
    {
        return childHelper.dispatchNestedScroll(dxConsumed,dyConsumed,dxUnconsumed,
                dyUnconsumed,offsetInWindow);
    }

    @Override
    public boolean dispatchNestedPreFling(float velocityX,float velocityY)
    {
        return childHelper.dispatchNestedPreFling(velocityX,velocityY);
    }

    @Override
    public boolean dispatchNestedFling(float velocityX,float velocityY,boolean consumed)
    {
        return childHelper.dispatchNestedFling(velocityX,velocityY,consumed);
    }
    
    /**
     * Animation-frame runnable that plays a fling: OverScroller computes a position each frame,
     * and run forwards the change since the previous frame as non-touch nested scroll; isRunning
     * and postPending stop a repost made inside run from queuing twice.
     */
    public class ScrollFlinger implements Runnable
    {
        public int lastX;
        public int lastY;
        public boolean isRunning=false;
        public boolean postPending=false;
        public final OverScroller scroller;

        public ScrollFlinger()
        {
            scroller=new OverScroller(getContext(),sInterpolator);
        }

        public void startFling(int velocityX,int velocityY)
        {
            setScrollState(SCROLL_STATE_SETTLING);
            // The scroller starts at the origin with unbounded limits, so only per-frame deltas
            // from lastX and lastY matter.
            lastX=lastY=0;
            scroller.fling(0,0,velocityX,velocityY,
                    Integer.MIN_VALUE,Integer.MAX_VALUE,Integer.MIN_VALUE,
                    Integer.MAX_VALUE);
            scheduleNext();
        }

        public final void repost()
        {
            // Removing first leaves at most one pending post of this runnable.
            removeCallbacks(this);
            ViewCompat.postOnAnimation(RefreshEmptyLayout.this,this);
        }

        public void scheduleNext()
        {
            // Inside run the repost is deferred to its end through postPending; elsewhere it posts
            // at once.
            if(isRunning)
                postPending=true;
            else 
                repost();
        }


        public void stop()
        {
            removeCallbacks(this);
            scroller.abortAnimation();
        }

        @Override
        public void run()
        {
            // Stops and resets to idle if the layout was hidden mid-fling.
            if (isHidden())
            {
                stop();
                setScrollState(SCROLL_STATE_IDLE);
                stopNestedScroll(TYPE_NON_TOUCH);
                return;
            }
            postPending=false;
            isRunning=true;

            final OverScroller scroller=this.scroller;
            if (scroller.computeScrollOffset())
            {
                final int x=scroller.getCurrX();
                final int y=scroller.getCurrY();
                // Delta since the previous frame, e.g. currY 120 after 90 gives dy 30.
                int dx=x-lastX;
                int dy=y-lastY;
                lastX=x;
                lastY=y;

                scrollConsumed[0]=0;
                scrollConsumed[1]=0;
                // The parent may take part first; the rest is then reported as unconsumed through
                // dispatchNestedScroll, whose consumed output gives what the parent took in that
                // pass.
                if(dispatchNestedPreScroll(dx,dy,scrollConsumed,null,TYPE_NON_TOUCH))
                {
                    dx-=scrollConsumed[0];
                    dy-=scrollConsumed[1];
                }
                scrollConsumed[0]=0;
                scrollConsumed[1]=0;
                notifyPreScroll(dx,dy,scrollConsumed);

                int consumedX=scrollConsumed[0];
                int consumedY=scrollConsumed[1];
                dispatchNestedScroll(consumedX,consumedY,dx,dy,
                        null,TYPE_NON_TOUCH,scrollConsumed);

                // What neither pass consumed.
                final int unconsumedX=dx-scrollConsumed[0];
                final int unconsumedY=dy-scrollConsumed[1];

                if (!awakenScrollBars())
                {
                    invalidate();
                }
                // The fling continues only while some axis still has distance left and its delta
                // was fully consumed, e.g. unconsumedY 0 with y short of finalY schedules another
                // frame, while unconsumedY 5 ends it.
                final boolean canXScroll=scroller.getCurrX()!=scroller.getFinalX();
                final boolean canYScroll=scroller.getCurrY()!=scroller.getFinalY();
                final boolean noMore=scroller.isFinished()||!((canXScroll&&
                        unconsumedX==0)||(canYScroll&&unconsumedY==0));

                if (noMore)
                {
                    final int rdx=unconsumedX;
                    final int rdy=unconsumedY;
                    if(getOverScrollMode()!=OVER_SCROLL_NEVER)
                    {
                        // The scroller's current speed gets the sign of the leftover distance on
                        // each axis and becomes a glow.
                        final int vel=(int)scroller.getCurrVelocity();

                        int velX=0;
                        if (rdx<0)
                        {
                            velX=-vel;
                        } else if (rdx>0)
                        {
                            velX=vel;
                        }

                        int velY=0;
                        if (rdy<0)
                        {
                            velY=-vel;
                        } else if (rdy > 0)
                        {
                            velY=vel;
                        }
                        absorbOverscroll(velX,velY);
                    }
                }
                else 
                    scheduleNext();
            }
            // A scheduled frame leads to repost; otherwise, finished or cut short, the state goes
            // IDLE, which aborts the scroller, and the non-touch nested scroll ends.
            isRunning=false;
            if (postPending)
                repost();
            else 
            {
                setScrollState(SCROLL_STATE_IDLE);
                stopNestedScroll(TYPE_NON_TOUCH);
            }
        }
    }
}
