/*
 * Hosts a two-tab pager of short-video list pages under a title bar and an optional banner. Once
 * the content view is bound, the pager gets an adapter that builds one child list fragment per tab
 * with a sort type argument. A tab indicator is wired to the same pager. After the view is
 * created, two independent RPC calls replace the center title text and either fill or hide the
 * banner. Page selections are logged as click events using the tab's tag.
 */
package com.sollevia.sign.video.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sollevia.bxs.model.user.BXBanner;
import com.sollevia.bxs.service.shortVideo.ShortVideoService2;
import com.sollevia.module.base.BaseFragment;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.utils.BannerBuilder;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.sign.R2;
import com.sollevia.view.banner.Banner;
import com.sollevia.view.indicator.IndicatorHelper;
import com.sollevia.view.indicator.WYIndicator;
import com.sollevia.view.indicator.buildins.commonnavigator.CommonNavigator;
import com.sollevia.view.indicator.buildins.commonnavigator.base.IPagerIndicator;
import com.sollevia.view.indicator.buildins.commonnavigator.base.IPagerTitleView;
import com.sollevia.view.indicator.buildins.commonnavigator.base.NavigatorAdapter;
import com.sollevia.view.indicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.sollevia.view.indicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import com.sollevia.view.indicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import java.util.List;
import com.sollevia.sign.R;

public class ShortVideoListFragment extends BaseFragment {
    Unbinder unbinder;

    @BindView(R2.id.indicator)
    WYIndicator indicatorControl;
    @BindView(R2.id.view_pager)
    ViewPager viewPager;

    @BindView(R2.id.cl_banner_container)
    ConstraintLayout mBannerContainer;
    @BindView(R2.id.banner)
    Banner mBanner;

    /**
     * Parallel to tags by index; its length is the tab count used by both the pager adapter and
     * the indicator.
     */
    private String[] titles = {"推荐", "排行"};
    /**
     * Indexed by page position in onPageSelected; a position past its end is not logged, because
     * of the range check there.
     */
    private String[] tags = {"tj", "ph"};
    /**
     * Created once and kept across view recreations, because setupViewPager only builds it when it
     * is null.
     */
    protected ShortVideoListFragment.ResultPageAdapter adapter;

    private void onBackClicked(View v) {
        getActivity().finish();
    }


    public class ResultPageAdapter extends FragmentPagerAdapter {
        ResultPageAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls this only when the child fragment manager holds no
            // fragment for the position yet, so each call builds a fresh child.
            Fragment fragment = new ShortVideoListChildFragment();
            Bundle bundle = new Bundle();
            // Sort type is offset from the tab index: tab 0 passes 2 and tab 1 passes 3.
            bundle.putInt("sort_type", position + 2);
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }

    private void setupViewPager() {
        // The adapter must exist before setupIndicator runs, since the indicator reads its count
        // and page titles.
        if (adapter == null) adapter = new ShortVideoListFragment.ResultPageAdapter(getChildFragmentManager());

        viewPager.setAdapter(adapter);
        setupIndicator();
        // Only onPageSelected does any work here; it records which tab became current.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The range check keeps a position beyond the tags array from throwing.
                if (position >= 0 && position <= tags.length - 1) {
                    BxsStatsUtils.recordClickEvent(tag, "tab", tags[position]);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void setupIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdjustMode(true);

        commonNavigator.setAdapter(new NavigatorAdapter() {

            // Tapping a title only changes the pager's current item; the indicator is not touched
            // directly here.
            private void onTitleClicked(int index, View view) {
                viewPager.setCurrentItem(index);

            }

            @Override
            public int getCount() {
                // Returns 0 when no adapter is set, so the navigator shows no titles.
                return adapter == null ? 0 : adapter.getCount();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2f));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {

                SimplePagerTitleView titleView;
                titleView = new ColorTransitionPagerTitleView(context);

                // Titles come from the pager adapter, so index must be below the adapter's count.
                titleView.setText(adapter.getPageTitle(index));
                titleView.setOnClickListener(view -> onTitleClicked(index, view));
                return titleView;

            }


        });


        indicatorControl.setNavigator(commonNavigator);
        IndicatorHelper.bind(indicatorControl, viewPager);
    }


    private void loadTitle() {
        ShortVideoService2 shortVideoService2 = new ShortVideoService2();
        manageRpcCall(shortVideoService2.getSpeakerShortVideoTitle(), new ErrorHandlingSubscriber<String>() {
            @Override
            public void onSucceed(String title) {
                // A null or empty title leaves in place the center title set in
                // initializeTitleBar.
                if (TextUtils.isEmpty(title)) {
                    return;
                }
                titleBar.getCenterTitle().setText(title);
            }
        });
    }


    private void loadBanner() {
        ShortVideoService2 shortVideoService2 = new ShortVideoService2();
        manageRpcCall(shortVideoService2.getSpeakerShortVideoBanner(), new ErrorHandlingSubscriber<List<BXBanner>>() {


            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // On failure the banner area is hidden rather than left empty.
                mBannerContainer.setVisibility(View.GONE);
            }

            @Override
            public void onSucceed(List<BXBanner> bxBanners) {
                // A null or empty list hides the container and skips building the banner.
                if (bxBanners == null || bxBanners.isEmpty()) {
                    mBannerContainer.setVisibility(View.GONE);
                    return;
                }
                else {
                    mBannerContainer.setVisibility(View.VISIBLE);
                }


                // Builds the banner at a 750 by 320 ratio. The click handler reads the tapped
                // entry from the same list passed to setData, so positions line up.
                new BannerBuilder(mBanner)
                        .setLayout(R.layout.banner_extend)
                        .setRatio(750, 320)
                        .setOnItemClickListener((v, position) -> {
                            String url = bxBanners.get(position).getUrl();
                            // Entries without a URL do nothing when tapped.
                            if (!TextUtils.isEmpty(url)) {
                                BxsScheme.bxsSchemeJump(v.getContext(), url);
                            }
                        }).setData(bxBanners)
                        .build();
            }
        });
    }


    @Override
    public boolean initializeTitleBar() {
        // The back icon finishes the hosting activity.
        setLeftTitle(R.string.iconfont_arrows_left, this::onBackClicked);
        setCenterTitle(R.string.sign_poster_video_title);
        return true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings made in onContentViewCreated; the unbinder throws if it is asked
        // to unbind a second time.
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both loads are asynchronous and independent, and each callback touches views bound in
        // onContentViewCreated.
        loadTitle();
        loadBanner();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.sign_fragment_short_video_list;
    }

    @Override
    protected void onContentViewCreated(View contentView) {
        super.onContentViewCreated(contentView);
        // Binding must come before setupViewPager, which uses the bound viewPager and
        // indicatorControl.
        unbinder = ButterKnife.bind(this, contentView);
        setupViewPager();
    }

}
