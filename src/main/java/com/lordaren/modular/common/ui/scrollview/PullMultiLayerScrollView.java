/*
 * Wraps a MultiLayerScrollView in the pull-to-refresh base and sets it up for pull-down refresh
 * only, with a custom loading header and the footer hidden. The base asks isReadyForPullStart and
 * isReadyForPullEnd whether the inner scroll view sits at its top or bottom edge before it lets a
 * pull begin.
 */
package com.lordaren.modular.common.ui.scrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.resources.IdRes;
import com.tencent.widget.prlv.PullToRefreshBase;

/*
 * ScrollView with pull function
 */
public class PullMultiLayerScrollView extends PullToRefreshBase<MultiLayerScrollView> {

	public PullMultiLayerScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews();
	}

	@Override
	public MultiLayerScrollView createRefreshableView(final Context context,
                                                         final AttributeSet attrs) {
        MultiLayerScrollView scrollView = new MultiLayerScrollView(context, attrs);
		scrollView.setId(IdRes.scrollview);
		return scrollView;
	}

	public final void initViews() {
		getFooterLayout().setVisibility(View.GONE);
        setHeaderLayout(new KaraLoadingLayout(getContext()));
		setMode(Mode.PULL_DOWN_TO_REFRESH);
	}

	@Override
	public boolean isReadyForPullEnd() {
		View scrollViewChild = refreshableView.getChildAt(0);
		if (null != scrollViewChild) {
			// At the end once scrolled by at least the child height minus this view's height, e.g.
			// child 1500 and view 600 give ready at scrollY 900 or more.
			return refreshableView.getScrollY() >= (scrollViewChild.getHeight() - getHeight());
		}
		// With no child there is nothing to scroll, so a pull from the end is never allowed.
		return false;
	}

	public int getCurrentState(){
		return super.getState();
	}
	
	public MultiLayerScrollView getScrollView(){
		return refreshableView;
	}

	@Override
	public boolean isReadyForPullStart() {
		// Only the exact top allows a pull-down.
		return refreshableView.getScrollY() == 0;
	}

	public void setOnScrollListener(MultiLayerScrollView.ScrollViewListener scrollListener){
		refreshableView.setScrollViewListener(scrollListener);
	}

}
