/*
 * Shows question-library tabs fetched from QuestionService as ViewPager pages, with a linked
 * TabLayout and an empty layout for the loading, error and no-data states. prepareView reads the
 * starting-tab preferences from the arguments, and onViewCreated binds the views, builds the pager
 * over the shared tabs list, links the tab strip and calls loadTabs. When loading succeeds,
 * showTabs appends the tabs, adjusts the strip and picks the first page to show. The empty
 * layout's button retries loadTabs, and the ask button leads either to phone verification or to
 * the ask screen.
 */
package com.sollevia.wybx.module.study.fragment;

import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.sollevia.bxs.model.bigContent.BXBigContentSecondTab;
import com.sollevia.bxs.service.ask.QuestionService;
import com.sollevia.wybx.R;
import com.sollevia.wybx.base.BaseFragment;
import com.sollevia.wybx.module.login.activity.VerifyPhoneActivity;
import com.sollevia.wybx.module.qa.activity.AskActivity;
import com.sollevia.wybx.module.study.adapter.StudyQuestionPagerAdapter;
import com.sollevia.wybx.module.study.utils.FollowQuestionManager;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.wybx.ui.empty.EmptyLayout;
import com.sollevia.wybx.utils.BXSalesUserManager;
import com.sollevia.wybx.utils.stats.server.BxsStatsUtils;

import java.util.ArrayList;
import java.util.List;

public class StudyQuestionFragment extends BaseFragment {

	@BindView(R.id.empty_layout)
	EmptyLayout mEmptyLayout;
	@BindView(R.id.tab_layout)
	TabLayout mTabLayout;
	@BindView(R.id.viewpager)
	ViewPager mViewPager;

	private List<BXBigContentSecondTab> tabs;
	private StudyQuestionPagerAdapter pagerAdapter;
	private boolean toNewest; // 是否跳转最新回答tab
	private long toTab; // 跳转指定ID的tab, -1表示无效

	public StudyQuestionFragment() {
	}

	/**
	 * 查找最新回答所在tab索引
	 * @param tabList
	 * @return 未找到时返回0
	 */
	private int findTypeThreeIndex(List<BXBigContentSecondTab> tabList) {
		// Returns the first index whose type equals 3. The null check comes before the comparison
		// because the comparison unboxes the type. Example: types [2, null, 3] give 2. A miss also
		// returns 0, which looks the same as a match at index 0.
		if (null != tabList && !tabList.isEmpty()) {
			for (int i = 0; i < tabList.size(); i++) {
				BXBigContentSecondTab tab = tabList.get(i);
				if (null != tab.getType() && tab.getType() == 3) {
					return i;
				}
			}
		}
		return 0;
	}

	/**
	 * 查找type为2的tab索引
	 * @param tabList
	 * @return 未找到时返回0
	 */
	private int findTypeTwoIndex(List<BXBigContentSecondTab> tabList) {
		// Same scan as findTypeThreeIndex but for type 2. Example: types [1, 2, 2] give 1, and no
		// match gives 0.
		if (null != tabList && !tabList.isEmpty()) {
			for (int i = 0; i < tabList.size(); i++) {
				BXBigContentSecondTab tab = tabList.get(i);
				if (null != tab.getType() && tab.getType() == 2) {
					return i;
				}
			}
		}
		return 0;
	}

	/**
	 * 从tabList中查找对应ID的tab索引
	 * @param tabList
	 * @param tabID
	 * @return 返回tabID对应的tab索引, 未找到时返回0
	 */
	private int findTabIndexById(List<BXBigContentSecondTab> tabList, long tabID) {
		if (null != tabList && !tabList.isEmpty()) {
			for (int i = 0; i < tabList.size(); i++) {
				BXBigContentSecondTab tab = tabList.get(i);
				// Because tabID is a primitive long, the boxed id is unboxed here, so values are
				// compared rather than object references. The null check prevents the unboxing
				// from throwing.
				if (null != tab.getSecondTabId() && tab.getSecondTabId() == tabID) {
					return i;
				}
			}
		}
		return 0;
	}

	/**
	 * 展示栏目
	 * @param tabList
	 */
	private void showTabs(List<BXBigContentSecondTab> tabList) {
		if (null != tabList && !tabList.isEmpty()) {
			mEmptyLayout.setErrorType(3);
			// tabs is the same list the adapter was built with, so appending to it and notifying
			// the adapter adds the pages.
			tabs.addAll(tabList);
			pagerAdapter.notifyDataSetChanged();
			int size = tabs.size();
			// One tab hides the strip, and more than four make it scrollable. Two to four stay in
			// the fixed mode set by initTabLayout.
			if (1 == size) {
				mTabLayout.setVisibility(View.GONE);
			} else if (4 < size) {
				mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
			}
			int index;
			// An explicit tab id takes precedence over toNewest, which takes precedence over the
			// type-2 default. Example: toTab is -1, toNewest is true and the types are [1, 3, 2],
			// so page 1 opens. The indices refer to tabList, so they match pages in tabs only if
			// tabs was empty before the append.
			if (toTab > -1) {
				index = findTabIndexById(tabList, toTab);
			} else if (toNewest) {
				index = findTypeThreeIndex(tabList);
			} else {
				index = findTypeTwoIndex(tabList);
			}
			if (index < size) {
				mViewPager.setCurrentItem(index);
			}
		} else {
			mEmptyLayout.setErrorType(2);
		}
	}

	/**
	 * 初始化viewpager
	 */
	private void initViewPager() {
		tabs = new ArrayList<>();
		pagerAdapter = new StudyQuestionPagerAdapter(getChildFragmentManager(), tabs);
		mViewPager.setAdapter(pagerAdapter);
		mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}

			@Override
			public void onPageSelected(int position) {
				// Records the selected tab's id with a 1-based position, so the third page is
				// logged as 3. A setCurrentItem call from showTabs also triggers this when it
				// changes the page.
				BXBigContentSecondTab tab = pagerAdapter.getData(position);
				BxsStatsUtils.recordClickEvent(tag, "lm", String.valueOf(tab.getSecondTabId()), position + 1);
			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}
		});
		mEmptyLayout.setOnButtonClickListener(new View.OnClickListener() {
			@Override
			@Instrumented
			public void onClick(View view) {
				VdsAgent.onClick(this, view);
				loadTabs();
			}
		});
	}

	/**
	 * 关联viewpager初始化tabLayout
	 */
	private void initTabLayout() {
		// Starts in fixed mode. setupWithViewPager then builds the tabs from the adapter and keeps
		// them in step with the pager.
		mTabLayout.setTabMode(TabLayout.MODE_FIXED);
		mTabLayout.setupWithViewPager(mViewPager);
	}

	/**
	 * 获取问题库子栏目
	 */
	private void loadTabs() {
		// Each load, including a retry, also asks FollowQuestionManager for the followed-question
		// list before the tabs request starts.
		FollowQuestionManager.getInstance().getFollowQuestionList(true);
		mEmptyLayout.setErrorType(1);
		manageRpcCall(new QuestionService().listAskQuestionLibraryTabs(), new ErrorHandlingSubscriber<List<BXBigContentSecondTab>>(getContext()) {
			@Override
			public void onError(Throwable e) {
				// The base subscriber handles the error first, and then the empty layout switches
				// to its error state, which is where the retry button calls loadTabs.
				super.onError(e);
				mEmptyLayout.setErrorType(0);
			}

			@Override
			public void onSucceed(List<BXBigContentSecondTab> bxBigContentSecondTabs) {
				showTabs(bxBigContentSecondTabs);
			}
		});
	}

	/**
	 * Pass -1 as toTab when no specific tab is wanted; prepareView reads both values under these
	 * keys.
	 */
	public static StudyQuestionFragment newInstance(boolean toNewest, long toTab) {
		StudyQuestionFragment fragment = new StudyQuestionFragment();
		Bundle args = new Bundle();
		args.putBoolean("is_to_newest", toNewest);
		args.putLong("to_tab", toTab);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	protected void prepareView() {
		super.prepareView();
		// Missing arguments fall back to no jump to the newest tab and no target tab id (-1).
		toNewest = getArguments().getBoolean("is_to_newest", false);
		toTab = getArguments().getLong("to_tab", -1);
	}

	@OnClick(R.id.ask)
	public void askClick() {
		// A null sales user sends the user to phone verification instead of the ask screen.
		if (BXSalesUserManager.getInstance().getBXSalesUser() == null) {
			VerifyPhoneActivity.jumpTo(getContext());
		} else {
			AskActivity.jumpTo(getContext());
		}
	}

	@Override
	protected int getContentLayoutId() {
		return R.layout.fragment_question;
	}

	@Override
	public boolean initializeTitleBar() {
		// 返回键
		setLeftTitle(null, R.mipmap.arrow_left_grey, new View.OnClickListener() {
			@Override
			@Instrumented
			public void onClick(View view) {
				VdsAgent.onClick(this, view);
				getActivity().onBackPressed();
			}
		});
		setCenterTitle(getString(R.string.question_lib_title), -1, null);
		return true;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Views are bound before initViewPager and loadTabs because both use the bound fields.
		ButterKnife.bind(this, view);
		initViewPager();
		initTabLayout();
		loadTabs();
	}
}
