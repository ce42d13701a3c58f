/*
 * Fragment for the live personal center screen: a profile header, a horizontal strip of up to five
 * followed hosts, a purchased-course list and a count of courses not yet claimed. It is the view
 * side of LivePersonalCenterPresenter. initContent binds the views, restores cached values, sets
 * up pull-to-refresh and both lists, then sends four presenter requests whose results come back
 * through the show* callbacks. Clicks are forwarded by view id to the presenter, EventBus events
 * trigger reloads, and scrolling fades in the status-bar background. The presenter is built in
 * prepareView and must exist before initContent runs, because initContent calls it.
 */
package com.sollevia.wybx.module.livevideo.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.bxs.model.videoLive.BXVideoLiveCourseInfo;
import com.sollevia.bxs.model.videoLive.BXVideoLiveFocusInfo;
import com.sollevia.util.StringUtils;
import com.sollevia.view.adapter.ProviderListAdapter;
import com.sollevia.view.pulltorefresh.PtrContentChecker;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.view.pulltorefresh.PtrHandler;
import com.sollevia.wybx.R;
import com.sollevia.wybx.base.BaseFragment;
import com.sollevia.wybx.module.livevideo.activity.LiveAudienceActivity;
import com.sollevia.wybx.module.livevideo.activity.LiveCourseMainActivity;
import com.sollevia.wybx.module.livevideo.activity.LiveInfoActivity;
import com.sollevia.wybx.module.livevideo.adapter.LiveFocusAdapter;
import com.sollevia.wybx.module.livevideo.contract.CanLiveChecker;
import com.sollevia.wybx.module.livevideo.contract.LivePersonalCenterView;
import com.sollevia.wybx.module.livevideo.contract.ScrollChangedListener;
import com.sollevia.wybx.module.livevideo.event.FocusChangedEvent;
import com.sollevia.wybx.module.livevideo.event.PersonalInfoChangedEvent;
import com.sollevia.wybx.module.livevideo.presenter.LivePersonalCenterPresenter;
import com.sollevia.wybx.module.livevideo.view.ScrollChangeScrollView;
import com.sollevia.wybx.module.login.activity.VerifyPhoneActivity;
import com.sollevia.wybx.ui.dialog.LiveFocusDialog;
import com.sollevia.wybx.ui.live.ListViewForScrollView;
import com.sollevia.wybx.ui.ptr.MyPtrHeader;
import com.sollevia.wybx.utils.UserUtils;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.stats.HomePageStatsUtils;
import com.sollevia.wybx.utils.stats.LiveStatsUtils;
import com.sollevia.wybx.utils.stats.server.PxStatsUtils;
import com.sollevia.wybx.utils.wyutils.WyStringUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 直播端的个人中心主界面
 */
public class LivePersonalCenterFragment extends BaseFragment implements LivePersonalCenterView, ScrollChangedListener {

    @BindView(R.id.ll_live_personal_center_back)
    LinearLayout llBack;
    @BindView(R.id.ptr_display_live_personal_center)
    PtrFrameLayout ptrDisplay;
    @BindView(R.id.sv_live_personal_center)
    ScrollChangeScrollView svCenter;

    @BindView(R.id.rl_live_personal_center_status_bar)
    RelativeLayout rlStatusBar;
    @BindView(R.id.ll_live_personal_center_info)
    RelativeLayout rlInfo;
    @BindView(R.id.iv_live_personal_center_head)
    ImageView ivHead;
    @BindView(R.id.tv_live_personal_center_name)
    TextView tvName;
    @BindView(R.id.iv_live_personal_center_lv)
    ImageView ivLv;
    @BindView(R.id.tv_live_personal_center_fans)
    TextView tvFans;
    @BindView(R.id.tv_live_personal_center_prestige)
    TextView tvPrestige;
    @BindView(R.id.rl_live_personal_center_course_system)
    RelativeLayout rlCourseSystem;
    @BindView(R.id.rl_live_personal_center_fans_and_prestige)
    RelativeLayout rlFansPrestige;
    @BindView(R.id.iv_live_personal_center_arrow)
    ImageView ivArrow;
    /**
     * Scroll distance over which the status bar goes from transparent to opaque. It stays 0 until
     * the first layout pass sets it in initContent, so onScrollChanged has to cope with a zero
     * divisor.
     */
    private int headerHeight = 0;
    @BindView(R.id.tv_live_personal_center_my_page)
    TextView tvMyPage;

    @BindView(R.id.rl_live_personal_center_meeting)
    RelativeLayout rlMeeting;
    @BindView(R.id.rl_live_personal_center_want_live)
    RelativeLayout rlWantLive;

    @BindView(R.id.rl_live_personal_center_focus)
    RelativeLayout rlFocus;
    @BindView(R.id.tv_live_personal_center_focus)
    TextView tvFocus;
    @BindView(R.id.tv_live_personal_center_no_focus)
    TextView tvNoFocus;
    @BindView(R.id.tv_live_personal_center_focus_more)
    TextView tvFocusMore;

    @BindView(R.id.rv_live_personal_center_focus)
    RecyclerView rvFocus;
    private LiveFocusAdapter focusAdapter;
    /**
     * Rebuilt on every focus-item click, so the enable, hide and show callbacks below always act
     * on the most recently opened dialog. Each of them needs at least one item click to have
     * happened first, or this field is still null.
     */
    private LiveFocusDialog focusDialog;

    /**
     * Backing list for focusAdapter. showFocusList clears and refills this same object rather than
     * assigning a new list, then notifies the adapter.
     */
    private List<BXVideoLiveFocusInfo> focusList = new ArrayList<>();

    @BindView(R.id.rl_live_personal_center_course_give)
    RelativeLayout rlCourseGive;
    @BindView(R.id.tv_live_personal_center_course_give_num)
    TextView tvCourseGiveNum;

    @BindView(R.id.tv_live_personal_center_info_divide)
    TextView tvDivide;
    @BindView(R.id.view_give_course_up_divide)
    View viewDivide;
    @BindView(R.id.lv_live_personal_center_buy_course)
    ListViewForScrollView lvCourse;
    private ProviderListAdapter<BXVideoLiveCourseInfo> courseAdapter;
    private View headerView;
    private TextView headerName;
    private TextView headerMore;
    private View headerLine;
    private List<BXVideoLiveCourseInfo> courseList = new ArrayList<>();

    private LivePersonalCenterPresenter presenter;
    /**
     * Set when the user taps cancel-follow in the dialog. The dismiss listener reads it to reload
     * the focus list once after the dialog closes, then clears it.
     */
    private boolean cancelled = false;

    /**
     * Last values shown on screen. initContent reapplies them when the view is rebuilt, so the
     * header shows old data until the fresh requests answer.
     */
    private int unGetCourseNum = 0;
    private int focusNum = 0;
    private String name = "";
    private String fansText = "";
    private String prestigeText = "";

    /**
     * Installs the pull-to-refresh header and handler on ptrDisplay. The header stays open until
     * refreshPtrDisplay calls refreshComplete; after that it takes the 1000 ms close duration set
     * here.
     */
    private void setupRefresh() {
        MyPtrHeader header = new MyPtrHeader(getApplication());
        header.setPadding(0, com.blankj.utilcode.utils.f.dp2px(10.0F), 0, com.blankj.utilcode.utils.f.dp2px(10.0F));
        ptrDisplay.disableWhenHorizontalMove(true);
        ptrDisplay.setDurationToCloseHeader(1000);
        ptrDisplay.setHeaderView(header);
        ptrDisplay.addPtrUIHandler(header);
        ptrDisplay.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout ptrFrameLayout, View view, View view1) {
                // A pull may only start when PtrContentChecker reports that svCenter, the real
                // scrolling content, can be pulled down.
                return PtrContentChecker.checkContentCanBePulledDown(ptrFrameLayout, svCenter, view1);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
                HomePageStatsUtils.clickPullRefresh(context);
                // The same four requests as refreshAllData, sent 500 ms after the pull begins
                // rather than at once.
                ptrDisplay.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        presenter.getPersonalInfo();
                        presenter.getFocusList();
                        presenter.getVideoLiveCourseSeriesListByUserId();
                        presenter.getUnGetCourse();
                    }
                }, 500);
            }
        });
    }

    /**
     * Sets up the horizontal followed-host strip. Tapping an item opens a LiveFocusDialog that
     * offers entering the live room, cancelling the follow and closing the dialog.
     */
    private void setupFocusList() {
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvFocus.setLayoutManager(manager);

        focusAdapter = new LiveFocusAdapter(context, focusList);
        rvFocus.setAdapter(focusAdapter);
        focusAdapter.setOnItemClickListener(new LiveFocusAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, final int position) {
                // Both the stats call and the dialog read the item at the tapped position when the
                // tap happens. The listeners below read it again later by the same position.
                BXVideoLiveFocusInfo focusInfo = focusList.get(position);
                if (focusInfo != null && focusInfo.getHostInfo() != null) {
                    PxStatsUtils.clickPxWoWdgzList(focusInfo.getHostInfo().getUuid(), position + 1);
                }
                focusDialog = new LiveFocusDialog(context, focusInfo);
                focusDialog.setOnLiveClickListener(new LiveFocusDialog.OnLiveClickListener() {
                    @Override
                    public void onLiveClick(View v) {
                        BXVideoLiveFocusInfo liveFocusInfo = focusList.get(position);
                        if (liveFocusInfo != null) {
                            if (liveFocusInfo.getRoomId() != null) {
                                // A room that needs points opens only when needPoints is present.
                                // If isNeed is true but needPoints is null, the tap does nothing.
                                // A free room passes -1L in place of a point count. A missing item
                                // or room id shows a toast instead.
                                if (liveFocusInfo.getIsNeed()) {
                                    if (liveFocusInfo.getNeedPoints() != null) {
                                        LiveAudienceActivity.jumpTo(context, liveFocusInfo.getRoomId(), liveFocusInfo.getNeedPoints(), false, liveFocusInfo.getHostInfo().getRoomImg());
                                    }
                                } else {
                                    LiveAudienceActivity.jumpTo(context, liveFocusInfo.getRoomId(), -1L, false, liveFocusInfo.getHostInfo().getRoomImg());
                                }
                            } else {
                                showToast2("无法进入直播间");
                            }
                        } else {
                            showToast2("无法进入直播间");
                        }
                    }
                });
                focusDialog.setOnCancelClickListener(new LiveFocusDialog.OnCancelClickListener() {
                    @Override
                    public void onCancelClick(View v) {
                        // Both cancel buttons stay disabled until the presenter calls
                        // enableDialogCancelBtn, which blocks a second cancel request while one is
                        // running.
                        cancelled = true;
                        focusDialog.getBtnCancelLeft().setEnabled(false);
                        focusDialog.getBtnCancelCenter().setEnabled(false);
                        presenter.cancelFocus(focusList.get(position).getHostInfo().getUuid());
                    }
                });
                focusDialog.setOnCloseClickListener(new LiveFocusDialog.OnCloseClickListener() {
                    @Override
                    public void onCloseClick(View v) {
                        focusDialog.dismiss();
                    }
                });
                // Only a dialog in which cancel was tapped triggers a reload on dismiss. Closing
                // without cancelling leaves the strip as it was.
                focusDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        if (cancelled) {
                            cancelled = false;
                            presenter.getFocusList();
                        }
                    }
                });
                focusDialog.show();
            }
        });
    }

    /**
     * Builds the purchased-course ListView with a custom header row. The header always takes list
     * position 0, which the item-click handler in showCourseList depends on.
     */
    private void setupCourseList() {
        headerView = LayoutInflater.from(context).inflate(R.layout.list_item_live_course_header, null);
        headerName = (TextView) headerView.findViewById(R.id.tv_header_name);
        headerMore = (TextView) headerView.findViewById(R.id.tv_header_more);
        headerLine = headerView.findViewById(R.id.view_header_line);
        // The header's divider line is hidden and its title set to the purchased-courses string.
        // Its "more" link hands off to the presenter.
        headerLine.setVisibility(View.GONE);
        headerName.setText(getString(R.string.live_personal_center_course_buy));
        headerMore.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                PxStatsUtils.clickPxWoGmkcMore();
                presenter.jumpToMoreCourse();
            }
        });

        courseAdapter = new ProviderListAdapter<>(context, getHandler(), R.layout.list_item_live_course);
        // The header is added before setAdapter is called.
        lvCourse.addHeaderView(headerView);
        lvCourse.setAdapter(courseAdapter);
        // courseList is empty at this point, so the adapter starts with no items. showCourseList
        // fills it later.
        courseAdapter.addAllAndNotifyChanged(courseList, true);
    }

    /**
     * Sends the four independent presenter requests that fill the screen. Each answer arrives
     * through its own show* callback, in whatever order the requests finish.
     */
    private void refreshAllData() {
        // 请求直播个人信息
        presenter.getPersonalInfo();
        // 获取直播关注列表
        presenter.getFocusList();
        // 直播 课程系列列表
        presenter.getVideoLiveCourseSeriesListByUserId();
        // 请求未领课程
        presenter.getUnGetCourse();
    }

    @Override
    protected void prepareView() {
        // Gives the presenter this fragment as its view, so every later presenter call can reach
        // the show* methods.
        presenter = new LivePersonalCenterPresenter(this);
    }

    @Override
    protected void initContent(View view) {
        // Binding has to come first, because every line below uses the injected views.
        ButterKnife.bind(this, view);

        llBack.setOnClickListener(this);
        rlMeeting.setOnClickListener(this);
        rlCourseSystem.setOnClickListener(this);
        rlCourseGive.setOnClickListener(this);
        rlFocus.setOnClickListener(this);
        tvMyPage.setOnClickListener(this);
        rlStatusBar.setOnClickListener(this);
        rlInfo.setOnClickListener(this);
        svCenter.setScrollChangedListener(this);
        tvPrestige.setOnClickListener(this);
        rlWantLive.setOnClickListener(this);

        // 初始透明
        rlStatusBar.getBackground().mutate().setAlpha(0);
        // Fills the counters, name, fans and prestige from cached fields. Fans and prestige keep
        // their layout text while their cache is still empty.
        tvFocus.setText(String.format(getString(R.string.live_personal_center_focus), focusNum));
        tvCourseGiveNum.setText(String.format(getString(R.string.live_personal_center_course_give_num), unGetCourseNum));
        tvName.setText(name);
        if (!StringUtils.isEmpty(fansText)) {
            tvFans.setText(String.format(getString(R.string.live_personal_center_fans), fansText));
        }
        if (!StringUtils.isEmpty(prestigeText)) {
            tvPrestige.setText(String.format(getString(R.string.live_personal_center_prestige), prestigeText));
        }

        // The list setups must run before refreshAllData, so the adapters exist when showFocusList
        // and showCourseList are called back.
        setupRefresh();

        setupFocusList();

        setupCourseList();

        refreshAllData();

        // initContent can run again for the same fragment instance, so the check stops the
        // fragment being registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // 控制中间透明的高度
        rlInfo.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // For example, if rlInfo measures 300 px, headerHeight is 300 minus the fixed
                // offset from dp2px(44.0F). The status bar turns fully opaque after scrolling that
                // many pixels.
                headerHeight = rlInfo.getMeasuredHeight() - com.blankj.utilcode.utils.f.dp2px(44.0F);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    // The listener removes itself only on API 16 and above. On older versions it
                    // recomputes headerHeight on every layout pass.
                    rlInfo.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_live_personal_center;
    }

    @Override
    public Context context() {
        return context;
    }

    /**
     * Re-enables the follow button that showDialogAddFocus disabled while its request was running.
     */
    @Override
    public void enableDialogAddFocusBtn() {
        focusDialog.getBtnAddFocus().setEnabled(true);
    }

    @Override
    public void enableDialogCancelBtn() {
        focusDialog.getBtnCancelLeft().setEnabled(true);
        focusDialog.getBtnCancelCenter().setEnabled(true);
    }

    @Override
    public void finishActivity() {
        if (getActivity() != null) getActivity().finish();
    }

    @Override
    public void hideDialogAddFocus() {
        focusDialog.hideAddFocusBtn();
    }

    /**
     * Hides the host-only parts of the header: the my-page link, fans and prestige, course-system
     * entry and arrow. showHostInfo shows them again.
     */
    @Override
    public void hideHostInfo() {
        tvMyPage.setVisibility(View.GONE);
        rlFansPrestige.setVisibility(View.GONE);
        rlCourseSystem.setVisibility(View.GONE);
        ivArrow.setVisibility(View.GONE);
    }

    @Override
    public void jumpToLiveInfoForResult(String headImg, String userUrl, String hostName, String introduction, boolean isOpened) {
        // Opens the info editor with request code 9000. onActivityResult reloads personal info
        // when the result code is 9000.
        LiveInfoActivity.jumpToForResult(getActivity(), headImg, userUrl, hostName, introduction, isOpened, 9000);
    }

    @Override
    public void jumpToVerifyPhone() {
        VerifyPhoneActivity.jumpToForResult(getActivity());
    }

    @Override
    public void jumpToWantLive() {
        LiveStatsUtils.clickStartLive(context);
        // Records the click, then lets the host activity decide whether a live broadcast may
        // start. Hosts that do not implement CanLiveChecker make this a no-op apart from the stat.
        if (getActivity() instanceof CanLiveChecker) ((CanLiveChecker) getActivity()).checkCanLive();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 1002 carries a login outcome: a successful login reloads all four sections. A
        // failed login asks the host, which is assumed to be LiveCourseMainActivity, to return to
        // the last tab. A null data intent does nothing.
        if (resultCode == 1002) {
            if (data != null) {
                if (data.getBooleanExtra("isLogin", false)) {
                    // 登录成功
                    presenter.getPersonalInfo();
                    presenter.getFocusList();
                    presenter.getVideoLiveCourseSeriesListByUserId();
                    presenter.getUnGetCourse();
                } else {
                    ((LiveCourseMainActivity) getActivity()).getBackLastClickTab();
                }
            }
        } else if (resultCode == 9000) {
            // 从直播个人信息页返回
            presenter.getPersonalInfo();
        }
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        // The VdsAgent hook records the click. The presenter then chooses the action from the view
        // id.
        VdsAgent.onClick(this, v);
        presenter.onClickEvent(v.getId());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The lists are set to null only after super.onDestroy, and the presenter is released
        // before unregistering from EventBus.
        focusList = null;
        courseList = null;
        if (presenter != null) presenter.destroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FocusChangedEvent event) {
        // A follow change anywhere else in the app reloads the followed-host strip.
        presenter.getFocusList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PersonalInfoChangedEvent event) {
        presenter.getPersonalInfo();
    }

    @Override
    public void onPause() {
        super.onPause();
        // MobclickAgent page timing is started in onResume and ended here, both under the fragment
        // tag.
        MobclickAgent.onPageEnd(tag);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(tag);
    }

    @Override
    public void onScrollChanged(ScrollChangeScrollView scrollView, int x, int y, int oldX, int oldY) {
        // Negative y is skipped, so overscroll leaves the alpha unchanged. With headerHeight 300,
        // y 150 gives a ratio of 0.5 and alpha (int) 127.5 = 127. y 600 gives 2, clamped to 1, and
        // alpha 255.
        if (y >= 0) {
            // Before layout headerHeight is 0. Float division then gives Infinity for y > 0, which
            // is clamped to 255, and NaN for y = 0, which fails the clamp test and casts to alpha
            // 0.
            float alphaRatio = (float) y / (float) headerHeight;
            if (alphaRatio > 1) alphaRatio = 1f;
            rlStatusBar.getBackground().mutate().setAlpha((int) (255f * alphaRatio));
        }
    }

    @Override
    public void refreshPtrDisplay() {
        if (ptrDisplay != null) ptrDisplay.refreshComplete();
    }

    @Override
    public void showAndHideUnGetCourseNum(boolean isShown, Integer unGetNum) {
        // Hiding the count clears only the text and leaves unGetCourseNum unchanged. A null count
        // while shown leaves both the text and the cache as they were.
        if (isShown) {
            if (unGetNum != null) {
                unGetCourseNum = unGetNum;
                tvCourseGiveNum.setText(String.format(getString(R.string.live_personal_center_course_give_num), unGetNum));
            }
        } else {
            tvCourseGiveNum.setText("");
        }
    }

    @Override
    public void showCourseList(final List<BXVideoLiveCourseInfo> courseList) {
        // An empty list hides the divider and ListView. A non-empty one shows them and replaces
        // the adapter contents with the new list.
        if (courseList.size() > 0) {
            viewDivide.setVisibility(View.VISIBLE);
            lvCourse.setVisibility(View.VISIBLE);
            this.courseList.clear();
            this.courseList = courseList;
            courseAdapter.addAllAndNotifyChanged(courseList, true);
            lvCourse.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                @Instrumented
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    VdsAgent.onItemClick(this, parent, view, position, id);
                    // Position 0 is the header row, so list position p maps to courseList.get(p -
                    // 1). For example, tapping position 1 opens the first course and reports
                    // position 1 to the stats. Items without a jump URL are ignored.
                    if (position > 0) {
                        BXVideoLiveCourseInfo videoLiveCourseInfo = courseList.get(position - 1);
                        if (videoLiveCourseInfo != null && !TextUtils.isEmpty(videoLiveCourseInfo.getJumpUrl())) {
                            PxStatsUtils.clickPxWoGmkcList(String.valueOf(videoLiveCourseInfo.getCourseId()), position);
                            presenter.jumpToCourseUrl(videoLiveCourseInfo.getJumpUrl());
                        }
                    }
                }
            });
            // Making the ListView non-focusable stops it from taking focus inside the scroll view.
            lvCourse.setFocusable(false);
        } else {
            viewDivide.setVisibility(View.GONE);
            lvCourse.setVisibility(View.GONE);
        }
    }

    @Override
    public void showDialogAddFocus(final String hostUuid) {
        // The follow listener is set each time this is called, so it always targets the given
        // hostUuid. The button stays disabled until enableDialogAddFocusBtn.
        focusDialog.showAddFocusBtn();
        focusDialog.setOnAddFocusClickListener(new LiveFocusDialog.OnAddFocusClickListener() {
            @Override
            public void onAddFocusClick(View v) {
                focusDialog.getBtnAddFocus().setEnabled(false);
                presenter.setFocus(hostUuid);
            }
        });
    }

    @Override
    public void showFocusList(final List<BXVideoLiveFocusInfo> focusList) {
        this.focusList.clear();
        // The strip shows at most five hosts. For example, eight incoming hosts keep the first
        // five, three keep all three, and none gives the empty state.
        if (focusList.size() > 5) {
            for (int i = 0; i < 5; i++) {
                this.focusList.add(focusList.get(i));
            }
        } else {
            for (int i = 0; i < focusList.size(); i++) {
                this.focusList.add(focusList.get(i));
            }
        }
        // The empty state shows the no-focus text, hides the strip and the more link, and makes
        // rlFocus non-clickable so the whole section can't be opened.
        if (this.focusList != null && this.focusList.size() > 0) {
            rvFocus.setVisibility(View.VISIBLE);
            tvNoFocus.setVisibility(View.GONE);
            tvFocusMore.setVisibility(View.VISIBLE);
            rlFocus.setClickable(true);
            if (focusAdapter != null) focusAdapter.notifyDataSetChanged();
        } else {
            rvFocus.setVisibility(View.GONE);
            tvNoFocus.setVisibility(View.VISIBLE);
            tvFocusMore.setVisibility(View.GONE);
            rlFocus.setClickable(false);
        }

    }

    @Override
    public void showFocusNum(int focusNum) {
        this.focusNum = focusNum;
        tvFocus.setText(String.format(getString(R.string.live_personal_center_focus), focusNum));
    }

    @Override
    public void showHeadImg(String headImgUrl) {
        WYImageLoader.getInstance().display(context, headImgUrl, ivHead, WYImageOptions.CIRCLE_HEAD_IMAGE, new jp.wasabeef.glide.transformations.b_2(context));
    }

    @Override
    public void showHostInfo(Long prestige, String roomUrl, Long funsNum, String courseUrl) {
        rlFansPrestige.setVisibility(View.VISIBLE);
        tvMyPage.setVisibility(View.VISIBLE);
        ivArrow.setVisibility(View.VISIBLE);
        // The course-system entry appears only when the host has a non-empty course URL.
        if (StringUtils.isEmpty(courseUrl)) {
            rlCourseSystem.setVisibility(View.GONE);
        } else {
            rlCourseSystem.setVisibility(View.VISIBLE);
        }
        if (funsNum != null) {
            // Fans and prestige are formatted by changeTenThousandNum and cached, so initContent
            // can restore the same text. A null value leaves both the label and the cache as they
            // were.
            fansText = WyStringUtils.changeTenThousandNum(context, funsNum);
            tvFans.setText(String.format(getString(R.string.live_personal_center_fans), WyStringUtils.changeTenThousandNum(context, funsNum)));
        }
        if (prestige != null) {
            prestigeText = WyStringUtils.changeTenThousandNum(context, prestige);
            tvPrestige.setText(String.format(getString(R.string.live_personal_center_prestige), WyStringUtils.changeTenThousandNum(context, prestige)));
        }
    }

    @Override
    public void showName(String nickName) {
        // An empty nick name blanks the label but keeps the cached name from before.
        if (!StringUtils.isEmpty(nickName)) {
            name = nickName;
            tvName.setText(nickName);
        } else {
            tvName.setText("");
        }
    }

    @Override
    public void showToast(String toast) {
        showToast2(toast);
    }

    @Override
    public void showUserLv(Integer hostLv) {
        // A null level hides the badge. Otherwise UserUtils.chooseHostLvImage picks the image for
        // the level.
        if (hostLv != null) {
            ivLv.setVisibility(View.VISIBLE);
            ivLv.setImageResource(UserUtils.chooseHostLvImage(hostLv));
        } else {
            ivLv.setVisibility(View.GONE);
        }
    }

}
