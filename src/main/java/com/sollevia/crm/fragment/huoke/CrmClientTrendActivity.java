/*
 * Shows a paged list of the user's customer interactions under a banner header, and keeps a
 * reading trend refreshed by polling while the screen is visible. The list delegate fetches
 * banners before each list request and loads pages. After each page it triggers a trend refresh
 * through the handler message MESSAGE_REFRESH_READING_TREND, which handleMessage turns into
 * loadReadingTrend; each finished request queues the next message. onResume starts this chain and
 * onStop ends it by bumping readingTrendGeneration and dropping queued messages. Trend results go
 * into CrmReadingData and the list adapter is told to redraw.
 */
package com.sollevia.crm.fragment.huoke;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;
import android.graphics.Color;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.bxs.model.common.BXPageResult;
import com.sollevia.bxs.model.salesClient.BXCustomerInteraction;
import com.sollevia.bxs.model.user.BXBanner;
import com.sollevia.bxs.service.salesclient.SalesClientService2;
import com.sollevia.crm.activity.ContactManageActivity;
import com.sollevia.crm.utils.CustomerListModel;
import com.sollevia.module.arouter.CrmRouter;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.base.list.ListDelegate;
import com.sollevia.module.base.list.PagedListDelegate;
import com.sollevia.module.base.list.ViewDelegate;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.utils.BxSalesUserUtils;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.module.utils.wyutils.GuideUtils;
import com.sollevia.view.convenientbanner.ConvenientBanner;
import com.sollevia.view.convenientbanner.PageItemUpdateListener;
import com.sollevia.view.guide.GuideBuilder;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;
import rx.Observable;
import com.sollevia.crm.R;

@Route(path = "/crm/clientTrent")
public class CrmClientTrendActivity extends BaseActivity {
    private static final int MESSAGE_REFRESH_READING_TREND = 1;

    private ConvenientBanner bannerView;

    /**
     * This counter goes up with each trend request and in onStop. A request reschedules only if
     * the counter still equals the value it took, so stale requests end their chain.
     */
    private int readingTrendGeneration;

    /**
     * Number of banners last shown, or 0 while the banner is hidden.
     */
    int bannerCount = 0;

    /**
     * The guide appears only if the "crm_huoke_guide_shown" flag is unset, and the flag is then
     * set either way, so it appears at most once.
     */
    private void showGuide2() {
        if (!GuideUtils.isGuideShown(this, "crm_huoke_guide_shown")) {
            GuideBuilder builder = new GuideBuilder();
            // The highlight targets the right title, the button that opens the contact list.
            builder.setTargetView(titleBar.getRightTitle()).setAlpha(178).setHighTargetCorner(20).setHighTargetPadding(6);
            builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
                @Override
                public void onShown() {
                }

                @Override
                public void onDismiss() {

                }
            });
            builder.addComponent(new CrmHuokeGuide());
            builder.createGuide().show(this);
        }
        GuideUtils.setIsGuideShown(this, "crm_huoke_guide_shown", true);
    }

    private void openContactList(View view) {
        startActivity(ContactManageActivity.intent(this, 0));
    }

    @Override
    protected ViewDelegate getPageDelegate() {
        return new PagedListDelegate<BXCustomerInteraction>(this, this, this, 0) {
            @Override
            protected void onHeaderAttached(FrameLayout contentView) {
                // The header is inflated straight into the container. bannerView must be assigned
                // here before showBanners runs, because showBanners dereferences it.
                View view = LayoutInflater.from(CrmClientTrendActivity.this).inflate(R.layout.crm_item_huoke_banner, contentView);
                bannerView = view.findViewById(R.id.cb_banner);
                bannerView.init(CrmClientTrendActivity.this, 1);
            }

            @Override
            protected void onPreRequest() {
                // Banners are requested again before each list request; an error hides the banner
                // just as an empty result does.
                CrmClientTrendActivity.this.manageRpcCall(new SalesClientService2().getInteractIndexPageBanner(BxSalesUserUtils.getCompanyId(),
                        BxSalesUserUtils.getCityCode(CrmClientTrendActivity.this)),
                        new ErrorHandlingSubscriber<List<BXBanner>>() {
                            @Override
                            public void onError(Throwable e) {
                                showBanners(null);
                            }

                            @Override
                            public void onSucceed(List<BXBanner> bxBanners) {
                                showBanners(bxBanners);
                            }
                        });

            }

            @Override
            public int getSkuLayoutId() {
                return R.layout.crm_item_huoke_trend_card;
            }

            @Override
            public void initializeViews(ViewGroup rootView) {
                super.initializeViews(rootView);
                getListView().setBackgroundColor(Color.WHITE);
            }

            @Override
            public Observable<BXPageResult> getListRequest() {
                // pageIndex comes from the paged delegate, so each call fetches the page the
                // delegate is on.
                return new SalesClientService2().getUserAllInteractions(pageIndex);
            }

            @Override
            public void dealDataList(List<BXCustomerInteraction> dataList, BXPageResult pageResult) {
                // A page without an interaction list adds nothing and triggers no trend refresh.
                if (pageResult.getInteractionList() != null) {
                    dataList.addAll(pageResult.getInteractionList());
                    // Removing before sending merges any pending refresh into one immediate
                    // message, so quick page loads don't start extra requests.
                    CrmClientTrendActivity.this.getHandler().removeMessages(MESSAGE_REFRESH_READING_TREND);
                    CrmClientTrendActivity.this.getHandler().sendEmptyMessage(MESSAGE_REFRESH_READING_TREND);
                }
            }

            @Override
            public void onItemClick(View view, int position) {
                BXCustomerInteraction item = adapter.getItem(position);
                if (item != null) {
                    CrmRouter.InteractionDetail.postcard(item.getUuid()).navigation(CrmClientTrendActivity.this);
                    BxsStatsUtils.recordClickEvent(CrmClientTrendActivity.this.TAG, "list_dt", item.getUuid());
                }
            }
        };
    }

    @Override
    protected boolean handleMessage(Message msg) {
        if (msg != null) {
            switch (msg.what) {
                case MESSAGE_REFRESH_READING_TREND:
                    loadReadingTrend();
                    break;
            }
        }
        // The result of super is returned even when this message was handled here.
        return super.handleMessage(msg);
    }

    @Override
    public void initData() {
        // initData only tells CustomerListModel that the clients changed; the list itself loads
        // through the page delegate.
        CustomerListModel.INSTANCE.notifyClientsChanged();
    }

    @Override
    public void initView() {
        // The guide is posted on the handler with a 200 ms delay instead of being shown while
        // initView runs.
        getHandler().postDelayed(this::showGuide2, 200);
    }

    @Override
    public boolean initializeTitleBar() {
        setCenterTitle(R.string.crm_huoke_trend);
        setLeftTitle(R.string.iconfont_arrows_left, true, this::onBackClick);
        setRightTitle(R.string.crm_huoke_client_list, false, this::openContactList);
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This drops any pending delayed poll and refreshes at once, so a single polling chain
        // restarts.
        getHandler().removeMessages(MESSAGE_REFRESH_READING_TREND);
        getHandler().sendEmptyMessage(MESSAGE_REFRESH_READING_TREND);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Incrementing the counter invalidates a request still in flight, so its onEnd won't queue
        // another poll after the screen stops.
        readingTrendGeneration++;
        getHandler().removeMessages(MESSAGE_REFRESH_READING_TREND);
    }

    // Polls the reading trend; each finished request schedules the next one.
    private void loadReadingTrend() {
        // Example: a request takes generation 5; if onResume starts another (6) before the first
        // ends, the first one's onEnd sees 5 ≠ 6 and stops, leaving one chain.
        final int generation = ++readingTrendGeneration;
        manageRpcCall(new SalesClientService2().listReadingInteractions(), new ErrorHandlingSubscriber<List<String>>() {
            @Override
            public void onSucceed(List<String> list) {
                CrmReadingData.INSTANCE.setReadingTrendData(list);
                // Only a list-type delegate has an adapter to refresh.
                if (pageDelegate instanceof ListDelegate) {
                    ((ListDelegate) pageDelegate).getAdapter().notifyDataSetChanged();
                }
            }

            @Override
            public void onEnd() {
                super.onEnd();
                // The next request is queued 10000 ms (10 s) later, only by the latest request
                // and not after onStop, so there is never more than one polling chain.
                if (generation == readingTrendGeneration) {
                    getHandler().sendEmptyMessageDelayed(MESSAGE_REFRESH_READING_TREND, 10000);
                }
            }
        });
    }

    private void onBackClick(View view) {
        finish();
    }

    private void showBanners(List<BXBanner> bxBanners) {
        // Null comes from a failed request; null and empty both hide the banner and return early.
        if (bxBanners == null || bxBanners.size() == 0) {
            bannerCount = 0;
            bannerView.setVisibility(View.GONE);
            return;
        }
        bannerCount = bxBanners.size();
        bannerView.setVisibility(View.VISIBLE);
        // Pages are built by BannerPageAdapter, starting at page 0, with two indicator drawables.
        bannerView.setPageItemUpdateListener(new BannerPageAdapter(CrmClientTrendActivity.this, bxBanners))
                .setCurrentItem(0)
                .setItemSize(bannerCount)
                .setPageIndicator(new int[]{R.drawable.oval_cc_88, R.drawable.oval_cc_ff})
                .setPageTransformer(ConvenientBanner.Transformer.DefaultTransformer);
        // The banner auto-turns every 5000 ms only when there is more than one banner; a single
        // banner stays still.
        if (bannerCount > 1) {
            bannerView.startTurning(5000);
        } else {
            bannerView.stopTurning();
        }
    }

    /**
     * Builds each banner page from the list given at construction; a click opens the banner's URL
     * through BxsScheme and records a stats event.
     */
    private class BannerPageAdapter implements PageItemUpdateListener {
        private Context context;
        private List<BXBanner> banners;

        BannerPageAdapter(Context context, List<BXBanner> banners) {
            this.context = context;
            this.banners = banners;
        }

        @Override
        public Object pageItemUpdate(ViewGroup parent, int position) {
            if (banners.size() < position) {
                return new ImageView(context);
            }

            final BXBanner banner = banners.get(position);

            // With attachToRoot false the view is only returned, not added to parent here.
            View itemView = LayoutInflater.from(context).inflate(R.layout.crm_item_huoke_main_banner, parent, false);
            ImageView imageView = itemView.findViewById(R.id.iv_banner);

            if (imageView != null) {
                WYImageLoader.getInstance().display(imageView.getContext(),
                        banner.getImageUrl(),
                        imageView, WYImageOptions.NONE,
                        new RoundedCornersTransformation(SizeUtils.dp2px(6), 0));
            }

            itemView.setOnClickListener(v -> {
                onBannerClick(banner, position, v);
            });
            return itemView;
        }

        private void onBannerClick(BXBanner banner, int position, View v) {
            BxsScheme.bxsSchemeJump(context, banner.getUrl());
            // The stats position is one-based, so page 0 is reported as 1.
            BxsStatsUtils.recordClickEvent(TAG, "banner", String.valueOf(banner.getId()), position + 1);
        }
    }
}
