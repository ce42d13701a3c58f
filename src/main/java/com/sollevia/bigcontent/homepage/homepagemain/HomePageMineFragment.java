/*
 * Shows the signed-in user's own homepage from the community profile fetched for uuid. When the
 * view is created, an empty uuid sends the user to login; otherwise the profile is loaded at once.
 * A successful load fills the header cards, a VIP strip and three groups of list rows. Each row's
 * visibility comes from counts and user flags, and refreshDividers then fixes the dividers of each
 * group. A login result either supplies a uuid and reloads, or closes the activity. Scrolling
 * fades a compact title bar in over the first 87dp, and each row click records a stats event
 * before navigating.
 */
package com.sollevia.bigcontent.homepage.homepagemain;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.bigcontent.R;
import com.sollevia.bigcontent.R2;
import com.sollevia.bigcontent.homepage.homepageattention.homepagegossip.HomepageGossipActivity;
import com.sollevia.bigcontent.homepage.homepageclassicalcourse.HomePageClassicalCourseListActivity;
import com.sollevia.bigcontent.homepage.homepageinfomation.HomePageArticleListActivity;
import com.sollevia.bigcontent.homepage.homepageinviteresponse.HomePageInviteResponseListActivity;
import com.sollevia.bigcontent.homepage.homepageqa.HomepageQaActivity;
import com.sollevia.bigcontent.study.activity.StudyFocusContainerActivity;
import com.sollevia.bxs.model.community.BXCommunityUserInfo;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.bxs.service.community.CommunityService;
import com.sollevia.module.arouter.CourseRoutes;
import com.sollevia.module.arouter.LiveRouter;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.arouter.MomentRouter;
import com.sollevia.module.arouter.WybxRouter;
import com.sollevia.module.base.BxsBaseActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.utils.BxSalesUserManager;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.util.log.LogUtils;
import com.sollevia.view.commonlistitem.BxsSingleLineListItem;
import com.sollevia.wybx.module.livevideo.view.ScrollChangeScrollView;
import com.sollevia.view.widgets.IconFont;

import java.util.Locale;

/**
 * 自己的个人中心
 */
public class HomePageMineFragment extends BaseHomePageFragment {
    /**
     * Its vertical offset drives updateTitleBarAlpha, fading the compact title bar in and the
     * outer back icon out.
     */
    @BindView(R2.id.sc_homepage_main)
    ScrollChangeScrollView scHomepageMain;
    /**
     * Back icon shown over the content before the title bar appears; its alpha falls as the bar's
     * alpha rises.
     */
    @BindView(R2.id.if_left_title_out)
    IconFont ifLeftTitleOut;
    /**
     * Starts hidden and becomes visible only once the scroll offset gives a ratio above zero.
     */
    @BindView(R2.id.rl_title_bar)
    RelativeLayout rlTitleBar;
    @BindView(R2.id.if_left_title)
    IconFont ifLeftTitle;
    @BindView(R2.id.tv_center)
    TextView tvCenter;
    @BindView(R2.id.section_info_card)
    HomePageInfoCard sectionInfoCard;
    /**
     * Visible only for VIP member type 1 or 2; updateVipSection hides it for any other type.
     */
    @BindView(R2.id.section_vip)
    ViewGroup sectionVip;
    @BindView(R2.id.section_learning_chart)
    HomePageLearningChartCard sectionLearningChart;
    @BindView(R2.id.section_share)
    HomePageShareCard sectionShare;
    @BindView(R2.id.ll_learning_my_medal)
    LinearLayout llMyMedal;

    /**
     * First of three row groups; after its rows are bound, refreshDividers recomputes its dividers
     * and hides the group if no row is visible.
     */
    @BindView(R2.id.ll_section_1)
    LinearLayout llSection1;
    @BindView(R2.id.sl_focus_dynamic)
    BxsSingleLineListItem slFocusDynamic;
    @BindView(R2.id.sl_my_course)
    BxsSingleLineListItem slMyCourse;
    @BindView(R2.id.sl_my_collection)
    BxsSingleLineListItem slMyCollection;

    @BindView(R2.id.ll_section_2)
    LinearLayout llSection2;
    @BindView(R2.id.sl_my_post)
    BxsSingleLineListItem slMyPost;
    @BindView(R2.id.sl_my_dynamic)
    BxsSingleLineListItem slMyDynamic;
    @BindView(R2.id.sl_my_published_course)
    BxsSingleLineListItem slMyPublishedCourse;
    @BindView(R2.id.sl_my_column)
    BxsSingleLineListItem slMyColumn;
    @BindView(R2.id.sl_my_qa)
    BxsSingleLineListItem slMyQa;
    @BindView(R2.id.sl_my_invite_response)
    BxsSingleLineListItem slMyInviteResponse;

    @BindView(R2.id.ll_section_3)
    LinearLayout llSection3;
    @BindView(R2.id.sl_my_live)
    BxsSingleLineListItem slMyLive;
    @BindView(R2.id.sl_my_meeting)
    BxsSingleLineListItem slMyMeeting;

    /**
     * Set in onContentViewCreated and released in onDestroyView; unbinding the same binding twice
     * throws.
     */
    Unbinder unbinder;
    
    /**
     * Most recent profile accepted by bindUserInfo; stays null until a load succeeds, and the VIP,
     * live and attention handlers read it.
     */
    BXCommunityUserInfo userInfo;

    /**
     * Stores uuid in the arguments bundle under the key "uuid".
     */
    public static HomePageMineFragment newInstance(String uuid) {
        HomePageMineFragment fragment = new HomePageMineFragment();
        Bundle bundle = new Bundle();
        bundle.putString("uuid", uuid);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_homepage_main;
    }

    @Override
    protected void onContentViewCreated(View viewRoot) {
        super.onContentViewCreated(viewRoot);
        // Binding must come first, because every line below touches a bound view field.
        unbinder = ButterKnife.bind(this, viewRoot);

        // The loading state stays until loadUserInfo reports either setLoadDataSucceed or
        // setLoadDataError.
        setLoading(null);

        rlTitleBar.setVisibility(View.GONE);
        scHomepageMain.setScrollChangedListener((scrollView, l, t, oldl, oldt) ->
                updateTitleBarAlpha(scrollView, l, t, oldl, oldt));

        // Both back icons share one listener, which finishes the host activity.
        View.OnClickListener backClickListener = this::onBackClick;
        ifLeftTitle.setOnClickListener(backClickListener);
        ifLeftTitleOut.setOnClickListener(backClickListener);

        sectionInfoCard.init(tag, getHandler());

        slFocusDynamic.setOnClickListener(this::onFocusDynamicClick);
        slMyCourse.setOnClickListener(this::onCourseClick);
        slMyCollection.setOnClickListener(this::onCollectionClick);
        slMyPost.setOnClickListener(this::onPostClick);
        slMyDynamic.setOnClickListener(this::onGossipClick);
        slMyPublishedCourse.setOnClickListener(this::onClassicalCourseClick);
        slMyColumn.setOnClickListener(this::onArticleClick);
        slMyQa.setOnClickListener(this::onQaClick);
        slMyInviteResponse.setOnClickListener(this::onInviteResponseClick);
        slMyLive.setOnClickListener(this::onLiveClick);
        slMyMeeting.setOnClickListener(this::onMeetingClick);
        llMyMedal.setOnClickListener(this::onMedalClick);
    }

    @Override
    protected int getEmptyLayoutId() {
        return R.layout.widget_empty_view;
    }

    /**
     * With an empty uuid there is no user to show, so login is requested for a result that
     * onActivityResult handles; otherwise the profile is fetched immediately.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (TextUtils.isEmpty(uuid)) {
            LoginRouter.LoginRoute.loginForResult(this);
        } else {
            loadUserInfo();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Only resultCode 1002 is acted on, and for it data must be non-null since getBooleanExtra is
     * called on it. isLogin true with a stored sales user sets uuid and reloads; isLogin true with
     * no sales user does nothing; isLogin false closes the activity.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 1002) {
            boolean isLogin = data.getBooleanExtra("isLogin", false);
            if (isLogin) {
                BXSalesUser salesUser = BxSalesUserManager.getInstance().getBXSalesUser();
                if (salesUser != null) {
                    uuid = salesUser.getUuid();
                    loadUserInfo();
                }
            } else {
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        }
    }

    /**
     * No-op; each view gets its own listener in onContentViewCreated.
     */
    @Override
    public void onClick(View v) {

    }

    /**
     * Fetches the profile through manageRpcCall. A general error shows a retry view whose click
     * calls this method again, a verify error sends the user to login, and success passes the
     * result to bindUserInfo.
     */
    void loadUserInfo() {
        manageRpcCall(new CommunityService().getCommunityUserInfo(uuid), new ErrorHandlingSubscriber<BXCommunityUserInfo>() {

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                setLoadDataError(null, view -> loadUserInfo());
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                LoginRouter.LoginRoute.loginForResult(HomePageMineFragment.this);
            }

            @Override
            public void onSucceed(BXCommunityUserInfo bxCommunityUserInfo) {
                setLoadDataSucceed(null);
                bindUserInfo(bxCommunityUserInfo);
            }
        });
    }

    /**
     * A null profile is ignored, leaving the views as they were. Within each group the rows are
     * bound before refreshDividers runs, because it reads their visibility.
     */
    void bindUserInfo(BXCommunityUserInfo bxCommunityUserInfo) {
        if (bxCommunityUserInfo != null) {
            userInfo = bxCommunityUserInfo;
            tvCenter.setText(bxCommunityUserInfo.getName());

            sectionInfoCard.attachData(bxCommunityUserInfo);
            updateVipSection();
            sectionShare.attachData(bxCommunityUserInfo);
            sectionLearningChart.attachData(bxCommunityUserInfo);

            // userType 1 marks a provider, and only a provider can see the published course,
            // column and invite-response rows.
            boolean isProvider = bxCommunityUserInfo.getUserType() == 1;

            bindFavouriteCount(bxCommunityUserInfo);
            refreshDividers(llSection1);

            bindContentCounts(bxCommunityUserInfo, isProvider);
            refreshDividers(llSection2);

            bindLiveCount(bxCommunityUserInfo, bxCommunityUserInfo.getIsLiveHost());
            refreshDividers(llSection3);
        }
    }

    /**
     * Type 1 shows the days remaining and type 2 the days since expiry. Both print the absolute
     * value, so a remaining-days value of -3 with type 2 gives 已过期3天. A null profile or any other
     * type hides the section.
     */
    private void updateVipSection() {
        if (userInfo != null) {
            if (userInfo.getVipMemberType() == 1) {
                sectionVip.setVisibility(View.VISIBLE);

                TextView tvValidDays = sectionVip.findViewById(R.id.tv_vip_left);
                // A null remaining-days value is shown as 0.
                int remainDays = userInfo.getVipMemberRemainDays() != null ? userInfo.getVipMemberRemainDays() : 0;
                tvValidDays.setText(String.format(Locale.CHINA, "剩余%d天", Math.abs(remainDays)));
                sectionVip.setOnClickListener(this::onVipMemberClick);
                return;
            }
            if (userInfo.getVipMemberType() == 2) {
                sectionVip.setVisibility(View.VISIBLE);

                TextView tvValidDays = sectionVip.findViewById(R.id.tv_vip_left);
                int remainDays = userInfo.getVipMemberRemainDays() != null ? userInfo.getVipMemberRemainDays() : 0;
                tvValidDays.setText(String.format(Locale.CHINA, "已过期%d天", Math.abs(remainDays)));
                sectionVip.setOnClickListener(this::onVipExpiredClick);
                return;
            }
        }
        sectionVip.setVisibility(View.GONE);
    }

    /**
     * Maps the vertical offset t onto a ratio of 87dp. For example, at density 3 the range is
     * 261px, so t = 130 gives about 0.5, and the bar and the outer icon are each half transparent.
     * A t of 0 hides the bar.
     */
    private void updateTitleBarAlpha(ScrollChangeScrollView scrollView, int l, int t, int oldl, int oldt) {
        int appBarRange = SizeUtils.dp2px(87.0F);
        float appBarRatio = Math.abs((float) t / (float) appBarRange);
        LogUtils.d(tag, "appBarRange: " + appBarRange + " y: " + t + " appBarRatio: " + appBarRatio);
        rlTitleBar.setVisibility(appBarRatio > 0 ? View.VISIBLE : View.GONE);
        rlTitleBar.setAlpha(appBarRatio);
        ifLeftTitleOut.setAlpha(1 - appBarRatio);
    }

    /**
     * A null count is read as 0, and a zero count hides the collection row.
     */
    private void bindFavouriteCount(BXCommunityUserInfo userInfo) {
        long userFavouriteCount = userInfo.getUserFavouriteCountV53() != null ? userInfo.getUserFavouriteCountV53() : 0L;
        slMyCollection.setDescriptionText(String.valueOf(userFavouriteCount));
        slMyCollection.setVisibility(userFavouriteCount != 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * The published course, column and invite-response rows need both isExpert and a non-zero
     * count; the Q&A row needs only a non-zero count. Each row's text is set even when the row
     * ends up hidden.
     */
    private void bindContentCounts(BXCommunityUserInfo bxCommunityUserInfo, boolean isExpert) {
        long courseCount = bxCommunityUserInfo.getExcellentCourseCount() != null ? bxCommunityUserInfo.getExcellentCourseCount() : 0L;
        slMyPublishedCourse.setDescriptionText(String.valueOf(courseCount));
        slMyPublishedCourse.setVisibility(isExpert && courseCount != 0 ? View.VISIBLE : View.GONE);

        int articleCount = bxCommunityUserInfo.getLearningNewsCount();
        slMyColumn.setDescriptionText(String.valueOf(articleCount));
        slMyColumn.setVisibility(isExpert && articleCount != 0 ? View.VISIBLE : View.GONE);

        int qaCount = bxCommunityUserInfo.getMyAskCount();
        slMyQa.setDescriptionText(String.valueOf(qaCount));
        slMyQa.setVisibility(qaCount != 0 ? View.VISIBLE : View.GONE);

        int inviteResponseCount = bxCommunityUserInfo.getInviteAnswerCount();
        slMyInviteResponse.setDescriptionText(String.valueOf(inviteResponseCount));
        slMyInviteResponse.setVisibility(isExpert && inviteResponseCount != 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * A live host sees the live row but not the meeting row; everyone else sees only the meeting
     * row. The live count affects only the text, not visibility.
     */
    private void bindLiveCount(BXCommunityUserInfo bxCommunityUserInfo, boolean isLiveHost) {
        int liveCount = bxCommunityUserInfo.getLiveCount();
        slMyLive.setDescriptionText(String.valueOf(liveCount));
        slMyLive.setVisibility(isLiveHost ? View.VISIBLE : View.GONE);
        slMyMeeting.setVisibility(isLiveHost ? View.GONE : View.VISIBLE);
    }

    /**
     * Clears the divider of every visible row, then sets it back on the previous visible row
     * whenever another visible row follows, so only the last visible row has no divider. For rows
     * A visible, B gone and C visible, A gets a divider and C none.
     */
    private void refreshDividers(ViewGroup viewGroup) {
        if (viewGroup.getChildCount() == 0) {
            viewGroup.setVisibility(View.GONE);
        } else {
            int lastIndexVisible = -1;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View child = viewGroup.getChildAt(i);
                // Gone or invisible rows, and children of other view types, are neither given a
                // divider nor counted as visible.
                if (child.getVisibility() == View.VISIBLE && child instanceof BxsSingleLineListItem) {
                    BxsSingleLineListItem sl = (BxsSingleLineListItem) child;
                    sl.setHasDivider(false);

                    if (lastIndexVisible != -1) {
                        // lastIndexVisible is only ever set on list-item children, so this cast
                        // matches the child's type.
                        BxsSingleLineListItem slPrev = (BxsSingleLineListItem) viewGroup.getChildAt(lastIndexVisible);
                        slPrev.setHasDivider(true);
                    }

                    lastIndexVisible = i;
                }
            }
            // A group whose children exist but are all hidden is hidden as well.
            viewGroup.setVisibility(lastIndexVisible == -1 ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * 返回操作
     */
    private void onBackClick(View v) {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /**
     * 点击关注的动态
     */
    private void onFocusDynamicClick(View v) {
        // Each row handler records its own click key under tag and then navigates.
        BxsStatsUtils.recordClickEvent(tag, "gzddrdt");
        startActivity(new Intent(attachedContext, StudyFocusContainerActivity.class));
    }

    /**
     * 我的课程
     */
    private void onCourseClick(View v) {
        BxsStatsUtils.recordClickEvent(tag, "gmkc");
        CourseRoutes.AlreadyBuy.postcard().navigation(attachedContext);
    }

    /**
     * 我的收藏
     */
    private void onCollectionClick(View v) {
        BxsStatsUtils.recordClickEvent(tag, "wdsc");
        WybxRouter.Favorite.postcard(0).navigation(attachedContext);
    }

    /**
     * 点击我的帖子
     */
    private void onPostClick(View v) {
        BxsStatsUtils.recordClickEvent(tag, "wdtz");
        MomentRouter.MyPost.postcard().navigation(attachedContext);
    }

    /**
     * 点击动态(八卦)
     */
    private void onGossipClick(View view) {
        BxsStatsUtils.recordClickEvent(tag, "wddt");
        startActivity(new Intent(attachedContext, HomepageGossipActivity.class));
    }

    /**
     * 点计精品课(已发布的课程)
     */
    private void onClassicalCourseClick(View view) {
        BxsStatsUtils.recordClickEvent(tag, "wdjpk");
        startActivity(HomePageClassicalCourseListActivity.makeIntent(getContext(), uuid, true));
    }

    /**
     * 点击资料
     */
    private void onArticleClick(View view) {
        BxsStatsUtils.recordClickEvent(tag, "wdzl");
        startActivity(HomePageArticleListActivity.makeHomeIntent(getContext(), uuid));
    }

    /**
     * 点击问答
     */
    private void onQaClick(View view) {
        BxsStatsUtils.recordClickEvent(tag, "wdwd");
        startActivity(HomepageQaActivity.makeHomeIntent(attachedContext, uuid));
    }

    /**
     * 点击邀请回复
     */
    private void onInviteResponseClick(View view) {
        BxsStatsUtils.recordClickEvent(tag, "wdyqhd");
        startActivity(HomePageInviteResponseListActivity.makeHomeIntent(getContext(), uuid));
    }

    /**
     * 点击直播
     */
    private void onLiveClick(View view) {
        BxsStatsUtils.recordClickEvent(tag, "wdzb");
        // 如果进入的人是主体自己，就行跳转已有的直播主页
        BXSalesUser salesUser = BxSalesUserManager.getInstance().getBXSalesUser();
        // Compares the signed-in sales user's uuid with the shown uuid; a missing sales user
        // counts as not self.
        boolean isHostSelf = salesUser != null && TextUtils.equals(salesUser.getUuid(), uuid);
        Postcard postcard;
        // The user's own view opens the live homepage with the live count, while anyone else opens
        // the live history with a description and a source key.
        if (isHostSelf) {
            int liveCount = userInfo.getLiveCount();
            postcard = LiveRouter.Homepage.postcard(userInfo.getHostUuid(), liveCount);
        } else {
            // 如果不是直播主体自己，就跳转其他人直播主页
            String otherDescription = getResources().getString(R.string.other_live_description);
            postcard = LiveRouter.History.postcard(otherDescription, userInfo
                    .getHostUuid(), "from_homepage_center_activity_other");
        }
        postcard.navigation(attachedContext);
    }

    /**
     * 点击会议
     */
    private void onMeetingClick(View view) {
        BxsStatsUtils.recordClickEvent(tag, "wdhy");
        LiveRouter.Meeting.postcard().navigation(attachedContext);
    }

    /**
     * vip 点击
     */
    private void onVipMemberClick(View view) {
        // Goes to the same scheme URL as onVipExpiredClick; only which listener gets attached
        // depends on the member type.
        BxsScheme.bxsSchemeJump(attachedContext, userInfo.getVipMemberJumpUrl());
    }

    /**
     * vip 过期的点击
     */
    private void onVipExpiredClick(View view) {
        BxsScheme.bxsSchemeJump(attachedContext, userInfo.getVipMemberJumpUrl());
    }

    /**
     * 点击勋章
     */
    private void onMedalClick(View view) {
        // The router builds the medal list fragment only so that its class can be taken; that
        // class is then opened inside a BxsBaseActivity intent. Unlike the other handlers, the
        // stats event here is recorded after startActivity.
        Fragment medalListFragment = (Fragment) ARouter.getInstance().build("/wybx/medalListFragment")
                .navigation(attachedContext);
        Intent intent = BxsBaseActivity.getIntent(attachedContext, medalListFragment.getClass(),
                null, null);
        startActivity(intent);
        BxsStatsUtils.recordClickEvent(tag, "wdxz");
    }

    /**
     * Copies the new follow state into the cached profile and redraws the info card; userInfo must
     * already hold a loaded profile.
     */
    @Override
    protected void updateAttentionState(boolean isChecked) {
        userInfo.setHasFocus(isChecked);
        sectionInfoCard.attachData(userInfo);
    }
}
