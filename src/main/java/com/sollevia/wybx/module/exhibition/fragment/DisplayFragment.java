/*
 * Drives the home tab: a list of planbooks for the chosen company under a header with carousel,
 * quick-entry icons, marquee and sub banner. onAttach creates the handler, onCreateView injects
 * views and runs initView, and onViewCreated runs initData. On a first load initData shows any
 * available cached data, then requests banners, actArea and festival icons. A banner success with
 * a chosen company queues messages 2 and 1, which load planbooks and show the name; results pass
 * through onPlanbookLoaded into onDataReady and the cache. The company, the three lists and flags
 * such as firstLoad and loadingState are shared by these callbacks.
 */
package com.sollevia.wybx.module.exhibition.fragment;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.bxs.model.msg.BellStatusWrapper;
import com.sollevia.bxs.model.planbook.BXCompany;
import com.sollevia.bxs.model.planbook.BXInsuranceType;
import com.sollevia.bxs.model.sales.BXInsureProduct;
import com.sollevia.bxs.model.user.BXBanner;
import com.sollevia.bxs.model.user.BXSubBanner;
import com.sollevia.bxs.model.videoLive.BXFestivalIcon;
import com.sollevia.bxs.service.msg.RxIMsgService;
import com.sollevia.bxs.service.planbook.RxIPlanbookService;
import com.sollevia.bxs.service.user.RxIMainService;
import com.sollevia.bxs.service.user.RxISalesUserService;
import com.sollevia.wybx.R;
import com.sollevia.wybx.activity.ui.MainActivity;
import com.sollevia.wybx.base.BaseFragment;
import com.sollevia.view.convenientbanner.ConvenientBanner;
import com.sollevia.wybx.commonlib.ui.customerview.CustomListView;
import com.sollevia.wybx.commonlib.ui.listadapter.CommonAdapter;
import com.sollevia.view.pulltorefresh.PtrDefaultHandler;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.view.pulltorefresh.PtrHandler;
import com.sollevia.wybx.commonlib.utils.Obj2File.Obj2FileUtils;
import com.sollevia.wybx.fragment.ui.ChoosePlanCompanyPop;
import com.sollevia.wybx.interf.IChosePlanCompanyCallback;
import com.sollevia.wybx.manage.MainTab;
import com.sollevia.wybx.manage.PlanCompanyChooseControl;
import com.sollevia.wybx.BxsApplication;
import com.sollevia.wybx.manage.statemanage.ArrowRotateState;
import com.sollevia.wybx.manage.statemanage.LoadingState;
import com.sollevia.wybx.model.DisplayDataCollection;
import com.sollevia.wybx.module.exhibition.activity.DisplayQuickEntryActivity;
import com.sollevia.wybx.module.exhibition.activity.GiftActivity;
import com.sollevia.wybx.module.exhibition.activity.InsureDetailActivity;
import com.sollevia.wybx.module.income.activity.InsuranceClassificationActivity;
import com.sollevia.wybx.module.livevideo.activity.LiveMainActivity;
import com.sollevia.wybx.module.message.MessageCenterActivity;
import com.sollevia.wybx.module.web.GeneralWebViewActivity;
import com.sollevia.wybx.net.UiRpcSubscriber;
import com.sollevia.wybx.ui.BellView;
import com.sollevia.wybx.ui.announcementbar.AnnouncementBarBuilder;
import com.sollevia.wybx.ui.empty.EmptyLayout;
import com.sollevia.wybx.ui.pb.CustomProgressDialog;
import com.sollevia.wybx.ui.ptr.MyPtrHeader;
import com.sollevia.wybx.utils.BXSalesUserUtils;
import com.sollevia.wybx.utils.GrowingIOUtils;
import com.sollevia.util.StringUtils;
import com.sollevia.wybx.utils.TDevice;
import com.sollevia.wybx.utils.UIUtils;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.util.log.LogUtils;
import com.sollevia.wybx.utils.stats.HomePageStatsUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class DisplayFragment extends BaseFragment implements AdapterView.OnItemClickListener, IChosePlanCompanyCallback {
    /**
     * Also the page name passed to MobclickAgent in onResume and onPause, so the two calls pair
     * up.
     */
    public static final String TAG = DisplayFragment.class.getCanonicalName();
    // 是否第一次进入首页
    public static boolean firstLoad = true;
    @InjectView(R.id.bell_view)
    BellView bellView;
    @InjectView(R.id.iv_title)
    ImageView ivTitle;
    @InjectView(R.id.iv_arrow)
    ImageView ivArrow;
    @InjectView(R.id.tv_company)
    TextView tvCompany;
    @InjectView(R.id.lv_content)
    CustomListView lvContent;
    // 选择公司布局
    @InjectView(R.id.linear_company_choice)
    LinearLayout linearCompanyChoice;
    @InjectView(R.id.error_layout)
    EmptyLayout errorLayout;
    @InjectView(R.id.ptr_display)
    PtrFrameLayout ptrDisplay;
    // 头部
    private View headerView;
    // banner's view
    ConvenientBanner bannerView;
    /**
     * Created on the first refreshBanner and reused afterwards; it reads bannerList directly.
     */
    private DisplayFragment$BannerPageUpdate bannerPageUpdate;
    /**
     * Handed to the carousel on every refreshBanner as its page indicator drawables.
     */
    private int[] pageIndicatorIds = new int[]{
            R.drawable.slide_show_high_light, R.drawable.slide_show
    };
    // 布局
    @InjectView(R.id.rl_layout_message)
    RelativeLayout layoutMessage;
    @InjectView(R.id.layout_empty)
    LinearLayout layoutEmpty;
    private RelativeLayout layoutSubBanner;
    private static long pollInterval = 6500;
    private Animation rotateUpAnim;
    Animation rotateDownAnim;
    private CommonAdapter<BXInsuranceType> adapter;
    private LayoutInflater inflater;
    // 弹出
    private ChoosePlanCompanyPop companyPop;
    /**
     * Tracks which way the company arrow points. rotateArrow updates it, and the company click
     * reads it to pick the next rotation.
     */
    private ArrowRotateState arrowState = ArrowRotateState.ORIGINAL;
    /**
     * Becomes true after any banner request returns a non-null list. setChosePlanCompany only
     * loads planbooks once it is set.
     */
    boolean bannerLoaded = false;
    /**
     * Set by refreshBanner, including when cached banners are shown. onResume requires it before
     * requesting planbooks for a changed company.
     */
    private boolean bannerReady = false;
    /**
     * Checked by loadBanners and setChosePlanCompany before they queue a planbook request.
     */
    boolean isResumed = true;
    /**
     * Holds LOADING from the moment a banner success queues the planbook request until onDataReady
     * sets LOADED. onResume will not queue another request while it is LOADING.
     */
    LoadingState loadingState = LoadingState.UNPREPARED;
    LinearLayout layoutAnnouncement;

    // 轮播banner的高度
    private int bannerHeight;

    /**
     * Time of the last onResume refresh, compared against the 3000 ms throttle.
     */
    private long lastResumeTime;
    /**
     * Counts consecutive bell status failures across calls; reset on success or after the third
     * retry.
     */
    int retryCount = 0;

    /**
     * The company whose planbooks are listed, read by the handler for messages 1 and 2. It is
     * replaced by the cache, the chooser popup, onResume and setChosePlanCompany.
     */
    BXCompany company;
    BellStatusWrapper bellStatus;
    /**
     * The three lists are final and refilled in place. planbookList is the list handed to the
     * adapter in initData, and bannerList is read by the banner page builder on each call.
     */
    final List<String> marqueeList = new ArrayList<>();
    final List<BXBanner> bannerList = new ArrayList<>();
    final List<BXInsuranceType> planbookList = new ArrayList<>();
    private CustomProgressDialog progressDialog;
    /**
     * Web address opened by the plan quick entry; without it a toast asks the user to refresh.
     */
    String actArea;
    // 副banner
    BXSubBanner subBanner;
    // 副banner高度
    private int subBannerHeight;

    /**
     * Quick-entry icon views found in the header by initView; showFestivalIcons swaps their
     * images.
     */
    ImageView ivPlanBookIcon, ivGiftIcon, ivProjectIcon, ivLiveIcon, ivEarnIcon;
    RelativeLayout layoutLive;
    private ImageView ivExtraIcon1, ivExtraIcon2;
    /**
     * The last festival icon set received, kept so initData can redraw the icons without a new
     * request when firstLoad is already false.
     */
    BXFestivalIcon festivalIcon;

    /**
     * The header bar from the layout, used as the anchor when the company popup is shown.
     */
    private View anchorView;

    /**
     * Created in onAttach, so sendMessage must not run before the fragment is attached.
     */
    private DisplayFragment$MyHandler handler;

    /**
     * data持久化
     */

    private void saveCache() {
        // Writes the company only when one is set, and always writes the banner and planbook
        // lists, under the keys loadCache reads. The sub banner and actArea are stored separately
        // through saveObject.
        if (company != null) {
            LogUtils.e(TAG, company.toJSONString());
            Obj2FileUtils.setObject("bxcompany", company);
        }
        LogUtils.e(TAG, bannerList.toString());
        Obj2FileUtils.setObject("banner_list", bannerList);
        LogUtils.e(TAG, planbookList.toString());
        Obj2FileUtils.setObject("planbook_list", planbookList);
    }

    /**
     * Rebuilds the last saved state from five file-cache keys, and any absent key leaves its part
     * of the collection unset. The list and actArea reads catch ClassCastException, log it and
     * also leave that part unset.
     */
    private DisplayDataCollection loadCache() {
        DisplayDataCollection collection = new DisplayDataCollection();
        BXCompany company = (BXCompany) Obj2FileUtils.getObject("bxcompany");
        if (company != null) {
            collection.setBxCompany(company);
        }
        List<BXBanner> bxBanners = null;
        try {
            // Because of erasure the cast checks only that the object is a List, not the type of
            // its elements.
            bxBanners = (List<BXBanner>) Obj2FileUtils.getObject("banner_list");
        } catch (ClassCastException e){
            LogUtils.e(e);
        }

        if (bxBanners != null) {
            collection.setBannerList(bxBanners);
        }
        BXSubBanner bxSubBanner = (BXSubBanner) Obj2FileUtils.getObject("sub_banner_data");
        if (bxSubBanner != null) {
            collection.setSubBanner(bxSubBanner);
        }
        List<BXInsuranceType> bxPlanbooks = null;
        try {
            bxPlanbooks = (List<BXInsuranceType>) Obj2FileUtils.getObject("planbook_list");
        } catch (ClassCastException e){
            LogUtils.e(e);
        }
        if (bxPlanbooks != null) {
            collection.setPlanbookList(bxPlanbooks);
        }
        String actArea = null;
        try {
            actArea = (String) Obj2FileUtils.getObject("act_area");
        } catch (ClassCastException e){
            LogUtils.e(e);
        }
        if (actArea != null) {
            collection.setActArea(actArea);
        }
        return collection;
    }

    /**
     * Queues the action instead of running it, so it executes later on the handler's thread. Codes
     * 1, 2 and 51 are read by DisplayFragment$MyHandler, and obj is attached only when non-null.
     */
    private void sendMessage(int msgType, Object obj) {
        Message msg = handler.obtainMessage();
        msg.what = msgType;
        if (obj != null) {
            msg.obj = obj;
        }
        msg.sendToTarget();
    }

    /**
     * 网络请求模块
     */

    void loadPlanbooks(long companyId) {
        // Shows the progress dialog if allowed, then requests the planbooks of companyId. Success
        // replaces planbookList and runs onPlanbookLoaded, while any failure only ends
        // pull-to-refresh and hides the dialog.
        showProgress();
        manageRpcCall(new RxIPlanbookService().listPlanbookByCompanyId(companyId), new UiRpcSubscriber<List<BXInsuranceType>>(getActivity()) {
            @Override
            public void onApiError(RpcApiError apiError) {
                super.onApiError(apiError);
                ptrDisplay.refreshComplete();
                dismissProgress();
            }

            @Override
            public void onHttpError(RpcHttpError httpError) {
                // HTTP failures go through the API error path with a null argument, so both kinds
                // end the same way.
                onApiError(null);
            }

            @Override
            public void onSucceed(List<BXInsuranceType> bxInsuranceTypes) {
                planbookList.clear();
                planbookList.addAll(bxInsuranceTypes);
                onPlanbookLoaded();
                // Cleared only after success, so a failed first request leaves initData's cache
                // path in effect for the next view.
                firstLoad = false;
            }

            @Override
            public void onVerifyError() {

            }
        });
    }

    /**
     * Records the pose the arrow is animated into, so the next company click knows which rotation
     * to play.
     */
    final void rotateArrow(View view, Animation animation, ArrowRotateState state) {
        view.startAnimation(animation);
        arrowState = state;
    }

    /**
     * Replaces the four quick-entry images only when all four URLs are non-empty, and hides the
     * two extra icons in that case. The live entry's visibility follows its own flag either way.
     */
    private void showFestivalIcons(BXFestivalIcon model) {
        // 节日icon

        String freeInsureIconUrl = model.getFreeInsureIconUrl();
        String getMoneyIconUrl = model.getGetMoneyIconUrl();
        String planBookIconUrl = model.getPlanBookIconUrl();
        String projectIconUrl = model.getProjectIconUrl();
        boolean videoLiveIconIsShow = model.getVideoLiveIconIsShow();
        String videoLiveIconUrl = model.getVideoLiveIconUrl();

        if (!StringUtils.isEmpty(freeInsureIconUrl) && !StringUtils.isEmpty(getMoneyIconUrl) &&
                !StringUtils.isEmpty(planBookIconUrl) && !StringUtils.isEmpty(projectIconUrl)) {
            WYImageLoader.getInstance().display(getActivity(), getMoneyIconUrl, ivEarnIcon, WYImageOptions.DISPLAY_EARN);
            WYImageLoader.getInstance().display(getActivity(), freeInsureIconUrl, ivGiftIcon, WYImageOptions.DISPLAY_GIFT);
            WYImageLoader.getInstance().display(getActivity(), planBookIconUrl, ivPlanBookIcon, WYImageOptions.DISPLAY_PLANBOOK);
            WYImageLoader.getInstance().display(getActivity(), projectIconUrl, ivProjectIcon, WYImageOptions.DISPLAY_FANGAN);
            ivExtraIcon1.setVisibility(View.GONE);
            ivExtraIcon2.setVisibility(View.GONE);
        }

        if (videoLiveIconIsShow) {
            layoutLive.setVisibility(View.VISIBLE);
            WYImageLoader.getInstance().display(getActivity(), videoLiveIconUrl, ivLiveIcon, WYImageOptions.LIVE_IMAGE);
        } else {
            layoutLive.setVisibility(View.GONE);
        }
    }

    /**
     * Requests the carousel banners. With fromBanner true, a successful load also picks up the
     * chosen company and queues its planbook load; this is how the first load and every
     * pull-to-refresh reach the planbook list.
     */
    private void loadBanners(final boolean fromBanner) {
        manageRpcCall(new RxIMainService().listBanner20(), new UiRpcSubscriber<List<BXBanner>>(getActivity()) {
            @Override
            public void onApiError(RpcApiError apiError) {
                LogUtils.e(TAG, "banner request failed");
                if (firstLoad) {
                    errorLayout.setErrorType(1);
                } else {
                    errorLayout.setErrorType(4);
                }
                // Ends the pull-to-refresh spinner here, because no planbook request follows a
                // banner failure to end it.
                ptrDisplay.refreshComplete();
            }

            @Override
            public void onEnd() {
                super.onEnd();
            }

            @Override
            public void onHttpError(RpcHttpError httpError) {
                onApiError(null);
            }

            @Override
            public void onSucceed(List<BXBanner> bxBanners) {
                LogUtils.e(TAG, "banner data request success, start checking...");
                // A null list counts as a failure and keeps the current bannerList on screen.
                if (bxBanners == null) {
                    LogUtils.e(TAG, "banner check failed: invalidate banner data");
                    if (firstLoad) {
                        errorLayout.setErrorType(1);
                    } else {
                        errorLayout.setErrorType(4);
                    }

                } else {
                    LogUtils.e(TAG, "banner check success, size is " + bxBanners.size() + "" +
                            "   start fill data");
                    bannerList.clear();
                    bannerList.addAll(bxBanners);
                    refreshBanner();
                    if (fromBanner) {
                        // Trace: when a company is chosen and the fragment is resumed, message 2
                        // then message 1 are queued. LOADING is marked before either runs, so an
                        // onResume in between will not queue a duplicate. With no company, the
                        // dialog shows until setChosePlanCompany delivers one.
                        company = getChosenCompany();
                        if (company == null) {
                            LogUtils.e(TAG, "current chose company is null, waiting callback...");
                            showProgress();
                        } else if (isResumed) {
                            LogUtils.e(TAG, company.toJSONString());
                            LogUtils.e(TAG, "request after banner");
                            sendMessage(2, null);
                            loadingState = LoadingState.LOADING;
                            sendMessage(1, null);
                        }
                    }
                    // Set even when fromBanner is false, which lets setChosePlanCompany request
                    // planbooks from then on.
                    bannerLoaded = true;

                }
            }


            @Override
            public void onVerifyError() {

            }
        });
    }

    /**
     * A company counts only with a non-null id, which planbook requests need.
     */
    private boolean isCompanyValid(BXCompany bxCompany) {
        return bxCompany != null && bxCompany.getId() != null;
    }

    /**
     * Returns whether anything was written. A null value is skipped, so an existing cache entry is
     * not overwritten.
     */
    private boolean saveObject(String key, Object obj) {
        if (obj != null) {
            LogUtils.e(TAG, obj.toString());
            Obj2FileUtils.setObject(key, obj);
            return true;
        }
        return false;
    }


    /**
     * Guards against message 1 arriving after ButterKnife.reset has nulled tvCompany, and keeps
     * the old text for a null name. onResume passes an empty string instead, which clears the
     * text.
     */
    void setCompanyName(String companyName) {
        if (tvCompany == null || companyName == null) {
            LogUtils.e(TAG, "tvCompany or companyName is null, return");
            return;
        }
        tvCompany.setText(companyName);
    }

    /**
     * Routes the five header entries to this fragment's onClick, which tells them apart by view
     * id.
     */
    private void bindQuickEntryClicks() {
        headerView.findViewById(R.id.ll_quick_entry_plan_book).setOnClickListener(this);
        headerView.findViewById(R.id.ll_quick_entry_gift).setOnClickListener(this);
        headerView.findViewById(R.id.ll_quick_entry_plan).setOnClickListener(this);
        headerView.findViewById(R.id.ll_quick_entry_earn).setOnClickListener(this);
        headerView.findViewById(R.id.rl_live_main).setOnClickListener(this);
    }

    /**
     * Called from onDataReady, so company choice, list taps and the message icon respond only once
     * data has been shown. Setting a click listener also makes the two views that initView marked
     * unclickable clickable again.
     */
    private void bindListeners() {
        linearCompanyChoice.setOnClickListener(this);
        lvContent.setOnItemClickListener(this);
        layoutMessage.setOnClickListener(this);
    }

    /**
     * 业务逻辑模块
     */
    private void showLocalData() {
        // Renders whatever initData restored from the cache without waiting for the network. It
        // then clears firstLoad, so later views reuse memory instead of the cache.
        LogUtils.e(TAG, "show locally");
        sendMessage(1, null);
        refreshBanner();
        onDataReady();
        firstLoad = false;
    }


    /**
     * Requests the unread-message state for the bell and retries immediately on failure. With
     * retryCount at 0, a failing server gets the first call plus three retries; then retryCount
     * returns to 0 and the bell keeps its last state.
     */
    final void loadBellStatus() {
        manageRpcCall(new RxIMsgService().getBellStatus(), new UiRpcSubscriber<BellStatusWrapper>(getActivity()) {
            @Override
            public void onApiError(RpcApiError apiError) {
                super.onApiError(apiError);
                LogUtils.e(TAG, "unread msg count request failed");
                if (retryCount < 3) {
                    LogUtils.e(TAG, "bell retry, time is " + retryCount);
                    loadBellStatus();
                    retryCount++;
                } else {
                    LogUtils.e(TAG, "bell request already retry 3 times, still fail");
                    retryCount = 0;
                }
            }

            @Override
            public void onHttpError(RpcHttpError httpError) {
                onApiError(null);
            }

            @Override
            public void onSucceed(BellStatusWrapper wrapper) {
                bellStatus = wrapper;
                refreshBell();
                retryCount = 0;
            }

            @Override
            public void onVerifyError() {

            }
        });

    }

    /**
     * Requests the sub banner for the company id and city code held by BXSalesUserUtils. Errors
     * are logged and the current sub banner stays.
     */
    final void loadSubBanner() {
        manageRpcCall(new RxIMainService().subBanner20(BXSalesUserUtils.getCompanyId(), BXSalesUserUtils.getCityCode()), new UiRpcSubscriber<BXSubBanner>(getActivity()) {
            @Override
            public void onApiError(RpcApiError apiError) {
                super.onApiError(apiError);
                LogUtils.e(TAG, "request sub banner error, skip");
            }

            @Override
            public void onHttpError(RpcHttpError httpError) {
                onApiError(null);
            }


            @Override
            public void onSucceed(BXSubBanner bxSubBanner) {
                LogUtils.e(TAG, "request sub banner succeed");
                // Replaces the field when none is set yet or the JSON differs. For example, a null
                // response while one is shown is ignored, but a null response with none set leaves
                // it null and hides the area.
                if (subBanner == null || (bxSubBanner != null && !bxSubBanner.toJSONString().equals(subBanner.toJSONString()))) {
                    subBanner = bxSubBanner;
                    refreshSubBanner();
                }
            }

            @Override
            public void onVerifyError() {
            }
        });

    }

    /**
     * Fetches the actArea address. Failures are ignored, and only a non-empty answer is kept and
     * persisted under act_area, which loadCache reads.
     */
    final void loadActArea() {
        manageRpcCall(new RxISalesUserService().getActarea(), new UiRpcSubscriber<String>(getActivity()) {
            @Override
            public void onApiError(RpcApiError e) {
            }

            @Override
            public void onHttpError(RpcHttpError e) {
            }

            @Override
            public void onSucceed(String area) {
                if (!TextUtils.isEmpty(area)) {
                    actArea = area;
                    saveObject("act_area", area);
                }

            }
        });
    }

    /**
     * Skipped unless BxsApplication.displayAttached is true, the flag onAttach sets. A null list
     * keeps the current marquee.
     */
    final void loadMarquee() {
        if (BxsApplication.displayAttached) {
            manageRpcCall(new RxIMainService().listMarquee(), new UiRpcSubscriber<List<String>>(getActivity()) {
                @Override
                public void onApiError(RpcApiError apiError) {
                    super.onApiError(apiError);
                }

                @Override
                public void onHttpError(RpcHttpError httpError) {
                    onApiError(null);
                }


                @Override
                public void onSucceed(List<String> strings) {
                    LogUtils.e(TAG, "marquee req success, start checking...");
                    if (strings == null) {
                        LogUtils.e(TAG, "marquee check fail, is null");
                    } else {
                        marqueeList.clear();
                        marqueeList.addAll(strings);
                        refreshMarquee();
                    }
                }

                @Override
                public void onVerifyError() {
                }
            });
        }
    }

    /**
     * Only success is handled here. A null model is ignored, and a non-null one is kept in
     * festivalIcon for later redraws.
     */
    final void loadFestivalIcons() {
        manageRpcCall(new RxIMainService().getIconListForFestival(), new UiRpcSubscriber<BXFestivalIcon>(getActivity()) {
            @Override
            public void onSucceed(BXFestivalIcon model) {
                if (model != null) {

                    festivalIcon = model;
                    showFestivalIcons(festivalIcon);
                }
            }
        });
    }


    /**
     * 刷新客户端信息模块
     */
    private void refreshHeader() {
        // Redraws both banner areas from the fields; the marquee is refreshed separately.
        refreshBanner();
        refreshSubBanner();
    }

    /**
     * Runs after a successful planbook request. It shows the data, scrolls the list to the first
     * row under the header, and saves company, banners and planbooks to the file cache.
     */
    final void onPlanbookLoaded() {
        onDataReady();
        lvContent.setSelectionAfterHeaderView();
        saveCache();
    }

    /**
     * Common finish for cached, in-memory and network data. It marks LOADED, refreshes the list
     * and shows the empty view for zero planbooks. It then sets the error layout to state 4, which
     * showProgress requires, ends pull-to-refresh, enables the click listeners, hides the dialog
     * and offers the guide.
     */
    private void onDataReady() {
        loadingState = LoadingState.LOADED;
        adapter.notifyDataSetChanged();
        if (planbookList.size() == 0) {
            layoutEmpty.setVisibility(View.VISIBLE);
        } else {
            layoutEmpty.setVisibility(View.GONE);
        }
        errorLayout.setErrorType(4);
        ptrDisplay.refreshComplete();
        bindListeners();
        dismissProgress();

        showMainGuide();

    }

    /**
     * Shows the main guide when TDevice reports the main_guide_shown key as not shown, and sizes
     * its linUsePlan view from the header pieces present. The height is 44 dp, plus 24 dp with a
     * marquee, plus the carousel height, plus the sub banner height when that has an image. At 2
     * px per dp, with a marquee, no sub banner and a 320 px carousel, this gives 88 + 48 + 320 =
     * 456 px. The casts require the host activity to be MainActivity.
     */
    private void showMainGuide() {

        if (!TDevice.isGuideShown("main_guide_shown")) {

            List<View> views = new ArrayList<>();
            View guide = inflater.inflate(R.layout.guide_main, ((MainActivity) getActivity()).getGuideContainer(), false);
            View lin = guide.findViewById(R.id.linUsePlan);
            ViewGroup.LayoutParams lParams = lin.getLayoutParams();
            int height = UIUtils.dip2px(44);
            height += marqueeList.size() > 0 ? UIUtils.dip2px(24) : 0;
            height += bannerHeight;
            height += subBanner != null && subBanner.getImageUrl() != null ? subBannerHeight : 0;
            lParams.height = height;

            views.add(guide);
            ((MainActivity) getActivity()).showGuide(MainTab.MAIN.getIdx(), views);
        }

    }

    /**
     * Reconfigures the carousel from bannerList, stops any rotation, and restarts it every 3000 ms
     * only when there are at least two banners. It also marks bannerReady and reports the banner
     * ids to the view tracking helper.
     */
    final void refreshBanner() {
        if (bannerPageUpdate == null) {
            bannerPageUpdate = new DisplayFragment$BannerPageUpdate(this, getActivity());
        }

        bannerView.setPageItemUpdateListener(bannerPageUpdate).setItemSize(bannerList.size()).setPageIndicator(pageIndicatorIds)
                .setPageTransformer(ConvenientBanner.Transformer.DefaultTransformer);
        bannerView.stopTurning();
        if (bannerList.size() > 1) {
            bannerView.startTurning(3000);
        } else {
            bannerView.stopTurning();
        }
        bannerReady = true;
        List<String> list = new ArrayList<>();
        for (BXBanner banner : bannerList) {
            list.add(String.valueOf(banner.getId()));
        }

        GrowingIOUtils.trackBanner(bannerView.getViewPager(), list);
    }

    /**
     * Shows the marquee while displayAttached is set; otherwise it empties and hides the
     * announcement area.
     */
    final void refreshMarquee() {
        if (BxsApplication.displayAttached) {
            showMarquee();
        } else {
            layoutAnnouncement.removeAllViews();
            layoutAnnouncement.setVisibility(View.GONE);
        }
    }

    /**
     * Rebuilds the announcement bar from marqueeList and grows it to 24 dp over 500 ms. On the
     * first load it starts from zero height, and later from 24 dp, so then it appears at full
     * height at once. An empty list hides the area.
     */
    private void showMarquee() {
        if (layoutAnnouncement != null) {
            layoutAnnouncement.removeAllViews();

            if (marqueeList.size() > 0) {
                layoutAnnouncement.addView(new AnnouncementBarBuilder(getActivity(), layoutAnnouncement, marqueeList).generate());
                layoutAnnouncement.setVisibility(View.VISIBLE);
                layoutAnnouncement.getLayoutParams().height = firstLoad ? 0 : UIUtils.dip2px(24);
                // ValueAnimator and ObjectAnimator exist only from API 11, so older systems set
                // the height directly.
                if (Build.VERSION.SDK_INT < 11) {
                    layoutAnnouncement.getLayoutParams().height = UIUtils.dip2px(24);
                } else {
                    ValueAnimator animator = ObjectAnimator.ofInt(layoutAnnouncement
                            , "layout_height", layoutAnnouncement.getLayoutParams
                            ().height, UIUtils.dip2px(24)).setDuration(500);
                    // Each animated value is written into the layout params and a new layout is
                    // requested. The null check skips frames while the field is unset.
                    animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
                        @Override
                        public void onAnimationUpdate(ValueAnimator valueAnimator) {
                            if (layoutAnnouncement != null) {
                                layoutAnnouncement.getLayoutParams().height = (int)
                                        valueAnimator.getAnimatedValue();
                                layoutAnnouncement.requestLayout();
                            }
                        }
                    });
                    animator.start();

                }
            } else {
                layoutAnnouncement.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Shows the sub banner and saves it under sub_banner_data whenever one is set; with none, it
     * hides the area.
     */
    final void refreshSubBanner() {
        if (subBanner != null) {
            showSubBanner();
            saveObject("sub_banner_data", subBanner);
        } else {
            LogUtils.e(TAG, "sub banner is null, set invisible");
            layoutSubBanner.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the sub banner image and, when it has a URL, a click handler that reads the subBanner
     * field at tap time. jType 6 opens the web page, 10 opens a category list and 11 opens a
     * product. Without an image URL the area is hidden.
     */
    private void showSubBanner() {
        if (subBanner != null && subBanner.getImageUrl() != null) {
            layoutSubBanner.setVisibility(View.VISIBLE);

            ImageView iv = (ImageView) layoutSubBanner.findViewById(R.id.iv_sub_banner);
            iv.setImageResource(2130903268);
            WYImageLoader.getInstance().display(getActivity(), subBanner.getImageUrl(), iv);

            if (subBanner.getUrl() != null) {
                layoutSubBanner.setOnClickListener(new View.OnClickListener() {
                    @Instrumented
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        LogUtils.e(TAG, "click sub banner " + subBanner.toString());
                        HomePageStatsUtils.clickSmallBanner(getActivity());
                        if (subBanner.getJType() != null) {
                            switch (subBanner.getJType()) {
                                case 6:
                                    if (subBanner.getUrl() != null) {
                                        GeneralWebViewActivity.jumpTo(getActivity(), subBanner.getUrl());

                                    }
                                    break;

                                case 10:
                                    // As with the carousel, an empty string is passed without
                                    // params and null when the params fail to parse.
                                    String insureCategory = "";
                                    if (subBanner.getParams() != null) {
                                        try {
                                            JSONObject obj = new JSONObject(subBanner.getParams());
                                            insureCategory = obj.getString("insureCategory");
                                        } catch (JSONException e) {
                                            LogUtils.e(e);
                                            insureCategory = null;
                                        }
                                    }
                                    InsuranceClassificationActivity.
                                            jumpToInsuranceClassificationActivity
                                                    (getActivity(), insureCategory);

                                    break;
                                case 11:

                                    // Unlike the carousel, only detailUrl is required and
                                    // isSoldOut defaults to false. If params are missing, or any
                                    // of productId, detailUrl, insureUrl or productPrice fails to
                                    // parse, noProduct stays true and the gift screen opens.
                                    boolean noProduct = true;
                                    if (subBanner.getParams() != null) {
                                        try {
                                            JSONObject obj = new JSONObject(subBanner.getParams());
                                            long productId = obj.getLong("productId");
                                            String detailUrl = obj.getString("detailUrl");
                                            String insureUrl = obj.getString("insureUrl");
                                            double productPrice = obj.getDouble("productPrice");
                                            boolean isSoldOut = false;
                                            try {
                                                isSoldOut = obj.getBoolean("isSoldOut");
                                            } catch (JSONException e) {
                                            }
                                            if (detailUrl != null) {
                                                noProduct = false;
                                                BXInsureProduct insureProduct = new BXInsureProduct();
                                                insureProduct.setId(productId);
                                                insureProduct.setDetailUrl(detailUrl);
                                                insureProduct.setInsureUrl(insureUrl);
                                                insureProduct.setPrice(productPrice);
                                                insureProduct.setIsSoldOut(isSoldOut);
                                                InsureDetailActivity.jumpTo(getActivity(), insureProduct);
                                            }
                                        } catch (JSONException e) {
                                            LogUtils.e(e);
                                        }
                                    }
                                    if (noProduct) {
                                        GiftActivity.jumpTo(getActivity());
                                    }
                                    break;


                            }
                        }
                    }
                });
            }
            layoutSubBanner.requestLayout();
        } else {
            layoutSubBanner.setVisibility(View.GONE);
        }
    }

    /**
     * Shows zero when there is no status, otherwise the server count, and shakes the bell only
     * when the status asks for it.
     */
    final void refreshBell() {
        if (bellStatus == null) {
            bellView.setNoticeNum(0);
        } else {
            bellView.setNoticeNum(bellStatus.getMsgCount());
        }
        if (bellStatus != null && bellStatus.getNeedShake()) {
            bellView.startShake();
        } else {
            bellView.stopShaking();
        }
    }

    /**
     * Reads the chooser's current company, which may be null before a choice exists.
     */
    final BXCompany getChosenCompany() {
        return PlanCompanyChooseControl.getInstance().getChoseCompany();
    }

    /**
     * Called by loadPlanbooks and loadBanners. It shows the dialog only if the dialog exists,
     * pull-to-refresh is not running, the error layout reports state 4 and the dialog is not
     * already showing.
     */
    final void showProgress() {
        if (progressDialog != null && !ptrDisplay.isRefreshing()
                && errorLayout.getErrorState() == 4
                && !progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    private void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Attaches the adapter to planbookList. When firstLoad is false it redraws from this
     * instance's fields. On the first load it restores the file cache: if DisplayDataCollection
     * reports it available the cache is shown, otherwise error type 2 is set. Either way it then
     * requests banners with planbook follow-up, actArea and festival icons.
     */
    @Override
    public void initData() {
        super.initData();
        adapter = new CommonAdapter<>(getActivity(), null, R.layout.li_planbook_list_item, planbookList);
        lvContent.setAdapter(adapter);
        // On this path no banner or planbook request is made; onResume's throttled refresh reloads
        // banners later.
        if (!firstLoad) {
            refreshHeader();

            sendMessage(1, null);
            onDataReady();

            if (festivalIcon != null) {
                showFestivalIcons(festivalIcon);
            } else {
                loadFestivalIcons();
            }
        } else {
            DisplayDataCollection data = loadCache();
            if (data.isAvailable()) {
                if (data.getBxCompany() != null) {
                    company = data.getBxCompany();
                }
                // Lists are cleared even when the cache lacks them, so the cached state replaces
                // the in-memory one as a whole.
                bannerList.clear();
                if (data.getBannerList() != null) {
                    bannerList.addAll(data.getBannerList());
                }
                planbookList.clear();
                if (data.getPlanbookList() != null) {
                    planbookList.addAll(data.getPlanbookList());
                    adapter.notifyDataSetChanged();
                }
                if (!TextUtils.isEmpty(data.getActArea())) {
                    actArea = data.getActArea();
                }
                showLocalData();
            } else {
                errorLayout.setErrorType(2);
            }
            loadBanners(true);
            loadActArea();
            loadFestivalIcons();


        }
    }

    // 初始化view
    @Override
    public void initView(View view) {
        // Builds the header and wires the popup, pull-to-refresh and error retry. It runs inside
        // onCreateView after injection, because it uses the injected fields.
        super.initView(view);
        //设置顶部高度
        bannerHeight = UIUtils.adjustHeight4maxWidth(getActivity(), 0, 0, 2.34375f);
        // Both heights come from UIUtils.adjustHeight4maxWidth with ratios 2.34375 and 3.75, and
        // showMainGuide reuses them.
        subBannerHeight = UIUtils.adjustHeight4maxWidth(getActivity(), 0, 0, 3.75f);
        linearCompanyChoice.setVisibility(View.VISIBLE);

        rotateUpAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.rotate_up);
        rotateDownAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.rotate_down);
        LinearInterpolator lin = new LinearInterpolator();
        rotateUpAnim.setInterpolator(lin);
        rotateDownAnim.setInterpolator(lin);
        // fillAfter keeps the arrow in its final rotation after each animation.
        rotateUpAnim.setFillAfter(true);
        rotateDownAnim.setFillAfter(true);
        // 弹出
        companyPop = new ChoosePlanCompanyPop(getActivity());
        // When the popup closes, the chooser's company is adopted if none was set, or if both ids
        // are non-null and differ; messages 1 and 2 then update the name and load planbooks. For
        // example, a current id of 5 and a chosen id of 5 change nothing. A null choice returns
        // early without turning the arrow back.
        companyPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                BXCompany tmpCompany = PlanCompanyChooseControl.getInstance().getChoseCompany();
                if (company == null) {
                    company = tmpCompany;
                    sendMessage(1, null);
                    if (company != null && company.getId() != null) {
                        sendMessage(2, null);
                    }
                } else {
                    if (tmpCompany == null) {
                        return;
                    }
                    if (company.getId() != null && tmpCompany.getId() != null && !company.getId()
                            .equals(tmpCompany.getId())) {
                        company = tmpCompany;
                        sendMessage(1, null);
                        if (company != null && company.getId() != null) {
                            sendMessage(2, null);
                        }

                    }
                }
                rotateArrow(ivArrow, rotateDownAnim, ArrowRotateState.ORIGINAL);

            }
        });
        // Kept unclickable until bindListeners runs in onDataReady.
        linearCompanyChoice.setClickable(false);
        // 默认没消息
        bellStatus = null;
        // The bell starts at zero and not shaking until loadBellStatus answers.
        refreshBell();
        layoutMessage.setClickable(false);

        ivTitle.setImageResource(2130837731);
        // Inflated against lvContent for its layout params but not attached; addHeaderView below
        // puts it at the top of the list.
        headerView = inflater.inflate(R.layout.display_header, lvContent, false);
        bannerView = (ConvenientBanner) headerView.findViewById(R.id.banner_view);

        ivGiftIcon = (ImageView) headerView.findViewById(R.id.iv_gift_icon);
        ivProjectIcon = (ImageView) headerView.findViewById(R.id.iv_project_icon);
        ivPlanBookIcon = (ImageView) headerView.findViewById(R.id.iv_plan_book_icon);
        ivLiveIcon = (ImageView) headerView.findViewById(R.id.iv_live_icon);
        ivEarnIcon = (ImageView) headerView.findViewById(R.id.iv_earn_icon);
        ivExtraIcon1 = (ImageView) headerView.findViewById(R.id.iv_extra_icon1);
        ivExtraIcon2 = (ImageView) headerView.findViewById(R.id.iv_extra_icon2);

        layoutLive = (RelativeLayout) headerView.findViewById(R.id.rl_live_main);

        bannerView.getLayoutParams().height = bannerHeight;
        bannerView.init(getActivity(), 1);

        layoutAnnouncement = (LinearLayout) headerView.findViewById(R.id.layout_announcement);


        // 快速入口binding
        bindQuickEntryClicks();
        layoutSubBanner = (RelativeLayout) headerView.findViewById(R.id.rl_sub_banner);
        layoutSubBanner.getLayoutParams().height = subBannerHeight;
        // Runs before initData sets the adapter, the order ListView required before API 19.
        lvContent.addHeaderView(headerView);

        // 下拉刷新
        final MyPtrHeader header = new MyPtrHeader(getApplication());
        header.setPadding(0, UIUtils.dip2px(10), 0, UIUtils.dip2px(10));
        ptrDisplay.disableWhenHorizontalMove(true);
        ptrDisplay.setDurationToCloseHeader(1000);
        ptrDisplay.setHeaderView(header);
        ptrDisplay.addPtrUIHandler(header);
        ptrDisplay.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Pulling starts only when the user is not touching the carousel and the list
                // cannot scroll further up, so swipes on the banner do not trigger a refresh.
                return !bannerView.isTouching() && PtrDefaultHandler.checkContentCanBePulledDown(frame, lvContent, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                HomePageStatsUtils.clickPullRefresh(getActivity());
                // After a 500 ms delay all six requests fire. The spinner ends through a banner
                // failure, onDataReady, a planbook error or message 51 from setChosePlanCompany.
                ptrDisplay.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        loadActArea();
                        loadBellStatus();
                        loadMarquee();
                        loadBanners(true);
                        loadSubBanner();
                        loadFestivalIcons();
                    }
                }, 500);
            }

        });

        // The error layout's button reruns the same six requests as pull-to-refresh, without the
        // delay.
        errorLayout.setOnButtonClickListener(new View.OnClickListener() {
            @Instrumented
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                loadActArea();
                loadBellStatus();
                loadMarquee();
                loadBanners(true);
                loadSubBanner();
                loadFestivalIcons();
            }
        });

    }

    /**
     * Sets the application-wide displayAttached flag that loadMarquee and refreshMarquee check,
     * and creates the handler that sendMessage posts to.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        BxsApplication.displayAttached = true;
        handler = new DisplayFragment$MyHandler(this);
    }

    /**
     * Single click handler for the message icon, the company selector and the five header entries,
     * told apart by view id.
     */
    @Instrumented
    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        int id = v.getId();
        switch (id) {
            case R.id.rl_layout_message:
                Intent intent = new Intent(getActivity(), MessageCenterActivity.class);
                startActivity(intent);
                LogUtils.i(TAG, "click event: main --- notice");
                HomePageStatsUtils.clickNotice(getActivity());
                break;
            case R.id.linear_company_choice:
                // A tap while the arrow is up turns it back down without dismissing the popup
                // here; the popup's own dismiss also turns it down.
                if (arrowState == ArrowRotateState.ORIGINAL) {
                    rotateArrow(ivArrow, rotateUpAnim, ArrowRotateState.REVERSED);
                    companyPop.showPop(anchorView, false);
                } else if (arrowState == ArrowRotateState.REVERSED) {
                    rotateArrow(ivArrow, rotateDownAnim, ArrowRotateState.ORIGINAL);
                }
                LogUtils.i(TAG, "click event: main --- company choice");
                HomePageStatsUtils.clickChangeCompany(getActivity());

                break;
            case R.id.ll_quick_entry_plan_book:
                DisplayQuickEntryActivity.jumpTo(getActivity(), 1);
                LogUtils.i(TAG, "click event: main quick entrance --- planbook");
                HomePageStatsUtils.clickPlanBook(getActivity());
                break;
            case R.id.ll_quick_entry_gift:
                GiftActivity.jumpTo(getActivity());
                LogUtils.i(TAG, "click event: main quick entrance --- gift");
                HomePageStatsUtils.clickGiveInsurance(getActivity());
                break;
            case R.id.ll_quick_entry_earn:
                InsuranceClassificationActivity.jumpToInsuranceClassificationActivity
                        (getActivity(), "0");
                LogUtils.i(TAG, "click event: main quick entrance --- income");
                HomePageStatsUtils.clickMakeMoney(getActivity());
                break;
            case R.id.ll_quick_entry_plan:
                // The plan entry needs actArea; until loadActArea or the cache provides it, a
                // toast asks for a refresh.
                if (TextUtils.isEmpty(actArea)) {
                    UIUtils.showSalfToast(getActivity(), "无法获取地址，请刷新后再试");
                } else {
                    GeneralWebViewActivity.jumpTo(getActivity(), actArea);
                }
                HomePageStatsUtils.clickPlan(getActivity());
                break;
            case R.id.rl_live_main:
                getActivity().startActivity(new Intent(getActivity(), LiveMainActivity.class));
                HomePageStatsUtils.clickLive(getActivity());
                break;
            default:
                break;
        }
    }

    /**
     * Order matters here. The dialog and inflater are stored first, and views are injected before
     * initView uses them. The fragment registers as a company watcher last, so a chooser callback
     * finds the views ready.
     */
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // 初始化progressDialog
        progressDialog = CustomProgressDialog.createDialog(getActivity());

        super.onCreateView(inflater, container, savedInstanceState);
        this.inflater = inflater;
        // View.
        ViewGroup display = (ViewGroup) inflater.inflate(R.layout.fragment_display_page, container, false);
        anchorView = display.findViewById(R.id.linear_header);
        // Inject views
        ButterKnife.inject(this, display);

        initView(display);

        // 给公司选择控件加Observer
        PlanCompanyChooseControl.getInstance().addChoseCompanyWatcher(this);
        // 返回
        return display;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Stops the bell animation before reset nulls bellView. It then unregisters from the popup and
     * the chooser, so their callbacks no longer reach this fragment's cleared views.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        bellView.stopShaking();
        ButterKnife.reset(this);

        // 给公司选择控件删除Observer
        companyPop.removeChooseControlCallback();
        PlanCompanyChooseControl.getInstance().removeChoseCompanyWatcher(this);

    }

    /**
     * List positions include header rows. With one header, a tap at position 3 reads adapter item
     * 2 and opens its planbook URL.
     */
    @Instrumented
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        VdsAgent.onItemClick(this, parent, view, position, id);
        BXInsuranceType insuranceType = adapter.getItem(position - lvContent.getHeaderViewsCount());
        if (insuranceType != null) {
            GeneralWebViewActivity.jumpTo(getActivity(), insuranceType.getPlanbookUrl(),
                    null);
        }
    }

    /**
     * [pause]
     */
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(TAG);
        // Stops carousel rotation while hidden; onResume restarts it when there are at least two
        // banners.
        if (bannerView != null) {
            bannerView.stopTurning();
            LogUtils.e(TAG, "on pause, stop turning");
        }
    }

    /***
     * [resume]
     */
    @Override
    public void onResume() {
        // Syncs with the chooser, which may have changed on another screen, then runs the
        // throttled refresh and restarts the carousel.
        super.onResume();
        //从其他的页面退回去的时候，刷新公司名称。
        BXCompany chooseCompany = PlanCompanyChooseControl.getInstance().getChoseCompany();
        setCompanyName(chooseCompany == null ? "" : chooseCompany.getName());
        // 如果公司名称有变化，则重新加载planbook数据
        if (isCompanyValid(chooseCompany)) {
            // Adopts the chosen company when the current one is invalid or has another id. Its
            // planbooks are requested here only once a banner list has been shown and no load is
            // running.
            if (!isCompanyValid(company) || !company.getId().equals(chooseCompany.getId())) {
                company = chooseCompany;
                if (bannerReady && loadingState != LoadingState.LOADING) {
                    LogUtils.e(TAG, "request in ");
                    sendMessage(2, null);
                }
            }
        }

        //如果两次间隔3秒，则刷新
        long now = System.currentTimeMillis();
        // Refreshes at most once per 3000 ms. lastResumeTime starts at 0, so the first resume
        // always refreshes; with resumes at 10000 ms and then 11500 ms, the second skips. The now
        // <= lastResumeTime check lets a clock set backwards refresh again.
        if (now <= lastResumeTime || now - lastResumeTime >= 3000) {
            lastResumeTime = System.currentTimeMillis();
            loadMarquee();
            loadBellStatus();

            // While firstLoad is still true, initData's own loadBanners(true) covers the banners.
            if (!firstLoad) {
                loadBanners(false);
            }
            loadSubBanner();

        }

        isResumed = true;
        MobclickAgent.onPageStart(TAG);
        if (bannerView != null && bannerList.size() > 1) {
            bannerView.startTurning(3000);
            LogUtils.e(TAG, "on resume, start turning every 3000 second");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initData needs the injected views and initView's header in place, and onCreateView has
        // finished both by now.
        initData();
    }


    /**
     * [选择公司名字之后的回调]
     *
     * @param bxCompany
     */
    @Override
    public void setChosePlanCompany(BXCompany bxCompany) {
        // Chooser watcher callback. When the fragment is still valid the company is replaced, even
        // by null. Planbooks and the name are requested only if a company is set, the fragment has
        // resumed and banners have loaded; otherwise message 51 just ends pull-to-refresh.
        if (bxCompany != null) {
            LogUtils.e(TAG, "set chose company is " + bxCompany.toString());
        } else {
            LogUtils.e(TAG, "set chose company is null");
        }

        if (!isFragmentInvalid()) {
            company = bxCompany;
            if (company != null && isResumed && bannerLoaded) {
                LogUtils.e(TAG, "request in set chose company");
                sendMessage(2, null);
                sendMessage(1, null);
            } else {
                // 如果没有选择公司,结束刷新
                sendMessage(51, null);
            }
        }

    }

}
