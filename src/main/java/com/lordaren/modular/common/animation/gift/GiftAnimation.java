/*
 * Hosts gift animation views in a full-screen layout, counts how many are running, and fades
 * itself out when the last one ends. onDetach marks an animation as started: it raises
 * pendingCount, shows the animate layout and forwards the call. onAttach(view) marks one as
 * finished: it removes the view and any children linked to it through tags, lowers the count, and
 * starts playHideAnimation once the count reaches zero. When the hide set ends, hideListener
 * clears the remaining children if nothing is pending, then sends onAttach(null) to the outer
 * listener. The cached animator sets are shared state that setIsOwner resets.
 */
package com.lordaren.modular.common.animation.gift;

import app.resource.ViewIds;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.tencent.component.utils.LogUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.concurrent.atomic.AtomicInteger;

import app.view.AnimationView;
import app.view.ViewListener;

import util.AnimatorFactory;
import com.lordaren.modular.common.base.util.DisplayUtil;

public class GiftAnimation extends RelativeLayout implements ViewListener{

	private AnimatorSet showAnimatorSet;
	private AnimatorSet hideAnimatorSet;
	
	// ids tagged on avatar layouts; children are only cleared on hide while this is empty.
	private HashSet<Long> avatarIds = new HashSet<>();
	
	// tag keys that link extra child views to an animation view, so they are removed with it.
	private static final int barMainTagKey = ViewIds.gift_user_bar_main;
	private static final int avatarLayoutTagKey = ViewIds.gift_user_bar_avatar_layout;
	

	/**
	 * Runs when the hide set ends.
	 */
	private Animator.AnimatorListener hideListener = new AnimatorListenerAdapter() {

		@Override
		public void onAnimationEnd(Animator animation) {
			LogUtil.i("GiftAnimation", "hide -> onAnimationEnd");
			// If onDetach ran during the fade, pendingCount is above zero and the children
			// belonging to that new animation are kept.
			if (avatarIds != null && avatarIds.isEmpty() && !hasPendingAnimations() ) {
				removeAllChildViews();
			}
			if(null != animationListener){
				animationListener.onAttach(null);
			}
		}
	};

	@Override
	protected void onDetachedFromWindow() {
		// Dropping the listener here means hide callbacks that finish after detachment are not
		// forwarded.
		this.animationListener = null;
		super.onDetachedFromWindow();
	}
	
	/**
	 * Removes all child views.
	 */
	private void removeAllChildViews() {
		removeAllViews();
	}
	
	/**
	 * True while at least one onDetach has no matching onAttach yet.
	 */
	public boolean hasPendingAnimations() {
		return pendingCount.get() > 0;
	}

	private boolean needReset = false;

	public void setIsNeedReset(boolean flag) {
		this.needReset = flag;
	}

	public void setGiftAnimVisiable(int visiable) {
		this.setVisibility(visiable);
	}

	public int getVisiable() {
		return this.getVisibility();
	}

	public GiftAnimation(Context context) {
		this(context, null);
	}

	private int initialSize = DisplayUtil.dpToPx(130);
	private AtomicInteger pendingCount = new AtomicInteger(0);
	private boolean isOwner = true;
	public void setIsOwner(boolean flag){
		// Passing the same value keeps the cached sets. A change nulls both, so playHideAnimation
		// rebuilds the hide set with or without the background animator.
		if(isOwner == flag){
		    return;
		}
		isOwner = flag;
		showAnimatorSet = null;
		hideAnimatorSet = null;
	}

	private boolean showGrayBackground = true;
	
	private AnimationView animateLayout;
	private ViewListener animationListener;

	public void setAnimationListener(ViewListener listener) {
		this.animationListener = listener;
	}

	public GiftAnimation(Context context, AttributeSet attrs) {
		super(context, attrs);
		LogUtil.i("GiftAnimation", "LiveInit-GiftAView");
		setLayoutParams(new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.MATCH_PARENT));
		setClipChildren(false);
	}

	@Override
	public void onDetach() {
		LogUtil.i("GiftAnimation", "onGiftAnimationStart "+ animateLayout);
		pendingCount.incrementAndGet();
		if(getAnimateLayout() instanceof View){
			((View)getAnimateLayout()).setVisibility(VISIBLE);
		}
		if(null != animationListener){
			animationListener.onDetach();
		}

	}

	@Override
	public void onAttach(View view) {
		LogUtil.i("GiftAnimation", "onGiftAnimationEnd ");

		// A view is only removed while the layout still has children. A null view skips the tag
		// cleanup.
		if( 0 < getChildCount() ){
			if(null != view){
				removeAvatarViews(view);
				removeTaggedViews(view);
			}
			removeView(view);
		}

		// hint the VM to reclaim the removed views
		System.gc();
		
		// Clamping to zero absorbs extra end calls. For example, a count of 1 followed by two
		// onAttach calls goes to 0 and then -1, is reset to 0, and hides both times; the second
		// hide returns early if the first is still running.
		if (pendingCount.decrementAndGet() <= 0) {
			pendingCount.set(0);
			playHideAnimation();
		}
	}

	/**
	 * Removes all children carrying the same {@link #avatarLayoutTagKey} tag as the given view.
	 */
	private void removeAvatarViews(View view) {
		Object value = view.getTag(avatarLayoutTagKey);
		// the avatar layout tag is expected to be a Long id.
		if (value instanceof Long) {
			avatarIds.remove(value);
			// Iterates backwards because each removeView shifts later children down one index.
			for (int i = getChildCount() - 1; i >= 0; i--) {
				View v = getChildAt(i);
				if (((Long) value).equals(v.getTag(avatarLayoutTagKey))) {
					removeView(v);
				}
			}
		}
	}

	/**
	 * Removes the child views listed in the {@link #barMainTagKey} tag of the given view.
	 */
	private void removeTaggedViews(View view) {
		Object value = view.getTag(barMainTagKey);
		// barMainTagKey stores an ArrayList of views to remove.
		if (value instanceof ArrayList) {
			// Assumes every element of the tagged list is a View; any other element makes the cast
			// throw.
			for (View v : (ArrayList<View>) value) {
				removeView(v);
			}
		}
	}

	public void playHideAnimation() {
		// Cancels the show set first so the two sets never animate this view at the same time.
		if (showAnimatorSet != null && showAnimatorSet.isRunning()) {
			showAnimatorSet.cancel();
		}
		// Built lazily once and reused until setIsOwner nulls it.
		if(hideAnimatorSet == null){
			hideAnimatorSet = new AnimatorSet();
			Animator fade = AnimatorFactory.fadeAnimator(GiftAnimation.this, 1f,0.4f);
			if (isOwner && showGrayBackground) {
				// ObjectAnimator drives the property "bgColor" through setBgColor, going from 0.3
				// down to 0.
				ObjectAnimator bgAnimator = ObjectAnimator
						.ofFloat(this, "bgColor", new float[]{0.3f, 0f});
				hideAnimatorSet.playTogether(bgAnimator,fade);
			} else {
				hideAnimatorSet.play(fade);
			}
			hideAnimatorSet.addListener(hideListener);
			// The 300 ms duration applies to every child animator in the set.
			hideAnimatorSet.setDuration(300);
		}
		// A repeated call during the fade leaves the running set alone instead of restarting it.
		if(hideAnimatorSet.isRunning()){
			return;
		}else{
			hideAnimatorSet.start();
		}

	}

	public void setShowGrayBackground(boolean showGrayBackground) {
		this.showGrayBackground = showGrayBackground;
	}

	public void setBgColor(float value){
		// Puts value*255 into the alpha byte over black. For example, 0.3 gives (int)76.5 = 76,
		// which is 0x4C000000.
		setBackgroundColor((int)(value * 255) << 24);
	}

	private boolean userBarLeft = false;
	public void setUserBarLeft(boolean left) {
		this.userBarLeft = left;
	}
	
	private short ktvColor = 1;
	public void setKtvColor(short ktvColor){
		this.ktvColor = ktvColor;
	}
	
	
	private boolean reserved = false;
	private int offset = 0;
	
	private int userBarTop = -1;

	public void setUserBarTop(int top) {
		this.userBarTop = top;
	}

	private int index = 0;
	
	public AnimationView getAnimateLayout() {
		return animateLayout;
	}
	
}
