/*
 * Profile header card that fills avatar, name, counters and a function button from a
 * BXCommunityUserInfo, and routes taps to lists, scheme links and the follow handler. Views are
 * bound in onFinishInflate. init supplies the uuid used for click stats and the Handler that
 * receives follow messages, and attachData then lays out the card for four cases: host or not, own
 * page or not. The follow button makes no network call itself; it posts message 1 or 2, the codes
 * BaseHomePageFragment.handleFragmentMessage handles.
 */
package com.sollevia.bigcontent.homepage.homepagemain;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.bigcontent.R;
import com.sollevia.bigcontent.R2;
import com.sollevia.bigcontent.homepage.HomePageSetPortraitActivity;
import com.sollevia.bigcontent.homepage.homepageattention.homepageusers.HomePageUsersListActivity;
import com.sollevia.bigcontent.homepage.homepagefans.HomePageFansListActivity;
import com.sollevia.bxs.model.community.BXCommunityUserInfo;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.utils.BxSalesUserManager;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.view.ued.button.ButtonBackground;

/**
 * 主页基础信息框
 */
public class HomePageInfoCard extends LinearLayout {
    @BindView(R2.id.iv_head_portrait)
    ImageView ivHeadPortrait;
    @BindView(R2.id.iv_vip)
    ImageView ivVip;
    @BindView(R2.id.btn_function)
    BxsCommonButton btnFunction;
    @BindView(R2.id.tv_host_name)
    TextView tvHostName;
    @BindView(R2.id.tv_host_desc)
    TextView tvHostDesc;
    @BindView(R2.id.iv_host_icon)
    ImageView ivHostIcon;
    @BindView(R2.id.rl_focus)
    RelativeLayout clFocus;
    @BindView(R2.id.tv_focus_count)
    TextView tvFocusCount;
    @BindView(R2.id.rl_fans)
    RelativeLayout clFans;
    @BindView(R2.id.tv_fans_count)
    TextView tvFansCount;
    @BindView(R2.id.rl_like)
    RelativeLayout clLike;
    @BindView(R2.id.tv_like_count)
    TextView tvLikeCount;
    @BindView(R2.id.rl_reputation)
    RelativeLayout clReputation;
    @BindView(R2.id.tv_reputation_count)
    TextView tvReputationCount;

    /**
     * Owner uuid supplied by init and sent with every click event; it is null until init runs.
     */
    private String uuid;
    /**
     * Target for follow and unfollow messages; while it is null, taps on the follow button have no
     * effect.
     */
    private Handler handler;

    public HomePageInfoCard(Context context) {
        super(context);
    }

    public HomePageInfoCard(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HomePageInfoCard(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private int getLayoutId() {
        return R.layout.fragment_homepage_info_card;
    }

    /**
     * Null info returns with the card untouched, and empty count strings show "0" rather than a
     * blank. Own page here needs a logged-in user whose uuid equals info.getUserUuid(), so with
     * nobody logged in the card always treats the page as someone else's, unlike HomePageActivity.
     */
    public void attachData(BXCommunityUserInfo info) {
        if (info == null) {
            return;
        }
        WYImageLoader.getInstance().display(getContext(), info.getLogoImg(), ivHeadPortrait, WYImageOptions.OPTION_HEAD_CIRCLE);
        // Only member type 1 shows the VIP badge; any other value hides it.
        ivVip.setVisibility(info.getVipMemberType() == 1 ? View.VISIBLE : View.GONE);
        tvHostName.setText(info.getName());//主人名称
        tvFocusCount.setText(TextUtils.isEmpty(info.getFocusUserCountStr()) ? "0" : info.getFocusUserCountStr());//关注
        clFocus.setOnClickListener(v -> onFocusClick(info, v));
        tvLikeCount.setText(TextUtils.isEmpty(info.getSupportCount390Str()) ? "0" : info.getSupportCount390Str());//喜欢数量
        // The reputation cell depends only on getIsLiveHost, independent of the user type checked
        // below.
        if (info.getIsLiveHost()) {//是否是直播主持
            clReputation.setVisibility(View.VISIBLE);
            tvReputationCount.setText(TextUtils.isEmpty(info.getPrestigeCountStr()) ? "0" : info.getPrestigeCountStr());//声望数量
        } else {
            clReputation.setVisibility(View.GONE);
        }

        boolean isHost = info.getUserType() == 1;//是否是达人
        BXSalesUser bxSalesUser = BxSalesUserManager.getInstance().getBXSalesUser();
        boolean isMineHome = bxSalesUser != null && TextUtils.equals(bxSalesUser.getUuid(), info.getUserUuid());//是否是自己的主页

        // The avatar becomes tappable, opening the portrait screen, only on one's own page; no
        // listener is set otherwise.
        if (isMineHome) {//头像处理
            ivHeadPortrait.setOnClickListener(v -> onPortraitClick(info, v));
        }

        // Host users get the resume, the title icon, the fans cell and a function button. On their
        // own page the button opens the achievement link; on another user's page it becomes the
        // follow button.
        if (isHost) {//主播
            tvHostDesc.setVisibility(TextUtils.isEmpty(info.getResume()) ? View.GONE : View.VISIBLE);
            tvHostDesc.setText(info.getResume());//描述
            tvHostDesc.setOnClickListener(v -> onMemberClick(info, v));

            ivHostIcon.setVisibility(View.VISIBLE);
            WYImageLoader.getInstance().display(getContext(), info.getCommunityUserTitleImgUrl(), ivHostIcon, WYImageOptions.NONE);

            btnFunction.setVisibility(View.VISIBLE);//底部按钮
            if (isMineHome) {
                btnFunction.setText("查看战报");
                btnFunction.setOnClickListener(v -> onAchievementClick(info, v));
            } else {
                updateFocusButton(info.getHasFocus());
            }

            clFans.setVisibility(View.VISIBLE);//粉丝
            tvFansCount.setText(TextUtils.isEmpty(info.getFansCountStr()) ? "0" : info.getFansCountStr());//粉丝数量
            clFans.setOnClickListener(v -> onFansClick(isMineHome, info, v));
        } else {//非主播
            tvHostDesc.setVisibility(View.GONE);
            ivHostIcon.setVisibility(View.GONE);
            clFans.setVisibility(GONE);
            if (isMineHome) {
                btnFunction.setVisibility(View.VISIBLE);
                btnFunction.setText("成为达人");
                btnFunction.setOnClickListener(v -> onBecomeExpertClick(info, v));
            } else {
                btnFunction.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Opens the followed-users list of the card's user and logs "gz" against the uuid from init.
     */
    private void onFocusClick(BXCommunityUserInfo info, View v) {
        BxsStatsUtils.recordClickEvent(uuid, "gz");
        getContext().startActivity(HomePageUsersListActivity.makeHomeIntent(getContext(), info.getUserUuid()));
    }

    private void onFansClick(boolean isMineHome, BXCommunityUserInfo info, View v) {
        BxsStatsUtils.recordClickEvent(uuid, "fs");
        // On one's own page the homepage_my_fans string is passed as the title, otherwise
        // homepage_other_fans, together with the card user's uuid.
        getContext().startActivity(HomePageFansListActivity.makeHomePageFansListIntent(getContext(), getResources().getString(isMineHome ? R.string.homepage_my_fans : R.string.homepage_other_fans), info.getUserUuid()));
    }

    /**
     * 更新关注按钮
     */
    private void updateFocusButton(boolean isFocus) {
        // Both branches cast the button background to ButtonBackground, so btnFunction must carry
        // one or a ClassCastException follows. Followed shows hint-coloured text and a 0.5dp
        // divider stroke; not followed shows white text on the primary selector with zero stroke
        // width.
        if (isFocus) {//已关注
            btnFunction.setText(getResources().getString(R.string.homepage_other_already_attention));
            btnFunction.setTextColor(ResourcesCompat.getColor(
                    getResources(),
                    R.color.bxs_color_hint,
                    null
            ));
            ((ButtonBackground) btnFunction.getBackground()).setBgData(ResourcesCompat.getColorStateList(
                    getResources(),
                    R.color.homepage_attention_color,
                    null
            ));
            ((ButtonBackground) btnFunction.getBackground()).setStrokeData(SizeUtils.dp2px(0.5f), ResourcesCompat.getColorStateList(
                    getResources(),
                    R.color.bxs_color_divider,
                    null
            ));
        } else {//未关注
            btnFunction.setText(getResources().getString(R.string.homepage_other_to_attention));
            btnFunction.setTextColor(ResourcesCompat.getColor(
                    getResources(),
                    R.color.bxs_color_white,
                    null
            ));
            ((ButtonBackground) btnFunction.getBackground()).setBgData(
                    ResourcesCompat.getColorStateList(
                            getResources(),
                            R.color.bxs_btn_bg_primary_selector,
                            null
                    ));
            ((ButtonBackground) btnFunction.getBackground()).setStrokeData(0, ResourcesCompat.getColorStateList(
                    getResources(),
                    R.color.bxs_color_divider,
                    null
            ));
        }
        // The listener captures isFocus, and attachData is the only caller of this method, so the
        // button keeps its label and message code until attachData runs again with new info.
        btnFunction.setOnClickListener(v -> sendAttentionMessage(isFocus, v));
    }

    private void sendAttentionMessage(boolean isFocus, View v) {
        if (handler != null) {
            // Already following posts 2, which unfollows; not following posts 1, which follows.
            handler.sendEmptyMessage(isFocus ? 2 : 1);
        }
    }

    /**
     * 点击头像（修改头像）
     */
    private void onPortraitClick(BXCommunityUserInfo info, View v) {
        BxsStatsUtils.recordClickEvent(uuid, "tx");
        getContext().startActivity(HomePageSetPortraitActivity.intent(getContext(), info.getLogoImg()));
    }

    /**
     * member
     */
    private void onMemberClick(BXCommunityUserInfo info, View v) {
        // Jumps to the member link through the app scheme router; no click event is recorded here.
        BxsScheme.bxsSchemeJump(getContext(), info.getMemberJumpUrl());
    }

    /**
     * 查看战报
     */
    private void onAchievementClick(BXCommunityUserInfo info, View v) {
        BxsStatsUtils.recordClickEvent(uuid, "ckzb");
        BxsScheme.bxsSchemeJump(getContext(), info.getViewAchievementJumpUrl());
    }

    /**
     * 成为达人
     */
    private void onBecomeExpertClick(BXCommunityUserInfo info, View v) {//成为达人
        BxsStatsUtils.recordClickEvent(uuid, "dr");
        BxsScheme.bxsSchemeJump(getContext(), info.getBecomeCommunityUserUrl());
    }

    /**
     * Must be called before any taps, or the stats get a null uuid and follow taps are dropped.
     */
    public void init(String uuid, Handler handler) {
        this.uuid = uuid;
        this.handler = handler;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);//初始化查找id对象
        // Four equal cells share the screen width minus 60dp. For example, a 1080px screen at
        // density 3 gives (1080 − 180) / 4 = 225px each, and integer division drops any remainder.
        int itemWidth = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60.0f)) / 4;
        clFocus.getLayoutParams().width = itemWidth;
        clFans.getLayoutParams().width = itemWidth;
        clLike.getLayoutParams().width = itemWidth;
        clReputation.getLayoutParams().width = itemWidth;
    }
}
