/*
 * Shows a live host's personal page: a header of action rows (grab class, want to live, my
 * meetings, live history) above a list of purchased courses. Arguments supply the host id, live
 * count and host flag. The header is built first, its listeners are wired, and then the presenter
 * loads host info, which shows or hides the grab class row through showHostInfo or hideHostInfo.
 * Row and course taps go to the presenter, which navigates and records stats; login results come
 * back through onActivityResult and trigger a reload.
 */
package com.sollevia.live.common.activity.homepagelive;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.umeng.analytics.MobclickAgent;
import com.sollevia.bxs.model.videoLive.BXVideoLiveCourseInfo;
import com.sollevia.bxs.model.videoLive.BXVideoLiveFocusInfo;
import com.sollevia.live.R;
import com.sollevia.live.R2;
import com.sollevia.module.arouter.LiveRouter;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.base.BaseFragment;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.util.StringUtils;
import com.sollevia.view.adapter.ProviderListAdapter;
import com.sollevia.view.commonlistitem.BxsSingleLineListItem;
import com.sollevia.view.dragtoplayout.DragToTopLayoutUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LiveHomePageFragment extends BaseFragment implements LiveHomePageView {
    /**
     * Holds at most five entries, because showFocusList trims longer input.
     */
    private List<BXVideoLiveFocusInfo> focusList = new ArrayList<>(); //关注的直播人列表
    /**
     * showCourseList replaces this with the caller's list, so after the first non-empty result it
     * is not a private copy.
     */
    private List<BXVideoLiveCourseInfo> courseList = new ArrayList<>(); //已购买的课程列表
    private LinearLayout headerView;
    private ProviderListAdapter headerAdapter;

    @BindView(R2.id.lv_live_homepage_buy_course)
    ListView lvCourse;

    /**
     * Built with this fragment as its view, so presenter callbacks land here as soon as a load
     * returns.
     */
    private LiveHomePagePresenter presenter = new LiveHomePagePresenter(this);

    private BxsSingleLineListItem slGrabClassSystem, slWantLive, slMyMeeting, slLiveHistory;

    private String hostUuid; //当前直播界面的主持人的uuid

    /**
     * Read from the arguments; when false, the live history row is hidden.
     */
    private boolean isLiveHost; //当前页面是否是直播主持人的界面，若true,则为主持人，若false,则为观众

    private int liveCount; //直播的场次数

    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_home_page;
    }

    /**
     * 使用Fragment加载页面调用的方法。接收参数来判断是否是主持人查看自己的页面
     */
    public static LiveHomePageFragment newInstance(String uuid, int liveCount, boolean isLiveHost) {
        LiveHomePageFragment fragment = new LiveHomePageFragment();
        Bundle bundle = new Bundle();
        bundle.putString("uuid", uuid);
        bundle.putInt("live_count", liveCount);
        bundle.putBoolean("is_live_host", isLiveHost);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void onContentViewCreated(View view) {
        ButterKnife.bind(this, view);

        // 从Fragment参数中获取相关参数
        Bundle bundle = getArguments();
        // Without arguments the fields keep their defaults: a null host id, a count of 0 and not
        // host, so live history stays hidden.
        if (bundle != null){
            hostUuid = bundle.getString("uuid");
            liveCount = bundle.getInt("live_count");
            isLiveHost = bundle.getBoolean("is_live_host");
        }

        // Must run before the listeners below and before refreshLiveHistoryVisibility, because it
        // assigns the row fields they use. It also needs liveCount to be read already, since it
        // writes the history count text.
        initHeaderView();
        //设置listItem的点击事件
        slMyMeeting.setOnClickListener(this::onMyMeetingClick);
        slGrabClassSystem.setOnClickListener(this::onGrabClassClick);
        slWantLive.setOnClickListener(this::onWantLiveClick);
        slLiveHistory.setOnClickListener(this::onLiveHistoryClick);

        loadHostInfo();
        refreshLiveHistoryVisibility();
    }

    @Override
    public boolean canPullDown() {
        // Pull-down is allowed while the state view is showing, or when the course list is
        // scrolled to its top.
        return (getStateView() != null && getStateView().getVisibility() == View.VISIBLE) || DragToTopLayoutUtils.checkContentCanBePulledDown(lvCourse);
    }

    private void onCourseItemClick(List<BXVideoLiveCourseInfo> courseItems, AdapterView<?> parent, View view, int position, long id) {
        // Position 0 is the header added in initHeaderView, so course i sits at position i+1;
        // tapping position 3 opens courseItems.get(2). Courses without a jump URL are ignored.
        if (position > 0) {
            BXVideoLiveCourseInfo courseInfo = courseItems.get(position - 1);
            if (courseInfo != null && !TextUtils.isEmpty(courseInfo.getJumpUrl())) {
                presenter.jumpToScheme(courseInfo.getJumpUrl());
                // The stats event gets the raw list position, with the header counted.
                BxsStatsUtils.recordClickEvent(tag, "gmkc_list", String.valueOf(courseInfo.getCourseId()), position);
            }
        }
    }

    private void onPurchaseCourseMoreClick(View view) {
        BxsStatsUtils.recordClickEvent(tag, "gmkc_mo");
        presenter.openPurchaseCourse();
    }

    private void onLiveHistoryClick(View v) {
        presenter.openLiveHistory();
    }

    private void onWantLiveClick(View v) {
        presenter.openWantLive();
    }

    private void onGrabClassClick(View v) {
        presenter.openGrabClass();
    }

    private void refreshLiveHistoryVisibility() {
        //主持人本人查看时显示直播历史，其他情况（含查看其他主持人，直播中心)不显示直播历史
        if (isLiveHost) {
            slLiveHistory.setVisibility(View.VISIBLE);
        } else {
            slLiveHistory.setVisibility(View.GONE);
        }
    }

    private void onMyMeetingClick(View v) {
        presenter.openMyMeeting();
    }

    private void initHeaderView() {
        // Inflated with no parent, so the layout attributes on the XML root are ignored and the
        // ListView supplies header params instead.
        View layout = LayoutInflater.from(attachedContext).inflate(R.layout.list_item_live_homepage_header, null);
        headerView = (LinearLayout) layout.findViewById(R.id.ll_header_view);
        TextView headerViewName = (TextView) layout.findViewById(R.id.tv_header_name);
        TextView headerViewMore = (TextView) layout.findViewById(R.id.tv_header_more);
        View headerLine = layout.findViewById(R.id.view_header_line);
        slGrabClassSystem = (BxsSingleLineListItem) layout.findViewById(R.id.sl_grab_class_system);
        slWantLive = (BxsSingleLineListItem) layout.findViewById(R.id.sl_want_live);
        slMyMeeting = (BxsSingleLineListItem) layout.findViewById(R.id.sl_my_meeting);
        slLiveHistory = (BxsSingleLineListItem) layout.findViewById(R.id.sl_live_history);

        headerLine.setVisibility(View.GONE);
        headerViewName.setText(getString(R.string.live_personal_center_course_buy));
        // Shows liveCount as a plain integer; Locale.CHINA fixes how the digits are formatted.
        slLiveHistory.setDescriptionText(String.format(Locale.CHINA, "%d", liveCount));

        //点击更多
        headerViewMore.setOnClickListener(this::onPurchaseCourseMoreClick);

        headerAdapter = new ProviderListAdapter<>(attachedContext, getHandler(), R.layout.item_live_course_new);

        // The header is added before the adapter is set, which older ListView versions require.
        // Passing false makes the header unselectable, so taps on it never reach the item
        // listener.
        lvCourse.addHeaderView(layout, null, false);
        lvCourse.setAdapter(headerAdapter);
        headerAdapter.addAllAndNotifyChanged(null, true);
    }

    //获取主持人信息
    private void loadHostInfo() {
        presenter.loadHostInfo();
    }

    @Override
    public void refreshPtrDisplay() {

    }

    @Override
    public Context context() {
        return attachedContext;
    }

    @Override
    public void finishActivity() {
        // getActivity is null once the fragment is detached, and then this call does nothing.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public String getHostUUid() {
        // Host id taken from the arguments; the presenter passes it on to the live history screen.
        return hostUuid;
    }

    @Override
    public void jumpToWantLive() {
        LiveRouter.Start.postcard().navigation(attachedContext);
    }

    @Override
    public void jumpToVerifyPhone() {
        // Uses request code 1001; the outcome comes back through onActivityResult.
        LoginRouter.LoginRoute.loginForResult(LiveHomePageFragment.this, 1001);
    }

    @Override
    public void jumpToLiveInfoForResult(String liveUuid, String subject, String description, String startTime, boolean shouldNotify) {

    }

    @Override
    public void showHostInfo(Long weiCurrency, String resume, Long focusNum, String grabUrl) {
        // Only grabUrl is used here: the grab class row is shown exactly when the host has a
        // non-empty grab URL.
        if (StringUtils.isEmpty(grabUrl)) {
            slGrabClassSystem.setVisibility(View.GONE);
        } else {
            slGrabClassSystem.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showFocusNum(int focus) {

    }

    @Override
    public void hideHostInfo() {
        // Called when the loaded info has no uuid, so the grab class row stays hidden.
        slGrabClassSystem.setVisibility(View.GONE);
    }

    @Override
    public void showFocusList(List<BXVideoLiveFocusInfo> videoLiveFocusInfoList) {
        focusList.clear();
        // Keeps the first five entries: a list of 8 yields items 0 to 4, and a list of 3 is copied
        // whole. A null argument throws here.
        if (videoLiveFocusInfoList.size() > 5) {
            for (int i = 0; i < 5; i++) {
                focusList.add(videoLiveFocusInfoList.get(i));
            }
        } else {
            focusList.addAll(videoLiveFocusInfoList);
        }
    }

    @Override
    public void showCourseList(List<BXVideoLiveCourseInfo> courseList) {
        // A null or empty result hides the header and shows an empty list; otherwise the header
        // and the list become visible.
        if (courseList != null && courseList.size() > 0) {
            headerView.setVisibility(View.VISIBLE);
            lvCourse.setVisibility(View.VISIBLE);
            // clear empties the list held before the swap, and then the field points at the
            // caller's list.
            this.courseList.clear();
            this.courseList = courseList;
            headerAdapter.addAllAndNotifyChanged(courseList, true);
            // The listener captures this call's list, so tap positions map onto the data just
            // given to the adapter.
            lvCourse.setOnItemClickListener((parent, view, position, id) -> onCourseItemClick(courseList, parent, view, position, id));
            lvCourse.setFocusable(false);
        } else {
            headerView.setVisibility(View.GONE);
            headerAdapter.addAllAndNotifyChanged(new ArrayList<BXVideoLiveCourseInfo>(), true);
            lvCourse.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void showLiveOrderEntry(String msg) {

    }

    @Override
    public void showAndHideUnGetCourseNum(boolean shouldShowLiveOrderEntry, Integer num) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, not requestCode. For 1002 with no data, nothing
        // happens. For 1002 with isLogin false, the host activity closes. Both 1002 with isLogin
        // true and 9000 go on to reload host info; any other code is ignored.
        if (resultCode == 1002) {
            if (data == null) {
                return;
            }
            boolean isLogin = data.getBooleanExtra("isLogin", false);
            if (!isLogin) {
                if (getActivity() != null) {
                    getActivity().finish();
                }
                return;
            }
        } else if (resultCode != 9000) {
            return;
        }
        presenter.loadHostInfo();
    }

    @Override
    public void showToast(String msg) {
        showShortToast(msg);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause, so the analytics page span matches the time the page
        // is visible.
        MobclickAgent.onPageStart(tag);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(tag);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The lists are dropped before the presenter is released, so callbacks that arrive after
        // this find them null.
        focusList = null;
        courseList = null;
        presenter.destroy();
    }
}
