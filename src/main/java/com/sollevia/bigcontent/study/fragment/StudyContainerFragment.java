/*
 * Hosts a row of study tab titles above a non-swipeable pager, with one child fragment per tab.
 * When the view is created it builds the pager and navigator, reads the saved tab wrapper from
 * preferences on an IO thread, shows it, and then asks the server for the current list. Server
 * tabs are always saved, but they replace the shown tabs only when their JSON differs.
 * TabSelectManager's singleton holds the shared state: its mine list drives both the navigator
 * titles and the pager adapter, and its select position is restored when the tab editor returns.
 */
package com.sollevia.bigcontent.study.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SizeUtils;
import com.f2prateek.rx.preferences.Preference;
import com.sollevia.bigcontent.R;
import com.sollevia.bigcontent.R2;
import com.sollevia.bigcontent.study.activity.tabselect.StudyTabSelectActivity;
import com.sollevia.bigcontent.study.activity.tabselect.TabSelectManager;
import com.sollevia.bigcontent.study.fragment.discovertab.MvpDiscoverTabFragment;
import com.sollevia.bigcontent.study.fragment.qatab.MvpQATabFragment;
import com.sollevia.bxs.model.bigContent.BXBigContentSecondTab;
import com.sollevia.bxs.model.bigContent.BXBigContentSecondTabV59;
import com.sollevia.bxs.model.bigContent.BXBigContentSecondTabWrapper;
import com.sollevia.bxs.service.api.LearningObservableService;
import com.sollevia.module.base.BaseFragment;
import com.sollevia.module.base.BaseMvpFragment;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.wybx.utils.json.JsonConverter;
import com.sollevia.wybx.utils.json.JsonConverterProvider;
import com.sollevia.module.utils.sp.GlobalPreferencesManager;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.indicator.IndicatorHelper;
import com.sollevia.view.indicator.WYIndicator;
import com.sollevia.view.indicator.buildins.commonnavigator.CommonNavigator;
import com.sollevia.view.indicator.buildins.commonnavigator.base.IPagerIndicator;
import com.sollevia.view.indicator.buildins.commonnavigator.base.IPagerTitleView;
import com.sollevia.view.indicator.buildins.commonnavigator.base.NavigatorAdapter;
import com.sollevia.view.indicator.buildins.commonnavigator.titles.CommonPagerTitleView;
import com.sollevia.view.widgets.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import static com.sollevia.bxs.model.bigContent.BXBigContentSecondTabTypeConstantV59.TYPE_ASK;
import static com.sollevia.bxs.model.bigContent.BXBigContentSecondTabTypeConstantV59.TYPE_INSURANCE_GROUP;
import static com.sollevia.bxs.model.bigContent.BXBigContentSecondTabTypeConstantV59.TYPE_SMALL_VIDEO;

public class StudyContainerFragment extends BaseFragment {

    @BindView(R2.id.vp_study_container)
    NoScrollViewPager vpContainer;
    @BindView(R2.id.indicator_study_container_tab)
    WYIndicator indicator;
    @BindView(R2.id.rl_study_container_add)
    RelativeLayout rlAdd;


    private CommonNavigator navigator;

    private StudyPagerAdapter pagerAdapter;

    /**
     * Child fragments in page order, kept index-aligned with tabIds by syncFragments and read
     * directly by the adapter's getItem and getCount.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Second-tab id last placed at each fragment index; syncFragments compares against it to
     * decide whether a discover page must be rebuilt.
     */
    private List<Long> tabIds = new ArrayList<>();
    /**
     * Wrapper currently shown. It stays null until preferences or the server supply one, and
     * loadTabs uses null to decide whether to read preferences.
     */
    private BXBigContentSecondTabWrapper tabWrapper;

    /**
     * Assigned on the IO thread by loadPreferredTabs, and null-checked before each write.
     */
    private Preference<BXBigContentSecondTabWrapper> studyTabPreference;
    private JsonConverter jsonConverter;

    /**
     * Attaches an empty arguments bundle, so getArguments is non-null for this fragment.
     */
    public static StudyContainerFragment newInstance() {
        StudyContainerFragment fragment = new StudyContainerFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initializeVariable() {
        super.initializeVariable();
        jsonConverter = JsonConverterProvider.jsonConverter();
    }

    /**
     * Handles the return from the tab editor started by onAddClick with the same request code.
     * When a change is reported, the wrapper is rebuilt from the manager's mine and more lists,
     * saved, and the pager is resynced. In every case titles are refreshed and the pager jumps,
     * without animation, to the manager's select position.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 17185) {
            boolean isHasChange = true;

            if (data != null) {
                // The extra defaults to true, and a null intent also counts as changed, so only an
                // explicit false skips the rebuild.
                isHasChange = data.getBooleanExtra("EXTRA_KEY_UPDATE_FLAG", true);
            }

            if (isHasChange) {
                if (studyTabPreference != null) {
                    tabWrapper = new BXBigContentSecondTabWrapper();
                    tabWrapper.setSecondTabV59List(TabSelectManager.getInstance().getMineTabList());
                    tabWrapper.setMoreSecondTabV59List(TabSelectManager.getInstance().getMoreTabList());
                    studyTabPreference.set(tabWrapper);
                }

                updatePagerData();
            }

            navigator.notifyDataSetChanged();
            vpContainer.setCurrentItem(TabSelectManager.getInstance().getSelectPos(), false);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views must be bound before the pager and navigator are built, since both use the bound
        // fields.
        ButterKnife.bind(this, view);

        initViewPager();
        initTabNavigator();
        // Runs after initTabNavigator because refreshTabs calls navigator.notifyDataSetChanged.
        loadTabs();
        rlAdd.setOnClickListener(this::onAddClick);
    }

    /**
     * On first creation tabWrapper is null, so the saved wrapper is read off the main thread and
     * applied on it. When the view is recreated while a wrapper is still held, it is reapplied at
     * once. Both paths reach refreshTabs and so end in a server request.
     */
    private void loadTabs() {
        if (tabWrapper == null) {
            Observable.<BXBigContentSecondTabWrapper>create(this::loadPreferredTabs)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(this::applyTabWrapper)
                    .subscribe(new ErrorHandlingSubscriber());
        } else {
            refreshTabs();
        }
    }

    private void applyTabWrapper(BXBigContentSecondTabWrapper bxBigContentSecondTabWrapper) {
        tabWrapper = bxBigContentSecondTabWrapper;
        refreshTabs();
    }

    /**
     * Runs on an IO thread and emits the saved wrapper, or null when there is no preference. A
     * null emission still reaches applyTabWrapper, so refreshTabs skips the local update and only
     * asks the server.
     */
    private void loadPreferredTabs(Subscriber<? super BXBigContentSecondTabWrapper> subscriber) {
        studyTabPreference = GlobalPreferencesManager.getInstance().getStudyTabPreference();
        BXBigContentSecondTabWrapper tabWrapper = studyTabPreference != null ? studyTabPreference.get() : null;
        subscriber.onNext(tabWrapper);
        subscriber.onCompleted();
    }

    /**
     * Shows the held wrapper through the manager's mine list and then always requests the server
     * list, whose reply may replace what was just shown.
     */
    private void refreshTabs() {
        if (tabWrapper != null) {
            TabSelectManager.getInstance().setMineTabList(tabWrapper.getSecondTabV59List());
            updatePagerData();
            navigator.notifyDataSetChanged();
        }

        requestTabList();
    }


    private void requestTabList() {
        LearningObservableService service = new LearningObservableService();
        manageRpcCall(service.getLearningTabListV59(), new ErrorHandlingSubscriber<BXBigContentSecondTabWrapper>() {
            @Override
            public void onSucceed(BXBigContentSecondTabWrapper tabWrapper) {
                if (tabWrapper == null) {
                    return;
                }

                // The preference write and JSON comparison run on an IO thread, the result is
                // applied on the main thread, and any error is dropped by ignoreError.
                Observable.<Boolean>create(subscriber -> checkTabsChanged(tabWrapper, subscriber))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(isNeedRefresh -> applyTabs(tabWrapper, isNeedRefresh), this::ignoreError);
                // The more list is stored at once, before the comparison finishes and whether or
                // not the shown tabs change.
                TabSelectManager.getInstance().setMoreTabList(tabWrapper.getMoreSecondTabV59List());
            }

            // On a change, adopts the server wrapper, rebuilds pages and titles, and resets both
            // the manager's select position and the pager to the first tab.
            private void applyTabs(BXBigContentSecondTabWrapper tabWrapper, Boolean isNeedRefresh) {
                if (isNeedRefresh) {
                    StudyContainerFragment.this.tabWrapper = tabWrapper;
                    TabSelectManager.getInstance().setMineTabList(StudyContainerFragment.this.tabWrapper.getSecondTabV59List());
                    updatePagerData();
                    navigator.notifyDataSetChanged();
                    TabSelectManager.getInstance().setSelectPos(0);
                    vpContainer.setCurrentItem(0, false);
                }
            }

            // Stores the server tabs and reports whether they differ from the ones shown
            private void checkTabsChanged(BXBigContentSecondTabWrapper tabWrapper, Subscriber<? super Boolean> subscriber) {
                if (studyTabPreference != null) {
                    studyTabPreference.set(tabWrapper);
                }

                // Lists are compared as JSON text, so a different order or any differing
                // serialized field counts as a change; with no wrapper shown yet the result is
                // always true. Example: shown tabs A,B and server tabs B,A produce different JSON
                // and trigger a refresh.
                boolean isNeedRefresh = StudyContainerFragment.this.tabWrapper == null || !TextUtils.equals(
                        jsonConverter.toJson(StudyContainerFragment.this.tabWrapper.getSecondTabV59List()),
                        jsonConverter.toJson(tabWrapper.getSecondTabV59List()));
                subscriber.onNext(isNeedRefresh);
                subscriber.onCompleted();
            }

            private void ignoreError(Throwable e) {
                // ignore
            }
        });
    }

    /**
     * Copies only name, type and second-tab id into the BXBigContentSecondTab model that the
     * discover and Q&A page factories take.
     */
    private BXBigContentSecondTab toSecondTab(BXBigContentSecondTabV59 bxBigContentSecondTabV59) {
        BXBigContentSecondTab secondTab = new BXBigContentSecondTab();
        secondTab.setName(bxBigContentSecondTabV59.getName());
        secondTab.setType(bxBigContentSecondTabV59.getType());
        secondTab.setSecondTabId(bxBigContentSecondTabV59.getSecondTabId());
        return secondTab;
    }

    /**
     * Opens the tab editor for a result; the request code must match the one checked in
     * onActivityResult.
     */
    private void onAddClick(View v) {
        Intent intentManage = new Intent(attachedContext, StudyTabSelectActivity.class);
        startActivityForResult(intentManage, 17185);
        BxsStatsUtils.recordClickEvent(tag, "mo_lm");
    }

    private void initTabNavigator() {
        // Titles come from the manager's mine list rather than from pagerAdapter, so every pager
        // update is followed by navigator.notifyDataSetChanged to keep the two in step.
        navigator = new CommonNavigator(attachedContext);
        navigator.setAdjustMode(false);
        navigator.setLRMargins(0, 0);
        navigator.setAdapter(new NavigatorAdapter() {

            @Override
            public int getCount() {
                return TabSelectManager.getInstance().getMineTabList().size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No underline indicator is drawn; selection is shown by the title's background
                // and text colour in the listener below.
                return null;
            }

            @Override
            public IPagerTitleView getTitleView(final Context context, final int index) {
                CommonPagerTitleView commonTitleView = new CommonPagerTitleView(context);

                View itemView = LayoutInflater.from(context).inflate(R.layout.item_study_tab, null);
                TextView titleText = itemView.findViewById(R.id.tv_study_tab);
                titleText.setText(TabSelectManager.getInstance().getMineTabList().get(index).getName());
                // A tap stores the index in the manager before switching pages, so
                // onActivityResult can restore it. The stats event reports the tab id and a
                // 1-based position, e.g. index 2 is sent as 3.
                titleText.setOnClickListener(view -> {
                    TabSelectManager.getInstance().setSelectPos(index);
                    vpContainer.setCurrentItem(index, false);
                    Long secondId = TabSelectManager.getInstance().getMineTabList().get(index).getSecondTabId();
                    BxsStatsUtils.recordClickEvent(tag, "tab_lm", String.valueOf(secondId), index + 1);
                });

                commonTitleView.setContentView(itemView);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) titleText.getLayoutParams();
                // The first title gets a 15dp left margin and every later one 9dp, e.g. index 0 at
                // 15dp and index 3 at 9dp.
                layoutParams.setMargins(SizeUtils.dp2px(index == 0 ? 15.0F : 9.0F), 0, 0, 0);

                commonTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {

                    @Override
                    public void onSelected(int index, int totalCount) {
                        titleText.setBackgroundResource(R.drawable.shape_study_bg_tab_item_select);
                        titleText.setTextColor(Color.parseColor("#508cee"));
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        titleText.setTextColor(Color.parseColor("#333333"));
                        titleText.setBackgroundResource(R.drawable.shape_study_bg_tab_item_normal);
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                    }
                });

                return commonTitleView;
            }
        });
        indicator.setNavigator(navigator);
        IndicatorHelper.bind(indicator, vpContainer);
    }


    /**
     * Its pages are the enclosing fragment's fragments list; tabs is kept only for getData.
     */
    class StudyPagerAdapter extends FragmentStatePagerAdapter {
        private List<BXBigContentSecondTabV59> tabs;

        StudyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * The list must be non-null because syncFragments reads its size. Fragments are brought in
         * line with it before the pager is notified.
         */
        void setTabs(List<BXBigContentSecondTabV59> tabs) {
            this.tabs = tabs;

            syncFragments(tabs);

            notifyDataSetChanged();
        }

        // Forces all pages to be recreated on notifyDataSetChanged
        @Override
        public int getItemPosition(Object object) {
            // Returning POSITION_NONE makes the pager drop each cached page, so replaced fragments
            // at reused indices are shown.
            return POSITION_NONE;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
        }

        public BXBigContentSecondTabV59 getData(int position) {
            // Returns null before setTabs has run; an out-of-range position throws from the list.
            return tabs != null ? tabs.get(position) : null;
        }

        @Override
        public Fragment getItem(int position) {
            // Any position past the fragment list yields null.
            if (position < fragments.size()) {
                return fragments.get(position);
            }
            return null;
        }

        @Override
        public int getCount() {
            return fragments != null ? fragments.size() : 0;
        }

        // Trims, replaces and appends fragments so that they match the given tabs
        private void syncFragments(List<BXBigContentSecondTabV59> tabs) {
            // Drops trailing pages when the new list is shorter, keeping tabIds the same length.
            // Example: with 5 fragments and 3 tabs, indices 4 and then 3 are removed.
            for (int i = fragments.size(); i > tabs.size(); i--) {
                fragments.remove(i - 1);
                tabIds.remove(i - 1);
            }

            // For reused positions, Q&A, short-video and group tabs are rebuilt on every sync,
            // while a discover page is kept unless the tab id at that index changed. A null tab
            // leaves the old fragment and id in place.
            for (int i = 0; i < fragments.size(); i++) {
                BXBigContentSecondTabV59 second = tabs.get(i);

                if (second != null) {
                    if (TYPE_ASK.equals(second.getType())) {
                        Fragment fragment = MvpQATabFragment.newInstance(toSecondTab(second));
                        fragments.set(i, fragment);
                    } else if (TYPE_SMALL_VIDEO.equals(second.getType())) {
                        fragments.set(i, StudyShortVideoFragment.newInstance(0L));
                    } else if (TYPE_INSURANCE_GROUP.equals(second.getType())) {
                        // Obtained from ARouter by path and cast to Fragment.
                        Fragment fragment = (Fragment) ARouter.getInstance().build("/moment/mainFragment").navigation(attachedContext);
                        fragments.set(i, fragment);
                    } else if (!second.getSecondTabId().equals(tabIds.get(i))) {
                        Fragment fragment = MvpDiscoverTabFragment.newInstance(toSecondTab(second), false);
                        fragments.set(i, fragment);
                    }

                    // Recorded for every non-null tab, including rebuilt types, so the next sync
                    // compares against it.
                    tabIds.set(i, second.getSecondTabId());
                }
            }

            // Appends pages for tabs beyond the current fragment count, mapping types the same way
            // as above; a null tab adds nothing here.
            for (int i = fragments.size(); i < tabs.size(); i++) {
                BXBigContentSecondTabV59 second = tabs.get(i);

                if (second != null) {
                    if (TYPE_ASK.equals(second.getType())) {
                        Fragment fragment = MvpQATabFragment.newInstance(toSecondTab(second));
                        fragments.add(fragment);
                    } else if (TYPE_SMALL_VIDEO.equals(second.getType())) {
                        fragments.add(StudyShortVideoFragment.newInstance(0L));
                    } else if (TYPE_INSURANCE_GROUP.equals(second.getType())) {
                        Fragment fragment = (Fragment) ARouter.getInstance().build("/moment/mainFragment").navigation(attachedContext);
                        fragments.add(fragment);
                    } else {
                        BaseMvpFragment fragment = MvpDiscoverTabFragment.newInstance(toSecondTab(second), false);
                        fragments.add(fragment);
                    }

                    tabIds.add(second.getSecondTabId());
                }
            }
        }
    }

    /**
     * Skips an absent or empty mine list and leaves the existing pages untouched, so setTabs never
     * receives an empty list.
     */
    private void updatePagerData() {
        if (TabSelectManager.getInstance().getMineTabList() != null &&
                !TabSelectManager.getInstance().getMineTabList().isEmpty()) {
            pagerAdapter.setTabs(TabSelectManager.getInstance().getMineTabList());
        }
    }

    private void initViewPager() {
        // Reuses an adapter kept from an earlier view, so its fragments list carries over when the
        // view is recreated.
        if (pagerAdapter == null) {
            pagerAdapter = new StudyPagerAdapter(getChildFragmentManager());
            vpContainer.setAdapter(pagerAdapter);
        } else {
            vpContainer.setAdapter(pagerAdapter);
        }

        vpContainer.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_study_container;
    }
}
