/*
 * Base fragment that, when getContentLayoutId() returns a positive id, inflates
 * wybx_base_content_container, sets up its title bar and fills its vertical content area with an
 * optional empty-state view followed by the subclass content. Title calls go to a
 * TitleBarDelegateImpl. Loading, empty, error and success states go to an EmptyLayoutDelegateImpl,
 * which falls back to the fragment's own empty layout. Page start and end are reported to
 * PageStatistics from onResume and onPause until setUserVisibleHint is first called; after that
 * the visibility hint drives them. Subclasses hook in through prepareView before inflation and
 * initContent after it.
 */
package com.sollevia.wybx.base;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.sollevia.util.log.LogUtils;
import com.sollevia.stat.core.PageStatistics;
import com.sollevia.wybx.R;
import com.sollevia.wybx.BxsApplication;
import com.sollevia.wybx.ui.empty.EmptyLayout;
import com.sollevia.wybx.ui.empty.EmptyLayoutDelegate;
import com.sollevia.wybx.ui.empty.EmptyLayoutDelegateImpl;
import com.sollevia.wybx.ui.titlebar.TitleBar;
import com.sollevia.wybx.ui.titlebar.TitleBarDelegate;
import com.sollevia.wybx.ui.titlebar.TitleBarDelegateImpl;

public class BaseFragment extends BasicFragment implements View.OnClickListener, EmptyLayoutDelegate, TitleBarDelegate {

	/**
	 * 承载内容的容器
	 */
	private LinearLayout contentContainer;
	private View contentView;
	private EmptyLayout emptyLayout;
	/**
	 * Built in the constructor, so the empty-state methods need no view to exist, only an
	 * EmptyLayout to act on.
	 */
	private EmptyLayoutDelegateImpl emptyLayoutDelegate;
	/**
	 * Created only in initViews, so the three title setters need onCreateView to have run with a
	 * positive content layout id; otherwise this is null.
	 */
	private TitleBarDelegateImpl titleBarDelegate;
	/**
	 * True while a page is reported started in visibility-hint mode; it stops a repeated
	 * setUserVisibleHint(true) from starting the same page twice.
	 */
	private boolean pageStarted;
	/**
	 * Set by the first setUserVisibleHint call and never cleared; from then on onPause and
	 * onResume report only when they pair with the hint state.
	 */
	private boolean userVisibleHintSet;
	protected Context context;
	public boolean created;
	/**
	 * Set by onPause in hint mode only when it ended a started page; onResume restarts the page
	 * only if this is set.
	 */
	protected boolean paused;
	public boolean viewDestroyed = false;
	protected TitleBar titleBar;
	/**
	 * Empty until onCreate replaces it with the class's simple name, so onAttach logs with an
	 * empty tag.
	 */
	protected String tag="";//打log的tag

	public BaseFragment() {
		emptyLayoutDelegate = new EmptyLayoutDelegateImpl();
	}

	/**
	 * Runs only when getContentLayoutId() > 0. wybx_base_content_container must provide tb_title_bar
	 * and ll_content_container. The empty layout is added before the content, so it sits first in
	 * the LinearLayout.
	 */
	private void initViews(View view) {
		LayoutInflater inflater = LayoutInflater.from(getActivity());
		titleBar = (TitleBar) view.findViewById(R.id.tb_title_bar);
		contentContainer = (LinearLayout) view.findViewById(R.id.ll_content_container);

		titleBarDelegate = new TitleBarDelegateImpl(titleBar);
		titleBar.setTitleBarStyle(getTitleBarStyle());

		if (!initializeTitleBar()) {
			titleBar.hideTitleBar();
		}
		// 如果设置了空视图，填充
		if (getEmptyLayoutId() > 0) {
			View empty = inflater.inflate(getEmptyLayoutId(), null);
			// widget_empty_view is rooted on the module EmptyLayout, which the gen-3 bases read; here it gets this
			// package's own EmptyLayout in its place.
			emptyLayout = empty instanceof EmptyLayout ? (EmptyLayout) empty : new EmptyLayout(getContext());
			contentContainer.addView(emptyLayout, ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT);
		}
		if (getContentLayoutId() > 0) {
			View layout = inflater.inflate(getContentLayoutId(), null);
			contentContainer.addView(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		}
	}

	/**
	 * 获取页面名称(用于统计)。默认为Class名称
	 */

	private String getPageName() {
		// Example: a subclass named OrderListFragment gets the page name OrderListFragment both
		// before onCreate, when tag is empty, and after it, when tag holds that same simple name.
		return TextUtils.isEmpty(tag) ? getClass().getSimpleName() : tag;
	}

	protected void prepareView() {

	}

	protected void initContent(View view) {

	}

	/**
	 * 内容布局id
	 */
	protected int getContentLayoutId() {
		return 0;
	}

	protected int getEmptyLayoutId() {
		return 0;
	}

	/**
	 * 是否可下拉刷新，默认可下拉
	 */
	public boolean canPullDown() {
		return true;
	}

	protected EmptyLayout getEmptyLayout() {
		return emptyLayout;
	}

	protected boolean isViewDestroyed() {
		return viewDestroyed;
	}

	/**
	 * A non-empty value here takes precedence over getPageName in onPause, onResume and
	 * setUserVisibleHint.
	 */
	protected String getCustomPageName() {
		return null;
	}

	/*
	 * 获取全局维护的Application对象
	 */
	public BxsApplication getApplication() {
		return (BxsApplication) getActivity().getApplication();
	}

	public TitleBar.TitleBarStyle getTitleBarStyle() {
		return TitleBar.TitleBarStyle.WHITE;
	}

	/**
	 * 初始化数据
	 */
	@Deprecated
	public void initData() {

	}

	/**
	 * 初始化视图，用于Fragment初始化处理
	 */
	@Deprecated
	public void initView(View view) {

	}

	/**
	 * 设置统一的TitleBar，页面自定义的TitleBar不需要重载本方法
	 * 
	 * @return 返回true表示需要显示统一TitleBar，false不需要。
	 */
	public boolean initializeTitleBar() {
		// The default false makes initViews hide the shared title bar; return true to keep it
		// shown.
		return false;
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// Cleared in onDetach, so it is null outside the attach-to-detach span.
		this.context = context;
		LogUtils.d(tag, "-------------->onAttach");
	}

	@Override
	@Instrumented
	public void onClick(View view) {
		VdsAgent.onClick(this, view);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs after the field initializer, so the statistics page name is the runtime subclass
		// name unless a subclass changes tag later.
		tag = getClass().getSimpleName();
		created = true;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		LogUtils.d(tag, "-------------->onCreateView");

		// Runs on every view creation, before any inflation and even when no content layout is
		// used.
		prepareView();

		viewDestroyed = false;
		if (getContentLayoutId() > 0) {
			contentView = inflater.inflate(R.layout.wybx_base_content_container, null);
			initViews(contentView);
			// initContent sees the fully built container, with the title bar set up and the empty
			// and content views already attached.
			initContent(contentView);

			return contentView;
		}

		// With no content layout id, the platform Fragment default runs, and none of the title or
		// empty-layout setup happens; BaseMainFragment goes through this path.
		return super.onCreateView(inflater, container, savedInstanceState);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		viewDestroyed = true;
	}

	@Override
	public void onDetach() {
		super.onDetach();
		this.context = null;
		LogUtils.d(tag, "-------------->onDetach");
	}

	@Override
	public void onPause() {
		super.onPause();

		String pageName = getCustomPageName();
		if (TextUtils.isEmpty(pageName)) {
			pageName = getPageName();
		}
		// Example in hint mode: a pager page shown with hint true is started; the activity pausing
		// ends it and sets paused, and the next onResume restarts it. A page with pageStarted
		// false reports nothing on pause.
		if (userVisibleHintSet) {
			if (pageStarted) {
				LogUtils.d(tag, pageName + " ########## onPause");
				pageStarted = false;
				paused = true;
				PageStatistics.onPageEnd(pageName);
			}
		} else {
			// With no visibility hint ever set, every pause ends the page and every resume below
			// starts it.
			LogUtils.d(tag, pageName + " ########## onPause -----------");
			PageStatistics.onPageEnd(pageName);
		}
	}

	@Override
	public void onResume() {
		super.onResume();

		String pageName = getCustomPageName();
		if (TextUtils.isEmpty(pageName)) {
			pageName = getPageName();
		}
		if (userVisibleHintSet) {
			// Only a resume that follows a pause that ended the page restarts it; the first start
			// in hint mode comes from setUserVisibleHint(true).
			if (paused) {
				paused = false;
				pageStarted = true;
				LogUtils.d(tag, pageName + " ########## onResume");
				PageStatistics.onPageStart(pageName);
			}
		} else {
			LogUtils.d(tag, pageName + " ########## onResume -----------");
			PageStatistics.onPageStart(pageName);
		}
	}

	public void refresh() {

	}

	@Override
	public void setCenterTitle(String title, int resId, View.OnClickListener listener) {
		titleBarDelegate.setCenterTitle(title, resId, listener);
	}

	@Override
	public void setLeftTitle(String title, int resId, View.OnClickListener listener) {
		titleBarDelegate.setLeftTitle(title, resId, listener);
	}

	@Override
	public void setLoadDataError(EmptyLayout emptyView, View.OnClickListener listener) {
		// A non-null argument wins, and the fragment's own empty layout is the fallback; with
		// neither, this throws. The three state setters below follow the same rule.
		if (emptyView == null && emptyLayout == null) {
			throw new RuntimeException("EmptyView can not be null");
		}
		emptyLayoutDelegate.setLoadDataError(emptyView == null ? emptyLayout : emptyView, listener);
	}

	@Override
	public void setLoadDataSucceed(EmptyLayout view) {
		if (view == null && emptyLayout == null) {
			throw new RuntimeException("EmptyView can not be null");
		}
		emptyLayoutDelegate.setLoadDataSucceed(view == null?emptyLayout:view);
	}

	@Override
	public void setLoading(EmptyLayout view) {
		if (view == null && emptyLayout == null) {
			throw new RuntimeException("EmptyView can not be null");
		}
		emptyLayoutDelegate.setLoading(view == null?emptyLayout:view);
	}

	@Override
	public void setNoData(EmptyLayout view, View.OnClickListener listener) {
		if (view == null && emptyLayout == null) {
			throw new RuntimeException("EmptyView can not be null");
		}
		emptyLayoutDelegate.setNoData(view == null?emptyLayout:view, listener);
	}

	@Override
	public void setRightTitle(String title, int resId, View.OnClickListener listener) {
		titleBarDelegate.setRightTitle(title, resId, listener);
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);

		userVisibleHintSet = true;
		String pageName = getCustomPageName();
		if (TextUtils.isEmpty(pageName)) {
			pageName = getPageName();
		}
		if (isVisibleToUser) {
			// Skips reporting a second start when the hint is set to true again.
			if (!pageStarted) {
				LogUtils.d(tag, pageName + " ########## onResume");
				pageStarted = true;
				PageStatistics.onPageStart(pageName);
			}
		} else if (isVisible() && !isVisibleToUser) {
			LogUtils.d(tag, pageName + " ########## onPause");
			pageStarted = false;
			PageStatistics.onPageEnd(pageName);
		}
	}
}
