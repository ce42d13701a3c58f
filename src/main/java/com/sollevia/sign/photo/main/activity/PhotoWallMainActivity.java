/*
 * Shows the photo wall for one topic: two PhotoWallMainFragment tabs, ranked by LevelCodes.CODE_1
 * and CODE_2, in a ViewPager linked to a tab indicator, plus a header filled from the topic info
 * request with the title, a bulletin tip and an auto-turning banner. topicId comes from the intent
 * and must be set before setupViewPager builds the fragments, because each fragment receives it at
 * creation. The publish button opens a chooser dialog. An image chooser result starts
 * PublishPhotoActivity with request code 96 and the topic's defaultTitle, and a 136 result from
 * that screen moves to the second tab and refreshes both lists.
 */
package com.sollevia.sign.photo.main.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.wybx.dagger.HasComponent;
import com.sollevia.bxs.constant.LevelCodes;
import com.sollevia.bxs.model.community.BXMomentsBannerInfo;
import com.sollevia.bxs.model.community.BXMomentsTopicInfo;
import com.sollevia.bxs.service.community.CommunityService;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.activity.ActivityComponent;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.ui.tips.TipsHelper;
import com.sollevia.module.utils.imagechooser.ImageChooserUtils;
import com.sollevia.module.utils.imagechooser.MediaChooserUtils;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.sign.R;
import com.sollevia.sign.R2;
import com.sollevia.sign.photo.main.fragment.PhotoWallMainFragment;
import com.sollevia.sign.photo.publish.PublishPhotoActivity;
import com.sollevia.view.convenientbanner.ConvenientBanner;
import com.sollevia.view.convenientbanner.PageItemUpdateListener;
import com.sollevia.view.indicator.IndicatorHelper;
import com.sollevia.view.indicator.WYIndicator;
import com.sollevia.view.indicator.buildins.commonnavigator.CommonNavigator;
import com.sollevia.view.indicator.buildins.commonnavigator.base.IPagerIndicator;
import com.sollevia.view.indicator.buildins.commonnavigator.base.IPagerTitleView;
import com.sollevia.view.indicator.buildins.commonnavigator.base.NavigatorAdapter;
import com.sollevia.view.indicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.sollevia.view.indicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import com.sollevia.view.indicator.buildins.commonnavigator.titles.SimplePagerTitleView;
import com.sollevia.view.indicator.buildins.commonnavigator.titles.badge.BadgeAnchor;
import com.sollevia.view.indicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;
import com.sollevia.view.indicator.buildins.commonnavigator.titles.badge.BadgeRule;
import com.sollevia.view.tipsview.WYTipsView;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered with ARouter under this path, and exposes the activity's ActivityComponent through
 * getComponent.
 */
@Route(path = "/SignIn/photoMain")
public class PhotoWallMainActivity extends BaseActivity implements HasComponent<ActivityComponent> {

    /**
     * These fields are filled by PhotoWallMainActivity_ViewBinding and reset to null by its
     * unbind.
     */
    @BindView(R2.id.wy_tips_view)
    WYTipsView wyTipsView;
    @BindView(R2.id.cl_banner_container)
    ConstraintLayout clBannerContainer;
    @BindView(R2.id.banner)
    ConvenientBanner cbBanner;
    @BindView(R2.id.indicator_tab_control)
    WYIndicator indicator;
    @BindView(R2.id.vp_photo_wall)
    ViewPager vpPhotoWall;
    @BindView(R2.id.iv_photo_wall_publish)
    ImageView ivPublish;

    /**
     * Backs pagerAdapter. The order is significant: index 1 is the tab that onActivityResult
     * switches to after a publish.
     */
    private List<Fragment> fragments;
    private PhotoWallPagerAdapter pagerAdapter;

    /**
     * Stays 0 when the intent carries no topic id extra.
     */
    private long topicId;
    /**
     * Null until loadTopicInfo succeeds, so a publish started before then passes null to
     * PublishPhotoActivity.
     */
    private String defaultTitle;
    /**
     * Indexed by pager position in onPageSelected and by tab index in the navigator, so its length
     * must match the two fragments.
     */
    private String[] tabTitles = {"最热", "最新"};
    /**
     * The two dot drawables used for the banner page indicator.
     */
    private int[] indicatorDrawables = {R.drawable.oval_white_88, R.drawable.oval_white_ff};

    @Override
    protected int getLayoutId() {
        return R.layout.sign_activity_photo_wall_main;
    }

    @Override
    protected void initVariable() {
        super.initVariable();
        topicId = getIntent().getLongExtra("extra_key_topic_id", 0);
    }

    private void loadTopicInfo() {
        // A failed call only goes through ErrorHandlingSubscriber's default handling, so the
        // title, tip and banner stay as the layout left them.
        manageRpcCall(new CommunityService().getMomentsTopicInfo(topicId), new ErrorHandlingSubscriber<BXMomentsTopicInfo>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onSucceed(BXMomentsTopicInfo bxMomentsTopicInfo) {
                // A null result changes nothing on screen and leaves defaultTitle null.
                if (bxMomentsTopicInfo != null) {
                    // 标题
                    titleBar.getCenterTitle().setText(bxMomentsTopicInfo.getTitle());
                    // 默认说说
                    defaultTitle = bxMomentsTopicInfo.getDefaultTitle();
                    // 公告
                    if (bxMomentsTopicInfo.getBulletinBoard() != null) {
                        TipsHelper.makeTips(PhotoWallMainActivity.this.wyTipsView, bxMomentsTopicInfo.getBulletinBoard()).show();
                        // Only the extra click action records a stats event; the tip itself comes
                        // from makeTips.
                        PhotoWallMainActivity.this.wyTipsView.addExtraClickAction((v) -> BxsStatsUtils.recordClickEvent(PhotoWallMainActivity.this.TAG, "gg"));
                    }
                    // 轮播图
                    List<BXMomentsBannerInfo> bannerInfoList = bxMomentsTopicInfo.getBannerInfoList();
                    // The banner container is made visible only for a non-empty list; with no
                    // banners it keeps whatever visibility the layout gives it.
                    if (bannerInfoList != null && bannerInfoList.size() > 0) {
                        clBannerContainer.setVisibility(View.VISIBLE);
                        // Every banner page is built by BannerAdapter. The item size equals the
                        // list size, and an offscreen limit of 99 keeps pages alive for lists up
                        // to that size.
                        cbBanner.setPageItemUpdateListener(new BannerAdapter(PhotoWallMainActivity.this, bannerInfoList))
                                .setCurrentItem(0)
                                .setOffscreenPageLimit(99)
                                .setItemSize(bannerInfoList.size())
                                .setIndicatorMargin(9)
                                .setPageIndicator(indicatorDrawables)
                                .setPageTransformer(ConvenientBanner.Transformer.DefaultTransformer);
                        // Auto-turning starts only once the items are configured, with 5000 as the
                        // interval argument.
                        cbBanner.startTurning(5000);
                    }
                }
            }
        });
    }

    @Override
    public void initView() {
        setupViewPager();
        initIndicator();
        cbBanner.init(this, 1);
        // The publish button opens a single-video chooser dialog; only an image chooser result is
        // handled in onActivityResult.
        ivPublish.setOnClickListener(this::onVideoChooserClick);
    }

    @Override
    public void initData() {
        loadTopicInfo();
    }

    private void onVideoChooserClick(View v) {
        BxsStatsUtils.recordClickEvent(TAG, "btn");
        MediaChooserUtils.showSingleVideoChooserDialog(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 96 matches the request code that starts PublishPhotoActivity. For example, a 96 request
        // with a 136 result selects tab 1 and refreshes the lists, while any other result code for
        // 96 does nothing.
        if (requestCode == 96) {
            // 发布成功后切到“最新”并刷新列表
            if (resultCode == 136) {
                vpPhotoWall.setCurrentItem(1);
                if (pagerAdapter != null) {
                    // getItem returns the stored instances from fragments, so refreshList reaches
                    // the same fragments the pager shows.
                    for (int i = 0; i < pagerAdapter.getCount(); i++) {
                        Fragment fragment = pagerAdapter.getItem(i);
                        if (fragment instanceof PhotoWallMainFragment) {
                            ((PhotoWallMainFragment) fragment).refreshList();
                        }
                    }
                }
            }
        } else if (requestCode == ImageChooserUtils.REQUEST_CODE_SHOW_IMAGE_CHOOSER && resultCode == RESULT_OK && data != null) {
            // Only the first returned path is published. An empty or missing list starts nothing.
            ArrayList<String> reMutiPath = data.getStringArrayListExtra("key_return_multi_paths");
            if (reMutiPath != null && !reMutiPath.isEmpty()) {
                startActivityForResult(PublishPhotoActivity.intent(this, defaultTitle, topicId, reMutiPath.get(0)), 96);
            }
        }
    }

    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(R.string.iconfont_arrows_left, v -> {
            onBackClick(v);
        });
        // The right title opens the user's publish records screen and logs a click.
        setRightTitle(R.string.sign_photo_wall_main_right_title, false, v -> {
            onRecordClick(v);
        });
        return true;
    }

    @Override
    public void onClick(View view) {

    }

    private void onBackClick(View view) {
        finish();
    }

    private void onRecordClick(View view) {
        startActivity(new Intent(this, PublishRecordActivity.class));
        BxsStatsUtils.recordClickEvent(TAG, "wdjl");
    }

    private void setupViewPager() {
        if (fragments == null) {
            fragments = new ArrayList<>();
        }
        // Clearing first means a repeated call rebuilds exactly two pages rather than appending
        // more.
        fragments.clear();
        // The first page uses CODE_1 and the second CODE_2, both for the same topicId, and both
        // get 0 as the last argument.
        fragments.add(PhotoWallMainFragment.newInstance(LevelCodes.CODE_1, topicId, 0));
        fragments.add(PhotoWallMainFragment.newInstance(LevelCodes.CODE_2, topicId, 0));
        pagerAdapter = new PhotoWallPagerAdapter(getSupportFragmentManager());
        vpPhotoWall.setAdapter(pagerAdapter);
        vpPhotoWall.setCurrentItem(0);
        vpPhotoWall.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The stats event carries the selected tab's title, taken by position from
                // tabTitles.
                BxsStatsUtils.recordClickEvent(TAG, "tab", tabTitles[position]);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // With adjust mode on, the navigator lays out the two titles to share the available width.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new NavigatorAdapter() {

            @Override
            public int getCount() {
                return tabTitles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                BadgePagerTitleView badgePagerTitleView = new BadgePagerTitleView(context);
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setText(tabTitles[index]);
                // Same color as the indicator line below, so the selected title and the line
                // match.
                simplePagerTitleView.setSelectedColor(Color.parseColor("#FF9900"));
                simplePagerTitleView.setOnClickListener((v) -> onTitleClick(index, v));
                badgePagerTitleView.setInnerPagerTitleView(simplePagerTitleView);
                // Only the first tab gets a badge: it sits 1dp from the right of the title content
                // and 9dp from the top. The second tab explicitly has none.
                if (index == 0) {
                    View view = LayoutInflater.from(context).inflate(R.layout.sign_photo_indicator_badge, null);
                    badgePagerTitleView.setBadgeView(view);
                    BadgeRule xBadgeRule = new BadgeRule(BadgeAnchor.CONTENT_RIGHT, SizeUtils.dp2px(1.f));
                    badgePagerTitleView.setXBadgeRule(xBadgeRule);

                    BadgeRule yBadgeRule = new BadgeRule(BadgeAnchor.TOP, SizeUtils.dp2px(9.f));
                    badgePagerTitleView.setYBadgeRule(yBadgeRule);
                } else {
                    badgePagerTitleView.setBadgeView(null);
                }
                // The badge stays visible when its tab is selected.
                badgePagerTitleView.setAutoCancelBadge(false);
                return badgePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setColors(Color.parseColor("#FF9900"));
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                return indicator;
            }

            private void onTitleClick(int index, View v) {
                vpPhotoWall.setCurrentItem(index);
            }


        });
        indicator.setNavigator(commonNavigator);
        // Links the indicator with the pager so tab state follows the pager's pages.
        IndicatorHelper.bind(indicator, vpPhotoWall);
    }

    @Override
    public ActivityComponent getComponent() {
        return getActivityComponent();
    }

    /**
     * Reads the fragments field on each call, so its count and items always reflect the current
     * list contents.
     */
    private class PhotoWallPagerAdapter extends FragmentPagerAdapter {

        PhotoWallPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

    }

    /**
     * Creates one full-size ImageView per banner page and opens the banner's jump url when the
     * page is clicked.
     */
    class BannerAdapter implements PageItemUpdateListener {

        private Context context;
        private List<BXMomentsBannerInfo> bannerList;

        BannerAdapter(Context context, List<BXMomentsBannerInfo> bannerList) {
            this.context = context;
            this.bannerList = bannerList;
        }

        @Override
        public Object pageItemUpdate(ViewGroup container, int position) {
            // Out-of-range positions get a blank ImageView rather than an exception. For example,
            // with 3 banners position 3 returns an empty view.
            if (bannerList == null || bannerList.size() == 0 || bannerList.size() <= position) {
                return new ImageView(context);
            }

            final BXMomentsBannerInfo bxBannerInfo = bannerList.get(position);
            ImageView imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            ViewGroup.LayoutParams params = new ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            imageView.setLayoutParams(params);
            // A null entry or a missing image url yields an empty image with no click action.
            if (bxBannerInfo != null && bxBannerInfo.getImgUrl() != null) {
                WYImageLoader.getInstance().display(context, bxBannerInfo.getImgUrl(), imageView);
                imageView.setOnClickListener((view) -> onBannerClick(bxBannerInfo, view));
            }

            return imageView;
        }

        private void onBannerClick(BXMomentsBannerInfo bxMomentsBannerInfo, View v) {
            BxsStatsUtils.recordClickEvent(TAG, "banner");
            // The banner's jump url is handed to BxsScheme, which performs the navigation.
            BxsScheme.bxsSchemeJump(PhotoWallMainActivity.this, bxMomentsBannerInfo.getJumpUrl());
        }
    }
}
