/*
 * Hosts the money course screen: a refreshable list whose header holds a news marquee, a banner,
 * an icon grid, a verified-info line, the big-guy share block and a no-product notice, followed by
 * pages of recommended articles. onContentViewCreated binds the views and builds the adapter with
 * its header. onViewCreated shows the loading state and calls loadData, which asks the presenter
 * for each header section and the first article page. The presenter answers through the bind
 * methods, onComplete and onError. page and orderNum carry paging state from bindSelectedArticle
 * to onLoadMore, and loadData resets them to 1 and 0.
 */
package com.sollevia.bigcontent.moneycourse;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.sollevia.bigcontent.R2;
import com.sollevia.bxs.model.bigContent.BXBigContentRecommendInfo;
import com.sollevia.bxs.model.bigContent.BXBigContentRecommendList;
import com.sollevia.bxs.model.common.BXIconInfo;
import com.sollevia.bxs.model.earnmoney.BXEarnMoneyRollWord;
import com.sollevia.bxs.model.earnmoney.BXVerifiedInfo;
import com.sollevia.bxs.model.learning.BXBigGuyShareInfo;
import com.sollevia.bxs.model.learning.newVersion.BXLLearningNewsInfo;
import com.sollevia.bxs.model.user.BXBanner;
import com.sollevia.module.base.BaseMvpFragment;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.module.ui.smartrefresh.BxsSmartRefreshLayout;
import com.sollevia.module.utils.BXIconInfoUtils;
import com.sollevia.module.utils.BannerBuilder;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.module.widget.icon.BXIconInfoLayout;
import com.sollevia.view.banner.Banner;

import java.util.List;
import com.sollevia.bigcontent.R;

/**
 * 赚钱课 fragment
 */

public class MoneyCourseFragment extends BaseMvpFragment<MoneyCourseContract.View, MoneyCourseContract.Presenter> implements MoneyCourseContract.View {
    /**
     * Bound in onContentViewCreated, and every method that uses it assumes this has already
     * happened.
     */
    @BindView(R2.id.srl_money_course)   BxsSmartRefreshLayout smartRefreshLayout;

    private MoneyCourseAdapter adapter;
    private MoneyCourseContract.Presenter presenter;
    /**
     * The page number to request next. bindSelectedArticle sets it to the returned page index plus
     * one.
     */
    private int page = 1;
    /**
     * A cursor returned with each article page and sent back with the next request. It keeps its
     * old value when a page does not carry one.
     */
    private long orderNum = 0;

    // 头部View
    private MoneyCourseMarqueeBinder newsMarquee;
    private Banner banner;
    private View bannerDivider;
    private BXIconInfoLayout iconLayout;
    private TextView verifiedText;
    private View iconDivider;
    private MoneyCourseBigGuyView bigGuyView;
    private LinearLayout noProductLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_money_course;
    }

    @Override
    protected int getEmptyLayoutId() {
        return R.layout.widget_empty_view;
    }

    /**
     * Messages with what equal to 14 that carry a news item open its detail link and record a
     * click. The method returns true in every case, whether or not the message matched.
     */
    @Override
    protected boolean handleFragmentMessage(Message msg) {
        // msg.obj is checked with instanceof before the casts below, so other payloads under the
        // same what value skip this branch.
        if (msg.what == 14 && msg.obj instanceof BXLLearningNewsInfo) {
            String schemeUrl = ((BXLLearningNewsInfo) msg.obj).getNewsDetailUrl();
            if (!TextUtils.isEmpty(schemeUrl)) {
                BxsScheme.bxsSchemeJump(attachedContext, schemeUrl);
            }
            BxsStatsUtils.recordClickEvent(tag, "list_wz", String.valueOf(((BXLLearningNewsInfo) msg.obj).getContentId()));
            return true;
        }
        return true;
    }

    @Override
    protected void onContentViewCreated(View contentView) {
        super.onContentViewCreated(contentView);

        // Binding has to come first because the lines below use smartRefreshLayout.
        ButterKnife.bind(this, contentView);

        smartRefreshLayout.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new MoneyCourseAdapter(attachedContext, getHandler());

        // 头部View
        View headerView = LayoutInflater.from(attachedContext).inflate(R.layout.header_view_money_course, smartRefreshLayout.getRecyclerView(), false);
        // The header is inflated against the inner RecyclerView with attach set to false, so it
        // gets layout params for that list, and is then added to the adapter as a header row.
        adapter.addHeaderView(headerView);
        // The header's child views are kept in fields so each bind method can update its own
        // section later without looking it up again.
        newsMarquee = new MoneyCourseMarqueeBinder(headerView.findViewById(R.id.insurance_policy_news));
        banner = headerView.findViewById(R.id.banner);
        bannerDivider = headerView.findViewById(R.id.banner_divider);
        iconLayout = headerView.findViewById(R.id.iil_icon_list);
        verifiedText = headerView.findViewById(R.id.tv_verity);
        iconDivider = headerView.findViewById(R.id.icon_divider);
        bigGuyView = headerView.findViewById(R.id.big_guy);
        noProductLayout = headerView.findViewById(R.id.ll_no_product);
        // Stays hidden until bindSelectedArticle finds that the first page is empty.
        noProductLayout.setVisibility(View.GONE);

        // 列表
        smartRefreshLayout.setAdapter(adapter);

        // 刷新监听
        setRefreshListener();
        // 加载更多监听
        setLoadMoreListener();
    }

    @Override
    public void setPresenter(MoneyCourseContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public MoneyCourseContract.Presenter getPresenter() {
        return presenter;
    }

    @Override
    public MoneyCourseContract.Presenter createPresenter() {
        return new MoneyCoursePresenter();
    }

    @Override
    public MoneyCourseContract.View getMvpView() {
        return this;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // 空白界面样式
        setEmptyViewStyle();

        // 加载数据
        setLoading(null);
        // Shows the loading state and then starts every request. loadData does nothing if no
        // presenter is set.
        loadData();
    }

    @Override
    public boolean shouldInstanceBeRetained() {
        return false;
    }

    @Override
    public boolean isRetainInstance() {
        return false;
    }

    @Override
    public void bindSelectedArticle(int pageIndex, BXBigContentRecommendList bxBigContentRecommendList) {
        // Runs for every page result, including a null list, before the content is checked.
        setLoadDataSucceed(null);
        // For example, a pageIndex of 1 makes the next onLoadMore ask for page 2.
        page = pageIndex + 1;

        // Starts as true, and ends up false for a null list, an empty first page, or a list whose
        // getIsFinal is true.
        boolean canLoadMore = true;
        if (bxBigContentRecommendList != null) {
            // 处理data
            List<BXBigContentRecommendInfo> data = bxBigContentRecommendList.getRecommendInfoList();
            if (data != null && !data.isEmpty()) {
                // 第一页在首位插入type为-19999的项
                if (1 == pageIndex) {
                    // Only on page 1, and only when the page has data, a bare item with type
                    // -19999 is inserted at index 0 of the returned list before it reaches the
                    // adapter.
                    BXBigContentRecommendInfo info = new BXBigContentRecommendInfo();
                    info.setType(Integer.valueOf("-19999"));
                    data.add(0, info);
                }
                // The flag is true only for page 1. A null or empty page never reaches this call,
                // so the adapter keeps the rows it already has.
                adapter.clearRefresh(data, (1 == pageIndex));
            }

            // orderNum
            if (bxBigContentRecommendList.getOrderNum() != null) {
                // Updated only when the response carries a value, so the cursor from the previous
                // page is reused otherwise.
                orderNum = bxBigContentRecommendList.getOrderNum();
            }

            // 是否可以加载更多
            canLoadMore = !bxBigContentRecommendList.getIsFinal();
        }
        // Example: page 1 with an empty list, or a null list on any page, forces canLoadMore to
        // false even if it was set earlier.
        if (isFirstPageEmpty(pageIndex, bxBigContentRecommendList) || (bxBigContentRecommendList == null)) {
            canLoadMore = false;
        }
        smartRefreshLayout.loadMoreFinish(!canLoadMore);

        // 没有推荐产品显示
        if (isFirstPageEmpty(pageIndex, bxBigContentRecommendList)) {
            // On an empty first page, the no-product notice takes the place of the no-more-data
            // footer.
            noProductLayout.setVisibility(View.VISIBLE);
            smartRefreshLayout.hideNoMoreData();
        } else {
            noProductLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void bindBigGuyShareInfoList(List<BXBigGuyShareInfo> bxBigGuyShareInfos) {
        // A null or empty list hides the block inside onAttachData.
        bigGuyView.onAttachData(bxBigGuyShareInfos);
    }

    @Override
    public void bindEarnMoneyRollWordList(List<BXEarnMoneyRollWord> bxEarnMoneyRollWords) {
        newsMarquee.bindRollWords(bxEarnMoneyRollWords);
    }

    @Override
    public void bindLearnEarnMoneyBannerList(final List<BXBanner> bxBanners) {
        // banner
        new BannerBuilder(banner)
                .setRatio(750, 200)
                .setOnItemClickListener((view, position) -> onBannerClick(bxBanners, view, position))
                .setLayout(R.layout.banner_extend)
                .setData(bxBanners)
                .build();

        // bannerDivider
        if (bxBanners != null && !bxBanners.isEmpty()) {
            // The divider shows only when there is at least one banner. The builder is still given
            // the list when it is null or empty, and the click lambda captures that same list, so
            // positions match the data shown.
            bannerDivider.setVisibility(View.VISIBLE);
        } else {
            bannerDivider.setVisibility(View.GONE);
        }
    }

    @Override
    public void bindLearnEarnMoneyIconList(List<BXIconInfo> bxIconInfos) {
        // The icon divider is shared with the verified text. Icons that fail the check hide it
        // only when the verified text is already gone.
        if (BXIconInfoUtils.checkIconListValidity(bxIconInfos)) {
            iconDivider.setVisibility(View.VISIBLE);
        } else {
            if (verifiedText.getVisibility() == View.GONE) {
                iconDivider.setVisibility(View.GONE);
            }
        }
        // The icons are bound even when the check fails, and iconLayout handles that list itself.
        iconLayout.bindData(bxIconInfos, tag);
    }

    @Override
    public void bindVerifiedInfo(BXVerifiedInfo bxVerifiedInfo) {
        // 资质认证
        if (bxVerifiedInfo == null) {
            // Hiding the verified text removes the divider only if the icon layout is also gone.
            verifiedText.setVisibility(View.GONE);
            if (iconLayout.getVisibility() == View.GONE) {
                iconDivider.setVisibility(View.GONE);
            }
        } else {
            verifiedText.setText(bxVerifiedInfo.getDescription());
            // The listener captures this info object and replaces any earlier listener.
            verifiedText.setOnClickListener(v -> onVerifiedClick(bxVerifiedInfo, v));
            verifiedText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onComplete() {
        // finishRefresh is called only from here, so the pull-to-refresh indicator stays visible
        // until the presenter calls onComplete.
        smartRefreshLayout.finishRefresh();
    }

    @Override
    public void onError(int pageSize) {
        // Only a failure with the value 1 shows the error page with a retry action. Failures on
        // later pages leave the list as it is.
        if (1 == pageSize) {
            setLoadDataError(null, this::onRetryClick);
        }
    }

    /**
     * 重试点击
     */
    private void onRetryClick(View view) {
        // 重新获取数据
        setLoading(null);
        // Retrying reloads every section and restarts paging, not just the request that failed.
        loadData();
    }

    // 是否为空页面
    private boolean isFirstPageEmpty(int pageIndex, BXBigContentRecommendList articles) {
        // True only for page 1 when the list object, its item list or its item count is empty.
        // Empty later pages give false.
        return 1 == pageIndex && (articles == null || articles.getRecommendInfoList() == null || articles.getRecommendInfoList().size() == 0);
    }

    /**
     * banner点击事件
     */
    private static void onBannerClick(List<BXBanner> bxBanners, View view, int position) {
        // position starts at zero, and the stats call below records position + 1, so the first
        // banner is reported as 1.
        BXBanner bxBanner = bxBanners.get(position);
        // bxsScheme跳转
        String schemeUrl = bxBanner.getUrl();
        if (!TextUtils.isEmpty(schemeUrl)) {
            BxsScheme.bxsSchemeJump(view.getContext(), schemeUrl);
        }

        // 统计埋点
        BxsStatsUtils.recordClickEvent(MoneyCourseFragment.class.getSimpleName(), "banner", String.valueOf(bxBanner.getId()), (position + 1));
    }

    /**
     * 资质认证点击事件
     */
    private void onVerifiedClick(BXVerifiedInfo bxVerifiedInfo, View view) {
        String schemeUrl = bxVerifiedInfo.getJumpUrl();
        if (!TextUtils.isEmpty(schemeUrl)) {
            BxsScheme.bxsSchemeJump(attachedContext, schemeUrl);
        }
        // 埋点
        BxsStatsUtils.recordClickEvent(tag, "zzrz");
    }

    /**
     * 设置空白页面样式
     */
    private void setEmptyViewStyle() {
        EmptyLayout emptyLayout = this.getEmptyLayout();
        // The empty layout may be absent, in which case no style is set.
        if (emptyLayout != null) {
            emptyLayout.setNoDataResIds(R.string.empty_view_no_data_common, R.mipmap.icon_empty_view_no_data_common);
        }
    }

    /**
     * 数据加载方法
     */
    private void loadData() {
        // With no presenter, nothing is requested and page and orderNum are left unchanged.
        if (getPresenter() != null) {
            // 获取轮训公告数据
            getPresenter().getEarnMoneyRollWordList();
            // 获取banner
            getPresenter().getLearnEarnMoneyBannerList();
            // 获取icon
            getPresenter().getLearnEarnMoneyIconList();
            // 获取资质认证
            getPresenter().getVerifiedInfo();
            // 获取大咖分享数据
            getPresenter().getBigGuyShareInfoList();

            // 获取精选好物
            page = 1;
            // Resetting means a refresh starts at page 1 with a zero cursor and drops the cursor
            // from earlier paging.
            orderNum = 0;
            getPresenter().getSelectedArticle(page, orderNum);
        }
    }

    /**
     * 上拉加载方法
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        // Requests the page and cursor that the last bindSelectedArticle left behind.
        if (getPresenter() != null) {
            // 获取更多精选好物
            getPresenter().getSelectedArticle(page, orderNum);
        }
    }

    /**
     * 处理刷新事件 - 下拉刷新
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        // The reload runs 500 ms later through the refresh layout's message queue. Each header
        // section and the first page are requested again.
        smartRefreshLayout.postDelayed(this::loadData, 500);
    }


    /**
     * 设置刷新监听
     */
    private void setRefreshListener() {
        // onRefresh only schedules loadData, and does not end the refresh itself.
        smartRefreshLayout.setOnRefreshListener(this::onRefresh);
    }


    /**
     * 设置加载更多监听
     */
    private void setLoadMoreListener() {
        // Each pull-up requests the next page using the stored page and orderNum.
        smartRefreshLayout.setOnLoadMoreListener(this::onLoadMore);
    }
}
