/*
 * A deprecated fragment that shows a pull-to-refresh list with a scrolling ad-text header, a
 * sub-tab strip and a back-to-top button. onCreate binds the shared audio player service and
 * onDestroy unbinds it. onViewCreated binds the views, restores saved state and the sub-tab
 * arguments, and then sets up refresh, the list and its header, the back-to-top button and the
 * sub-tabs, in that order, before passing sample messages to the header. The scroll listener and
 * the saved-state methods share lastPosition and the back-to-top visibility, which round-trip
 * through the Bundle.
 */
package com.sollevia.wybx.module.study.fragment;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SizeUtils;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.sollevia.bxs.model.bigContent.BXBigContentSecondTab;
import com.sollevia.view.loadmore.LoadMoreContainer;
import com.sollevia.view.loadmore.LoadMoreHandler;
import com.sollevia.view.loadmore.LoadMoreListViewContainer;
import com.sollevia.view.pulltorefresh.PtrContentChecker;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.view.pulltorefresh.PtrHandler;
import com.sollevia.wybx.R;
import com.sollevia.wybx.base.BaseFragment;
import com.sollevia.wybx.module.study.activity.StudyQuestionActivity;
import com.sollevia.wybx.module.study.adapter.StudyQAAdapter;
import com.sollevia.audiokit.service.MediaPlayerWrapper;
import com.sollevia.wybx.module.study.view.ADTextView;
import com.sollevia.wybx.module.study.view.ADTextView.InteractiveMessageComponent;
import com.sollevia.wybx.module.study.view.StudySubTabView;
import com.sollevia.wybx.ui.empty.EmptyLayout;
import com.sollevia.wybx.ui.ptr.MyPtrHeader;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@Deprecated
public class StudyQAFragment extends BaseFragment implements PtrHandler {

	@BindView(R.id.empty_layout)
	EmptyLayout mEmptyLayout;
	@BindView(R.id.sub_tab)
	StudySubTabView mSubTabView;
	@BindView(R.id.ptr)
	PtrFrameLayout mPtr;
	@BindView(R.id.load_more_container)
	LoadMoreListViewContainer mLoadMoreContainer;
	@BindView(R.id.listview)
	ListView mListView; // 该listView默认都有一个headerView
	@BindView(R.id.iv_back_top)
	ImageView mBackTop;
	private StudyQAAdapter adapter;
	/**
	 * Threshold for the back-to-top button, measured in list rows. 0 means it has not been
	 * measured yet; the first scroll with visible rows sets it to one screen's worth.
	 */
	private int lastPosition = 0;
	/**
	 * Visibility restored from saved state; initBackTop applies it before any scroll event runs.
	 */
	private int backTopVisibility = View.GONE;
	/**
	 * restoreState replaces this empty list with the list passed to newInstance.
	 */
	private List<BXBigContentSecondTab> subTabList = new ArrayList<>();

	/**
	 * Set by initListView from the inflated list header, so showAds and initAdTextView only work
	 * after that method has run.
	 */
	View adContainer;
	ADTextView adTextView;

	public StudyQAFragment() {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 绑定音频播放服务
		MediaPlayerWrapper.getInstance().doBindService(getContext());
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflate the layout for this fragment
		return inflater.inflate(R.layout.fragment_study_qa, container, false);
	}

	/**
	 * 恢复界面数据
	 * @param savedInstanceState
	 */
	private void restoreState(Bundle savedInstanceState) {
		if (savedInstanceState != null) {
			// If either key is missing, the defaults match the field initialisers: a hidden button
			// and an unmeasured threshold.
			backTopVisibility = savedInstanceState.getInt("backTop", View.GONE);
			lastPosition = savedInstanceState.getInt("lastPosition", 0);
		}
		// getArguments() must be non-null here, which newInstance ensures; the cast is unchecked
		// and yields whatever list was stored under SUB_TAB_LIST.
		subTabList = (List<BXBigContentSecondTab>) getArguments().getSerializable("SUB_TAB_LIST");
	}

	/**
	 * 展示广告文本
	 * @param adTextList
	 */
	private void showAds(List<InteractiveMessageComponent> adTextList) {
		// A null or empty list changes nothing, so the ad container keeps its visibility from the
		// layout.
		if (null != adTextList && !adTextList.isEmpty()) {
			adContainer.setVisibility(View.VISIBLE);
			adTextView.addList(adTextList, true);
		}
	}

	/**
	 * 初始化下拉刷新
	 */
	private void initPtr() {
		// 下拉刷新
		final MyPtrHeader header = new MyPtrHeader(getApplication());
		// Adds 10 dp of padding above and below the refresh header, converted to pixels for the
		// current screen density.
		header.setPadding(0, SizeUtils.dp2px(10f), 0, SizeUtils.dp2px(10f));
		mPtr.setDurationToCloseHeader(1000);
		mPtr.setHeaderView(header);
		// The header is both the displayed view and a UI handler, so it follows the pull state.
		// The fragment supplies the handler for checkCanDoRefresh and onRefreshBegin.
		mPtr.addPtrUIHandler(header);
		mPtr.setPtrHandler(this);

		// 加载更多
		mLoadMoreContainer.useDefaultFooter();
		mLoadMoreContainer.setLoadMoreHandler(new LoadMoreHandler() {
			@Override
			public void onLoadMore(LoadMoreContainer loadMoreContainer) {

			}
		});
		mLoadMoreContainer.loadMoreFinish(false, false);
	}

	/**
	 * 初始化列表
	 */
	private void initListView() {
		// The header is inflated without a parent, and its ad views are captured before it is
		// added to the list.
		View listHeader = View.inflate(getContext(), R.layout.study_qa_list_header, null);
		adContainer = listHeader.findViewById(R.id.ad_container);
		adTextView = (ADTextView) listHeader.findViewById(R.id.ad_tv);
		initAdTextView();
		// The header is added before setAdapter, which older ListView versions require, so it sits
		// at row 0 ahead of the adapter's items.
		mListView.addHeaderView(listHeader);
		adapter = new StudyQAAdapter(getHandler());
		mListView.setAdapter(adapter);
		// 滚动超过一屏时显示返回顶部按钮
		mListView.setOnScrollListener(new AbsListView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
				// On the first onScroll that has visible rows, lastPosition becomes that row
				// count, header included. For example, if 6 rows are visible, the button appears
				// once firstVisibleItem is 6 or more.
				if (lastPosition == 0) {
					if (visibleItemCount > 0) {
						lastPosition = visibleItemCount;
					}
				}
				// While the threshold is still unmeasured (0 or below), the button stays hidden.
				if (firstVisibleItem < lastPosition || lastPosition <= 0) {
					mBackTop.setVisibility(View.GONE);
				} else {
					mBackTop.setVisibility(View.VISIBLE);
				}
			}
		});
	}

	/**
	 * 初始化返回顶部
	 */
	private void initBackTop() {
		mBackTop.setOnClickListener(new View.OnClickListener() {
			@Override
			@Instrumented
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				// Position 0 is the list header, so this scrolls back to the ad area.
				mListView.smoothScrollToPositionFromTop(0,0);
			}
		});
		// Applies the restored visibility right away, so the button looks the same after
		// recreation until the next scroll event recomputes it.
		mBackTop.setVisibility(backTopVisibility);
	}

	/**
	 * 初始化ab测试子栏目
	 */
	private void initSubTab() {
		mSubTabView.setVisibility(View.VISIBLE);
		mSubTabView.notifyData(subTabList);
		mSubTabView.setOnSubTabClickListener(new StudySubTabView.OnSubTabClickListener() {
			@Override
			public void OnSubTabClick(View v, int position, Object o) {

			}
		});
	}

	/**
	 * 初始化广告文本
	 */
	private void initAdTextView() {
		adTextView.setSpeed(3);
		adTextView.setRandom(true);
		adTextView.setMaxRandom(6000);
		// The 12 sp text size is converted to pixels with ADTextView.Sp2Px before it is set.
		adTextView.setTextSize(ADTextView.Sp2Px(getContext(), 12));
		adTextView.setTextColor(getResources().getColor(R.color.gray_66));
		adTextView.setOnTextListener(new ADTextView.OnTextListener() {
			@Override
			public void onChangeText(int what, int index, int type, InteractiveMessageComponent content) {

			}

			@Override
			public void onClick(int index, InteractiveMessageComponent content) {
				// Every ad item opens the question screen, whatever its index or content.
				StudyQuestionActivity.jumpTo(getContext());
			}
		});
	}

	/**
	 * 加载广告文本样例数据
	 */
	private void loadSampleAds() {
		// Builds five sample messages that share one link and differ only by the suffix 0 to 4.
		List<InteractiveMessageComponent> messageList = new ArrayList<InteractiveMessageComponent>();
		for (int i = 0; i < 5; i++) {
			messageList.add(new InteractiveMessageComponent("社区头条: 朝驻华大使未出席当地太阳节活动或已返朝" + i,
							"http://www.baidu.com"));
		}
		showAds(messageList);
	}

	public static StudyQAFragment newInstance(List<BXBigContentSecondTab> subTabList) {
		StudyQAFragment fragment = new StudyQAFragment();
		Bundle args = new Bundle();
		args.putSerializable("SUB_TAB_LIST", (Serializable) subTabList);
		fragment.setArguments(args);
		return fragment;
	}

	/**
	 * Message 44 opens the question screen, and 40, 41 and 42 are consumed with no action. Both
	 * paths return true. Any other code goes to BaseFragment.
	 */
	@Override
	protected boolean handleFragmentMessage(final Message msg) {
		switch (msg.what) {
			case 40:
			case 41:
			case 42:
				break;
			case 44:
				StudyQuestionActivity.jumpTo(getContext());
				break;
			default:
				return super.handleFragmentMessage(msg);
		}
		return true;
	}

	@OnClick(R.id.ask)
	public void askClick() {
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// 取消绑定音频服务
		MediaPlayerWrapper.getInstance().doUnbindService(getContext());
	}

	@Override
	public void onRefreshBegin(PtrFrameLayout frame) {
		// Ends the refresh as soon as it starts, without loading anything.
		mPtr.refreshComplete();
	}

	@Override
	public boolean checkCanDoRefresh(PtrFrameLayout frame, final View content, View header) {
		// Checks mListView rather than the content argument to decide whether the list is at its
		// top and can be pulled down.
		return PtrContentChecker.checkContentCanBePulledDown(frame, mListView, header);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Binding must come first because every init method uses the bound fields. restoreState
		// runs before initBackTop and initSubTab so they see the restored visibility and the
		// argument list.
		ButterKnife.bind(this, view);
		restoreState(savedInstanceState);
		initPtr();
		initListView();
		initBackTop();
		initSubTab();

		loadSampleAds();
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		// Saves the button's current visibility rather than the field, which may still hold the
		// value restored at creation.
		outState.putInt("backTop", mBackTop.getVisibility());
		outState.putInt("lastPosition", lastPosition);
		super.onSaveInstanceState(outState);
	}
}
