/*
 * Shows a live-streaming personal home page as one ListView of bought courses, wrapped by an
 * inflated header (course-system, want-live, meeting and history rows) and footer (gift-course
 * count and a horizontal strip of followed hosts). initContent reads the arguments from
 * newInstance, builds these views and asks the presenter for data. The presenter answers through
 * the LiveHomePageView callbacks (showCourseList, showFocusList, showFocusNum and others), which
 * fill the views. Tapping a followed host opens a LiveFocusDialog held in a field, and the
 * presenter later re-enables that dialog's buttons. EventBus events and activity results reload
 * single sections.
 */
package com.sollevia.wybx.module.homepage.homepagelive;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.util.StringUtils;
import com.sollevia.bxs.model.videoLive.BXVideoLiveCourseInfo;
import com.sollevia.bxs.model.videoLive.BXVideoLiveFocusInfo;
import com.sollevia.view.dragtoplayout.DragToTopLayout;
import com.sollevia.view.adapter.BaseListAdapter;
import com.sollevia.wybx.R;
import com.sollevia.wybx.base.BaseFragment;
import com.sollevia.wybx.module.homepage.homepagemain.HomePageRefreshEvent;
import com.sollevia.wybx.module.livevideo.event.FocusChangedEvent;
import com.sollevia.wybx.module.livevideo.event.UserInfoChangedEvent;
import com.sollevia.wybx.module.livevideo.activity.LiveAudienceActivity;
import com.sollevia.wybx.module.livevideo.activity.LiveInfoActivity;
import com.sollevia.wybx.module.livevideo.adapter.FocusInfoAdapter;
import com.sollevia.wybx.module.livevideo.callback.LiveCheckCallback;
import com.sollevia.wybx.module.login.activity.VerifyPhoneActivity;
import com.sollevia.wybx.ui.dialog.LiveFocusDialog;
import com.sollevia.wybx.utils.stats.LiveStatsUtils;
import com.sollevia.wybx.utils.stats.server.BxsStatsUtils;
import com.sollevia.wybx.utils.stats.server.PxStatsUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 直播主页
 */
public class LiveHomePageFragment extends BaseFragment implements LiveHomePageView{

    /**
     * The only view bound by ButterKnife; every other view field below is looked up by hand from
     * the header or footer in initHeaderAndFooter.
     */
    @BindView(R.id.lv_live_homepage_buy_course)
    ListView lvCourse;
    TextView tvPersonalFocus;
    TextView tvPersonalFocusMore;
    RelativeLayout meetingLayout;

    RelativeLayout courseSystemLayout;
    View courseSystemLine;
    RelativeLayout courseGiveLayout;
    RelativeLayout focusLayout;
    RecyclerView focusRecyclerView;
    TextView noFocusText;
    TextView courseGiveNumText;
    View giveCourseDivider;
    RelativeLayout wantLiveLayout;
    RelativeLayout historyLayout;
    View historyLine;
    TextView liveCountText;
    private BaseListAdapter courseAdapter;
    private LiveHomePagePresenter presenter;
    private List<BXVideoLiveFocusInfo> focusList = new ArrayList<>();
    private FocusInfoAdapter focusAdapter;
    private LiveFocusDialog focusDialog;
    /**
     * Tab position from the arguments, compared with HomePageRefreshEvent so that only the
     * matching fragment reloads.
     */
    private int position;
    private String hostUuid;
    private List<BXVideoLiveCourseInfo> courseList = new ArrayList<>();
    /**
     * Set when the user cancels a follow in the dialog and cleared on dismiss, so the focus list
     * is reloaded at most once per dialog.
     */
    private boolean focusChanged = false; // 关注是否变化
    private int focusCount = 0;
    private LinearLayout headerLayout;
    private TextView headerNameText;
    private TextView headerMoreText;
    private View headerLine;
    private View headerView;
    private View footerView;
    private int liveCount;
    /**
     * Cached counts, used to fill the gift-course and follow texts in initContent before the
     * presenter has answered.
     */
    private int ungetCourseNum = 0;
    private int focusNum = 0;
    private boolean isLiveHost;

    /**
     * Shows the history row and its divider only when the arguments mark the user as a live host,
     * and hides them otherwise.
     */
    private void updateHostSection() {
        if (isLiveHost) {
            historyLayout.setVisibility(View.VISIBLE);
            historyLine.setVisibility(View.VISIBLE);
        } else {
            historyLayout.setVisibility(View.GONE);
            historyLine.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the followed-host strip to scroll horizontally, with an adapter over focusList, the
     * same list showFocusList refills in place.
     */
    private void initFocusList() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        focusRecyclerView.setLayoutManager(linearLayoutManager);
        focusAdapter = new FocusInfoAdapter(context, focusList);
        focusRecyclerView.setAdapter(focusAdapter);
        focusAdapter.setOnItemClickListener(new FocusInfoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, final int position) {

                // The tap index is the adapter position, which maps straight into focusList
                // because the strip has no header; for example, the third avatar reads
                // focusList.get(2).
                BXVideoLiveFocusInfo currentFocusInfo = focusList.get(position);
                // 统计个人中心关注列表id传递
                if (currentFocusInfo != null && currentFocusInfo.getHostInfo() != null) {
                    // Sends the host id with a 1-based rank, so the first avatar is reported as 1.
                    PxStatsUtils.clickPxWoWdgzList(String.valueOf(currentFocusInfo.getHostInfo().getUserId()), position + 1);
                }
                // 弹框
                focusDialog = new LiveFocusDialog(context, currentFocusInfo);
                // 进入直播间，需要积分时带上所需积分
                focusDialog.setOnLiveClickListener(new LiveFocusDialog.OnLiveClickListener() {
                    @Override
                    public void onLiveClick(View view) {
                        BXVideoLiveFocusInfo bxVideoLiveFocusInfo = focusList.get(position);
                        if (bxVideoLiveFocusInfo != null) {
                            if (bxVideoLiveFocusInfo.getRoomId() != null) {
                                // When points are needed, the room opens only if the point count
                                // is known, and that count is passed on; when none are needed, -1L
                                // is passed in its place.
                                if (bxVideoLiveFocusInfo.getIsNeed()) {
                                    if (bxVideoLiveFocusInfo.getNeedPoints() != null) {
                                        LiveAudienceActivity.jumpTo(context, bxVideoLiveFocusInfo.getRoomId(), bxVideoLiveFocusInfo.getNeedPoints(),
                                                false, bxVideoLiveFocusInfo.getHostInfo().getRoomImg());
                                    }
                                }else {
                                    LiveAudienceActivity.jumpTo(context, bxVideoLiveFocusInfo.getRoomId(), -1L,
                                            false, bxVideoLiveFocusInfo.getHostInfo().getRoomImg());
                                }
                            }else {
                                showToast("无法进入直播间");
                            }
                        }else {
                            showToast("无法进入直播间");
                        }
                    }
                });
                focusDialog.setOnCancelClickListener(new LiveFocusDialog.OnCancelClickListener() {
                    @Override
                    public void onCancelClick(View view) {
                        // 取消关注
                        focusChanged = true;
                        // Both cancel buttons stay disabled until the presenter calls
                        // enableDialogCancelBtn, which stops a second cancel request from going
                        // out while the first is pending.
                        focusDialog.getBtnCancelLeft().setEnabled(false);
                        focusDialog.getBtnCancelCenter().setEnabled(false);
                        presenter.cancelFocus(focusList.get(position).getHostInfo().getUuid());
                    }
                });
                focusDialog.setOnCloseClickListener(new LiveFocusDialog.OnCloseClickListener() {
                    @Override
                    public void onCloseClick(View view) {
                        focusDialog.dismiss();
                    }
                });
                focusDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // The reload runs on dismiss rather than after the cancel itself, so the
                        // strip does not change under an open dialog.
                        if(focusChanged){
                            focusChanged = false;
                            presenter.getFocusList();
                        }
                    }
                });
                focusDialog.show();
            }
        });
    }

    /**
     * Inflates the header and footer with no parent, reads their child views into fields, then
     * attaches both to lvCourse and sets the course adapter; the click wiring in initContent and
     * initFocusList depends on these fields.
     */
    private void initHeaderAndFooter() {
        // 列表的头部和底部
        headerView = LayoutInflater.from(context).inflate(R.layout.list_item_live_homepage_header, null);
        headerLayout = (LinearLayout) headerView.findViewById(R.id.ll_header_view);
        headerNameText = (TextView) headerView.findViewById(R.id.tv_header_name);
        headerMoreText = (TextView) headerView.findViewById(R.id.tv_header_more);
        headerLine = (View) headerView.findViewById(R.id.view_header_line);
        courseSystemLayout = (RelativeLayout) headerView.findViewById(R.id.rl_live_personal_center_course_system);
        courseSystemLine = headerView.findViewById(R.id.view_line_live_personal_center_course_system);
        wantLiveLayout = (RelativeLayout) headerView.findViewById(R.id.rl_live_personal_center_want_live);
        meetingLayout = (RelativeLayout) headerView.findViewById((R.id.rl_live_personal_center_meeting));
        historyLayout = (RelativeLayout) headerView.findViewById(R.id.rl_live_personal_center_history);
        historyLine = headerView.findViewById(R.id.line_live_personal_center_history);
        liveCountText = (TextView) headerView.findViewById(R.id.tv_live_count);

        footerView = LayoutInflater.from(context).inflate(R.layout.include_live_home_page_layout_foot, null);
        tvPersonalFocus = (TextView) footerView.findViewById(R.id.tv_live_personal_center_focus);
        tvPersonalFocusMore = (TextView) footerView.findViewById(R.id.tv_live_personal_center_focus_more);
        courseGiveLayout = (RelativeLayout) footerView.findViewById(R.id.rl_live_personal_center_course_give);
        focusLayout = (RelativeLayout) footerView.findViewById(R.id.rl_live_personal_center_focus);
        focusRecyclerView = (RecyclerView) footerView.findViewById(R.id.rv_live_personal_center_focus);
        noFocusText = (TextView) footerView.findViewById(R.id.tv_live_personal_center_no_focus);
        courseGiveNumText = (TextView) footerView.findViewById(R.id.tv_live_personal_center_course_give_num);
        giveCourseDivider = (View) footerView.findViewById((R.id.view_give_course_up_divide));
        // The header divider starts hidden, and showCourseList toggles the whole header layout by
        // whether any courses exist.
        headerLine.setVisibility(View.GONE);
        headerNameText.setText(getString(R.string.live_personal_center_course_buy));
        // Shows the live count taken from the arguments; nothing in this class updates it
        // afterwards.
        liveCountText.setText(liveCount+"");
        headerMoreText.setOnClickListener(new View.OnClickListener() {
            @Override @Instrumented public void onClick(View v) {
                VdsAgent.onClick(this, v);
                BxsStatsUtils.recordClickEvent(tag, "gmkc_mo");
                presenter.jumpToMoreCourse();
            }
        });
        courseAdapter = new BaseListAdapter(context,getHandler(), R.layout.list_item_live_course);

        // The header and footer go in with isSelectable false and before setAdapter, which older
        // platform versions require for ListView. Adapter position 0 is therefore the header,
        // which the item click in showCourseList skips.
        lvCourse.addHeaderView(headerView,null,false);
        lvCourse.addFooterView(footerView,null,false);
        lvCourse.setAdapter(courseAdapter);

        courseAdapter.addAllAndNotifyChanged(courseList, true);
    }

    /**
     * Starts all four presenter loads; each result arrives through its own view callback, so the
     * sections fill in independently.
     */
    private void refreshData(){
        presenter.getPersonalInfo();
        presenter.getFocusList();
        presenter.getVideoLiveCourseSeriesListByUserId();
        presenter.getUnGetCourse();
    }

    /**
     * Stores the tab position, host uuid, live count and host flag in the arguments under the keys
     * initContent reads back.
     */
    public static LiveHomePageFragment newInstance(int position, String uuid, int livecount, boolean isLiveHost) {
        LiveHomePageFragment fragment = new LiveHomePageFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position",position);
        bundle.putString("uuid",uuid);
        bundle.putInt("livecount", livecount);
        bundle.putBoolean("is_live_host", isLiveHost);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void prepareView() {
        // The presenter is created here, before initContent, which calls it through refreshData.
        presenter = new LiveHomePagePresenter(this);
    }

    @Override
    protected void initContent(View view) {
        // Binding must come first, because initHeaderAndFooter adds the header and footer to
        // lvCourse.
        ButterKnife.bind(this,view);
        Bundle bundle = getArguments();
        // If there are no arguments, the fields keep their defaults: position 0, a null uuid, a
        // live count of 0 and not a host.
        if (bundle != null) {
            position = bundle.getInt("position");
            hostUuid = bundle.getString("uuid");
            liveCount = bundle.getInt("livecount");
            isLiveHost = bundle.getBoolean("is_live_host");
        }
        initHeaderAndFooter();
        // Every row click goes to onClick, which hands the view id to the presenter.
        meetingLayout.setOnClickListener(this);
        courseSystemLayout.setOnClickListener(this);
        courseGiveLayout.setOnClickListener(this);
        focusLayout.setOnClickListener(this);
        wantLiveLayout.setOnClickListener(this);
        historyLayout.setOnClickListener(this);
        tvPersonalFocus.setText(String.format(getString(R.string.live_personal_center_focus), focusNum));
        courseGiveNumText.setText(String.format(getString(R.string.live_personal_center_course_give_num), ungetCourseNum));
        initFocusList();
        //获取用户信息,刷新相关模块
        refreshData();
        updateHostSection();
        // The check keeps a repeat initContent from registering twice, since EventBus throws when
        // an already registered subscriber registers again.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_live_home_page;
    }

    /**
     * Allows pull-down when the empty layout is showing, or when DragToTopLayout reports that
     * lvCourse can be pulled down at its current scroll.
     */
    @Override public boolean canPullDown() {
        return getEmptyLayout() != null && getEmptyLayout().getVisibility() == View.VISIBLE || DragToTopLayout.checkContentCanBePulledDown(
                lvCourse);
    }

    @Override public Context context() {
        return context;
    }

    /**
     * These dialog methods act on the current focusDialog, so they rely on the presenter calling
     * them only after a host tap has created one.
     */
    @Override public void enableDialogAddFocusBtn() {
        focusDialog.getBtnAddFocus().setEnabled(true);
    }

    @Override public void enableDialogCancelBtn() {
        focusDialog.getBtnCancelLeft().setEnabled(true);
        focusDialog.getBtnCancelCenter().setEnabled(true);
    }

    @Override public void finishActivity() {
        if(getActivity()!=null)getActivity().finish();
    }

    @Override public String getHostUUid() {
        return hostUuid;
    }

    @Override public void hideDialogAddFocus() {
        focusDialog.hideAddFocusBtn();
    }

    @Override public void hideHostInfo() {
        courseSystemLayout.setVisibility(View.GONE);
        courseSystemLine.setVisibility(View.GONE);
    }

    @Override public void jumpToLiveInfoForResult(String userUuid, String sex, String logoUrl, String oldNickname, boolean needSign) {
        LiveInfoActivity.jumpToForResult(getActivity(), userUuid, sex, logoUrl, oldNickname, needSign, 9000);
    }

    @Override public void jumpToVerifyPhone() {
        VerifyPhoneActivity.jumpToForResult(this);
    }

    @Override
    public void jumpToWantLive() {
        LiveStatsUtils.clickStartLive(context);
        if(getActivity() instanceof LiveCheckCallback) ((LiveCheckCallback)getActivity()).checkCanLive();
    }

    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 1002 comes with an isLogin flag: true reloads the same four sections as
        // refreshData, false finishes the host activity. Result 9000 reloads only the personal
        // info.
        if (resultCode == 1002) {
            if (data != null) {
                if (data.getBooleanExtra("isLogin", false)) {
                    //刷新
                    presenter.getPersonalInfo();
                    presenter.getFocusList();
                    presenter.getVideoLiveCourseSeriesListByUserId();
                    presenter.getUnGetCourse();
                }else{
                    getActivity().finish();
                }
            }
        }else if(resultCode == 9000){
            presenter.getPersonalInfo();
        }
    }

    @Override @Instrumented public void onClick(View v) {
        VdsAgent.onClick(this, v);
        presenter.onClickEvent(v.getId());
    }

    /**
     * The lists are nulled and the presenter destroyed before unregistering, so no EventBus event
     * reaches the fragment afterwards.
     */
    @Override public void onDestroy() {
        super.onDestroy();
        focusList = null;
        courseList = null;
        if(presenter != null) presenter.destroy();
        EventBus.getDefault().unregister(this);
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Both handlers run on the main thread because the presenter calls they make lead to view
     * updates.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FocusChangedEvent event){
        presenter.getFocusList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UserInfoChangedEvent event){
        presenter.getPersonalInfo();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(tag);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(tag);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void pullToRefresh(HomePageRefreshEvent event){
        // Several instances can live in different tabs, so the position check limits a pull
        // refresh to the tab that fired it.
        if (event != null && event.getPosition() == position) {
            refreshData();
        }
    }

    @Override public void refreshPtrDisplay() {

    }

    /**
     * When hideOrShow is true and a count is given, the count is cached and shown; when it is
     * false the text is cleared. A true flag with a null count leaves the text unchanged.
     */
    @Override public void showAndHideUnGetCourseNum(boolean hideOrShow, Integer unGetCourseNum) {
        if(hideOrShow){
            if(unGetCourseNum != null){
                ungetCourseNum = unGetCourseNum;
                courseGiveNumText.setText(String.format(getString(R.string.live_personal_center_course_give_num), unGetCourseNum));
            }
        }else{
            courseGiveNumText.setText("");
        }
    }

    /**
     * A non-empty list shows the header and divider, replaces the field and adapter contents, and
     * sets the item click. An empty or null list hides the header and divider and clears the
     * adapter, but keeps lvCourse visible so the footer still shows.
     */
    @Override public void showCourseList(final List<BXVideoLiveCourseInfo> courseList) {
        if(courseList != null && courseList.size() > 0){
            giveCourseDivider.setVisibility(View.VISIBLE);
            headerLayout.setVisibility(View.VISIBLE);
            lvCourse.setVisibility(View.VISIBLE);
            this.courseList.clear();
            this.courseList = courseList;
            courseAdapter.addAllAndNotifyChanged(courseList,true);
            lvCourse.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                @Instrumented
                public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                    VdsAgent.onItemClick(this, parent, view, position, id);
                    // Position 0 is the header, so rows shift by one; for example, tapping
                    // position 1 opens courseList.get(0). The stats event still records the
                    // unshifted position.
                    if(position > 0){//去掉HeaderView
                        BXVideoLiveCourseInfo bxVideoLiveCourseInfo = courseList.get(position - 1);
                        // Courses without a jump URL ignore taps.
                        if (bxVideoLiveCourseInfo != null && !TextUtils.isEmpty(bxVideoLiveCourseInfo.getJumpUrl())) {
                            presenter.jumpToCourseUrl(bxVideoLiveCourseInfo.getJumpUrl());
                            BxsStatsUtils.recordClickEvent(tag, "gmkc_list",
                                    String.valueOf(bxVideoLiveCourseInfo.getCourseId()), position);
                        }
                    }
                }
            });
            // Stops the list from taking focus when its data changes.
            lvCourse.setFocusable(false);
        }else{
            giveCourseDivider.setVisibility(View.GONE);
            headerLayout.setVisibility(View.GONE);
            courseAdapter.addAllAndNotifyChanged(new ArrayList<BXVideoLiveCourseInfo>(), true);
            lvCourse.setVisibility(View.VISIBLE);
        }
    }

    @Override public void showDialogAddFocus(final String uuid) {
        focusDialog.showAddFocusBtn();
        focusDialog.setOnAddFocusClickListener(new LiveFocusDialog.OnAddFocusClickListener() {
            @Override
            public void onAddFocusClick(View view) {
                // The add button stays disabled until enableDialogAddFocusBtn, so only one follow
                // request is in flight for the uuid given here.
                focusDialog.getBtnAddFocus().setEnabled(false);
                presenter.setFocus(uuid);
            }
        });
    }

    /**
     * Refills focusList in place, because the adapter was built on that same list object.
     */
    @Override public void showFocusList(List<BXVideoLiveFocusInfo> results) {
        //需要更新关注列表
        focusList.clear();
        // 获得的关注数如果大于5，则显示前5个
        if (results.size() > 5) {
            for(int i = 0; i < 5; i++){
                focusList.add(results.get(i));
            }
        } else {
            for(int i = 0; i < results.size(); i++){
                focusList.add(results.get(i));
            }
        }
        // With no follows, the strip and the "more" link are hidden, the empty text is shown and
        // the follow row is made unclickable.
        if( focusList!=null && focusList.size() > 0){
            focusRecyclerView.setVisibility(View.VISIBLE);
            noFocusText.setVisibility(View.GONE);
            tvPersonalFocusMore.setVisibility(View.VISIBLE);
            focusLayout.setClickable(true);
            if(focusAdapter != null) focusAdapter.notifyDataSetChanged();
        }else{
            focusRecyclerView.setVisibility(View.GONE);
            noFocusText.setVisibility(View.VISIBLE);
            tvPersonalFocusMore.setVisibility(View.GONE);
            focusLayout.setClickable(false);
        }
    }

    /**
     * The count is cached so the text can be rebuilt with the same value.
     */
    @Override public void showFocusNum(int focusNum) {
        this.focusNum = focusNum;
        tvPersonalFocus.setText(String.format(getString(R.string.live_personal_center_focus), focusNum));
    }

    @Override
    public void showHostInfo(Long roomId, String roomName, Long roomNumber, String roomImg) {

        // Only roomImg decides whether the course-system row and its divider are shown.
        if (StringUtils.isEmpty(roomImg)) {
            courseSystemLayout.setVisibility(View.GONE);
            courseSystemLine.setVisibility(View.GONE);
        } else {
            courseSystemLayout.setVisibility(View.VISIBLE);
            courseSystemLine.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showToast(String toast) {
        showToast2(toast);
    }
}
