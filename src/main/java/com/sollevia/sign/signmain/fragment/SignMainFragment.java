/*
 * Drives the sign-in main page as an MVP view. An injected presenter loads sign, morning sign,
 * tagged gift, medal, points store, seckill and lottery data, and calls back into the update and
 * show methods, which fill the rank view, banner, promotion views, medal list and a tabbed gift
 * list. The latest sign and medal data are kept in fields so that later clicks and handler
 * messages can use them. A 200 ms Rx timer drives the remind panel and its dim mask. Tab clicks
 * and list scrolling keep the anchor tabs and the list in step through isScrollTab and
 * mCurrentIndex.
 */
package com.sollevia.sign.signmain.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.google.android.material.appbar.AppBarLayout;
import com.sollevia.bxs.model.points.BXPointsPrizeDraw;
import com.sollevia.bxs.model.points.BXPointsSeckill;
import com.sollevia.bxs.model.points.BXPointsStoreInfo;
import com.sollevia.bxs.model.points.BXPointsStoreTagGoodsWrap;
import com.sollevia.bxs.model.sign.BXInterruptSignInfo;
import com.sollevia.bxs.model.sign.BXMorningSign;
import com.sollevia.bxs.model.sign.BXSign;
import com.sollevia.bxs.model.user.BXBanner;
import com.sollevia.bxs.model.user.BXHonorMedalCategory;
import com.sollevia.bxs.model.user.BXHonorMedalInfo;
import com.sollevia.bxs.model.user.BXHonorMedalWrapper;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.arouter.WybxRouter;
import com.sollevia.module.base.BaseMvpFragment;
import com.sollevia.wybx.module.exhibition.fragment.FixAppBarLayoutBehavior;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.ui.anchortab.AnchorTabView;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.module.ui.smartrefresh.BxsSmartRefreshLayout;
import com.sollevia.module.utils.BannerBuilder;
import com.sollevia.module.utils.TaskMsgManager;
import com.sollevia.module.utils.sp.GlobalPreferencesManager;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.sign.signmain.activity.SignHonorActivity;
import com.sollevia.sign.signmain.view.MedalListView;
import com.sollevia.sign.signmain.view.SignPromotionView;
import com.sollevia.sign.signmain.view.SignRankView;
import com.sollevia.sign.signmain.view.SignReSignDialog;
import com.sollevia.sign.signmain.view.SignRemindView;
import com.sollevia.view.banner.Banner;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import com.sollevia.module.activity.ActivityComponent;
import com.sollevia.module.model.BusinessCardInfo;
import com.sollevia.sign.R2;
import com.sollevia.sign.friendcirclehelper.share.TimeLineShareHelper;
import com.sollevia.sign.signmain.di.DaggerSignMainComponent;
import com.sollevia.sign.signmain.di.SignMainPresenter;
import com.sollevia.sign.signmain.di.SignMainView2;
import com.sollevia.sign.signmain.support.LocationPermissions;
import com.sollevia.util.NotificationUtils;
import com.sollevia.util.StringUtils;
import com.sollevia.view.ued.toast.DialogToast;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import com.sollevia.sign.R;

public class SignMainFragment extends BaseMvpFragment<SignMainView2, SignMainPresenter> implements SignMainView2{

    @BindView(R2.id.app_bar)
    AppBarLayout appBarLayout;
    @BindView(R2.id.view_sign_main_tab)
    AnchorTabView tabView;
    @BindView(R2.id.srl_sign_main)
    BxsSmartRefreshLayout smartRefreshLayout;
    @BindView(R2.id.empty_layout)
    EmptyLayout emptyLayout;
    @BindView(R2.id.mlv_sign_honor)
    MedalListView medalList;
    @BindView(R2.id.ll_sign_medal)
    LinearLayout llMedal;
    @BindView(R2.id.rl_sign_exchange_record)
    RelativeLayout rlRecord;
    @BindView(R2.id.sign_banner)
    Banner mBanner;
    @BindView(R2.id.view_bg)
    View viewBg;
    @BindView(R2.id.sign_remind_view)
    SignRemindView remindView;
    @BindView(R2.id.view_sign_rank)
    SignRankView rankView;
    @BindView(R2.id.view_sign_top_divide)
    View viewDivide;
    @BindView(R2.id.spv_sign_second_kill)
    SignPromotionView spvSecondKill;
    @BindView(R2.id.spv_sign_lottery)
    SignPromotionView spvLottery;
    @BindView(R2.id.cl_sign_banner)
    ConstraintLayout clBanner;
    @BindView(R2.id.tv_rank_mine_diamond_num)
    TextView tvDiamondNum;
    @BindView(R2.id.ll_sign_header)
    LinearLayout clHeader;
    @BindView(R2.id.tv_sign_rank_earn)
    TextView tvEarn;
    /**
     * Filled by injectDependencies; every presenter call in this class is guarded by a null check.
     */
    @Inject
    SignMainPresenter presenter;

    /**
     * Latest sign result from updateSignInfo; null until the first one arrives, which is why
     * onRecordClick checks it.
     */
    private BXSign sign;
    private Subscription timerSubscription;
    private LinearLayoutManager layoutManager;
    private CommonRvAdapter<BXPointsStoreTagGoodsWrap> giftAdapter;
    private SignReSignDialog resignDialog;
    private BXHonorMedalWrapper medalWrapper;
    /**
     * Resign card count from the last sign result; showResignDialog uses it to choose the dialog
     * mode.
     */
    private int signCardNum = 0;
    private boolean needCheckPermission = false;
    /**
     * Adapter position of the first visible gift item, which is also the selected tab index, since
     * tabs and items come from the same list in updateGiftInfo.
     */
    private int mCurrentIndex = 0;
    /**
     * True from a tab click until the next scroll state change, so the programmatic scroll does
     * not move the tab highlight while it runs.
     */
    private boolean isScrollTab = false;

    public static SignMainFragment newInstance() {
        return new SignMainFragment();
    }

    /**
     * Refresh and load-more are both turned off, so the refresh layout only hosts a vertical list
     * with one item per tag group.
     */
    private void initGiftList() {
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadMore(false);
        layoutManager = new LinearLayoutManager(attachedContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        smartRefreshLayout.setLayoutManager(layoutManager);
        giftAdapter = new CommonRvAdapter<>(attachedContext, R.layout.sign_recycle_item_main_gift_container, getHandler());
        smartRefreshLayout.setAdapter(giftAdapter);
        smartRefreshLayout.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only user scrolling syncs the tab; the tab is updated only when the first
                // visible item changes, so a tab with a position of 2 is not updated again while
                // item 2 stays on top.
                if (!isScrollTab) {
                    int position = layoutManager.findFirstVisibleItemPosition();
                    if (position != mCurrentIndex) {
                        tabView.updateTabState(position);
                    }
                    mCurrentIndex = position;
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (isScrollTab) {
                    isScrollTab = false;
                }
            }
        });
    }

    private void initRankView() {
        rankView.setOnRecordClickListener(this::onRecordClick);
        // Shows cached continuous sign days before any network data arrives; a cached holder whose
        // value is null is shown as 0.
        if (GlobalPreferencesManager.getInstance().getCacheSignDay() != null) {
            rankView.updateSignDays(GlobalPreferencesManager.getInstance().getCacheSignDay().get() == null ? 0 : GlobalPreferencesManager.getInstance().getCacheSignDay().get(), false);
        }
    }

    private void onExchangeRecordClick(BXPointsStoreInfo pointsStoreInfo, View view) {
        BxsScheme.bxsSchemeJump(attachedContext, pointsStoreInfo.getExchangeRecordPageUrl());
        BxsStatsUtils.recordClickEvent(tag, "dxjl");
    }

    private void onBannerClick(List<BXBanner> bxBannerList, View view, int position) {
        BxsScheme.bxsSchemeJump(attachedContext, bxBannerList.get(position).getUrl());
        BxsStatsUtils.recordClickEvent(tag, "banner", String.valueOf(bxBannerList.get(position).getId()));
    }

    private void openMissionCenter(BXPointsStoreInfo pointsStoreInfo, View view) {
        BxsScheme.bxsSchemeJump(attachedContext, pointsStoreInfo.getPointsMissionCenterUrl());
        BxsStatsUtils.recordClickEvent("SignMainFragment", "btn_zbs");
    }

    /**
     * Collapses the app bar and scrolls the chosen group to the top; isScrollTab is set first so
     * onScrolled does not overwrite the selected tab during this scroll.
     */
    private void onTabSelected(List<String> tagList, int position) {
        isScrollTab = true;
        appBarLayout.setExpanded(false);
        tabView.updateTabState(position);
        layoutManager.scrollToPositionWithOffset(position, 0);
        mCurrentIndex = position;
        BxsStatsUtils.recordClickEvent(tag, "tab", tagList.get(position));
    }

    private void onAppBarOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // An offset of 0 means the app bar is fully expanded, so the divider shows only once it
        // starts to collapse.
        viewDivide.setVisibility(verticalOffset == 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * With the countdown mapping, tick 3000 arrives about 200 ms after start and opens the panel,
     * and tick 0 arrives about 3.2 s after start and closes it. The views are checked for null
     * because ticks can arrive after the view has been torn down.
     */
    private void onRemindTick(Long tick) {
        if (remindView == null || viewBg == null) {
            return;
        }
        if (tick.equals(3000L)) {
            showRemindView();
            remindView.showView(sign);
            remindView.setOnPackUpClickListener(this::hideRemindView);
            // When the panel's exit animation ends, the rank view gets the full continuous day
            // count, which completes the one-day-short value set in updateSignInfo.
            remindView.setOnExitAnimEndListener(this::refreshSignDays);
        } else if (tick.equals(0L)) {
            hideRemindView();
            remindView.hideView();
        }
    }

    private void hideSecondKill() {
        spvSecondKill.setVisibility(View.GONE);
    }

    private void showRemindView() {
        // The fade-in and mask click listener are set up only when the panel is not already
        // visible, so repeated calls do not restart the animation.
        if (remindView.getVisibility() != View.VISIBLE) {
            AlphaAnimation animation = new AlphaAnimation(0, 1);
            animation.setDuration(300);
            viewBg.setAnimation(animation);
            viewBg.setVisibility(View.VISIBLE);
            viewBg.setEnabled(true);
            viewBg.setOnClickListener(this::onRemindMaskClick);
        }
    }

    private void hideRemindView() {
        // Stopping the timer here means that closing the panel early, by mask, pack-up or back,
        // prevents the later tick 0 from hiding it again.
        if (timerSubscription != null) {
            timerSubscription.unsubscribe();
        }
        AlphaAnimation animation = new AlphaAnimation(1, 0);
        animation.setDuration(300);
        viewBg.setAnimation(animation);
        viewBg.setVisibility(View.GONE);
    }

    private void onRemindMaskClick(View view) {
        remindView.hideView();
        hideRemindView();
        viewBg.setEnabled(false);
    }

    private void openSignHonor(boolean isSign) {
        BxsStatsUtils.recordClickEvent(tag, "qdphb");
        // Both branches pass the same value that jumpTo gets as isSign.
        if (isSign) {
            SignHonorActivity.jumpTo(this, true);
        } else {
            SignHonorActivity.jumpTo(this, false);
        }
    }

    private void onRecordClick() {
        if (sign != null) {
            BxsStatsUtils.recordClickEvent(tag, "qdjl");
            showRemindView();
            remindView.showView(sign);
            remindView.setOnPackUpClickListener(this::hideRemindView);
        }
    }

    private void fillSign() {
        if (presenter != null) {
            presenter.fillSign();
        }
    }

    private void fetchInterruptSignInfo() {
        if (presenter != null) {
            presenter.getInterruptSignInfo();
        }
    }

    /**
     * Needs sign to be set; it runs only as the exit callback that onRemindTick installs after a
     * sign result has arrived.
     */
    private void refreshSignDays() {
        rankView.updateSignDays(sign.getContinueSignDays(), true);
    }

    public void backPressed() {
        // While the remind panel is open, back closes it instead of leaving the page.
        if (remindView.getVisibility() == View.VISIBLE) {
            hideRemindView();
            remindView.hideView();
        } else if (getActivity() != null) {
            getActivity().finish();
        }
    }

    // Maps the n-th 200 ms tick to a countdown value starting at 3200
    private static Long calcCountdownDelay(Long tick) {
        // For example, tick 0 gives 3200, tick 1 gives 3000, and tick 16 gives 0, the last value,
        // because take(17) stops after ticks 0 to 16.
        return 3200 - tick.intValue() * 200L;
    }

    private static void handleTimerError(Throwable throwable) {

    }

    @Override
    public boolean isRetainInstance() {
        return false;
    }

    @Override
    public boolean shouldInstanceBeRetained() {
        return false;
    }

    @Override
    public SignMainPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void setPresenter(SignMainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public SignMainPresenter createPresenter() {
        // Returns the injected instance instead of building a new one, so injection must happen
        // before the base class asks for it.
        return presenter;
    }

    @Override
    public SignMainView2 getMvpView() {
        return this;
    }

    @Override
    public void jumpToLogin() {
        LoginRouter.LoginRoute.loginForResult(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only this request and result code pair is handled. A login reruns the same four loads as
        // onViewCreated, and a refused login closes the host activity.
        if (requestCode == 1001) {
            if (resultCode == 1002) {
                if (data == null) {
                    return;
                }
                boolean isLogin = data.getBooleanExtra("isLogin", false);
                if (isLogin) {
                    if (presenter != null) {
                        presenter.createSign(false);
                        presenter.createMorningSign(false, attachedContext);
                        presenter.getAllTagGoods();
                        presenter.getMySignHonorMedalList();
                    }
                } else {
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the remind timer, which holds this fragment through its method references.
        if (timerSubscription != null) {
            timerSubscription.unsubscribe();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the countdowns in both promotion views while their views still exist.
        if (spvSecondKill != null) {
            spvSecondKill.cancelTimer();
        }
        if (spvLottery != null) {
            spvLottery.cancelTimer();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The points store, seckill and lottery parts reload on every resume, while sign, gift and
        // medal data load only in onViewCreated or after login.
        if (presenter != null) {
            presenter.getPointsStoreIndexPage(false);
            presenter.getSeckill();
            presenter.getPrizeDraw();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Injection comes first so that presenter is already set when super.onViewCreated and the
        // loads below run.
        injectDependencies();
        super.onViewCreated(view, savedInstanceState);
        initRankView();
        initGiftList();
        emptyLayout.enableNestedScroll();
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
        // The offset listener for the divider is added only when the app bar uses
        // FixAppBarLayoutBehavior.
        if (params.getBehavior() instanceof FixAppBarLayoutBehavior) {
            appBarLayout.addOnOffsetChangedListener(this::onAppBarOffsetChanged);
        }
        if (presenter != null) {
            presenter.createSign(false);
            presenter.createMorningSign(false, attachedContext);
            presenter.getAllTagGoods();
            presenter.getMySignHonorMedalList();
        }
    }

    @Override
    public void resignResult(boolean isSuccess) {
        if (isSuccess) {
            if (resignDialog != null) {
                resignDialog.dismiss();
            }
            BxsStatsUtils.recordClickEvent(tag, "tk_bq");
            new DialogToast(attachedContext)
                    .setMessage("补签成功")
                    .show();
        } else {
            BxsToastUtils.showShortToast("补签失败");
        }
    }

    @Override
    public void showResignDialog(BXInterruptSignInfo signInfo) {
        if (signInfo != null) {
            resignDialog = new SignReSignDialog();
            resignDialog.setOnResignClickListener(this::fillSign);
            resignDialog.bindData(signInfo);
            // The mode passed to show depends on two inputs: with resign cards and an interruption
            // it is 0, with no cards and an interruption it is 1, and it is 2 whenever there is no
            // interruption.
            if (signCardNum > 0) {
                resignDialog.show(getFragmentManager(), "resign", signInfo.getInterrupt() ? 0 : 2);
            } else {
                resignDialog.show(getFragmentManager(), "resign", signInfo.getInterrupt() ? 1 : 2);
            }
        }
    }

    @Override
    public void updateClockInInfo(BXMorningSign signStatus, boolean isUpdate) {
        if (signStatus != null) {
            long countDown = signStatus.getSignCountDownTime();
            // A countdown of 0 switches the rank view to rank mode with permission, honor and
            // resign card callbacks. Any other value shows the time mode, where the aspect-wrapped
            // listener handles clicks and the plain click listener is cleared.
            if (countDown == 0) {
                rankView.showRankMode(signStatus, LocationPermissions.checkLocationPermission(attachedContext));
                rankView.setOnPermissionClickListener(this::openLocationSettings);
                rankView.setOnJumpToHonorListener(this::openSignHonor);
                rankView.setOnResignCardClickListener(this::fetchInterruptSignInfo);
            } else {
                rankView.showTimeMode(countDown);
                rankView.setOnRankClickListener(new SignMainFragment$2(this, signStatus));
                rankView.setOnClickListener(null);
            }
            // The expiry toast is shown only on updates, not on the first load, and only when the
            // text is non-empty.
            if (isUpdate && !StringUtils.isEmpty(signStatus.getSignExpireToast())) {
                BxsToastUtils.showShortToastSafe(signStatus.getSignExpireToast());

            }
        }
    }

    @Override
    public void updateDiamondInfo(BXPointsStoreInfo pointsStoreInfo, boolean update) {
        if (pointsStoreInfo != null) {
            // The banner and the exchange record click are rebuilt only when update is true; the
            // earn click and the points number are refreshed on every call, and null points are
            // shown as 0.
            if (update) {
                List<BXBanner> bxBannerList = pointsStoreInfo.getBannerList();
                if (bxBannerList != null && bxBannerList.size() > 0) {
                    clBanner.setVisibility(View.VISIBLE);
                    new BannerBuilder(mBanner)
                            .setLayout(R.layout.sign_banner_extend)
                            .setRatio(690, 140)
                            .register(R.layout.sign_item_main_banner)
                            .setOnItemClickListener((view, position) -> onBannerClick(bxBannerList, view, position))
                            .setData(bxBannerList)
                            .build();
                } else {
                    clBanner.setVisibility(View.GONE);
                }
                rlRecord.setOnClickListener(view -> onExchangeRecordClick(pointsStoreInfo, view));
            }
            tvEarn.setOnClickListener(view -> openMissionCenter(pointsStoreInfo, view));
            tvDiamondNum.setText(String.valueOf(pointsStoreInfo.getPointsNum() == null ? 0 : pointsStoreInfo.getPointsNum()));
        }
    }

    @Override
    public void updateGiftInfo(List<BXPointsStoreTagGoodsWrap> tagGoodsWrapList) {
        // A non-empty list fills the tabs with each group's tag name in list order, so tab i and
        // adapter item i always refer to the same group.
        if (tagGoodsWrapList != null && tagGoodsWrapList.size() > 0) {
            emptyLayout.setErrorType(3);
            tabView.setVisibility(View.VISIBLE);
            smartRefreshLayout.setVisibility(View.VISIBLE);
            List<String> tabList = new ArrayList<>();
            for (int i = 0; i < tagGoodsWrapList.size(); i++) {
                tabList.add(tagGoodsWrapList.get(i).getTagName());
            }
            tabView.setOnIndicatorSelectListener(position -> onTabSelected(tabList, position));
            tabView.initTab(tabList);
            giftAdapter.addAllAndNotifyChanged(tagGoodsWrapList, true);
            smartRefreshLayout.loadMoreFinish(true);
        } else {
            tabView.setVisibility(View.GONE);
            smartRefreshLayout.setVisibility(View.GONE);
            emptyLayout.setErrorType(2);
        }
    }

    @Override
    public void updateLotteryInfo(BXPointsPrizeDraw pointsPrizeDraw) {
        if (pointsPrizeDraw != null) {
            spvLottery.setVisibility(View.VISIBLE);
            spvLottery.setDiscountType(R.drawable.sign_icon_promotion_lottery);
            spvLottery.bindLotteryData(pointsPrizeDraw);
        } else {
            spvLottery.setVisibility(View.GONE);
        }
    }

    @Override
    public void updateMedalInfo(BXHonorMedalWrapper honorMedalWrapper) {
        // Kept even when null, so handleFragmentMessage copies business card fields only from the
        // latest result; only the first category is displayed.
        medalWrapper = honorMedalWrapper;
        if (honorMedalWrapper != null && honorMedalWrapper.getCategoryList() != null && honorMedalWrapper.getCategoryList().size() > 0) {
            llMedal.setVisibility(View.VISIBLE);
            medalList.setHandler(getHandler());
            medalList.setSignMode(true);
            medalList.attachData(honorMedalWrapper.getCategoryList().get(0));
        } else {
            llMedal.setVisibility(View.GONE);
        }
    }

    @Override
    public void updateSeckillInfo(BXPointsSeckill pointsSeckill) {
        if (pointsSeckill != null) {
            spvSecondKill.setVisibility(View.VISIBLE);
            spvSecondKill.setDiscountType(R.drawable.sign_icon_promotion_seckill);
            // When the seckill countdown ends, the view hides itself through hideSecondKill.
            spvSecondKill.setOnSecKillTimeOver(this::hideSecondKill);
            spvSecondKill.bindSeckillData(pointsSeckill);
        } else {
            spvSecondKill.setVisibility(View.GONE);
        }
    }

    @Override
    public void updateSignInfo(BXSign signInfo, boolean isSigned) {
        if (signInfo != null) {
            this.sign = signInfo;
            signCardNum = this.sign.getSignCardNum();
            rankView.updateResignCard(signCardNum);
            // Caches the continuous day count so that initRankView can show it on the next visit
            // before data loads.
            GlobalPreferencesManager.getInstance().getCacheSignDay().set(this.sign.getContinueSignDays());
            if (remindView != null && remindView.getVisibility() == View.VISIBLE) {
                remindView.updateView(signInfo);
            }
            // Each result leads to one of three outcomes: newly gained medals open the medal route
            // and skip the day update; a remind popup starts the panel timer; otherwise the day
            // count is shown at once.
            if (sign.getIsGainMedal() && sign.getGainHonorMedal() != null && sign.getGainHonorMedal().size() > 0) {
                WybxRouter.Medal.postcard(0, JSON.toJSONString(sign.getGainHonorMedal())).navigation(attachedContext);
            } else if (sign.getSignRemindPopup()) {
                // Shows one day fewer first, for example 5 days shown as 4, and 0 staying 0, so
                // that refreshSignDays can step to the real count after the panel closes. The
                // early return keeps the final update from overwriting it.
                int day = this.sign.getContinueSignDays() > 0 ? this.sign.getContinueSignDays() - 1 : 0;
                rankView.updateSignDays(day, false);
                timerSubscription = Observable.interval(0, 200, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .map(SignMainFragment::calcCountdownDelay)
                        .take(17)
                        .subscribe(this::onRemindTick, SignMainFragment::handleTimerError);
                return;
            }
            rankView.updateSignDays(this.sign.getContinueSignDays(), isSigned);
        }
    }

    private void openLocationSettings() {
        // Marks that trackPageStart should check the location permission again when the user comes
        // back from the system screen.
        needCheckPermission = true;
        NotificationUtils.jumpSystemUi(attachedContext);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.sign_fragment_main;
    }

    @Override
    protected void onContentViewCreated(View view) {
        super.onContentViewCreated(view);
        ButterKnife.bind(this, view);
    }

    @Override
    protected boolean handleFragmentMessage(Message msg) {
        // Only this message code from the medal list, whose handler is set in updateMedalInfo, is
        // handled. arg2 is the index of the tapped medal in the category list. Every message is
        // reported as handled because the method always returns true.
        if (msg.what == 34960) {
            int index = msg.arg2;
            if (msg.obj instanceof BXHonorMedalCategory) {
                BXHonorMedalCategory category = (BXHonorMedalCategory) msg.obj;
                BXHonorMedalInfo honorMedalInfo = category.getHonorMedalList().get(index);
                BusinessCardInfo businessCardInfo = new BusinessCardInfo();
                businessCardInfo.setPosition(0);
                // When the medal has its own sub-list, that sub-list is shown, and the position is
                // set to the entry whose id matches the medal; with no match the position stays 0.
                // For example, ids 7, 9, 12 and a medal id of 9 give a position of 1.
                if (honorMedalInfo.getHonorMedalList() != null && !honorMedalInfo.getHonorMedalList().isEmpty()) {
                    businessCardInfo.setMedalList(honorMedalInfo.getHonorMedalList());
                    for (int i = 0; i < honorMedalInfo.getHonorMedalList().size(); i++) {
                        if (honorMedalInfo.getId().equals(honorMedalInfo.getHonorMedalList().get(i).getId())) {
                            businessCardInfo.setPosition(i);
                            break;
                        }
                    }
                } else {
                    businessCardInfo.setMedalList(Collections.singletonList(honorMedalInfo));
                }
                businessCardInfo.setStyle(1);
                if (medalWrapper != null) {
                    businessCardInfo.setCompanyName(medalWrapper.getCompanyName());
                    businessCardInfo.setMobile(medalWrapper.getMobile());
                    businessCardInfo.setName(medalWrapper.getName());
                    businessCardInfo.setQrCodeUrl(medalWrapper.getQrCodeUrl());
                }
                WybxRouter.MedalDetail.postcard(2, JSON.toJSONString(businessCardInfo)).navigation(attachedContext);
                BxsStatsUtils.recordClickEvent(tag, "qdxz", String.valueOf(honorMedalInfo.getId()));
            }
        }
        return true;
    }

    @Override
    protected void trackPageStart() {
        super.trackPageStart();
        // The share source tag is used once: a task message is created and the tag is then
        // cleared, so later page starts do not repeat it.
        if (!TextUtils.isEmpty(TimeLineShareHelper.sourceTag)) {
            TaskMsgManager.getInstance().createTaskMsg(TimeLineShareHelper.sourceTag);
            TimeLineShareHelper.sourceTag = null;
        }
        // After a return from the settings screen, the permission text is updated only when
        // permission is now granted, and the flag is cleared either way.
        if (needCheckPermission && rankView != null) {
            if (LocationPermissions.checkLocationPermission(attachedContext)) {
                rankView.updatePermissionText();
            }
            needCheckPermission = false;
        }
    }

    protected void injectDependencies() {
        DaggerSignMainComponent.builder()
                .activityComponent(getComponent(ActivityComponent.class))
                .build().inject(this);
    }
}
