/*
 * Shows another user's profile page: it reads the user's uuid from the arguments, fetches their
 * community info, fills the header and stats, then builds one content tab for each category with a
 * positive count. The tab list drives a ViewPager of child fragments held in the tabFragments and
 * tabTitles lists, which the inner adapter rebuilds on every call to initTabs. An AppBarLayout
 * offset listener fades the compact title bar in as the header collapses and forwards each offset
 * to the visible tab fragment. The follow button runs through SingleClickAspect and then calls the
 * follow or unfollow service. If the user must log in first, onActivityResult resumes the
 * interrupted flow.
 */
package com.sollevia.wybx.module.homepage.homepagemain;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import com.google.android.material.appbar.AppBarLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.core.content.res.ResourcesCompat;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.sollevia.util.log.LogUtils;
import com.sollevia.bxs.model.ask.BXAskUser;
import com.sollevia.bxs.model.bigContent.BXBigContentFirstTab;
import com.sollevia.bxs.model.community.BXCommunityUserInfo;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.bxs.service.bigContent.BigContentService;
import com.sollevia.live.mvp.livehistory.LiveHistoryListFragment;
import com.sollevia.module.aspectj.annotation.SingleClick;
import com.sollevia.module.aop.aspect.SingleClickAspect;
import com.sollevia.module.base.BaseFragment;
import com.sollevia.module.callback.TopViewSwitcher;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.wybx.module.login.activity.VerifyPhoneActivity;
import com.sollevia.module.utils.BxSalesUserManager;
import com.sollevia.module.utils.imagebrowser.ImageBrowserUtils;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.view.indicator.IndicatorHelper;
import com.sollevia.view.indicator.WYIndicator;
import com.sollevia.view.indicator.buildins.commonnavigator.CommonNavigator;
import com.sollevia.view.indicator.buildins.commonnavigator.base.NavigatorAdapter;
import com.sollevia.view.indicator.buildins.commonnavigator.base.IPagerIndicator;
import com.sollevia.view.indicator.buildins.commonnavigator.base.IPagerTitleView;
import com.sollevia.view.indicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.sollevia.view.indicator.buildins.commonnavigator.titles.SimplePagerTitleView;
import com.sollevia.view.indicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import com.sollevia.view.ued.button.ButtonBackground;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.view.widgets.IconFont;
import com.sollevia.wybx.R;
import com.sollevia.bigcontent.homepage.homepageattention.homepageusers.HomePageUsersListActivity;
import com.sollevia.wybx.module.homepage.homepageclassicalcourse.HomePageClassicalCourseListFragment;
import com.sollevia.wybx.module.homepage.homepagefans.HomePageFansListActivity;
import com.sollevia.wybx.module.homepage.homepageinfomation.HomePageArticleListFragment;
import com.sollevia.wybx.module.homepage.homepageissue.HomePageIssueListFragment;
import com.sollevia.wybx.module.homepage.homepageresponse.HomePageResponseListFragment;
import com.sollevia.wybx.module.homepage.homepagetimeline.HomePageTimeLineFragment;
import com.sollevia.wybx.module.homepage.homepagetopic.HomePageTopicListFragment;
import com.sollevia.bigcontent.qa.activity.AskActivity;
import com.sollevia.wybx.module.web.GeneralWebViewActivity;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 别人的个人主页
 */
public class HomePageOthersFragment extends BaseFragment implements TopViewSwitcher {

    /**
     * Layout views bound by ButterKnife in onContentViewCreated; none of them can be used before
     * that binding has run.
     */
    @BindView(R.id.rl_title_bar)
    View titleBar;
    @BindView(R.id.indicator_tab_control)
    WYIndicator indicatorTabControl;
    @BindView(R.id.app_bar)
    AppBarLayout appBarLayout;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.rl_accept)
    RelativeLayout rlAccept;
    @BindView(R.id.tv_accept_num)
    TextView tvAcceptNum;
    @BindView(R.id.rl_reputation)
    RelativeLayout rlReputation;
    @BindView(R.id.tv_reputation_num)
    TextView tvReputationNum;
    @BindView(R.id.rl_master)
    RelativeLayout rlMaster;
    @BindView(R.id.iv_level_logo)
    ImageView ivLevelLogo;
    @BindView(R.id.tv_brief_introduce)
    TextView tvBriefIntroduce;
    @BindView(R.id.rl_attention)
    RelativeLayout rlAttention;
    @BindView(R.id.tv_attention_num)
    TextView tvAttentionNum;
    @BindView(R.id.rl_fans)
    RelativeLayout rlFans;
    @BindView(R.id.tv_fans_num)
    TextView tvFansNum;
    @BindView(R.id.iv_head_portrait)
    ImageView ivHeadPortrait;
    @BindView(R.id.tv_introduce_name)
    TextView tvIntroduceName;
    @BindView(R.id.rl_ask_qa_and_attention)
    RelativeLayout rlAskQaAndAttention;
    @BindView(R.id.tv_to_ask_question)
    TextView tvToAskQuestion;
    @BindView(R.id.btn_attention_intelligent_head)
    BxsCommonButton btnAttentionIntelligentHead;
    @BindView(R.id.btn_attention_intelligent)
    BxsCommonButton btnAttentionIntelligent;
    @BindView(R.id.vp_homepage_tab_content)
    ViewPager vpTabContent;
    @BindView(R.id.rl_empty_right_1)
    RelativeLayout rlEmptyRight1;
    @BindView(R.id.rl_empty_right_2)
    RelativeLayout rlEmptyRight2;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.if_left_title_out)
    IconFont ifLeftTitleOut;
    @BindView(R.id.if_left_title)
    IconFont ifLeftTitle;
    @BindView(R.id.rl_member_level)
    RelativeLayout rlMemberLevel;
    @BindView(R.id.iv_member_level_logo)
    ImageView ivMemberLevelLogo;
    @BindView(R.id.tv_member_level_description)
    TextView tvMemberLevelDescription;

    /**
     * The tab type codes double as indexes into TAB_TYPES and TAB_TITLES, and the adapter compares
     * a tab's type against them with equals.
     */
    public static final Integer TAB_TYPE_DYNAMIC = 0; // 动态

    public static final Integer TAB_TYPE_PHOTO = 1; // 相册

    public static final Integer TAB_TYPE_ARTICLE = 2; // 专栏

    public static final Integer TAB_TYPE_COURSE = 3; // 精品课

    public static final Integer TAB_TYPE_LIVE = 4; // 直播

    public static final Integer TAB_TYPE_QUESTION = 5; // 问题

    public static final Integer TAB_TYPE_ANSWER = 6; // 回答

    public static final Integer TAB_TYPE_TOPIC = 7; // 话题

    /**
     * TAB_TYPES and TAB_TITLES are parallel arrays: index i gives a type and its title, and
     * initTabs fills tabCounts in this same order, so all three must be changed together.
     */
    public static final Integer[] TAB_TYPES = {
            TAB_TYPE_DYNAMIC, TAB_TYPE_PHOTO, TAB_TYPE_ARTICLE, TAB_TYPE_COURSE,
            TAB_TYPE_LIVE, TAB_TYPE_QUESTION, TAB_TYPE_ANSWER, TAB_TYPE_TOPIC
    };

    public static final String[] TAB_TITLES = {"动态", "相册", "专栏", "精品课", "直播", "问题", "回答", "话题"};

    /**
     * How far the header has collapsed, from 0 when fully expanded; it is recomputed on every app
     * bar offset change and is not clamped, so it can go above 1.
     */
    private float appBarRatio = 0;

    /**
     * Profile owner's uuid from the arguments; after a login round trip it may be replaced with
     * the logged-in user's uuid.
     */
    private String userUuid;
    /**
     * Last AppBarLayout offset in pixels: 0 when fully expanded and negative as the bar collapses.
     */
    private int verticalOffset = 0;
    private TabPagerAdapter2 pagerAdapter;

    /**
     * Refreshed from tabFragments on every offset event so that the offset goes to the page that
     * is visible now.
     */
    private Fragment currentFragment; // 当前的fragment
    /**
     * Kept so the previous listener can be removed before a new one is added when initTabs runs
     * again.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;
    private AppBarLayout.OnOffsetChangedListener offsetChangedListener;
    /**
     * Shared with TabPagerAdapter2, which clears and refills both lists together. Index i in
     * tabFragments matches index i in tabTitles.
     */
    private List<Fragment> tabFragments = new ArrayList<>();
    private List<String> tabTitles = new ArrayList<>();
    /**
     * Titles for the tab navigator only, rebuilt in setupTabs; they are separate from tabTitles,
     * which the adapter owns.
     */
    private List<String> tabNames = new ArrayList<>();

    private BXCommunityUserInfo userInfo; // 社区用户信息

    /**
     * Saved from the user info so that a tap on the head portrait can open the full-size image;
     * while it is empty the tap does nothing.
     */
    private String headImageUrl;

    /**
     * 获取当前实例
     *
     * @param uuid 用户uuid
     * @return 当前实例
     */
    public static HomePageOthersFragment newInstance(String uuid) {
        // The "uuid" key must match the one read in initializeVariable.
        HomePageOthersFragment webViewFragment = new HomePageOthersFragment();
        // The argument key must stay "uuid", because initializeVariable reads that same key.
        Bundle bundle = new Bundle();
        bundle.putString("uuid", uuid);
        webViewFragment.setArguments(bundle);
        return webViewFragment;
    }

    /**
     * The base fragment inflates this layout as the content view.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.homepage_others_fragment;
    }


    @Override
    protected void onContentViewCreated(View view) {
        super.onContentViewCreated(view);
        // Views must be bound here before onViewCreated calls bindClickListeners and touches
        // indicatorTabControl.
        ButterKnife.bind(this, view);

        // Shows the loading state. requestUserInfo later replaces it with setLoadDataSucceed or
        // with setLoadDataError.
        setLoading(null);
    }

    /**
     * Fills the whole header from a fetched profile and rebuilds the tabs; a null profile leaves
     * everything unchanged. userType 1 shows the ask and follow row, the level logo, the resume,
     * the master block and the fan count; any other type hides them. Each numeric label falls back
     * to "0" when its string is empty. The attention buttons are styled last, from getHasFocus.
     */
    void bindUserInfo(BXCommunityUserInfo userInfo) {
        if (userInfo != null) {
            this.userInfo = userInfo;
            // Tabs are built before the header text because initTabs reads the userInfo just
            // stored in the field.
            initTabs();
            String userName = userInfo.getName();
            tvIntroduceName.setText(userName);
            tvCenter.setText(userName);
            rlAccept.setVisibility(View.VISIBLE);

            //会员信息
            String memberIconUrl = userInfo.getMemberIconUrl();
            WYImageLoader.getInstance().display(attachedContext, memberIconUrl, ivMemberLevelLogo, WYImageOptions.NONE);
            String memberName = userInfo.getMemberName();
            tvMemberLevelDescription.setText(memberName);

            // The member row is hidden only when both the icon URL and the member name are empty;
            // either one alone keeps it visible.
            if (TextUtils.isEmpty(memberIconUrl) && TextUtils.isEmpty(memberName)) {
                rlMemberLevel.setVisibility(View.GONE);
            } else {
                rlMemberLevel.setVisibility(View.VISIBLE);
            }

            // The member row and the master block open the same member jump URL in the general web
            // view.
            rlMemberLevel.setOnClickListener(v -> GeneralWebViewActivity.jumpTo(attachedContext, userInfo.getMemberJumpUrl()));
            rlMaster.setOnClickListener(v -> GeneralWebViewActivity.jumpTo(attachedContext, userInfo.getMemberJumpUrl()));

            headImageUrl = userInfo.getLogoImg();
            WYImageLoader.getInstance().display(attachedContext, headImageUrl, ivHeadPortrait, WYImageOptions.CIRCLE_HEAD_IMAGE, new jp.wasabeef.glide.transformations.CropCircleTransformation());
            // The fragment's onClick handles iv_head_portrait and opens the large image.
            ivHeadPortrait.setOnClickListener(this);

            String attentionCount = TextUtils.isEmpty(userInfo.getFocusUserCountStr()) ? "0" : userInfo.getFocusUserCountStr();
            tvAttentionNum.setText(attentionCount);
            String acceptCount = TextUtils.isEmpty(userInfo.getSupportCount390Str()) ? "0" : userInfo.getSupportCount390Str();
            tvAcceptNum.setText(acceptCount);
            // For a live host the reputation block replaces the rlEmptyRight2 slot; otherwise the
            // slot is shown in its place.
            if (userInfo.getIsLiveHost()) {
                rlReputation.setVisibility(View.VISIBLE);
                rlEmptyRight2.setVisibility(View.GONE);
                String reputationCount = TextUtils.isEmpty(userInfo.getPrestigeCountStr()) ? "0" : userInfo.getPrestigeCountStr();
                tvReputationNum.setText(reputationCount);
            } else {
                rlReputation.setVisibility(View.GONE);
                rlEmptyRight2.setVisibility(View.VISIBLE);
            }

            int userType = userInfo.getUserType();
            // Only userType 1 gets the full set of header blocks; this matches initTabs, which
            // zeroes the first four tab counts for any other type.
            if (userType == 1) {
                rlAskQaAndAttention.setVisibility(View.VISIBLE);
                btnAttentionIntelligentHead.setVisibility(View.VISIBLE);
                ivLevelLogo.setVisibility(View.VISIBLE);
                String communityUserTitleImgUrl = userInfo.getCommunityUserTitleImgUrl();
                WYImageLoader.getInstance().display(attachedContext, communityUserTitleImgUrl, ivLevelLogo, WYImageOptions.NONE);
                String resume = userInfo.getResume();
                if (!TextUtils.isEmpty(resume)) {
                    tvBriefIntroduce.setText(resume);
                } else {
                    tvBriefIntroduce.setText("");
                }
                rlMaster.setVisibility(View.VISIBLE);
                rlAttention.setVisibility(View.VISIBLE);
                String fansCount = TextUtils.isEmpty(userInfo.getFansCountStr()) ? "0" : userInfo.getFansCountStr();
                tvFansNum.setText(fansCount);
                rlFans.setVisibility(View.VISIBLE);
                // The fans block and rlEmptyRight1 are shown one at a time: type 1 shows fans and
                // hides the slot, and other types do the reverse.
                rlEmptyRight1.setVisibility(View.GONE);
            } else {
                rlAskQaAndAttention.setVisibility(View.GONE);
                btnAttentionIntelligentHead.setVisibility(View.GONE);
                ivLevelLogo.setVisibility(View.GONE);
                rlMaster.setVisibility(View.GONE);
                rlFans.setVisibility(View.GONE);
                rlEmptyRight1.setVisibility(View.VISIBLE);
                rlAttention.setVisibility(View.VISIBLE);
            }
            // Buttons reflect the server's follow state; followUser and unfollowUser later update
            // the flag and the buttons after a successful call.
            updateAttentionButtons(userInfo.getHasFocus());
        }
    }

    /**
     * Static join point made once in initAspectJ, plus the SingleClick annotation that
     * attentionClick looks up on the first click and caches.
     */
    private static JoinPoint.StaticPart attentionClickJoinPoint;
    private static Annotation attentionClickAnnotation;

    static {
        // Runs when the class loads, so attentionClickJoinPoint is set before any click can reach
        // attentionClick.
        initAspectJ();
    }

    /**
     * Follow-button logic, taking the fragment and join point in the same order as the closure
     * arguments built in attentionClick. It does nothing until userInfo has loaded, or when the
     * logged-in user is the profile owner. A click logs the "btn_gz" event with value "0" and
     * unfollows when already following; otherwise it logs value "1" and follows.
     */
    static final void handleAttentionClick(HomePageOthersFragment _this, JoinPoint joinPoint) {
        if (_this.userInfo != null) {
            BXSalesUser salesUser = BxSalesUserManager.getInstance().getBXSalesUser();
            if (salesUser == null || !TextUtils.equals(salesUser.getUuid(), _this.userUuid)) {
                boolean hasAttention = _this.userInfo.getHasFocus();
                Map<String, String> map = new HashMap<>(1);
                if (hasAttention) { // 取消关注
                    map.put("value", "0");
                    BxsStatsUtils.recordClickEvent(_this.TAG, "btn_gz", _this.userUuid, -1, map);
                    _this.unfollowUser(_this.userUuid);
                } else { // 未关注，去关注
                    map.put("value", "1");
                    BxsStatsUtils.recordClickEvent(_this.TAG, "btn_gz", _this.userUuid, -1, map);
                    _this.followUser(_this.userUuid);
                }
            }
        }
    }


    /**
     * Calls from onClick and from the 8888 login result all enter here. Rather than acting at
     * once, it builds a join point and hands SingleClickAspect.singleClick a proceeding join point
     * over this fragment, together with the method's SingleClick annotation.
     */
    @SingleClick
    public void attentionClick() {
        try {
            JoinPoint joinPoint = Factory.makeJP(attentionClickJoinPoint, this, this);
            SingleClickAspect aspect = SingleClickAspect.aspectOf();
            Object[] closureArgs = {this, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new AttentionClickClosure(closureArgs).linkClosureAndJoinPoint(69648);
            Annotation annotation = attentionClickAnnotation;
            if (annotation == null) {
                // The annotation is read by reflection only on the first call and then kept in the
                // static field.
                annotation = HomePageOthersFragment.class.getDeclaredMethod("attentionClick")
                        .getAnnotation(SingleClick.class);
                attentionClickAnnotation = annotation;
            }
            aspect.singleClick(proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            // Rethrows any Throwable unchanged, checked ones included, without declaring it on the
            // method.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    protected int getEmptyLayoutId() {
        return R.layout.widget_empty_view;
    }

    /**
     * The uuid argument is read here; this must happen before loadData, which runs from
     * onViewCreated.
     */
    @Override
    protected void initializeVariable() {
        super.initializeVariable();
        Bundle bundle = getArguments();
        if (bundle != null) {
            userUuid = bundle.getString("uuid");
            // An empty uuid sends the user to verify their phone, with request code 1002, which
            // onActivityResult handles. With no arguments bundle, userUuid stays null and nothing
            // is redirected.
            if (TextUtils.isEmpty(userUuid)) {
                VerifyPhoneActivity.jumpToForResult(this, 1002);
            }
        }
    }

    /**
     * Page statistics carry the profile uuid as businessId.
     */
    @Override
    protected Map<String, String> getStatParams() {
        Map<String, String> map = new HashMap<>(2);
        map.put("businessId", userUuid);

        return map;
    }

    /**
     * Every listener is this fragment; onClick sorts the taps by view id. The head portrait gets
     * its listener later, in bindUserInfo.
     */
    void bindClickListeners() {
        rlAttention.setOnClickListener(this);
        rlFans.setOnClickListener(this);
        tvToAskQuestion.setOnClickListener(this);
        btnAttentionIntelligent.setOnClickListener(this);
        ifLeftTitleOut.setOnClickListener(this);
        ifLeftTitle.setOnClickListener(this);
        btnAttentionIntelligentHead.setOnClickListener(this);
    }

    void loadData() {
        requestUserInfo();
    }

    /**
     * True only when the last offset seen was 0, which means the app bar is fully open.
     */
    @Override
    public boolean isFullyExpanded() {
        return verticalOffset == 0;
    }

    /**
     * 获取用户信息数量
     */
    void requestUserInfo() {
        // Fetches the profile. On success it leaves the loading state and binds the data. On an
        // API error or any other error it shows the error state, with a retry that calls this
        // method again.
        BigContentService service = new BigContentService();

        manageRpcCall(service.getCommunityUserInfo(userUuid), new ErrorHandlingSubscriber<BXCommunityUserInfo>(attachedContext) {
            @Override
            public void onSucceed(BXCommunityUserInfo userInfo) {
                setLoadDataSucceed(null);
                bindUserInfo(userInfo);
            }

            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                setLoadDataError(null, v -> requestUserInfo());
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                setLoadDataError(null, v -> requestUserInfo());
            }

            @Override
            public void onEnd() {
                super.onEnd();
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
            }
        });
    }

    /**
     * 关注用户
     *
     * @param toUserUuid 被关注的用户uuid
     */
    private void followUser(String toUserUuid) {
        // The follow state changes only when the server returns true. False shows the failure
        // toast and leaves both the flag and the buttons unchanged.
        manageRpcCall(new BigContentService().focusUser(toUserUuid), new ErrorHandlingSubscriber<Boolean>() {
            @Override
            public void onSucceed(Boolean focused) {
                if (focused) {
                    userInfo.setHasFocus(true);
                    updateAttentionButtons(true);
                    BxsToastUtils.showShortToast(R.string.homepage_already_attention_success_new);
                } else {
                    BxsToastUtils.showShortToast(R.string.homepage_attention_fail);
                }
            }

            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
            }

            @Override
            public void onEnd() {
                super.onEnd();
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                // A verify error starts phone verification with code 8888; after a successful
                // login, onActivityResult calls attentionClick again.
                VerifyPhoneActivity.jumpToForResult(HomePageOthersFragment.this, 8888);
            }
        });
    }

    /**
     * 取消关注用户
     *
     * @param toUserUuid 要取消关注的用户uuid
     */
    private void unfollowUser(String toUserUuid) {
        // Mirrors followUser: only a true result clears the follow flag and restyles the buttons,
        // and a verify error starts phone verification with code 8888.
        manageRpcCall(new BigContentService().unFocusUser(toUserUuid), new ErrorHandlingSubscriber<Boolean>() {
            @Override
            public void onSucceed(Boolean unFocused) {
                if (unFocused) {
                    userInfo.setHasFocus(false);
                    updateAttentionButtons(false);
                    BxsToastUtils.showShortToast(R.string.homepage_cancel_attention_success);
                } else {
                    BxsToastUtils.showShortToast(R.string.homepage_cancel_attention_fail);
                }
            }

            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
            }

            @Override
            public void onEnd() {
                super.onEnd();
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                VerifyPhoneActivity.jumpToForResult(HomePageOthersFragment.this, 8888);
            }
        });
    }



    /**
     * Gives both follow buttons the same look. When following they get the hint text colour, the
     * attention background and a 0.5dp divider stroke. When not following they get white text, the
     * primary button selector and a stroke of width 0.
     */
    private void updateAttentionButtons(boolean hasFocus) {
        if (hasFocus) { // 已关注时
            btnAttentionIntelligent.setText(getResources().getString(R.string.homepage_other_already_attention));
            btnAttentionIntelligent.setTextColor(ResourcesCompat.getColor(getResources(), R.color.bxs_color_hint, null));
            ((ButtonBackground) btnAttentionIntelligent.getBackground()).setBgData(ResourcesCompat.getColorStateList(getResources(), R.color.homepage_attention_color, null));
            ((ButtonBackground) btnAttentionIntelligent.getBackground()).setStrokeData(SizeUtils.dp2px(0.5f), ResourcesCompat.getColorStateList(getResources(), R.color.bxs_color_divider, null));

            btnAttentionIntelligentHead.setText(getResources().getString(R.string.homepage_other_already_attention));
            btnAttentionIntelligentHead.setTextColor(ResourcesCompat.getColor(getResources(), R.color.bxs_color_hint, null));
            ((ButtonBackground) btnAttentionIntelligentHead.getBackground()).setBgData(ResourcesCompat.getColorStateList(getResources(), R.color.homepage_attention_color, null));
            ((ButtonBackground) btnAttentionIntelligentHead.getBackground()).setStrokeData(SizeUtils.dp2px(0.5f), ResourcesCompat.getColorStateList(getResources(), R.color.bxs_color_divider, null));
        } else {
            btnAttentionIntelligent.setText(getResources().getString(R.string.homepage_other_to_attention));
            btnAttentionIntelligent.setTextColor(ResourcesCompat.getColor(getResources(), R.color.bxs_color_white, null));
            ((ButtonBackground) btnAttentionIntelligent.getBackground()).setBgData(ResourcesCompat.getColorStateList(getResources(), R.color.bxs_btn_bg_primary_selector, null));
            ((ButtonBackground) btnAttentionIntelligent.getBackground()).setStrokeData(0, ResourcesCompat.getColorStateList(getResources(), R.color.bxs_color_divider, null));

            btnAttentionIntelligentHead.setText(getResources().getString(R.string.homepage_other_to_attention));
            btnAttentionIntelligentHead.setTextColor(ResourcesCompat.getColor(getResources(), R.color.bxs_color_white, null));
            ((ButtonBackground) btnAttentionIntelligentHead.getBackground()).setBgData(ResourcesCompat.getColorStateList(getResources(), R.color.bxs_btn_bg_primary_selector, null));
            ((ButtonBackground) btnAttentionIntelligentHead.getBackground()).setStrokeData(0, ResourcesCompat.getColorStateList(getResources(), R.color.bxs_color_divider, null));
        }
    }

    /**
     * Both cases act only when resultCode is 1002 and read the isLogin extra.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Comes from initializeVariable when no uuid was given. After a login, the logged-in
            // user's own uuid becomes the profile and loads; without a login the hosting activity
            // closes.
            case 1002:// 登录返回判断
                if (resultCode == 1002) {
                    if (data.getBooleanExtra("isLogin", false)) {
                        BXSalesUser salesUser = BxSalesUserManager.getInstance().getBXSalesUser();
                        if (salesUser != null) {
                            userUuid = salesUser.getUuid();
                            loadData();
                        }
                    } else {
                        getActivity().finish();
                    }
                }
                break;
            // Comes from a follow or unfollow verify error; after a login the click is replayed
            // through attentionClick.
            case 8888: {
                if (resultCode == 1002) {
                    if (data.getBooleanExtra("isLogin", false)) {
                        attentionClick();
                    }
                }
            }
            break;
        }
    }

    /**
     * Dispatches every click listener this fragment registered, by view id.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.rl_attention: // 关注
                BxsStatsUtils.recordClickEvent(TAG, "gz", userUuid);
                startActivity(HomePageUsersListActivity.makeHomeIntent(getContext(), userUuid));
                break;
            case R.id.rl_fans: // 粉丝
                BxsStatsUtils.recordClickEvent(TAG, "fs", userUuid);
                BXSalesUser salesUser = BxSalesUserManager.getInstance().getBXSalesUser();
                Intent intent;
                // The fans list title says "my fans" only when the logged-in user is viewing their
                // own uuid; it says "other's fans" in every other case.
                if (salesUser != null && TextUtils.equals(salesUser.getUuid(), userUuid)) {
                    intent = HomePageFansListActivity.makeHomePageFansListIntent(getContext(),
                            getResources().getString(R.string.homepage_my_fans), userUuid);
                } else {
                    intent = HomePageFansListActivity.makeHomePageFansListIntent(getContext(),
                            getResources().getString(R.string.homepage_other_fans), userUuid);
                }

                startActivity(intent);
                break;
            case R.id.if_left_title_out: // 返回
            case R.id.if_left_title: // 返回
                getActivity().finish();
                break;
            case R.id.tv_to_ask_question:// 向TA提问
                BXAskUser user = new BXAskUser();
                // Asking needs the loaded profile's name and user id; before the data arrives the
                // tap is ignored and no event is logged.
                if (userInfo != null && attachedContext != null) {
                    user.setUserName(userInfo.getName());
                    user.setUserId(userInfo.getUserId());
                    startActivity(AskActivity.intent(attachedContext, user));
                    BxsStatsUtils.recordClickEvent(TAG, "xttw", userUuid);
                }
                break;
            case R.id.btn_attention_intelligent_head:
            case R.id.btn_attention_intelligent: // 关注
                attentionClick();
                break;
            case R.id.iv_head_portrait:
                if (attachedContext != null && !TextUtils.isEmpty(headImageUrl)) {
                    ImageBrowserUtils.viewLargeImage(attachedContext, headImageUrl);
                }
                break;
        }
    }

    /**
     * Builds the static join point for the public attentionClick method with no parameters and a
     * void return; the static initializer runs it.
     */
    private static void initAspectJ() {
        Factory factory = new Factory("HomePageOthersFragment.java", HomePageOthersFragment.class);
        attentionClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "attentionClick", "com.sollevia.wybx.module.homepage.homepagemain.HomePageOthersFragment", "", "", "", "void"), 364);
    }

    /**
     * 设置页签
     */
    private void initTabs() {
        // Collects eight counts in TAB_TYPES order. For userType 1 they are dynamic, photo,
        // article and course; for other types those four are zero. Then come live, question,
        // answer and topic. For example, type 1 with counts 3, 0, 0, 2, 0, 1, 0, 0 gives the tabs
        // 动态, 精品课 and 问题 at pager positions 0, 1 and 2.
        List<Long> tabCounts = new ArrayList<>();
        if (userInfo != null) {
            int userType = userInfo.getUserType();
            if (userType == 1) {
                tabCounts.add((long) userInfo.getPersonalDynamicCount());
                tabCounts.add((long) userInfo.getMyPhotoCount());
                tabCounts.add((long) userInfo.getLearningNewsCount());
                tabCounts.add(userInfo.getExcellentCourseCount());
            } else {
                tabCounts.add(0L);
                tabCounts.add(0L);
                tabCounts.add(0L);
                tabCounts.add(0L);
            }

            if (userInfo.getLiveCount() > 0) {
                tabCounts.add((long) userInfo.getLiveCount());
            } else {
                tabCounts.add(0L);
            }
            tabCounts.add((long) userInfo.getQuestionCount());
            tabCounts.add((long) userInfo.getAnswerCount());
            tabCounts.add((long) userInfo.getTopicCount());
        }

        List<BXBigContentFirstTab> newTabs = new ArrayList<>();
        // Only categories with a count above zero become tabs, and they keep the order of
        // TAB_TYPES.
        for (int i = 0; i < TAB_TYPES.length; i++) {
            if (tabCounts.get(i) > 0) {
                BXBigContentFirstTab tab = new BXBigContentFirstTab();
                tab.setName(TAB_TITLES[i]);
                tab.setType(TAB_TYPES[i]);
                newTabs.add(tab);
            }
        }

        // With no tab at all, the title bar and the divider line are hidden and the pager is left
        // untouched.
        if (newTabs.isEmpty()) {
            viewLine.setVisibility(View.GONE);
            titleBar.setVisibility(View.GONE);
        } else {
            viewLine.setVisibility(View.VISIBLE);
            titleBar.setVisibility(View.VISIBLE);

            // The first call creates the adapter together with its fragments. Later calls reattach
            // it and swap in the new tabs, which rebuilds both shared lists.
            if (pagerAdapter == null) {
                pagerAdapter = new TabPagerAdapter2(getChildFragmentManager(), newTabs);
                vpTabContent.setAdapter(pagerAdapter);
            } else {
                vpTabContent.setAdapter(pagerAdapter);
                pagerAdapter.updateTabs(newTabs);
            }
            // Keeps one page on each side of the current tab alive.
            vpTabContent.setOffscreenPageLimit(1);
            // initTabs runs on every bindUserInfo, after a retry or a login for example, so the
            // old page listener is removed first and is never stacked.
            vpTabContent.removeOnPageChangeListener(pageChangeListener);
            pageChangeListener = new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // The tab comes from the adapter's tab list at the selected position; the
                    // click event records the profile uuid, the tab's type as tabId, and the
                    // position.
                    BXBigContentFirstTab firstTab = pagerAdapter.getData(position);
                    //uuid,tabId
                    Map<String, String> params = new HashMap<>();
                    params.put("uuid", userUuid);
                    params.put("tabId", firstTab.getType()+"");
                    BxsStatsUtils.recordClickEvent(TAG,"tab","",position,params);

                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            };
            vpTabContent.addOnPageChangeListener(pageChangeListener);

            // The navigator is built from the same tab list that the adapter was just given, so
            // titles and pages share their positions.
            setupTabs(newTabs);

            setupAppBarListener();
        }
    }

    /**
     * Swaps in a fresh offset listener, removing the old one first. On every offset it refreshes
     * currentFragment from the pager position, forwards the offset to that fragment when it
     * implements the listener, stores the offset and recomputes appBarRatio.
     */
    private void setupAppBarListener() {
        appBarLayout.removeOnOffsetChangedListener(offsetChangedListener);
        offsetChangedListener = (appBarLayout, verticalOffset) -> {
            // 更新当前fragment
            currentFragment = tabFragments.get(vpTabContent.getCurrentItem());

            if (currentFragment instanceof AppBarLayout.OnOffsetChangedListener) {
                ((AppBarLayout.OnOffsetChangedListener) currentFragment).onOffsetChanged(appBarLayout, verticalOffset);
            }
            this.verticalOffset = verticalOffset;

            // The collapse range is fixed at 112dp, converted to pixels. On a density-3 screen
            // that is 336px: an offset of -168 gives a ratio of 0.5, so the title bar shows at
            // alpha 0.5 and the back icon outside it at alpha 0.5.
            int appBarRange = SizeUtils.dp2px(112);
            appBarRatio = Math.abs(verticalOffset / ((float) appBarRange));
            LogUtils.d(TAG, "appBarRange: " + appBarRange + " verticalOffset: " + verticalOffset + " appBarRatio: " + appBarRatio);
            // The title bar is hidden only at ratio 0, when the header is fully open, and it
            // becomes visible from the first pixel of collapse.
            titleBar.setVisibility(appBarRatio > 0 ? View.VISIBLE : View.GONE);
            if (null != userInfo) {
                if (userInfo.getUserType() == 1) {
                    // The small follow button in the title bar appears only for userType 1, and
                    // only once the ratio reaches 1, meaning the header is collapsed by the full
                    // 112dp.
                    btnAttentionIntelligentHead.setVisibility(appBarRatio >= 1 ? View.VISIBLE : View.GONE);
                } else {
                    btnAttentionIntelligentHead.setVisibility(View.GONE);
                }
            } else {
                btnAttentionIntelligentHead.setVisibility(View.GONE);
            }

            // The title bar fades in while the back icon outside it fades out, so their alphas
            // always add up to 1.
            titleBar.setAlpha(appBarRatio);
            ifLeftTitleOut.setAlpha(1 - appBarRatio);
        };
        appBarLayout.addOnOffsetChangedListener(offsetChangedListener);
    }

    @Override
    public void onSwitchTopView(boolean isFullyExpanded, boolean animate) {
        // Expansion is posted through the fragment's handler instead of being called directly, so
        // it runs on a later pass of the message queue.
        HomePageOthersFragment.this.getHandler().post(()->appBarLayout.setExpanded(isFullyExpanded,animate));
    }

    /**
     * A new CommonNavigator is built on each call, which makes a repeat call replace the old tab
     * strip completely. Adjust mode is turned on only when checkTitleOverScreen reports true for
     * the titles.
     */
    private void setupTabs(List<BXBigContentFirstTab> tabs) {
        indicatorTabControl.setVisibility(View.VISIBLE);
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        tabNames.clear();
        for (BXBigContentFirstTab tab : tabs) {
            tabNames.add(tab.getName());
        }
        if (commonNavigator.checkTitleOverScreen(tabNames)) {
            commonNavigator.setAdjustMode(true);
        }
        commonNavigator.setAdapter(new NavigatorAdapter() {
            @Override
            public int getCount() {
                return tabs.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setText(tabs.get(index).getName());
                // A tap on a title moves the pager to the same index, which relies on titles and
                // pages having the same order.
                titleView.setOnClickListener(v -> vpTabContent.setCurrentItem(index));
                return titleView;
            }
        });
        indicatorTabControl.setNavigator(commonNavigator);

        // Links the indicator to the pager so that scrolling and page changes move the indicator.
        IndicatorHelper.bind(indicatorTabControl, vpTabContent);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The tab strip stays hidden until setupTabs has built at least one tab.
        indicatorTabControl.setVisibility(View.GONE);
        bindClickListeners();
        // The info request starts after the listeners are set, so any tap that arrives before the
        // data is handled but finds userInfo still null.
        loadData();
    }

    /**
     * The unchecked cast to T lets a checked Throwable be thrown without being declared. The
     * method never returns; its return type only lets callers write "throw sneakyThrow(...)".
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    //viewpager的adapter
    class TabPagerAdapter2 extends FragmentStatePagerAdapter {
        /**
         * Tab descriptors in pager order; getData reads this list, while getCount and getItem read
         * the outer tabFragments list.
         */
        private List<BXBigContentFirstTab> tabs;

        TabPagerAdapter2(FragmentManager fm, List<BXBigContentFirstTab> firstTabs) {
            super(fm);
            this.tabs = firstTabs;
            // Fragments are created at construction, so the lists are full before the ViewPager
            // first asks for a page.
            addTabFragments(firstTabs);
        }

        /**
         * Empties tabFragments and tabTitles, then creates a fragment for every position of the
         * new tabs.
         */
        private void addTabFragments(List<BXBigContentFirstTab> newTabs) {
            // Removes from the end backwards, clearing tabFragments and tabTitles in step. After
            // this loop both lists are empty, so the next loop starts at index 0.
            for (int i = tabFragments.size(); i > 0; i--) {
                tabFragments.remove(i - 1);
                tabTitles.remove(i - 1);
            }
            // Each tab matches at most one type check and appends one fragment and its title. A
            // tab is skipped when it is null, when its title is already present (a duplicate
            // name), or when it is a live tab and userInfo is null.
            for (int i = tabFragments.size(); i < newTabs.size(); i++) {
                BXBigContentFirstTab tab = newTabs.get(i);
                if (tab != null) {
                    if (TAB_TYPE_DYNAMIC.equals(tab.getType())) { // 动态
                        if (tabTitles != null && !tabTitles.contains(tab.getName())) {
                            // The dynamic and photo tabs both use HomePageTimeLineFragment, with
                            // the second argument 1 or 2 respectively.
                            HomePageTimeLineFragment dynamicFragment = HomePageTimeLineFragment.Companion.getInstance(userUuid, 1, false);
                            tabFragments.add(dynamicFragment);
                            tabTitles.add(tab.getName());
                        }

                    }
                    if (TAB_TYPE_PHOTO.equals(tab.getType())) { // 相册
                        if (tabTitles != null && !tabTitles.contains(tab.getName())) {
                            HomePageTimeLineFragment photoFragment = HomePageTimeLineFragment.Companion.getInstance(userUuid, 2, false);
                            tabFragments.add(photoFragment);
                            tabTitles.add(tab.getName());
                        }

                    }
                    if (TAB_TYPE_ARTICLE.equals(tab.getType())) { // 专栏
                        if (tabTitles != null && !tabTitles.contains(tab.getName())) {
                            HomePageArticleListFragment articleListFragment =
                                    HomePageArticleListFragment.newInstance(userUuid);
                            tabFragments.add(articleListFragment);
                            tabTitles.add(tab.getName());
                        }
                    }
                    if (TAB_TYPE_COURSE.equals(tab.getType())) { // 精品课
                        if (tabTitles != null && !tabTitles.contains(tab.getName())) {
                            HomePageClassicalCourseListFragment classicalCourseFragment =
                                    HomePageClassicalCourseListFragment.newInstance(userUuid, false);
                            tabFragments.add(classicalCourseFragment);
                            tabTitles.add(tab.getName());
                        }
                    }
                    if (TAB_TYPE_LIVE.equals(tab.getType())) { // 直播
                        if (tabTitles != null && !tabTitles.contains(tab.getName())) {
                            if (userInfo != null) {
                                // The live list is keyed by the host uuid from the profile, not by
                                // userUuid, which is why it needs userInfo to be loaded.
                                LiveHistoryListFragment liveHistoryListFragment =
                                        LiveHistoryListFragment.newInstance(userInfo.getHostUuid(), "from_homepage_center_activity_other");
                                tabFragments.add(liveHistoryListFragment);
                                tabTitles.add(tab.getName());
                            }
                        }
                    }
                    if (TAB_TYPE_QUESTION.equals(tab.getType())) { // 问题
                        if (tabTitles != null && !tabTitles.contains(tab.getName())) {
                            HomePageIssueListFragment issueListFragment =
                                    HomePageIssueListFragment.newInstance(userUuid);
                            tabFragments.add(issueListFragment);
                            tabTitles.add(tab.getName());
                        }
                    }
                    if (TAB_TYPE_ANSWER.equals(tab.getType())) { // 回答
                        if (tabTitles != null && !tabTitles.contains(tab.getName())) {
                            HomePageResponseListFragment responseListFragment =
                                    HomePageResponseListFragment.newInstance(userUuid);
                            tabFragments.add(responseListFragment);
                            tabTitles.add(tab.getName());
                        }
                    }
                    if (TAB_TYPE_TOPIC.equals(tab.getType())) { // 话题
                        if (tabTitles != null && !tabTitles.contains(tab.getName())) {
                            HomePageTopicListFragment topicListFragment = HomePageTopicListFragment.newInstance(userUuid);
                            tabFragments.add(topicListFragment);
                            tabTitles.add(tab.getName());
                        }
                    }
                }
            }

        }

        /**
         * Replaces the tabs, rebuilds the fragment lists and notifies the pager. Because
         * getItemPosition returns POSITION_NONE, every existing page is dropped and created again
         * from the new lists.
         */
        void updateTabs(List<BXBigContentFirstTab> newTabs) {
            tabs = newTabs;
            addTabFragments(newTabs);
            notifyDataSetChanged();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
        }

        @Override
        public int getCount() {
            // The page count follows the fragment list, not the tabs list.
            return tabFragments != null ? tabFragments.size() : 0;
        }

        public BXBigContentFirstTab getData(int index) {
            return tabs.get(index);
        }

        @Override
        public Fragment getItem(int position) {
            // Positions past the end of the fragment list return null rather than throwing.
            return position < tabFragments.size() ? tabFragments.get(position) : null;
        }

        @Override
        public int getItemPosition(Object object) {
            // Returning POSITION_NONE makes the ViewPager treat every page as removed on
            // notifyDataSetChanged, so fragments replaced in updateTabs are shown instead of stale
            // pages.
            return POSITION_NONE;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // An out-of-range position gets an empty title rather than an exception.
            return position < tabTitles.size() ? tabTitles.get(position) : "";
        }
    }
}
