/*
 * Hosts a row of sub-tabs read from the arguments and swaps a live-study child fragment and a
 * course child fragment in the container. The tapped position is stored in the static
 * selectedTabIndex. Index 0 shows the live-study child and any other index the course child, and
 * every tab item is told which index to draw as selected. Being static, the index outlives each
 * instance, so a new instance opens on the last tab tapped. The fragment also passes
 * expanded-state queries and top-view switches to a parent TopViewSwitcher, and shifts the "want
 * live" button as the app bar scrolls.
 */
package com.sollevia.wybx.module.study.fragment;

import android.content.Context;
import android.os.Bundle;
import com.google.android.material.appbar.AppBarLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.util.log.LogUtils;
import com.sollevia.bxs.model.bigContent.BXBigContentSecondTab;
import com.sollevia.live.activity.LiveCheckActivity;
import com.sollevia.live.fragment.CourseFragment;
import com.sollevia.live.fragment.LiveStudyFragment;
import com.sollevia.module.base.BaseFragment;
import com.sollevia.module.callback.TopViewSwitcher;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;
import com.sollevia.view.listitem.BaseAttachView;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.peerhelp.qa.view.QaBaseSubItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 精选直播
 */

public class StudyLiveFragment extends BaseFragment implements AppBarLayout.OnOffsetChangedListener, TopViewSwitcher {

    @BindView(R.id.rv_sub_tab)
    RecyclerView rvSubTab;
    @BindView(R.id.fl_study_live_container)
    FrameLayout flContainer;
    @BindView(R.id.rl_study_live_want_live)
    RelativeLayout rlWantLive;

    /**
     * Each child fragment is created on first use and then reused on later switches.
     */
    private SubTabAdapter<BXBigContentSecondTab> subTabAdapter;
    private List<BXBigContentSecondTab> subTabList = new ArrayList<>();
    private CourseFragment courseFragment;
    private LiveStudyFragment liveStudyFragment;

    /**
     * Static, so it is shared by all instances and kept across fragment recreation.
     */
    private static int selectedTabIndex = 0;
    private ViewGroup.MarginLayoutParams wantLiveLayoutParams;

    /**
     * Any index other than 0 shows the course fragment, so with three tabs, tabs 1 and 2 both show
     * it.
     */
    private void showTabFragment(int index) {
        if (index == 0) {
            if (liveStudyFragment == null) {
                liveStudyFragment = new LiveStudyFragment();
            }
            replaceFragment(liveStudyFragment);
            liveStudyFragment.hideTitleBar(true);
        } else {
            if (courseFragment == null) {
                courseFragment = new CourseFragment();
            }
            replaceFragment(courseFragment);
            courseFragment.hideTitleBar(true);
        }
    }

    /**
     * replace removes whatever child the container holds. commit is asynchronous, so the swap
     * happens on a later main-thread pass.
     */
    private void replaceFragment(Fragment currentFragment) {
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.fl_study_live_container, currentFragment);
        fragmentTransaction.commit();
    }

    private void readSubTabList() {
        // Null when newInstance got a null list; initSubTabs then hides the tab row.
        subTabList = (List<BXBigContentSecondTab>) getArguments().getSerializable("SUB_TAB_LIST");
    }

    private void initSubTabs() {
        if (subTabList != null && subTabList.size() > 0) {
            rvSubTab.setVisibility(View.VISIBLE);
            subTabAdapter = new SubTabAdapter<>(getContext(), R.layout.item_live_sub_tab);
            // One grid column per tab puts all tabs on a single row.
            rvSubTab.setLayoutManager(new GridLayoutManager(getContext(), subTabList.size()));
            rvSubTab.setAdapter(subTabAdapter);
            subTabAdapter.addAllAndNotifyChanged(subTabList, true);

            subTabAdapter.setOnItemClickListener((v, position) -> {
                if (subTabList == null || position >= subTabList.size()) return;

                selectedTabIndex = position;
                BXBigContentSecondTab currentTab = subTabList.get(position);

                if (currentTab != null) {
                    // Reports the tab's second-tab id with a 1-based position.
                    BxsStatsUtils.recordClickEvent(tag, "ejlm", String.valueOf(currentTab.getSecondTabId()), position + 1);
                }

                showTabFragment(position);
                // Rebinds every row so that SubTabAdapter passes the new selectedTabIndex to each
                // item.
                subTabAdapter.notifyDataSetChanged();
            });
        } else {
            // With no tabs, onViewCreated still shows a child chosen by selectedTabIndex.
            rvSubTab.setVisibility(View.GONE);
            LogUtils.e(tag, "NO SUB TAB!!!!!!");
        }
    }

    public static StudyLiveFragment newInstance(List<BXBigContentSecondTab> subTabList) {
        StudyLiveFragment fragment = new StudyLiveFragment();
        Bundle args = new Bundle();
        args.putSerializable("SUB_TAB_LIST", (Serializable) subTabList);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean isFullyExpanded() {
        // False when there is no parent or the parent does not implement TopViewSwitcher.
        return getParentFragment() instanceof TopViewSwitcher && ((TopViewSwitcher) getParentFragment()).isFullyExpanded();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_study_live, container, false);
    }

    /**
     * Moves the button with the app bar. verticalOffset runs from 0 when expanded to
     * -totalScrollRange when collapsed, so bottomMargin shrinks from range + 65dp to 65dp. For
     * example, a range of 300px with an offset of -100 gives 200px + 65dp.
     */
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        LogUtils.e(tag, "offset is " + verticalOffset);
        // The layout params are read once and cached. The rlWantLive check skips calls that arrive
        // before the views are bound.
        if (wantLiveLayoutParams == null && rlWantLive != null)
            wantLiveLayoutParams = (ViewGroup.MarginLayoutParams) rlWantLive.getLayoutParams();
        if (wantLiveLayoutParams != null) {
            wantLiveLayoutParams.bottomMargin = appBarLayout.getTotalScrollRange() + verticalOffset + SizeUtils.dp2px(65.0F);
            rlWantLive.setLayoutParams(wantLiveLayoutParams);
        }
    }

    @Override
    public void onSwitchTopView(boolean isFirstAppBarFullExpanded, boolean isLastAppBarFullExpanded) {
        if (getParentFragment() instanceof TopViewSwitcher)
            ((TopViewSwitcher) getParentFragment()).onSwitchTopView(isFirstAppBarFullExpanded, isLastAppBarFullExpanded);
    }

    /**
     * Views are bound before initSubTabs uses rvSubTab. The child shown first is the one in the
     * remembered selectedTabIndex.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        readSubTabList();
        initSubTabs();
        showTabFragment(selectedTabIndex);

        rlWantLive.setOnClickListener(v -> {
            BxsStatsUtils.recordClickEvent(tag, "btn_wyzb");
            LiveCheckActivity.check(getContext());
        });
    }

    /**
     * Passes selectedTabIndex to every row that is a QaBaseSubItem before the normal bind, so the
     * highlighted tab follows the last tap.
     */
    private class SubTabAdapter<D> extends CommonRvAdapter<D> {

        SubTabAdapter(Context context, int layoutResId) {
            super(context, layoutResId);
        }

        @Override
        protected void bindDataToView(BaseAttachView<D> itemView, D data) {
            if (itemView instanceof QaBaseSubItem) ((QaBaseSubItem) itemView).setSelectPos(selectedTabIndex);
            super.bindDataToView(itemView, data);
        }
    }
}
