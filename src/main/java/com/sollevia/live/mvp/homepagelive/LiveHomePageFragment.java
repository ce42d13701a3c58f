/*
 * Shows a live-streaming personal center as a ListView. A non-selectable header holds four entry
 * rows (grab class, want live, my meeting, live history) and a course heading whose more button
 * opens the purchase-course page, and courses are listed below it. newInstance stores the host
 * UUID, live count and host flag as arguments. onContentViewCreated reads them, binds views,
 * builds the header, routes row clicks to the presenter and asks it to load personal info. The
 * presenter answers through the LiveHomePageView callbacks to show or hide rows, fill the course
 * list and navigate, and EventBus refresh events trigger reloads.
 */
package com.sollevia.live.mvp.homepagelive;
import com.sollevia.live.common.activity.homepagelive.LiveHomePageView;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.umeng.analytics.MobclickAgent;
import com.sollevia.util.StringUtils;
import com.sollevia.bxs.model.videoLive.BXVideoLiveCourseInfo;
import com.sollevia.bxs.model.videoLive.BXVideoLiveFocusInfo;
import com.sollevia.wybx.module.livevideo.event.FoucsRefreshEvent;
import com.sollevia.wybx.module.livevideo.event.PersonRefreshEvent;
import com.sollevia.wybx.module.livevideo.interf.ILiveCheckLive;
import com.sollevia.module.base.BaseFragment;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.adapter.ProviderListAdapter;
import com.sollevia.view.commonlistitem.BxsSingleLineListItem;
import com.sollevia.view.dragtoplayout.DragContentChecker;
import com.sollevia.wybx.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.sollevia.module.arouter.LoginRouter;

/**
 * 直播个人中心
 */

public class LiveHomePageFragment extends BaseFragment implements LiveHomePageView {
    /**
     * Bound by ButterKnife in onContentViewCreated; the header view is added to this list, so
     * course rows start at list position 1.
     */
    @BindView(R.id.lv_live_homepage_buy_course) ListView lvCourse;

    /**
     * Holds at most five focus entries, filled by showFocusList and set to null in onDestroy.
     */
    private List<BXVideoLiveFocusInfo> focusList = new ArrayList<>();
    private List<BXVideoLiveCourseInfo> courseList = new ArrayList<>();

    private BxsSingleLineListItem wantLiveItem;
    private BxsSingleLineListItem myMeetingItem;
    private BxsSingleLineListItem grabClassItem;
    private BxsSingleLineListItem liveHistoryItem;
    private LinearLayout headerLayout;

    private LiveHomePagePresenter presenter;
    private ProviderListAdapter<BXVideoLiveCourseInfo> courseChatAdapter;
    /**
     * Copied from the fragment arguments in onContentViewCreated; they keep their defaults (null,
     * 0, false) when no arguments are set.
     */
    private String hostUuid;
    private int liveCount;
    private boolean isLiveHost;
    
    /**
     * Needs liveHistoryItem from initHeaderView and isLiveHost from the arguments, so it is called
     * only after both are in place.
     */
    private void refreshLiveHistoryVisibility(){
        if (isLiveHost){
            liveHistoryItem.setVisibility(View.VISIBLE);
        }else {
            liveHistoryItem.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the header and the adapter; it reads liveCount, so the arguments must be loaded
     * first, and it uses lvCourse, so ButterKnife binding must come first.
     */
    private void initHeaderView() {
        View headerView = LayoutInflater.from(attachedContext).inflate(R.layout.list_item_live_homepage_header, null);
        headerLayout = headerView.findViewById(R.id.ll_header_view);
        TextView headName = headerView.findViewById(R.id.tv_header_name);
        TextView headIcon = headerView.findViewById(R.id.tv_header_more);
        View headLine = headerView.findViewById(R.id.view_header_line);
        grabClassItem = headerView.findViewById(R.id.sl_grab_class_system);
        wantLiveItem = headerView.findViewById(R.id.sl_want_live);
        myMeetingItem = headerView.findViewById(R.id.sl_my_meeting);
        liveHistoryItem = headerView.findViewById(R.id.sl_live_history);

        headLine.setVisibility(View.GONE);
        headName.setText(getString(R.string.live_personal_center_course_buy));
        // Locale.CHINA fixes the digit format, so a liveCount of 12 shows as "12".
        liveHistoryItem.setDescriptionText(String.format(Locale.CHINA, "%d", liveCount));

        // Records a stats click before the presenter opens the purchase-course page.
        headIcon.setOnClickListener(view -> {
            BxsStatsUtils.recordClickEvent(tag, "gmkc_mo");
            presenter.jumpToPurchaseCourse();
        });

        courseChatAdapter = new ProviderListAdapter<>(attachedContext, getHandler(), R.layout
                .item_live_course_new);
        // isSelectable is false so the header cannot be clicked as a row, but it still takes list
        // position 0.
        lvCourse.addHeaderView(headerView, null, false);
        lvCourse.setAdapter(courseChatAdapter);

        courseChatAdapter.addAllAndNotifyChanged(null, true);
    }

    private void loadPersonalInfo() {
        presenter.loadPersonalInfo();
    }

    /**
     * These bundle keys must match the ones read in onContentViewCreated.
     */
    public static LiveHomePageFragment newInstance(String uuid, int liveCount, boolean isLiveIdentity) {
        LiveHomePageFragment fragment = new LiveHomePageFragment();
        // Example: newInstance("abc", 3, true) leads to hostUuid "abc", liveCount 3 and a visible
        // live-history row.
        Bundle bundle = new Bundle();
        bundle.putString("uuid", uuid);
        bundle.putInt("live_count", liveCount);
        bundle.putBoolean("is_live_host", isLiveIdentity);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_home_page;
    }

    @Override
    protected void onContentViewCreated(View view) {
        // Binding must come first because initHeaderView adds the header to lvCourse.
        ButterKnife.bind(this, view);
        Bundle arguments = getArguments();
        if (arguments != null) {
            hostUuid = arguments.getString("uuid");
            liveCount = arguments.getInt("live_count");
            isLiveHost = arguments.getBoolean("is_live_host");
        }
        initHeaderView();

        // All four rows send their clicks to onClick, which hands the view ID to the presenter.
        myMeetingItem.setOnClickListener(this);
        grabClassItem.setOnClickListener(this);
        wantLiveItem.setOnClickListener(this);
        liveHistoryItem.setOnClickListener(this);

        // Relies on presenter having been created in initializeVariable.
        loadPersonalInfo();
        refreshLiveHistoryVisibility();

        // EventBus throws if a subscriber registers twice, so registration is guarded in case the
        // content view is created again; the matching unregister is in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public boolean canPullDown() {
        // An empty layout that is showing always allows pull-down. Otherwise DragToTopLayoutUtils
        // decides from the list's scroll state.
        if (getEmptyLayout() != null && getEmptyLayout().getVisibility() == View.VISIBLE) {
            return true;
        }
        return DragContentChecker.checkContentCanBePulledDown(lvCourse);
    }

    @Override
    public Context context() {
        return attachedContext;
    }

    @Override
    public void finishActivity() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public String getHostUUid() {
        return hostUuid;
    }

    @Override
    public void hideHostInfo() {
        // Called when personal info has no UUID; only the grab-class row is hidden.
        grabClassItem.setVisibility(View.GONE);
    }

    @Override
    protected void initializeVariable() {
        presenter = new LiveHomePagePresenter(this);
    }

    @Override
    public void jumpToLiveInfoForResult(String picUrl, String name, String sex, String desc, boolean isAfterLogin) {
    }

    @Override
    public void jumpToVerifyPhone() {
        // Request code 1001; the login outcome comes back through onActivityResult.
        LoginRouter.LoginRoute.loginForResult(this, 1001);
    }

    @Override
    public void jumpToWantLive() {
        if (getActivity() instanceof ILiveCheckLive) {
            ((ILiveCheckLive) getActivity()).checkCanLive();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 1002 carries an isLogin extra: true reloads personal info and false closes
        // the host activity, while a null Intent does nothing. Result code 9000 reloads without
        // looking at extras.
        if (resultCode == 1002) {
            if (data != null) {
                boolean result = data.getBooleanExtra("isLogin", false);

                if (result) {
                    presenter.loadPersonalInfo();
                } else {
                    getActivity().finish();
                }
            }
        } else if (resultCode == 9000) {
            presenter.loadPersonalInfo();
        }
    }

    @Override
    public void onClick(View v) {
        // The presenter picks the action from the view ID alone.
        presenter.onClickEvent(v.getId());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        focusList = null;
        courseList = null;
        if (presenter != null) {
            presenter.destroy();
        }
        // Matches the register in onContentViewCreated so refresh events stop once the fragment is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * MAIN thread mode delivers on the UI thread, so the presenter's view callbacks can update
     * widgets; a focus refresh reloads only the focus list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FoucsRefreshEvent event) {
        presenter.loadFocusList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PersonRefreshEvent event) {
        presenter.loadPersonalInfo();
    }

    @Override
    public void onPause() {
        super.onPause();
        // onPageStart in onResume and onPageEnd here use the same tag, so analytics measures the
        // page between resume and pause.
        MobclickAgent.onPageEnd(tag);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(tag);
    }

    @Override
    public void refreshPtrDisplay() {
    }

    @Override
    public void showAndHideUnGetCourseNum(boolean isHost, Integer num) {}

    @Override
    public void showCourseList(List<BXVideoLiveCourseInfo> courses) {
        // A non-empty list shows the heading and replaces the adapter contents. An empty or null
        // list hides the heading and gives the adapter an empty list, while the ListView stays
        // visible so the header rows remain.
        if (courses != null && courses.size() > 0) {
            headerLayout.setVisibility(View.VISIBLE);
            lvCourse.setVisibility(View.VISIBLE);
            this.courseList.clear();
            this.courseList = courses;
            courseChatAdapter.addAllAndNotifyChanged(courses, true);
            // The header holds position 0, so position p maps to courses.get(p - 1): tapping the
            // first course gives position 1 and index 0. Courses without a jump URL are ignored.
            lvCourse.setOnItemClickListener((parent, view, position, id) -> {
                if (position > 0) {
                    BXVideoLiveCourseInfo courseInfo = courses.get(position - 1);
                    if (courseInfo != null && !TextUtils.isEmpty(courseInfo.getJumpUrl())) {
                        presenter.jumpToUrl(courseInfo.getJumpUrl());
                        BxsStatsUtils.recordClickEvent(tag, "gmkc_list", String.valueOf(courseInfo.getCourseId()), position);
                    }
                }

            });
            lvCourse.setFocusable(false);
        } else {
            headerLayout.setVisibility(View.GONE);
            courseChatAdapter.addAllAndNotifyChanged(new ArrayList<BXVideoLiveCourseInfo>(), true);
            lvCourse.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showFocusList(List<BXVideoLiveFocusInfo> list) {
        focusList.clear();
        // A list of 8 keeps items 0 to 4; a list of 3 is copied whole.
        if (list.size() > 5) {
            // 只拿五个出来看看
            for (int i = 0; i < 5; i++) {
                focusList.add(list.get(i));
            }
        } else {
            focusList.addAll(list);
        }
    }

    @Override
    public void showFocusNum(int num) {
    }

    @Override
    public void showHostInfo(Long weiCurrency, String resume, Long focusNum, String grabUrl) {
        // Only grabUrl is used here: an empty one hides the grab-class row and a non-empty one
        // shows it, and the other values are not displayed.
        if (StringUtils.isEmpty(grabUrl)) {
            grabClassItem.setVisibility(View.GONE);
        } else {
            grabClassItem.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showLiveOrderEntry(String entry) {
    }

    @Override
    public void showToast(String content) {
        showShortToast(content);
    }

}
