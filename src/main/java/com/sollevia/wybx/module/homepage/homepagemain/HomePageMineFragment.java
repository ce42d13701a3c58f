/*
 * Shows a user's community home page inside a fragment. It takes a uuid from its arguments,
 * fetches that user's BXCommunityUserInfo through CommunityService, and fills the header,
 * counters, banner and list entries from the result. initData, refresh and the pull-to-refresh
 * callback all lead to requestUserInfo. Success feeds showUserInfo, and failure shows an error
 * view whose retry repeats the same request. The last fetched info is kept in userInfo and, with
 * uuid and logoImgUrl, drives onClick, which opens one screen per entry and records a click event
 * for most of them; when no uuid is given, the login flow runs first and its result either
 * supplies a uuid and reloads or closes the host activity.
 */
package com.sollevia.wybx.module.homepage.homepagemain;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.sollevia.util.log.LogUtils;
import com.sollevia.bxs.model.community.BXCommunityUserInfo;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.bxs.service.community.CommunityService;
import com.sollevia.live.activity.LiveMyMeetingActivity;
import com.sollevia.live.mvp.homepagelive.HomePageLiveActivity;
import com.sollevia.live.mvp.livehistory.LiveHistoryListActivity;
import com.sollevia.module.base.BaseFragment;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.wybx.module.login.activity.VerifyPhoneActivity;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.utils.BxSalesUserManager;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.commonlistitem.BxsSingleLineListItem;
import com.sollevia.view.pulltorefresh.PtrDefaultHandler;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.view.pulltorefresh.PtrHandler;
import com.sollevia.wybx.module.livevideo.view.ScrollChangeScrollView;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.view.widgets.IconFont;
import com.sollevia.wybx.R;
import com.sollevia.course.buycourse.AlreadyBuyCourseActivity;
import com.sollevia.wybx.module.homepage.HomePageSetPortraitActivity;
import com.sollevia.wybx.module.homepage.homepagealbum.HomePageAlbumActivity;
import com.sollevia.wybx.module.homepage.homepageattention.homepagequestion.HomePageAttentionQuestionListActivity;
import com.sollevia.bigcontent.homepage.homepageattention.homepageusers.HomePageUsersListActivity;
import com.sollevia.wybx.module.homepage.homepageclassicalcourse.HomePageClassicalCourseListActivity;
import com.sollevia.wybx.module.homepage.homepagefans.HomePageFansListActivity;
import com.sollevia.wybx.module.homepage.homepageinfomation.HomePageArticleListActivity;
import com.sollevia.wybx.module.homepage.homepageinviteresponse.HomePageInviteResponseListActivity;
import com.sollevia.wybx.module.homepage.homepageissue.HomePageIssueListActivity;
import com.sollevia.wybx.module.homepage.homepageresponse.HomePageResponseListActivity;
import com.sollevia.wybx.module.homepage.homepagetimeline.HomePageTimeLineActivity;
import com.sollevia.wybx.module.homepage.homepagetopic.HomePageTopicListActivity;
import com.sollevia.wybx.module.me.activity.FavoritesActivity;
import com.sollevia.wybx.module.web.GeneralWebViewActivity;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

/**
 * Implements PtrHandler so a pull-to-refresh container can ask checkCanDoRefresh whether a pull
 * may start and can call onRefreshBegin to reload. The bound views below are filled by
 * showUserInfo and wired to onClick by bindClickListeners.
 */
public class HomePageMineFragment extends BaseFragment implements PtrHandler {
    @BindView(R.id.if_left_title_out)
    IconFont ifLeftTitleOut;
    @BindView(R.id.rl_title_bar)
    RelativeLayout rlTitleBar;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.sc_homepage_main)
    ScrollChangeScrollView scHomepageMain;
    @BindView(R.id.iv_head_portrait)
    ImageView ivHeadPortrait;
    @BindView(R.id.tv_introduce_name)
    TextView tvIntroduceName;
    @BindView(R.id.tv_brief_introduce)
    TextView tvBriefIntroduce;
    @BindView(R.id.tv_attention_num)
    TextView tvAttentionNum;
    @BindView(R.id.tv_fans_num)
    TextView tvFansNum;
    @BindView(R.id.tv_reputation_num)
    TextView tvReputationNum;
    @BindView(R.id.tv_accept_num)
    TextView tvAcceptNum;
    @BindView(R.id.iv_big_advance)
    ImageView ivBigAdvance;
    @BindView(R.id.sl_my_special_column)
    BxsSingleLineListItem slMySpecialColumn;
    @BindView(R.id.sl_my_live)
    BxsSingleLineListItem slMyLive;
    @BindView(R.id.sl_my_classical_course)
    BxsSingleLineListItem slMyClassicalCourse;
    @BindView(R.id.sl_my_attention_question)
    BxsSingleLineListItem slMyAttentionQuestion;
    @BindView(R.id.view_line_attention_question)
    View viewLineAttentionQuestion;
    @BindView(R.id.sl_my_buy_course)
    BxsSingleLineListItem slMyBuyCourse;
    @BindView(R.id.view_line_special_column)
    View viewLineSpecialColumn;
    @BindView(R.id.sl_my_question)
    BxsSingleLineListItem slMyQuestion;
    @BindView(R.id.sl_my_answer)
    BxsSingleLineListItem slMyAnswer;
    @BindView(R.id.sl_my_collection)
    BxsSingleLineListItem slMyCollection;
    @BindView(R.id.sl_user_all_dynamic)
    BxsSingleLineListItem slUserAllDynamic;
    @BindView(R.id.rl_master)
    RelativeLayout rlMaster;
    @BindView(R.id.rl_attention)
    RelativeLayout rlAttention;
    @BindView(R.id.sl_my_topic)
    BxsSingleLineListItem slMyTopic;
    @BindView(R.id.tv_member_level_description)
    TextView tvMemberLevelDescription;
    @BindView(R.id.iv_member_level_logo)
    ImageView ivMemberLevelLogo;
    @BindView(R.id.rl_member_level)
    RelativeLayout rlMemberLevel;
    @BindView(R.id.btn_to_become_intelligent)
    BxsCommonButton btnToBecomeIntelligent;
    @BindView(R.id.iv_intelligent_logo)
    ImageView ivIntelligentLogo;
    @BindView(R.id.view_user_all_dynamic)
    View viewUserAllDynamic;
    @BindView(R.id.sl_my_own_album)
    BxsSingleLineListItem slMyOwnAlbum;
    @BindView(R.id.sl_my_invite_response)
    BxsSingleLineListItem slMyInviteResponse;
    @BindView(R.id.rl_homepage_guide)
    RelativeLayout rlHomePageGuide;
    @BindView(R.id.rl_big_advance)
    RelativeLayout rlBigAdvance;
    @BindView(R.id.iv_level_logo)
    ImageView ivLevelLogo;
    @BindView(R.id.rl_fans)
    RelativeLayout rlFans;
    @BindView(R.id.rl_reputation)
    RelativeLayout rlReputation;
    @BindView(R.id.rl_accept)
    RelativeLayout rlAccept;
    @BindView(R.id.sl_homepage_my_meeting)
    BxsSingleLineListItem slHomepageMyMeeting;
    @BindView(R.id.rl_empty_right_1)
    RelativeLayout rlEmptyRight1;
    @BindView(R.id.rl_empty_right_2)
    RelativeLayout rlEmptyRight2;
    @BindView(R.id.sl_user_look_mine_share)
    BxsSingleLineListItem slUserLookMineShare;
    /**
     * Live count from the last fetched info, written by showUserInfo. It reaches the screen only
     * as slMyLive's description in the userType 1 branch, and stays 0 until the first successful
     * load.
     */
    int liveCount = 0;
    /**
     * Avatar URL from the last fetched info, passed to HomePageSetPortraitActivity when the avatar
     * is tapped; it is null before the first successful load.
     */
    private String logoImgUrl;

    /**
     * The user whose page is shown. It comes from the arguments, or after a login result from
     * BxSalesUserManager, and is sent with the request and with most list intents. onClick
     * compares it with the logged-in user's uuid to choose between the own and other variants of
     * the fans and live screens.
     */
    String uuid;
    /**
     * Last non-null response, kept for click handlers that need URLs or counts from it. It stays
     * null until the first onSucceed, and a later null response leaves the old value in place.
     */
    BXCommunityUserInfo userInfo;
    /**
     * Scroll offset divided by the 87 dp fade range. At 0 the title bar is hidden, and the value
     * grows past 1 once the page scrolls further than the range.
     */
    private float appBarRatio = 0.0f;

    /**
     * The uuid is stored under the "uuid" key that initializeVariable reads back. A null or empty value
     * leads to the login screen.
     */
    public static HomePageMineFragment newInstance(String uuid) {
        HomePageMineFragment homePageMainFragment = new HomePageMineFragment();

        Bundle bundle = new Bundle();
        bundle.putString("uuid", uuid);
        homePageMainFragment.setArguments(bundle);
        return homePageMainFragment;
    }

    @Override
    protected int getLayoutId() {
        // The @BindView ids declared above must all exist in this layout, because ButterKnife
        // binds them in onContentViewCreated.
        return R.layout.activity_homepage_main;
    }

    @Override
    protected void onContentViewCreated(View view) {
        super.onContentViewCreated(view);
        // Binding must run before any line below touches a view field, since every bound field is
        // null until then.
        ButterKnife.bind(this, view);
        // The loading state set here is ended by setLoadDataSucceed or setLoadDataError in
        // requestUserInfo's callbacks.
        setLoading(null);
        // Routes taps on the list entries and header blocks to onClick. The banner's listener set
        // there is later replaced by showUserInfo whenever a banner URL exists.
        bindClickListeners();
        //设置文字
        slMySpecialColumn.setTitleText(getResources().getString(R.string.my_special_column_description));
        slMyLive.setTitleText(getResources().getString(R.string.my_live_description));
        slMyClassicalCourse.setTitleText(getResources().getString(R.string.my_classical_course_description));
        slMyQuestion.setTitleText(getResources().getString(R.string.my_question_description));
        slMyAnswer.setTitleText(getResources().getString(R.string.my_answer_description));
        slMyTopic.setTitleText(getResources().getString(R.string.my_topic_description));

        // Hidden at first because the page starts at offset 0; the scroll listener below shows the
        // bar as soon as the offset is non-zero.
        rlTitleBar.setVisibility(View.GONE);
        //滚动改变事件
        scHomepageMain.setScrollChangedListener((scrollView, l, y, oldl, oldt) -> {
            //滚动标题栏消失和出现
            int appBarRange = SizeUtils.dp2px(87f);
            // At 3x density the range is 261 px, so y = 130 gives a ratio near 0.5, which shows
            // the title bar at half opacity and leaves the back icon at half opacity. Math.abs
            // keeps the ratio non-negative for negative offsets.
            appBarRatio = Math.abs((float) y / appBarRange);
            LogUtils.d(tag, "appBarRange: " + appBarRange + " y: " + y + " appBarRatio: " + appBarRatio);
            rlTitleBar.setVisibility(appBarRatio > 0 ? View.VISIBLE : View.GONE);
            rlTitleBar.setAlpha(appBarRatio);
            // The back icon fades out as the bar fades in, so at every offset the two alphas add
            // up to 1.
            ifLeftTitleOut.setAlpha(1 - appBarRatio);
        });
    }

    /**
     * Fills the whole page from one response and keeps it in userInfo; a null argument changes
     * nothing and leaves the previous content. The method runs on every successful load, so most
     * views get an explicit visibility in each branch, and a refresh that returns different data
     * redraws them.
     */
    void showUserInfo(BXCommunityUserInfo bxCommunityUserInfo) {
        if (bxCommunityUserInfo != null) {
            userInfo = bxCommunityUserInfo;
            //名字
            String userName = bxCommunityUserInfo.getName();
            tvIntroduceName.setText(userName);
            tvCenter.setText(userName);

            //消息公告
            rlAccept.setVisibility(View.VISIBLE);
            // The share entry's red dot gets 1 when the server reports unread share info and -1
            // otherwise. onClick also passes -1 when that entry is tapped.
            if (bxCommunityUserInfo.getIsExistsUnreadShareInfo()) {
                slUserLookMineShare.setRedDot(1, 0);
            } else {
                slUserLookMineShare.setRedDot(-1, 0);
            }
            //会员图标与文字
            String memberIconUrl = bxCommunityUserInfo.getMemberIconUrl();
            // The icon is requested even when its URL is empty. Whether the row shows at all is
            // decided just below from the URL and the name together.
            WYImageLoader.getInstance().display(attachedContext, memberIconUrl, ivMemberLevelLogo, WYImageOptions.NONE);
            String memberName = bxCommunityUserInfo.getMemberName();
            tvMemberLevelDescription.setText(memberName);
            //点击查看等级说明会员暂时没有会员
            if (TextUtils.isEmpty(memberIconUrl) && TextUtils.isEmpty(memberName)) {
                // The row hides only when both the icon URL and the name are empty; either one
                // alone keeps it visible.
                rlMemberLevel.setVisibility(View.GONE);
            } else {
                rlMemberLevel.setVisibility(View.VISIBLE);
            }
            // Both the member row and rlMaster open the same member jump URL. These lambdas
            // capture this response and are replaced on every load.
            rlMemberLevel.setOnClickListener(view -> GeneralWebViewActivity.jumpTo(attachedContext, bxCommunityUserInfo.getMemberJumpUrl()));
            rlMaster.setOnClickListener(view -> GeneralWebViewActivity.jumpTo(attachedContext, bxCommunityUserInfo.getMemberJumpUrl()));

            //用户头像
            this.logoImgUrl = bxCommunityUserInfo.getLogoImg();
            WYImageLoader.getInstance().display(getContext(), logoImgUrl, ivHeadPortrait, WYImageOptions.CIRCLE_HEAD_IMAGE, new CropCircleTransformation());
            // Registers this fragment as the avatar's listener again; onClick then opens the
            // portrait screen with the logoImgUrl stored just above.
            ivHeadPortrait.setOnClickListener(this);
            //关注
            String focusNumStr = TextUtils.isEmpty(bxCommunityUserInfo.getFocusUserCountStr()) ? "0" : bxCommunityUserInfo.getFocusUserCountStr();
            tvAttentionNum.setText(focusNumStr);
            //赞同
            String suportNum = TextUtils.isEmpty(bxCommunityUserInfo.getSupportCount390Str()) ? "0" : bxCommunityUserInfo.getSupportCount390Str();
            tvAcceptNum.setText(suportNum);
            //声望（主播特有）
            if (bxCommunityUserInfo.getIsLiveHost()) {
                rlReputation.setVisibility(View.VISIBLE);
                rlEmptyRight2.setVisibility(View.GONE);
                String prestige = TextUtils.isEmpty(bxCommunityUserInfo.getPrestigeCountStr()) ? "0" : bxCommunityUserInfo.getPrestigeCountStr();
                tvReputationNum.setText(prestige);
            } else {
                rlReputation.setVisibility(View.GONE);
                rlEmptyRight2.setVisibility(View.VISIBLE);
            }
            //广告
            String bannerImgUrl = bxCommunityUserInfo.getBannerImgUrl();
            if (!TextUtils.isEmpty(bannerImgUrl)) {
                rlBigAdvance.setVisibility(View.VISIBLE);
                // The banner takes the full screen width at a 3.75:1 ratio. For example, a 1080 px
                // wide screen gives 1080 / 3.75 = 288 px of height, truncated to int.
                int screenWidth = ScreenUtils.getScreenWidth();
                // The cast needs the banner's parent in the layout to be a RelativeLayout, because
                // the LayoutParams type follows the parent.
                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) ivBigAdvance.getLayoutParams();
                lp.width = screenWidth;
                lp.height = (int) (screenWidth / 3.75);
                ivBigAdvance.setLayoutParams(lp);
                WYImageLoader.getInstance().display(getContext(), bannerImgUrl, ivBigAdvance, WYImageOptions.BIG_IMAGE);
                // Replaces the onClick listener set in bindClickListeners, whose switch has no
                // case for the banner id.
                ivBigAdvance.setOnClickListener((v -> {
                    BxsStatsUtils.recordClickEvent(tag,"banner");
                    GeneralWebViewActivity.jumpTo(getContext(), bxCommunityUserInfo.getBannerJumpUrl());
                }));
            } else {
                rlBigAdvance.setVisibility(View.GONE);
            }
            //各列表项数量
            slUserAllDynamic.setDescriptionText(bxCommunityUserInfo.getPersonalDynamicCount() + "");

            slMyOwnAlbum.setDescriptionText(bxCommunityUserInfo.getMyPhotoCount() + "");

            slMySpecialColumn.setDescriptionText(bxCommunityUserInfo.getLearningNewsCount() + "");

            slMyClassicalCourse.setDescriptionText(bxCommunityUserInfo.getExcellentCourseCount() + "");

            slMyInviteResponse.setDescriptionText(bxCommunityUserInfo.getInviteAnswerCount() + "");

            slMyAttentionQuestion.setDescriptionText(bxCommunityUserInfo.getFocusQuestionCount() + "");

            // The bought-courses entry shows a fixed string instead of a count.
            slMyBuyCourse.setDescriptionText(getResources().getString(R.string.already_buy_course));

            slMyQuestion.setDescriptionText(bxCommunityUserInfo.getQuestionCount() + "");

            slMyAnswer.setDescriptionText(bxCommunityUserInfo.getAnswerCount() + "");

            slMyCollection.setDescriptionText(bxCommunityUserInfo.getUserFavouriteCount() + "");
            //话题数量
            if (bxCommunityUserInfo.getTopicCount() > 0) {
                slMyTopic.setDescriptionText(bxCommunityUserInfo.getTopicCount() + "");
                slMyTopic.setVisibility(View.VISIBLE);
            } else {
                slMyTopic.setVisibility(View.GONE);
            }
            //我的直播数量
            liveCount = bxCommunityUserInfo.getLiveCount();
            //判断用户身份显示与隐藏对应的控件
            int userType = bxCommunityUserInfo.getUserType();
            // userType 1 shows the timeline, album, invite-answer, column, live and course
            // entries, the fans count, the level and badge icons and the biography, and hides
            // btnToBecomeIntelligent and the meeting entry. Any other value hides those entries
            // and shows the button and the meeting entry instead.
            if (userType == 1) {
                LogUtils.e(tag, "userType: " + userType);
                slUserAllDynamic.setVisibility(View.VISIBLE);
                viewUserAllDynamic.setVisibility(View.VISIBLE);
                slMyOwnAlbum.setVisibility(View.VISIBLE);
                slMyInviteResponse.setVisibility(View.VISIBLE);
                btnToBecomeIntelligent.setVisibility(View.GONE);
                ivIntelligentLogo.setVisibility(View.VISIBLE);
                //设置达人等级图标
                ivLevelLogo.setVisibility(View.VISIBLE);
                String userLevelImgUrl = bxCommunityUserInfo.getCommunityUserTitleImgUrl();
                WYImageLoader.getInstance().display(getContext(), userLevelImgUrl, ivLevelLogo, WYImageOptions.NONE);

                String brief = bxCommunityUserInfo.getResume();
                //设置简介
                if (!TextUtils.isEmpty(brief)) {
                    tvBriefIntroduce.setText(brief);
                } else {
                    //设置为空
                    tvBriefIntroduce.setText("");
                }
                // rlMaster becomes visible only in this branch; its click opens the member jump
                // URL set earlier in this method.
                rlMaster.setVisibility(View.VISIBLE);
                rlAttention.setVisibility(View.VISIBLE);
                String fansNum = TextUtils.isEmpty(bxCommunityUserInfo.getFansCountStr()) ? "0" : bxCommunityUserInfo.getFansCountStr();
                tvFansNum.setText(fansNum);
                slMySpecialColumn.setVisibility(View.VISIBLE);
                slMyLive.setVisibility(View.VISIBLE);
                slMyClassicalCourse.setVisibility(View.VISIBLE);
                slMyAttentionQuestion.setVisibility(View.VISIBLE);
                viewLineAttentionQuestion.setVisibility(View.VISIBLE);
                slMyBuyCourse.setVisibility(View.VISIBLE);
                viewLineSpecialColumn.setVisibility(View.VISIBLE);
                slMyQuestion.setVisibility(View.VISIBLE);
                slMyAnswer.setVisibility(View.VISIBLE);
                slMyCollection.setVisibility(View.VISIBLE);
                slHomepageMyMeeting.setVisibility(View.GONE);
                // slMyTopic was hidden above when the count is 0, so the divider is dropped from
                // slMyTopic when it is shown and from slMyCollection otherwise.
                if (bxCommunityUserInfo.getTopicCount() > 0) {
                    slMyTopic.setHasDivider(false);
                } else {
                    slMyCollection.setHasDivider(false);
                }
                // This is the only place liveCount reaches the screen, so pages of other user
                // types never show it.
                slMyLive.setDescriptionText(liveCount + "");
                rlFans.setVisibility(View.VISIBLE);
                // The fans block and the placeholder rlEmptyRight1 share a slot, and each branch
                // makes exactly one of them visible.
                rlEmptyRight1.setVisibility(View.GONE);
            } else {
                LogUtils.e(tag, "userType: " + userType);
                slUserAllDynamic.setVisibility(View.GONE);
                viewUserAllDynamic.setVisibility(View.GONE);
                slMyOwnAlbum.setVisibility(View.GONE);
                slMyInviteResponse.setVisibility(View.GONE);
                btnToBecomeIntelligent.setVisibility(View.VISIBLE);
                ivIntelligentLogo.setVisibility(View.GONE);
                //隐藏达人等级图标
                ivLevelLogo.setVisibility(View.GONE);
                //隐藏成为达人与粉丝
                rlMaster.setVisibility(View.GONE);
                rlFans.setVisibility(View.GONE);
                rlEmptyRight1.setVisibility(View.VISIBLE);
                //隐藏专栏、直播与精品课入口
                slMySpecialColumn.setVisibility(View.GONE);
                slMyLive.setVisibility(View.GONE);
                slMyClassicalCourse.setVisibility(View.GONE);
                viewLineSpecialColumn.setVisibility(View.GONE);
                // The attention-question, bought-course, question, answer and collection entries
                // are set visible in both branches, so they show for every userType.
                slMyAttentionQuestion.setVisibility(View.VISIBLE);
                viewLineAttentionQuestion.setVisibility(View.VISIBLE);
                slMyBuyCourse.setVisibility(View.VISIBLE);
                slMyQuestion.setVisibility(View.VISIBLE);
                slMyAnswer.setVisibility(View.VISIBLE);
                slMyCollection.setVisibility(View.VISIBLE);
                // The meeting entry is shown only outside userType 1, the reverse of the timeline,
                // album and invite-answer entries.
                slHomepageMyMeeting.setVisibility(View.VISIBLE);
                rlAttention.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected int getEmptyLayoutId() {
        return R.layout.widget_empty_view;
    }

    @Override
    protected void initializeVariable() {
        super.initializeVariable();
        // Reads the uuid stored by newInstance. With no arguments bundle, uuid stays null and
        // nothing is opened. A null or empty value opens phone verification with request code
        // 1002, and onActivityResult continues from there.
        Bundle bundle = getArguments();
        if (bundle != null) {
            uuid = bundle.getString("uuid");
            if (TextUtils.isEmpty(uuid)) {
                VerifyPhoneActivity.jumpToForResult(this, 1002);
            }
        }
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // Decides from scHomepageMain instead of the content view the container passes in, so the
        // scroll view's position alone governs whether a pull starts.
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, scHomepageMain, header);
    }

    /**
     * Must run after ButterKnife.bind, which onContentViewCreated ensures. A registered id does
     * something only if onClick has a case for it; rlMaster and rlMemberLevel get their listeners
     * in showUserInfo instead.
     */
    void bindClickListeners() {
        slMySpecialColumn.setOnClickListener(this);
        slMyLive.setOnClickListener(this);
        slMyClassicalCourse.setOnClickListener(this);
        slMyAttentionQuestion.setOnClickListener(this);
        slMyBuyCourse.setOnClickListener(this);
        slMyQuestion.setOnClickListener(this);
        slMyAnswer.setOnClickListener(this);
        slMyCollection.setOnClickListener(this);
        slMyTopic.setOnClickListener(this);
        slHomepageMyMeeting.setOnClickListener(this);
        slUserAllDynamic.setOnClickListener(this);
        slMyOwnAlbum.setOnClickListener(this);
        slMyInviteResponse.setOnClickListener(this);
        rlAttention.setOnClickListener(this);
        rlFans.setOnClickListener(this);
        ivBigAdvance.setOnClickListener(this);
        btnToBecomeIntelligent.setOnClickListener(this);
        ifLeftTitleOut.setOnClickListener(this);
        slUserLookMineShare.setOnClickListener(this);
    }

    /**
     * 获取服务器数据
     */
    void loadData() {
        // Single loading entry point; initData, refresh and onRefreshBegin all go through it.
        requestUserInfo();
    }

    void requestUserInfo() {
        // The request reads the uuid field at call time, so a reload after login fetches the newly
        // logged-in user.
        manageRpcCall(new CommunityService().getCommunityUserInfo(uuid), new ErrorHandlingSubscriber<BXCommunityUserInfo>(getContext()) {
            @Override
            public void onEnd() {
                super.onEnd();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // The base subscriber handles the error first, then the error view is shown. Its
                // retry runs this same request again, and each retry waits for the user to tap.
                setLoadDataError(null, view -> requestUserInfo());
            }

            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                setLoadDataError(null, view -> requestUserInfo());
            }

            @Override
            public void onSucceed(BXCommunityUserInfo bxCommunityUserInfo) {
                // The load state is cleared before views are filled. A null body still clears it,
                // but showUserInfo then changes nothing.
                setLoadDataSucceed(null);
                showUserInfo(bxCommunityUserInfo);
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
            }
        });
    }

    @Override
    public void initData() {
        loadData();
    }

    @Override
    public void refresh() {
        // Base refresh runs first, then the page data is requested again.
        super.refresh();
        loadData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on result code 1002, the same number initializeVariable passes as its request
        // code; other results are ignored here.
        if (resultCode == 1002) {
            // On a successful login the uuid comes from the user held by BxSalesUserManager. If no
            // user is stored, nothing reloads and the page stays as it is.
            if (data.getBooleanExtra("isLogin", false)) {
                BXSalesUser currentBXSalesUser = BxSalesUserManager.getInstance().getBXSalesUser();
                if (currentBXSalesUser != null) {
                    uuid = currentBXSalesUser.getUuid();
                    loadData();
                }
            } else {
                // A login that returns without the isLogin flag closes the hosting activity, since
                // the page has no user to show.
                getActivity().finish();
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Most cases record a short click-event key under this fragment's tag before or after
        // navigating. Ids registered in bindClickListeners that have no case here do nothing on
        // tap.
        switch (v.getId()) {
            case R.id.btn_to_become_intelligent:
                // Does nothing before the first successful load, because the URL comes from
                // userInfo.
                if (userInfo != null) {
                    BxsStatsUtils.recordClickEvent(tag,"dr");
                    GeneralWebViewActivity.jumpTo(getContext(), userInfo.getBecomeCommunityUserUrl());
                }
                break;
            case R.id.if_left_title_out:
                getActivity().finish();
                break;
            case R.id.iv_head_portrait:
                BxsStatsUtils.recordClickEvent(tag,"tx");
                // Passes the avatar URL cached by showUserInfo, which is null before the first
                // load.
                startActivity(HomePageSetPortraitActivity.intent(attachedContext, logoImgUrl));
                break;
            case R.id.rl_attention:
                BxsStatsUtils.recordClickEvent(tag,"gz");
                startActivity(HomePageUsersListActivity.makeHomeIntent(getContext(), uuid));
                break;
            case R.id.rl_fans:
                BxsStatsUtils.recordClickEvent(tag,"fs");
                // The fans list is titled with the own-fans string when the logged-in user's uuid
                // equals the page's uuid. It uses the other-fans string when they differ or when
                // nobody is logged in, and passes the same uuid either way.
                BXSalesUser currentBXSalesUser = BxSalesUserManager.getInstance().getBXSalesUser();
                if (currentBXSalesUser != null && TextUtils.equals(currentBXSalesUser.getUuid(), uuid)) {
                    startActivity(HomePageFansListActivity.makeHomePageFansListIntent(getContext(), getResources().getString(R.string.homepage_my_fans), uuid));
                } else {
                    startActivity(HomePageFansListActivity.makeHomePageFansListIntent(getContext(), getResources().getString(R.string.homepage_other_fans), uuid));
                }
                break;
            case R.id.sl_homepage_my_meeting:
                BxsStatsUtils.recordClickEvent(tag,"wdhy");
                LiveMyMeetingActivity.jumpTo(getContext());
                break;
            case R.id.sl_my_answer:
                BxsStatsUtils.recordClickEvent(tag,"wdhd");
                startActivity(HomePageResponseListActivity.makeHomeIntent(getContext(), uuid));
                break;
            case R.id.sl_my_attention_question:
                BxsStatsUtils.recordClickEvent(tag,"gzwt");
                startActivity(HomePageAttentionQuestionListActivity.makeHomeIntent(getContext(), uuid));
                break;
            case R.id.sl_my_buy_course:
                BxsStatsUtils.recordClickEvent(tag,"gmkc");
                AlreadyBuyCourseActivity.jumpTo(getContext());
                break;
            case R.id.sl_my_classical_course:
                BxsStatsUtils.recordClickEvent(tag,"wdjpk");
                startActivity(HomePageClassicalCourseListActivity.makeIntent(getContext(), uuid, true));
                break;
            case R.id.sl_my_collection:
                BxsStatsUtils.recordClickEvent(tag,"wdsc");
                // Unlike the neighbouring entries, this one passes no uuid; it always opens
                // favorites with 0 and true.
                startActivity(FavoritesActivity.makeFavoritesIntent(getContext(), 0, true));
                break;
            case R.id.sl_my_invite_response:
                startActivity(HomePageInviteResponseListActivity.makeHomeIntent(getContext(), uuid));
                BxsStatsUtils.recordClickEvent(tag,"wdyqhd");
                break;
            case R.id.sl_my_live:
                BxsStatsUtils.recordClickEvent(tag,"wdzb");
                BXSalesUser currentBxsSalesUser = BxSalesUserManager.getInstance().getBXSalesUser();
                // On the user's own page, this opens the host's live screen with the host uuid and
                // live count. Otherwise it opens the history list with the other-live title and a
                // source key. Both paths read userInfo, which is set only after a successful load.
                if (currentBxsSalesUser != null && TextUtils.equals(currentBxsSalesUser.getUuid(), uuid)) {
                    int currentLiveCount = userInfo.getLiveCount();
                    startActivity(HomePageLiveActivity.makeHomeIntent(getContext(), userInfo.getHostUuid(), currentLiveCount));
                } else {
                    startActivity(LiveHistoryListActivity.makeHomePageHistoryListIntent(getContext(), getResources().getString(R.string.other_live_description), userInfo.getHostUuid(), "from_homepage_center_activity_other"));
                }
                break;
            case R.id.sl_my_own_album:
                BxsStatsUtils.recordClickEvent(tag,"wdxc");
                startActivity(HomePageAlbumActivity.Companion.intent(getContext(),uuid));
                break;
            case R.id.sl_my_question:
                BxsStatsUtils.recordClickEvent(tag,"wdtw");
                startActivity(HomePageIssueListActivity.makeHomeIntent(getContext(), uuid));
                break;
            case R.id.sl_my_special_column:
                BxsStatsUtils.recordClickEvent(tag,"wdzl");
                startActivity(HomePageArticleListActivity.makeHomeIntent(getContext(), uuid));
                break;
            case R.id.sl_my_topic:
                BxsStatsUtils.recordClickEvent(tag,"wdht");
                startActivity(HomePageTopicListActivity.makeHomeIntent(getContext(), uuid));
                break;
            case R.id.sl_user_all_dynamic:
                BxsStatsUtils.recordClickEvent(tag,"qbdt");
                startActivity(HomePageTimeLineActivity.Companion.intent(getContext(),uuid));
                break;
            case R.id.sl_user_look_mine_share:
                BxsStatsUtils.recordClickEvent(tag,"share");
                // The red dot is cleared locally before following the scheme URL. It stays off
                // until a reload reports unread share info again.
                if (userInfo != null) {
                    if (slUserLookMineShare != null) {
                        slUserLookMineShare.setRedDot(-1, 0);
                    }
                    BxsScheme.bxsSchemeJump(getContext(), userInfo.getShareReadDetailUrl());
                }
                break;
        }
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // Pull-to-refresh reloads directly rather than through refresh(), so the base class's
        // refresh step is not run on this path.
        loadData();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Only delegates; the view setup for this page happens in onContentViewCreated.
        super.onViewCreated(view, savedInstanceState);
    }
}
