/*
 * Builds and drives the home screen: a banner carousel, an announcement bar, a message bell with
 * an unread badge, two promotion slots with a live countdown, up to four category tiles and
 * grouped product lists. The lifecycle runs in order: onAttach creates the message handler,
 * onCreateView inflates and injects the views, initView sizes them, and onViewCreated calls
 * initData. initData first shows whatever Obj2FileUtils has cached and then starts six service
 * requests. The package-visible save and handle methods bind a newly stored field and write it
 * back to the cache under the same key that loadCachedData reads. The static firstLoad flag, the
 * proPriceShow toggle and the promotionViews list are shared between those binding paths.
 */
package com.sollevia.wybx.fragment.ui;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.bxs.model.msg.BellStatusWrapper;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.bxs.model.sales.BXInsureProduct;
import com.sollevia.bxs.model.sales.BXInsureProductCategory;
import com.sollevia.bxs.model.sales.BXInsureProductJInfo;
import com.sollevia.bxs.model.sales.BXInsureProductList;
import com.sollevia.bxs.model.sales.BXInsureProductPromotion;
import com.sollevia.bxs.model.sales.BXInsureProductPromotionS;
import com.sollevia.bxs.model.user.BXBanner;
import com.sollevia.bxs.model.user.BXSubBanner;
import com.sollevia.bxs.service.msg.IMsgService;
import com.sollevia.bxs.service.msg.IMsgService.GetBellStatus;
import com.sollevia.bxs.service.sales.IInsureProductService;
import com.sollevia.bxs.service.user.IMainService;
import com.sollevia.bxs.service.sales.IInsureProductService.GetDescList;
import com.sollevia.bxs.service.sales.IInsureProductService.GetProductList;
import com.sollevia.bxs.service.sales.IInsureProductService.GetProductPro;
import com.sollevia.bxs.service.user.IMainService.ListBanner;
import com.sollevia.bxs.service.user.IMainService.ListMarquee;
import com.sollevia.bxs.service.user.IMainService.SubBanner;
import com.sollevia.wybx.R;
import com.sollevia.wybx.activity.ui.CustomerActivity;
import com.sollevia.wybx.activity.ui.DisplayQuickEntryActivity;
import com.sollevia.wybx.activity.ui.Income.MyIncome;
import com.sollevia.wybx.activity.ui.InsuranceClassification.InsuranceClassificationActivity;
import com.sollevia.wybx.activity.ui.MainActivity;
import com.sollevia.wybx.activity.ui.MessageCenterActivity;
import com.sollevia.wybx.base.BaseFragment;
import com.sollevia.view.convenientbanner.ConvenientBanner;
import com.sollevia.wybx.commonlib.ui.convenientbanner.ConvenientBanner$Transformer;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.wybx.commonlib.utils.Obj2File.Obj2FileUtils;
import com.sollevia.wybx.manage.MainTab;
import com.sollevia.wybx.manage.statemanage.LoadingState;
import com.sollevia.wybx.model.DisplayDataCollection;
import com.sollevia.wybx.ui.announcementbar.AnnouncementBarBuilder;
import com.sollevia.wybx.ui.empty.EmptyLayout;
import com.sollevia.wybx.ui.ptr.MyPtrHeader;
import com.sollevia.wybx.utils.SpUtil;
import com.sollevia.wybx.utils.UIUtils;
import com.sollevia.util.log.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment behind the home tab; it also acts as the click listener for the fixed entrance views
 * that bindClickListeners registers.
 */
public class DisplayFragmentV13 extends BaseFragment {

    /**
     * Used as the log tag, as the page name reported to MobclickAgent and as the SharedPreferences
     * file name.
     */
    public static final String logTag = DisplayFragmentV13.class.getSimpleName();
    public static final String prefsName = logTag;

    /**
     * Static, so it stays false across fragment instances once any load has completed; it decides
     * whether the announcement bar animates open and whether a banner failure shows the first-load
     * error.
     */
    public static boolean firstLoad = true;
    /**
     * Read by showAnnouncements to choose between building the bar and removing it; onAttach sets
     * it back to true.
     */
    public static boolean showAnnouncement = true;

    public static int pageMode = 1;

    /**
     * Countdown tick period plus the seconds-per-unit divisors that updateCountdown uses to split
     * the remaining time.
     */
    static long tickIntervalMs = 1000,
        secondsPerDay = 3600 * 24,
        secondsPerHour = 3600,
        secondsPerMinute = 60;
    /**
     * Upper bound on the day count that is displayed; a countdown of 1200 days shows 999.
     */
    static int maxDisplayDays = 999;

    /**
     * Delay before the pending bell-shake task runs again after each shake.
     */
    static long shakeDelayMs = 6500;
    /**
     * Minimum gap between bell-status refreshes that onResume enforces against lastLoadTime.
     */
    private static long resumeRefreshIntervalMs = 3000;

    /**
     * Cached card info; its promotion-price flag seeds proPriceShow and is written back whenever
     * the switch changes.
     */
    BXSalesUser salesUser;
    @InjectView(R.id.layout_entrance_income)
    RelativeLayout layoutEntranceIncome;
    @InjectView(R.id.planbook)
    ScrollView scroll;

    @InjectView(R.id.convenient_banner)
    ConvenientBanner convenientBanner;
    @InjectView(R.id.layout_entrance_planbook)
    RelativeLayout layoutEntrancePlanbook;
    @InjectView(R.id.layout_entrance_gift)
    RelativeLayout layoutEntranceGift;
    @InjectView(R.id.layout_entrance_client)
    RelativeLayout layoutEntranceClient;

    @InjectView(R.id.layout_promotion)
    LinearLayout layoutPromotion;
    @InjectView(R.id.layout_entrance_insure_personal)
    RelativeLayout layoutInsurePersonal;
    @InjectView(R.id.layout_entrance_insure_group)
    RelativeLayout layoutInsureGroup;
    @InjectView(R.id.layout_entrance_insure_treasure)
    RelativeLayout layoutInsureTreasure;
    @InjectView(R.id.layout_entrance_insure_car)
    RelativeLayout layoutInsureCar;
    @InjectView(R.id.layout_promotion_switch)
    RelativeLayout layoutPromotionSwitch;
    @InjectView(R.id.layout_seckill_container)
    LinearLayout layoutSeckillContainer;

    @InjectView(R.id.layout_personal_group_container)
    LinearLayout layoutPersonalGroupContainer;
@InjectView(R.id.layout_treasure_car_container)
    LinearLayout layoutTreasureCarContainer;


    @InjectView(R.id.ptr_display)
    PtrFrameLayout ptrDisplay;

    @InjectView(R.id.iv_title)
    ImageView ivTitle;
    @InjectView(R.id.frame_circle)
    FrameLayout frameCircle;
    @InjectView(R.id.iv_bell)
    ImageView ivBell;
    @InjectView(R.id.layout_message)
    RelativeLayout layoutMessage;
    @InjectView(R.id.tv_notification_num)
    TextView tvNotificationNum;
    @InjectView(R.id.tv_notification_nonum)
    TextView tvNotificationNonum;

    @InjectView(R.id.layout_seckill_1)
    RelativeLayout layoutSeckill1;
    @InjectView(R.id.layout_seckill_2)
    RelativeLayout layoutSeckill2;
    @InjectView(R.id.iv_seckill_1_pic)
    ImageView ivSeckill1Pic;
    @InjectView(R.id.tv_seckill_1_name)
    TextView tvSeckill1Name;
    @InjectView(R.id.tv_seckill_1_value)
    TextView tvSeckill1Value;
    @InjectView(R.id.tv_seckill_1_promotion)
    TextView tvSeckill1Promotion;
    @InjectView(R.id.iv_seckill_2_pic)
    ImageView ivSeckill2Pic;
    @InjectView(R.id.tv_seckill_2_name)
    TextView tvSeckill2Name;
    @InjectView(R.id.tv_seckill_2_value)
    TextView tvSeckill2Value;
    @InjectView(R.id.tv_seckill_2_promotion)
    TextView tvSeckill2Promotion;
    @InjectView(R.id.tv_seckill_title)
    TextView tvSeckillTitle;

    @InjectView(R.id.layout_time_left)
    LinearLayout layoutTimeLeft;
    @InjectView(R.id.tv_left)
    TextView tvLeft;
    @InjectView(R.id.tv_left_hour)
    TextView tvLeftHour;
    @InjectView(R.id.tv_left_minutes)
    TextView tvLeftMinutes;
    @InjectView(R.id.tv_left_seconds)
    TextView tvLeftSeconds;
    @InjectView(R.id.layout_day_left)
    LinearLayout layoutDayLeft;
    @InjectView(R.id.tv_left_day)
    TextView tvLeftDay;
    @InjectView(R.id.iv_promotion_switch)
    ImageView ivPromotionSwitch;
    @InjectView(R.id.tv_promotion_switch)
    TextView tvPromotionSwitch;
    @InjectView(R.id.iv_banner)
    ImageView ivBanner2;

    @InjectView(R.id.error_layout)
    EmptyLayout errorLayout;

    Animation bellShakeAnim;
    /**
     * Pixel heights derived from the screen width in initView; productItemHeight sizes each
     * product image and bannerHeight also offsets the guide overlays.
     */
    int bannerHeight, productItemHeight, subBannerHeight, promotionHeight;
    /**
     * Milliseconds left until the promotion start or end; updateCountdown splits it into the four
     * fields below.
     */
    long countdownMs;
    /**
     * Results of the last updateCountdown split, read by refreshCountdownText.
     */
    int countdownDays = 0, countdownHours = 0, countdownMinutes = 0, countdownSeconds = 0;
    /**
     * Set by bindBanner; together with firstLoad it lets initData rebind from memory instead of
     * loading again.
     */
    private boolean bannerInitialized = false;
    /**
     * The two drawables handed to the banner's page indicator.
     */
    private int[] indicatorIds = new int[] {R.drawable.dot_white, R.drawable.dot_white_tran};
    private DisplayFragmentV13$BannerPageUpdate bannerPageUpdate;
    @InjectView(R.id.layout_announcement_container)
    LinearLayout layoutAnnouncementContainer;
    /**
     * Promotion type of the first promotion slot; values 1 and 2 enable the time countdown text
     * and 3 shows remaining stock.
     */
    private int promotionType;
    private boolean resumed = false;
    int scrollOffset = 0;
    int scrollY = 0;
    /**
     * Time of the last bell or marquee request; onResume compares it with resumeRefreshIntervalMs.
     */
    private long lastLoadTime;
    private SharedPreferences prefs; // interface for accessing and modifying preference data

    /**
     * Guards requestPromotionData so that only one toggle request runs at a time;
     * updatePromotionSwitch sets it back to LOADED.
     */
    private LoadingState loadingState;
    /**
     * Promotion-price containers created for product entries, kept so updatePromotionSwitch can
     * show or hide all of them at once; cleared on every rebuild and when the view is destroyed.
     */
    private List<View> promotionViews = new ArrayList<View>();

    @InjectView(R.id.tv_1)
    TextView tv1;
    @InjectView(R.id.iv_1)
    ImageView iv1;
    @InjectView(R.id.tv_desc_1)
    TextView tvDesc1;
    @InjectView(R.id.tv_2)
    TextView tv2;
    @InjectView(R.id.iv_2)
    ImageView iv2;
    @InjectView(R.id.tv_desc_2)
    TextView tvDesc2;
    @InjectView(R.id.tv_3)
    TextView tv3;
    @InjectView(R.id.iv_3)
    ImageView iv3;
    @InjectView(R.id.tv_desc_3)
    TextView tvDesc3;
    @InjectView(R.id.tv_4)
    TextView tv4;
    @InjectView(R.id.iv_4)
    ImageView iv4;
    @InjectView(R.id.tv_desc_4)
    TextView tvDesc4;
    @InjectView(R.id.layout_products_container)
    LinearLayout layoutProductsContainer;

    /**
     * Drives the countdown ticks; it is created with the fragment, independent of onAttach.
     */
    Handler mainHandler = new Handler();
    /**
     * Posted by scheduleCountdown, which removes any pending copy first so only one tick is queued
     * at a time.
     */
    Runnable countdownTask = new DisplayFragmentV13$3(this);

    // 消息盒子数据
    BellStatusWrapper bellStatus;

    // banner数据
    List<BXBanner> bannerList;

    // 跑马灯数据
    List<String> announcementTexts;

    // 推广计划数据
    BXInsureProductPromotion promotion;

    // 广告banner数据
    BXSubBanner subBanner;

    /**
     * Whether promotion prices are shown; it defaults to true when no card info is cached and it
     * controls every promotion-price view.
     */
    boolean proPriceShow;

    // 分类数据
    List<BXInsureProductCategory> categoryList;

    // 商品列表数据
    List<BXInsureProductList> productLists;

    // 延迟摇摆铃铛
    Runnable bellShakeTask = new DisplayFragmentV13$20(this);

    /**
     * Created in onAttach; sendMessage and the bell-shake scheduling depend on it, so both must
     * run after attachment.
     */
    DisplayFragmentV13$MyHandler handler;

    /**
     * Kept so onDestroyView can cancel a bell request that is still running.
     */
    IMsgService.GetBellStatus bellStatusCall;
    IMainService.ListBanner bannerCall;
    IInsureProductService.GetProductList productListCall;
    IInsureProductService.GetDescList descListCall;
    IInsureProductService.GetProductPro productProCall;
    IMainService.SubBanner subBannerCall;
    IMainService.ListMarquee marqueeCall;


    /**
     * Binds the secondary banner image, falling back to a default drawable when there is no image
     * URL; a click listener is attached only when the banner has a target URL.
     */
    private void showSubBanner() {
        if (ivBanner2 != null && subBanner != null) {
            ivBanner2.setVisibility(View.VISIBLE);
            if (null != subBanner.getImageUrl()) {
                ImageLoader.getInstance().displayImage(subBanner.getImageUrl(), ivBanner2);
            } else {
                ivBanner2.setImageResource(R.drawable.bg_default_planbook);
            }
            // With a null URL, any listener set by an earlier bind remains on the view.
            if (null != subBanner.getUrl()) {
                ivBanner2.setOnClickListener(new DisplayFragmentV13$15(this));
            }
        }
    }

    /**
     * Binds the promotion with countdowns enabled, then caches it under the key that
     * loadCachedData reads back.
     */
    final void showPromotion() {
        if (promotion != null) {
            bindPromotion(true);
            cacheObject("promotion_data", promotion);
        }
    }

    /**
     * Builds the marquee when it is enabled; otherwise it empties and hides the container so no
     * stale bar remains.
     */
    final void showAnnouncements() {
        if (showAnnouncement) {
            buildAnnouncementBar();
        } else {
            layoutAnnouncementContainer.removeAllViews();
            layoutAnnouncementContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Does nothing when the container is gone or the marquee list is empty, so an empty server
     * response leaves the previous bar in place.
     */
    private void buildAnnouncementBar() {
        if (layoutAnnouncementContainer != null && announcementTexts != null && announcementTexts.size() > 0) {
            layoutAnnouncementContainer.removeAllViews();
            AnnouncementBarBuilder announcementBarBuilder = new AnnouncementBarBuilder(getActivity(), layoutAnnouncementContainer, announcementTexts);
            layoutAnnouncementContainer.addView(announcementBarBuilder.generate());
            layoutAnnouncementContainer.setVisibility(View.VISIBLE);
            // Sets the animation start height: 0 on the first load, so the bar grows from 0 to
            // 24dp in 500 ms; on later builds it starts at 24dp and appears at full size.
            layoutAnnouncementContainer.getLayoutParams().height = firstLoad ? 0 : UIUtils.dip2px(24);
            // ObjectAnimator exists only from API 11, so older devices get the final height
            // directly.
            if (Build.VERSION.SDK_INT < 11) {
                layoutAnnouncementContainer.getLayoutParams().height = UIUtils.dip2px(24);
            } else {
                ObjectAnimator barShow = ObjectAnimator.ofInt(layoutAnnouncementContainer, "layout_height",
                        layoutAnnouncementContainer.getLayoutParams().height, UIUtils.dip2px(24)).setDuration(500);
                barShow.addUpdateListener(new DisplayFragmentV13$19(this));
                barShow.start();
            }

        }
    }

    /**
     * Badge rules: a null status, a negative count or zero hides the badge, counts 1 to 9 show the
     * digit, and 10 or more switch to the view without a number; for example, 12 unread messages
     * show no digit.
     */
    final void updateBell() {
        if (bellStatus == null) {
            frameCircle.setVisibility(View.GONE);
        } else {
            int msgCount = bellStatus.getMsgCount();

            if (msgCount < 0) {
                frameCircle.setVisibility(View.GONE);
            } else if (msgCount == 0) {
                frameCircle.setVisibility(View.GONE);
            } else if (msgCount <= 9) { // 1<=msgCount<=9
                frameCircle.setVisibility(View.VISIBLE);
                tvNotificationNonum.setVisibility(View.GONE);
                tvNotificationNum.setVisibility(View.VISIBLE);
                tvNotificationNum.setText(msgCount + "");
            } else { // msgCount >= 10
                frameCircle.setVisibility(View.VISIBLE);
                tvNotificationNum.setVisibility(View.GONE);
                tvNotificationNonum.setVisibility(View.VISIBLE);
            }

            // The shake flag is checked even when the badge is hidden, so a shake can happen with
            // zero messages.
            if (bellStatus.getNeedShake()) {
                shakeBell();
            }
        }
    }

    /**
     * The animation is loaded once and reused; it plays only while the bell view is still
     * injected.
     */
    private void shakeBell() {
        if (bellShakeAnim == null) {
            bellShakeAnim = AnimationUtils.loadAnimation(getApplication(), R.anim.bell_shake);
        }
        if (ivBell != null) {
            ivBell.startAnimation(bellShakeAnim);
        }
        // Removing before posting keeps at most one pending shake task on the handler.
        handler.removeCallbacks(bellShakeTask);
        handler.postDelayed(bellShakeTask, shakeDelayMs);
    }

    /**
     * Reads each cached object separately, so a missing key or a wrong type affects only that one
     * part of the collection.
     */
    private DisplayDataCollection loadCachedData() {
        DisplayDataCollection dataCollection = new DisplayDataCollection();
        List<BXBanner> bxBannerList = null;
        // The generic cast is unchecked, so only the outer List type is verified here; a
        // ClassCastException is caught and logged, and the field stays unset.
        try {
            bxBannerList = (List<BXBanner>) Obj2FileUtils.getObject("banner_list");
        } catch (ClassCastException e) {
            LogUtils.e(e);
        }
        if (bxBannerList != null) {
            dataCollection.setBannerList(bxBannerList);
        }
        BXInsureProductPromotion bxInsureProductPromotion = null;
        try {
            bxInsureProductPromotion = (BXInsureProductPromotion) Obj2FileUtils.getObject("promotion_data");
        } catch (ClassCastException e) {
            LogUtils.e(e);
        }
        if (bxInsureProductPromotion != null) {
            dataCollection.setPromotion(bxInsureProductPromotion);
        }
        List<BXInsureProductCategory> bxInsureProductDescList = null;
        try {
            bxInsureProductDescList = (List<BXInsureProductCategory>) Obj2FileUtils.getObject("desc_list");
        } catch (ClassCastException e) {
            LogUtils.e(e);
        }
        if (bxInsureProductDescList != null) {
            dataCollection.setDescList(bxInsureProductDescList);
        }
        BXSubBanner bxSubBanner = null;
        try {
            bxSubBanner = (BXSubBanner) Obj2FileUtils.getObject("sub_banner_data");
        } catch (ClassCastException e) {
            LogUtils.e(e);
        }
        if (bxSubBanner != null) {
            dataCollection.setSubBanner(bxSubBanner);
        }
        List<BXInsureProductList> bxInsureProductList = null;
        try {
            bxInsureProductList = (List<BXInsureProductList>) Obj2FileUtils.getObject("product_list");
        } catch (ClassCastException e) {
            LogUtils.e(e);
        }
        if (bxInsureProductList != null) {
            dataCollection.setProductsList(bxInsureProductList);
        }
        return dataCollection;
    }

    /**
     * Delivers a message to the fragment's handler; a pooled Message is reused, and obj is set
     * only when it is non-null.
     */
    private void sendMessage(int what, Object obj) {
        Message m = handler.obtainMessage();
        m.what = what;
        if (obj != null) {
            m.obj = obj;
        }
        m.sendToTarget();
    }

    /**
     * Fills one inflated category view with its product entries; a null list or an empty product
     * list leaves the view unfilled, but bindProductLists still adds it to the screen.
     */
    private void bindProductCategory(View convertView, BXInsureProductList productList) {
        if (productList != null && productList.getProductList() != null && productList.getProductList().size() > 0) {
            String categoryName = productList.getCategoryName();
            List<BXInsureProduct> products = productList.getProductList();

            ((TextView) convertView.findViewById(R.id.tv_category_product_name)).setText(categoryName == null ? "热卖产品" : categoryName);
            TextView tvProductCategoryMore = (TextView) convertView.findViewById(R.id.tv_category_more);
            // The "more" link is shown only when the category asks for it.
            if (productList.getIsShow()) {
                tvProductCategoryMore.setVisibility(View.VISIBLE);
                tvProductCategoryMore.setOnClickListener(new DisplayFragmentV13$13(this));
            } else {
                tvProductCategoryMore.setVisibility(View.GONE);
            }
            LinearLayout productsContainer = (LinearLayout) convertView.findViewById(R.id.layout_category_product_container);
            for (int idx = 0; idx < products.size(); idx++) {
                BXInsureProduct product = products.get(idx);
                final View entryView = layoutInflater.inflate(R.layout.list_item_product_entry, productsContainer, false);
                entryView.findViewById(R.id.iv_entry_product).getLayoutParams().height = productItemHeight;
                // Every entry except the last gets a 5dp bottom margin, so three products produce
                // two gaps.
                if (idx < products.size() - 1) {
                    LinearLayout.LayoutParams margin = (LinearLayout.LayoutParams) entryView.getLayoutParams();
                    margin.bottomMargin = UIUtils.dip2px(5);
                    entryView.setLayoutParams(margin);
                }
                FrameLayout productMask = ((FrameLayout) entryView.findViewById(R.id.frame_entry_product));
                ImageView iconSoldOut = (ImageView) entryView.findViewById(R.id.iv_product_total_count_is_over);
                // Sold-out products get a foreground mask and an icon; the else branch clears both
                // so reused layouts do not keep them.
                if (product.getIsSoldOut()) {
                    productMask.setForeground(getActivity().getResources().getDrawable(R.drawable.product_mask_bg));
                    iconSoldOut.setVisibility(View.VISIBLE);
                } else {
                    productMask.setForeground(null);
                    iconSoldOut.setVisibility(View.GONE);
                }
                TextView productLimitCountTip = (TextView) entryView.findViewById(R.id.tv_entry_product_number_tip);
                // The limit tip appears only when text is present, and its colors switch to the
                // disabled palette for sold-out products.
                if (product.getLimitCountStr() == null) {
                    productLimitCountTip.setVisibility(View.GONE);
                } else {
                    productLimitCountTip.setVisibility(View.VISIBLE);
                    productLimitCountTip.setText(product.getLimitCountStr());
                    if (product.getIsSoldOut()) {
                        productLimitCountTip.setTextColor(getResources().getColor(R.color.pro_left_txt_disable));
                        productLimitCountTip.setBackgroundColor(Color.parseColor("#e5e5e5"));
                    } else {
                        productLimitCountTip.setTextColor(getResources().getColor(R.color.pro_left_txt));
                        productLimitCountTip.setBackgroundColor(Color.parseColor("#fd8314"));
                    }
                }
                ImageView imageView = (ImageView) entryView.findViewById(R.id.iv_entry_product);
                if (product.getDetailLogo() != null) {
                    ImageLoader.getInstance().displayImage(product.getDetailLogo(), imageView);
                } else {
                    imageView.setImageResource(R.drawable.ic_default_product);
                }
                ((TextView) entryView.findViewById(R.id.tv_entry_product_name)).setText(product.getName() != null ? product.getName() : "");
                ((TextView) entryView.findViewById(R.id.tv_entry_product_desc)).setText(product.getSubInfo() != null ? product.getSubInfo() : "");
                final TextView oldPriceShow = (TextView) entryView.findViewById(R.id.tv_entry_product_price_old);
                TextView newPriceShow = (TextView) entryView.findViewById(R.id.tv_entry_product_price);
                LinearLayout promotionPriceContainer = (LinearLayout) entryView.findViewById(R.id.layout_promotion);
                // With no promotion price, both price views are hidden.
                String newPrice = product.getPromotionPrice();
                if (newPrice != null) {
                    oldPriceShow.setVisibility(View.VISIBLE);
                    newPriceShow.setVisibility(View.VISIBLE);
                    newPriceShow.setText(newPrice);
                } else {
                    oldPriceShow.setVisibility(View.GONE);
                    newPriceShow.setVisibility(View.GONE);
                }
                // The promotion container follows the current switch state and is registered so
                // later toggles reach it.
                promotionPriceContainer.setVisibility(proPriceShow ? View.VISIBLE : View.GONE);
                promotionViews.add(promotionPriceContainer);

                final int productType = product.getType();
                entryView.setOnClickListener(new DisplayFragmentV13$14(this, productType, product));
                productsContainer.addView(entryView);
            }
        }
    }

    /**
     * Rebuilds the whole product section from scratch, one inflated category view per list, in
     * server order.
     */
    private void bindProductLists(List<BXInsureProductList> productLists) {
        layoutProductsContainer.removeAllViews();
        // Cleared together with the views so the toggle list holds only containers that are on
        // screen.
        promotionViews.clear();
        for (int idx = 0, len = productLists.size(); idx < len; idx++) {
            BXInsureProductList productList = productLists.get(idx);
            View productCategoryView = layoutInflater.inflate(R.layout.list_item_product_category, layoutProductsContainer, false);
            bindProductCategory(productCategoryView, productList);
            layoutProductsContainer.addView(productCategoryView);
        }
    }

    /**
     * Binds the two promotion slots: slot one shows a product, and slot two shows either a product
     * or a jump entry depending on jType. The flag chooses whether slot one's countdown or stock
     * line is recomputed.
     */
    private void bindPromotion(boolean showPromotionTime) {
        if (promotion != null) {
            layoutSeckillContainer.setVisibility(View.VISIBLE);
            BXInsureProduct bxProduct = promotion.getProduct();
            BXInsureProductPromotionS bxProductS = promotion.getProductS();

            String promotionTip = promotion.getTitle();
            tvSeckillTitle.setText(promotionTip == null ? "" : promotionTip);

            if (bxProduct == null) {
                layoutSeckill1.setVisibility(View.GONE);
            } else {
                layoutSeckill1.setVisibility(View.VISIBLE);
                if (bxProduct.getPromotionImg() != null) {
                    ImageLoader.getInstance().displayImage(bxProduct.getPromotionImg(), ivSeckill1Pic);
                } else {
                    ivSeckill1Pic.setImageResource(R.drawable.seckill_pic_2);
                }
                tvSeckill1Name.setText(bxProduct.getName() != null ? bxProduct.getName() : "");
                tvSeckill1Value.setText(bxProduct.getShowPrice() != null ? bxProduct.getShowPrice() : "");
                tvSeckill1Promotion.setText(bxProduct.getPromotionPrice() != null ? getString(R.string.promp_pro_price, bxProduct.getPromotionPrice()) : "");
                layoutSeckill1.setOnClickListener(new DisplayFragmentV13$16(this, bxProduct));

                // 倒计时
                if (showPromotionTime) {
                    // A null promotion type counts as 0, which falls into the branch that hides
                    // both countdown views.
                    promotionType = bxProduct.getPromotionType() == null ? 0 : bxProduct.getPromotionType();
                    // Type 1 counts down to the start time and type 2 to the end time; once that
                    // time has passed, both countdown views are hidden.
                    if (promotionType == 1) {
                        Long start = bxProduct.getStartDatetime();
                        if (start != null) {
                            long now = System.currentTimeMillis();
                            // For example, a start time 90,000 ms ahead sets countdownMs to 90,000
                            // and queues the first tick one second later.
                            if (now < start) {
                                countdownMs = start - now;
                                scheduleCountdown();
                            } else {
                                layoutTimeLeft.setVisibility(View.GONE);
                                layoutDayLeft.setVisibility(View.GONE);
                            }
                        }
                    } else if (promotionType == 2) {
                        Long end = bxProduct.getEndDatetime();
                        if (end != null) {
                            long now = System.currentTimeMillis();
                            if (now < end) {
                                countdownMs = end - now;
                                scheduleCountdown();
                            } else {
                                layoutTimeLeft.setVisibility(View.GONE);
                                layoutDayLeft.setVisibility(View.GONE);
                            }
                        }
                    } else if (promotionType == 3) {
                        // Type 3 shows remaining stock; a total of 100 with 100 sold gives 0,
                        // which shows the sold-out text in grey.
                        long left = bxProduct.getTotalCount() - bxProduct.getSellCount();
                        layoutTimeLeft.setVisibility(View.GONE);
                        if (left > 0) {
                            layoutDayLeft.setVisibility(View.VISIBLE);
                            tvLeftDay.setTextColor(Color.parseColor("#333333"));
                            tvLeftDay.setText(getString(R.string.left_product_quantity, left));
                        } else {
                            layoutDayLeft.setVisibility(View.VISIBLE);
                            tvLeftDay.setTextColor(Color.parseColor("#999999"));
                            tvLeftDay.setText("   已售完   ");
                        }
                    } else {
                        layoutTimeLeft.setVisibility(View.GONE);
                        layoutDayLeft.setVisibility(View.GONE);
                    }
                } else {
                    // On the cached path, countdown views keep their previous state and the
                    // product's end time is set to 0.
                    bxProduct.setEndDatetime(0L);
                }
            }


            // Slot two is hidden only when it has no data; a jType other than 1 or 2 shows it
            // without rebinding its content.
            if (bxProductS == null) {
                layoutSeckill2.setVisibility(View.GONE);
            } else {
                layoutSeckill2.setVisibility(View.VISIBLE);
                // jType 1 binds a product with its optional promotion price; jType 2 binds a jump
                // entry whose description takes the price line and whose promotion text is
                // cleared.
                int jType = bxProductS.getJType();
                if (jType == 1) {
                    BXInsureProduct productS = bxProductS.getProduct();
                    if (productS != null) {
                        if (productS.getPromotionImgS() != null) {
                            ImageLoader.getInstance().displayImage(productS.getPromotionImgS(), ivSeckill2Pic);
                        } else {
                            ivSeckill2Pic.setImageResource(R.drawable.seckill_pic_3);
                        }
                        tvSeckill2Name.setText(productS.getName() != null ? productS.getName() : "");
                        tvSeckill2Value.setText(productS.getShowPrice() != null ? productS.getShowPrice() : "");
                        layoutSeckill2.setOnClickListener(new DisplayFragmentV13$17(this, productS));

                        if (productS.getPromotionPrice() != null) {
                            tvSeckill2Promotion.setText(getString(R.string.promp_pro_price, productS.getPromotionPrice()));
                        } else {
                            tvSeckill2Promotion.setText("");
                        }

                    }
                } else if (jType == 2) {
                    BXInsureProductJInfo productJInfo = bxProductS.getPjInfo();
                    if (productJInfo != null) {
                        if (productJInfo.getThumbnail() != null) {
                            ImageLoader.getInstance().displayImage(productJInfo.getThumbnail(), ivSeckill2Pic);
                        } else {
                            ivSeckill2Pic.setImageResource(R.drawable.seckill_pic_3);
                        }
                        tvSeckill2Name.setText(productJInfo.getTitle() != null ? productJInfo.getTitle() : "");

                        if (productJInfo.getDesc() != null) {
                            tvSeckill2Value.setText(productJInfo.getDesc());
                        } else {
                            tvSeckill2Value.setText("");
                        }
                        layoutSeckill2.setOnClickListener(new DisplayFragmentV13$18(this, productJInfo));

                        tvSeckill2Promotion.setText("");
                    }

                }
            }

        }
    }

    /**
     * Writes a non-null object to the file cache and returns true; null writes nothing and returns
     * false.
     */
    private boolean cacheObject(String cacheKey, Object obj) {
        boolean ret = false;
        if (obj != null) {
            LogUtils.e(logTag, obj.toString());
            Obj2FileUtils.setObject(cacheKey, obj);
            ret = true;
        }
        return ret;
    }

    /**
     * Applies proPriceShow to the switch icon, the label, both slot promotion lines and every
     * registered product container, then stores the flag in the cached card info.
     */
    final void updatePromotionSwitch() {
        if (proPriceShow) {
            ivPromotionSwitch.setImageResource(R.drawable.pro_switch_off);
            tvPromotionSwitch.setVisibility(View.VISIBLE);
        } else {
            ivPromotionSwitch.setImageResource(R.drawable.pro_switch_on);
            tvPromotionSwitch.setVisibility(View.GONE);
        }
        tvSeckill1Promotion.setVisibility(proPriceShow ? View.VISIBLE : View.GONE);
        tvSeckill2Promotion.setVisibility(proPriceShow ? View.VISIBLE : View.GONE);
        // Null entries are skipped.
        for (int idx = 0; idx < promotionViews.size(); idx++) {
            View view = promotionViews.get(idx);
            if (view != null) {
                view.setVisibility(proPriceShow ? View.VISIBLE : View.GONE);
            }
        }

        // When there is no user in memory it is read from the cache before the flag is written
        // back.
        if (salesUser == null) {
            salesUser = (BXSalesUser) Obj2FileUtils.getObject("cardInfo");
        }
        if (salesUser != null) {
            salesUser.setIsProPriceShow(proPriceShow);
        }
        Obj2FileUtils.setObject("cardInfo", salesUser);
        // Marks the toggle as finished, which allows requestPromotionData to start another
        // request.
        loadingState = LoadingState.LOADED;
    }

    /**
     * Shows the given error type; only types 3 and 4 keep pull-to-refresh enabled, so types such
     * as 1 and 2 disable it.
     */
    final void showErrorState(final int errType) {
        if (errorLayout != null) {
            errorLayout.setErrorType(errType);
            switch (errType) {
                case 3:
                case 4:
                    ptrDisplay.setEnabled(true);
                    break;
                default:
                    ptrDisplay.setEnabled(false);
                    break;
            }
        }
    }

    /**
     * Rebinds every section from the fields already in memory, with countdowns recomputed.
     */
    private void refreshViews() {
        bindBanner();
        bindProductList();
        bindPromotion(true);
        bindCategories();
        showSubBanner();
        showAnnouncements();
    }

    /**
     * Binds only the sections that have cached data, skips countdown computation for the
     * promotion, and ends the first-load phase.
     */
    private void showLocalData() {
        LogUtils.e(logTag, "show locally");
        if (bannerList != null) {
            bindBanner();
        }
        if (productLists != null) {
            bindProductList();
        }
        if (categoryList != null) {
            bindCategories();
        }
        if (subBanner != null) {
            showSubBanner();
        }
        if (promotion != null) {
            // False here because cached start and end times may be out of date.
            bindPromotion(false);
        }
        firstLoad = false;
    }

    @Override
    public void initData() {
        super.initData();
        // firstLoad is static, so it outlives this instance; bannerInitialized is per instance.
        // Once this instance has finished a load, a recreated view rebinds from the fields in
        // memory and fires no network requests.
        if (!firstLoad && bannerInitialized) {
            refreshViews();
        } else {
            // Fills the in-memory lists from the cache by clearing and refilling them, so existing
            // list objects are kept rather than replaced.
            DisplayDataCollection dataCollection = loadCachedData();
            if (dataCollection.isAvailable()) {
                if (bannerList == null) {
                    bannerList = new ArrayList<BXBanner>();
                }
                bannerList.clear();
                if (dataCollection.getBannerList() != null) {
                    bannerList.addAll(dataCollection.getBannerList());
                }
                if (productLists == null) {
                    productLists = new ArrayList<BXInsureProductList>();
                }
                productLists.clear();
                if (dataCollection.getProductsList() != null) {
                    productLists.addAll(dataCollection.getProductsList());
                }
                promotion = dataCollection.getPromotion();
                if (categoryList == null) {
                    categoryList = new ArrayList<BXInsureProductCategory>();
                }
                categoryList.clear();
                if (dataCollection.getDescList() != null) {
                    categoryList.addAll(dataCollection.getDescList());
                }
                subBanner = dataCollection.getSubBanner();
                showLocalData();
            } else {
                // With nothing cached, error type 2 is shown while the network requests below are
                // running.
                showErrorState(2);
            }

            // These requests are sent whether or not cached data was shown, so fresh data replaces
            // the cache when it arrives.
            requestDescList();
            requestProductPro();
            requestSubBanner();
            requestBanners();
            requestProducts();
            requestMarquee();
        }
        // Runs on every view creation because the injected views are new each time.
        bindClickListeners();
    }

    /**
     * Replaces any queued tick with a single new one due in tickIntervalMs.
     */
    private void scheduleCountdown() {
        mainHandler.removeCallbacks(countdownTask);
        mainHandler.postDelayed(countdownTask, tickIntervalMs);
    }

    /**
     * Splits countdownMs into days, hours, minutes and seconds by integer division and remainders;
     * 93,784,000 ms is 93,784 s, which gives 1 day, 7,384 s left, then 2 hours, 184 s, then 3
     * minutes and 4 seconds.
     */
    final void updateCountdown() {
        // Sub-second remainders are dropped, so 1,999 ms counts as 1 second.
        long timeSeconds = countdownMs / 1000;
        countdownDays = (int) (timeSeconds / secondsPerDay);

        timeSeconds = timeSeconds % secondsPerDay;
        countdownHours = (int) (timeSeconds / secondsPerHour);

        timeSeconds = timeSeconds % secondsPerHour;
        countdownMinutes = (int) (timeSeconds / secondsPerMinute);

        countdownSeconds = (int) (timeSeconds % secondsPerMinute);

        refreshCountdownText();
    }

    /**
     * Writes the last countdown split to the screen, but only for promotion types 1 and 2 and only
     * while the view exists.
     */
    private void refreshCountdownText() {
        if (!isViewDestroyed()) {
            if (promotionType == 2 || promotionType == 1) {
                try {
                    // With at least one full day left, only the day count is shown, capped at
                    // maxDisplayDays; the template differs for a countdown to start or to end.
                    if (countdownDays > 0) {
                        layoutDayLeft.setVisibility(View.VISIBLE);
                        layoutTimeLeft.setVisibility(View.GONE);
                        int templateId = promotionType == 1 ? R.string.text_left_day_drop : R.string.text_left_day;
                        if (countdownDays <= maxDisplayDays) {
                            tvLeftDay.setText(getString(templateId, countdownDays));
                        } else {
                            tvLeftDay.setText(getString(templateId, maxDisplayDays));
                        }
                    } else {
                        layoutDayLeft.setVisibility(View.GONE);
                        layoutTimeLeft.setVisibility(View.VISIBLE);
                        tvLeft.setText(promotionType == 1 ? "离上线" : "还剩");
                        // Each unit is padded to two digits: 12 stays "12", 7 becomes "07" and 0
                        // becomes "00".
                        if (countdownHours >= 10) {
                            tvLeftHour.setText("" + countdownHours);
                        } else if (countdownHours < 10 && countdownHours > 0) {
                            tvLeftHour.setText("0" + countdownHours);
                        } else {
                            tvLeftHour.setText("00");
                        }
                        if (countdownMinutes >= 10) {
                            tvLeftMinutes.setText("" + countdownMinutes);
                        } else if (countdownMinutes < 10 && countdownMinutes > 0) {
                            tvLeftMinutes.setText("0" + countdownMinutes);
                        } else {
                            tvLeftMinutes.setText("00");
                        }
                        if (countdownSeconds >= 10) {
                            tvLeftSeconds.setText("" + countdownSeconds);
                        } else if (countdownSeconds < 10 && countdownSeconds > 0) {
                            tvLeftSeconds.setText("0" + countdownSeconds);
                        } else {
                            tvLeftSeconds.setText("00");
                        }
                    }
                } catch (NullPointerException e) {
                    LogUtils.e(e);
                }
            }
        }
    }

    /*
     * 绑定各个按钮的点击事件
     */
    private void bindClickListeners() {
        layoutMessage.setOnClickListener(this); // 点击消息中心
        layoutEntrancePlanbook.setOnClickListener(this); // 点击计划书
        layoutEntranceGift.setOnClickListener(this); // 点击礼物
        layoutEntranceClient.setOnClickListener(this); // 点击客户
        layoutEntranceIncome.setOnClickListener(this); // 点击收益
        layoutInsurePersonal.setOnClickListener(this); // 点击个人保险
        layoutInsureGroup.setOnClickListener(this); // 点击团体保险
        layoutInsureTreasure.setOnClickListener(this); // 点击理财保险
        layoutInsureCar.setOnClickListener(this); // 点击汽车保险
        // The promotion-price switch gets its own listener instead of the shared onClick dispatch.
        layoutPromotionSwitch.setOnClickListener(new DisplayFragmentV13$4(this));
    }

    /**
     * Keeps the call so it can be cancelled and records the request time that onResume throttles
     * against.
     */
    final void requestBellStatus() {
        bellStatusCall = new DisplayFragmentV13$5(this);
        bellStatusCall.call();
        lastLoadTime = System.currentTimeMillis();
    }

    final void requestBanners() {
        bannerCall = new DisplayFragmentV13$6(this);
        bannerCall.call();
    }

    /**
     * This also records lastLoadTime, so a resume within 3 seconds of the initial load skips the
     * bell request.
     */
    final void requestMarquee() {
        marqueeCall = new DisplayFragmentV13$7(this);
        marqueeCall.call();
        lastLoadTime = System.currentTimeMillis();
    }

    final void requestProducts() {
        productListCall = new DisplayFragmentV13$8(this);
        productListCall.call();
    }

    final void requestSubBanner() {
        subBannerCall = new DisplayFragmentV13$9(this);
        subBannerCall.call();
    }

    final void requestDescList() {
        descListCall = new DisplayFragmentV13$10(this);
        descListCall.call();
    }

    final void requestProductPro() {
        productProCall = new DisplayFragmentV13$11(this);
        productProCall.call();
    }

    /**
     * Runs only when no toggle is already loading; the call receives the opposite of the current
     * flag, so it requests the new state.
     */
    final void requestPromotionData() {
        if (loadingState != LoadingState.LOADING) {
            new DisplayFragmentV13$12(this).call(!proPriceShow);
            loadingState = LoadingState.LOADING;
        }
    }

    /**
     * Rebinds the product section and caches the current lists under the key read at startup.
     */
    final void saveProductList() {
        bindProductList();
        cacheObject("product_list", productLists);
    }

    /**
     * Makes sure the list exists so bindProductLists never receives null.
     */
    private void bindProductList() {
        if (productLists == null) {
            productLists = new ArrayList<BXInsureProductList>();
        }
        bindProductLists(productLists);
    }

    /**
     * Success path: bind the carousel, end the first-load phase, show the one-time guide, clear
     * the error state, notify the handler and cache. When there is no list, the error type depends
     * on whether this was the first load.
     */
    final void handleBannerLoaded() {
        if (bannerList != null) {
            bindBanner();
            firstLoad = false;
            // The guide appears only while this preference flag is false; its three pages are
            // positioned over the entrance area.
            if (!SpUtil.getinstance().getBoolean("main_guide_shown")) {
                List<View> guideContentViews = new ArrayList<View>();

                View v = layoutInflater.inflate(R.layout.view_guide_main_position1, ((MainActivity) getActivity()).getGuideContainer(), false);
                // The spacer height is 68dp plus the banner height, plus the planbook entrance
                // height for pages one and three; that height is 0 if the view has not been laid
                // out yet.
                v.findViewById(R.id.rl_guide_left_margin).getLayoutParams().height = UIUtils.dip2px(68) + bannerHeight + layoutEntrancePlanbook.getHeight();
                guideContentViews.add(v);

                v = layoutInflater.inflate(R.layout.view_guide_main_position2, ((MainActivity) getActivity()).getGuideContainer(), false);
                v.findViewById(R.id.rl_guide_left_margin).getLayoutParams().height = UIUtils.dip2px(68) + bannerHeight;
                guideContentViews.add(v);

                v = layoutInflater.inflate(R.layout.view_guide_main_position3, ((MainActivity) getActivity()).getGuideContainer(), false);
                v.findViewById(R.id.rl_guide_left_margin).getLayoutParams().height = UIUtils.dip2px(68) + bannerHeight + layoutEntrancePlanbook.getHeight();
                guideContentViews.add(v);

                ((MainActivity) getActivity()).showGuide(MainTab.MAIN.getIdx(), guideContentViews);
            }
            // Type 4 keeps pull-to-refresh enabled.
            showErrorState(4);
            sendMessage(51, null);
            cacheObject("banner_list", bannerList);
        } else if (firstLoad) {
            showErrorState(1);
        } else {
            showErrorState(4);
        }
    }

    /**
     * Configures the carousel for the current list size, stops any running rotation and restarts
     * it only when it has more than one page; an empty list still counts as initialized.
     */
    private void bindBanner() {
        if (bannerList != null) {
            if (bannerPageUpdate == null) {
                bannerPageUpdate = new DisplayFragmentV13$BannerPageUpdate(this, getActivity());
            }
            convenientBanner.setPageItemUpdateListener(bannerPageUpdate).setItemSize(bannerList.size())
                    .setPageIndicator(indicatorIds)
                    .setPageTransformer(ConvenientBanner$Transformer.DefaultTransformer);
            convenientBanner.stopTurning();
            // With 3 banners the carousel turns every 3,000 ms; with 1 or 0 it stays still.
            if (bannerList.size() > 1) {
                convenientBanner.startTurning(3000);
            } else {
                convenientBanner.stopTurning();
            }
            bannerInitialized = true;
        }
    }

    /**
     * Binds the category tiles and caches them only when the list exists.
     */
    final void saveDescList() {
        if (categoryList != null) {
            bindCategories();
            cacheObject("desc_list", categoryList);
        }
    }

    /**
     * Once the list is non-empty, the first two entries are always bound. Exactly two entries hide
     * the lower row and exactly four fill it; any other size leaves the lower row's visibility as
     * it was.
     */
    private void bindCategories() {
        if (categoryList != null && categoryList.size() != 0) {
            layoutPersonalGroupContainer.setVisibility(View.VISIBLE);
            BXInsureProductCategory desc1 = categoryList.get(0);
            tv1.setText(desc1.getCname() != null ? desc1.getCname() : "");
            tvDesc1.setText(desc1.getDescription() != null ? desc1.getDescription() : "");
            if (desc1.getImgUrl() != null) {
                ImageLoader.getInstance().displayImage(desc1.getImgUrl(), iv1);
            }
            BXInsureProductCategory desc2 = categoryList.get(1);
            tv2.setText(desc2.getCname() != null ? desc2.getCname() : "");
            tvDesc2.setText(desc2.getDescription() != null ? desc2.getDescription() : "");
            if (desc2.getImgUrl() != null) {
                ImageLoader.getInstance().displayImage(desc2.getImgUrl(), iv2);
            }
            if (categoryList.size() == 2) {
                layoutTreasureCarContainer.setVisibility(View.GONE);
            } else if (categoryList.size() == 4) {
                layoutTreasureCarContainer.setVisibility(View.VISIBLE);
                BXInsureProductCategory desc3 = categoryList.get(2);
                tv3.setText(desc3.getCname() != null ? desc3.getCname() : "");
                tvDesc3.setText(desc3.getDescription() != null ? desc3.getDescription() : "");
                if (desc3.getImgUrl() != null) {
                    ImageLoader.getInstance().displayImage(desc3.getImgUrl(), iv3);
                }
                BXInsureProductCategory desc4 = categoryList.get(3);
                tv4.setText(desc4.getCname() != null ? desc4.getCname() : "");
                tvDesc4.setText(desc4.getDescription() != null ? desc4.getDescription() : "");
                if (desc4.getImgUrl() != null) {
                    ImageLoader.getInstance().displayImage(desc4.getImgUrl(), iv4);
                }
            }
        }
    }

    /**
     * Shows the secondary banner and caches it only when it exists.
     */
    final void saveSubBanner() {
        if (subBanner != null) {
            showSubBanner();
            cacheObject("sub_banner_data", subBanner);
        }
    }

    /**
     * Reads the card info to seed the price switch, sizes the banner, promotion and sub-banner
     * views from the screen width, hides the bell badge, installs the pull-to-refresh header and
     * makes sure every data list exists before any bind runs.
     */
    @Override
    public void initView(View view) {
        super.initView(view);
        salesUser = (BXSalesUser) Obj2FileUtils.getObject("cardInfo");
        // A missing user defaults to showing promotion prices.
        proPriceShow = salesUser == null || salesUser.getIsProPriceShow();
        updatePromotionSwitch();

        WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        // Older platforms read the width through getWidth, newer ones through getSize; both paths
        // apply the same ratios.
        if (android.os.Build.VERSION.SDK_INT <= 13) {
            int width = wm.getDefaultDisplay().getWidth();
            // A 1080-pixel-wide screen gives a 460-pixel banner (1080 / 2.34375 = 460.8,
            // truncated) and a 288-pixel sub-banner (1080 / 3.75).
            bannerHeight = (int) (width / 2.34375f);
            productItemHeight = (int) (((width - UIUtils.dip2px(20)) / 3.2380953f));
            subBannerHeight = (int) (width / 3.75f);
            promotionHeight = (int) (((width - UIUtils.dip2px(28)) / 2.951111f));
        } else {
            Point size = new Point();
            wm.getDefaultDisplay().getSize(size);
            bannerHeight = (int) (size.x / 2.34375f);
            productItemHeight = (int) (((size.x - UIUtils.dip2px(20)) / 3.2380953f));
            subBannerHeight = (int) (size.x / 3.75f);
            promotionHeight = (int) (((size.x - UIUtils.dip2px(28)) / 2.951111f));
        }
        // The bell starts with no status, so updateBell hides the badge until a request returns.
        bellStatus = null;
        updateBell();
        // Both bell views start non-clickable.
        frameCircle.setClickable(false);
        layoutMessage.setClickable(false);
        ivTitle.setImageResource(R.drawable.icon_dot);

        final MyPtrHeader myPtrHeader = new MyPtrHeader(getApplication());
        myPtrHeader.setPadding(0, UIUtils.dip2px(10), 0, UIUtils.dip2px(10));
        ptrDisplay.disableWhenHorizontalMove(true);
        ptrDisplay.setDurationToCloseHeader(1000); // 可以调动画时间

        ptrDisplay.setHeaderView(myPtrHeader); // 自定义Header
        ptrDisplay.addPtrUIHandler(myPtrHeader);// 自定义处理UI状态

        // The pull handler decides what a pull does.
        ptrDisplay.setPtrHandler(new DisplayFragmentV13$1(this));
        if (bannerList == null) {
            bannerList = new ArrayList<BXBanner>();
        }
        // The carousel height has to be set before init so that pages are laid out at the computed
        // size.
        convenientBanner.getLayoutParams().height = bannerHeight;
        convenientBanner.init(getActivity(), 1);
        if (announcementTexts == null) {
            announcementTexts = new ArrayList<String>();
        }

        layoutPromotion.getLayoutParams().height = promotionHeight;
        tvSeckill1Promotion.setVisibility(proPriceShow ? View.VISIBLE : View.GONE);
        tvSeckill2Promotion.setVisibility(proPriceShow ? View.VISIBLE : View.GONE);
        ivBanner2.getLayoutParams().height = subBannerHeight;

        if (categoryList == null) {
            categoryList = new ArrayList<BXInsureProductCategory>();
        }
        if (productLists == null) {
            productLists = new ArrayList<BXInsureProductList>();
        }
        errorLayout.setOnButtonClickListener(new DisplayFragmentV13$2(this));

    }

    /**
     * Only result code 1002 is handled: after a successful login the loading guard is reset and
     * the promotion toggle request is retried; otherwise message 100 goes to the handler.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent dataIntent) {
        super.onActivityResult(requestCode, resultCode, dataIntent);

        switch (resultCode) {
            case 1002:
                if (dataIntent.getBooleanExtra("isLogin", false)) {
                    // PREPARED is not LOADING, so requestPromotionData is allowed to run.
                    loadingState = LoadingState.PREPARED;
                    requestPromotionData();
                } else {
                    LogUtils.e(logTag, "no login, finish");
                    sendMessage(100, null);
                }
                break;
        }
    }

    /**
     * Runs before view creation, so the handler exists before initView or initData can post to it.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        showAnnouncement = true;
        // A new handler is bound to this fragment on each attach.
        handler = new DisplayFragmentV13$MyHandler(this);
    }

    /**
     * Maps each fixed entrance to its screen; the four insurance tiles pass category codes 0, 3, 1
     * and 2.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_message: // 点击消息中心
                startActivity(new Intent(getActivity(), MessageCenterActivity.class));
                break;
            case R.id.layout_entrance_planbook: // 点击计划书
                DisplayQuickEntryActivity.jumpTo(getActivity(), 1);
                break;
            case R.id.layout_entrance_gift: // 点击礼物
                DisplayQuickEntryActivity.jumpTo(getActivity(), 2);
                break;
            case R.id.layout_entrance_client: // 点击客户
                CustomerActivity.jumpToCustomerActivity(getActivity());
                break;
            case R.id.layout_entrance_income: // 点击收益
                MyIncome.jumpToMyIncomeActivity(getActivity());
                break;
            case R.id.layout_entrance_insure_personal: // 点击个人保险
                InsuranceClassificationActivity.jumpToInsuranceClassificationActivity(getActivity(), 0);
                break;
            case R.id.layout_entrance_insure_group: // 点击团体保险
                InsuranceClassificationActivity.jumpToInsuranceClassificationActivity(getActivity(), 3);
                break;
            case R.id.layout_entrance_insure_treasure: // 点击理财保险
                InsuranceClassificationActivity.jumpToInsuranceClassificationActivity(getActivity(), 1);
                break;
            case R.id.layout_entrance_insure_car: // 点击汽车保险
                InsuranceClassificationActivity.jumpToInsuranceClassificationActivity(getActivity(), 2);
                break;
        }
    }

    /**
     * Loads the preferences once per instance, inflates the page, injects the views and runs
     * initView; injection has to come before initView because every view field is used there.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (prefs == null) {
            prefs = getActivity().getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        }
        super.onCreateView(inflater, container, savedInstanceState);
        ViewGroup parent = (ViewGroup) layoutInflater.inflate(R.layout.fragment_first_page, container, false);
        ButterKnife.inject(this, parent);
        initView(parent);
        return parent;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Releases view references and stops bell work tied to the destroyed view; the data fields
     * stay so that a later view can rebind from memory.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // 销毁所有注入的View
        ButterKnife.reset(this);
        // These containers belong to the destroyed hierarchy, so later toggles must not reach
        // them.
        promotionViews.clear();
        // Cancels an in-flight bell request and removes the pending shake, both of which would
        // touch views that are gone.
        if (bellStatusCall != null) bellStatusCall.cancel();
        handler.removeCallbacks(bellShakeTask);
    }

    /**
     * Ends the analytics page session that onResume started under the same name.
     */
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(logTag);
    }

    /**
     * Refreshes the bell status when it is stale and starts the analytics page session.
     */
    @Override
    public void onResume() {
        super.onResume();

        long now = System.currentTimeMillis();

        // Refreshes when at least 3 seconds have passed since the last load or the clock reads no
        // later than it; with lastLoadTime at 0, the first resume always qualifies unless a load
        // was already stamped.
        if (now <= lastLoadTime || (now - lastLoadTime) >= resumeRefreshIntervalMs) {
            requestBellStatus();
        }

        resumed = true;
        MobclickAgent.onPageStart(logTag);
    }

    /**
     * Data work starts only after the view is created and injected.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
    }

}
