/*
 * Runs the home display screen: a pull-to-refresh list of planbooks for the chosen company, under
 * a header with rotating banners, a marquee, a sub banner, shortcut tiles and a bell badge. On
 * first start, initData shows data restored from the file cache and then requests fresh banners,
 * the act area and festival icons; later starts redraw from in-memory fields. Banner success posts
 * LOAD_PLANBOOK and CHANGE_COMPANY to MyHandler, which loads the planbooks and shows the company
 * name. Planbook success refreshes the list and rewrites the cache. Company changes also arrive
 * through setChosePlanCompany, the popup dismiss listener and onResume, each gated by
 * bannerLoaded, bannerReady, canRefresh or loadingState.
 */
package com.sollevia.wybx.fragment.ui;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.bxs.constant.BannerConstant;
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
import com.sollevia.wybx.activity.ui.GeneralWebViewActivity;
import com.sollevia.wybx.activity.ui.InsuranceClassification.InsuranceClassificationActivity;
import com.sollevia.wybx.activity.ui.InsureDetailActivity;
import com.sollevia.wybx.activity.ui.MainActivity;
import com.sollevia.wybx.activity.ui.MessageCenterActivity;
import com.sollevia.wybx.activity.ui.StudyDetailActivity;
import com.sollevia.wybx.activity.ui.StudyPicTextDetailActivity;
import com.sollevia.wybx.base.BaseFragment;
import com.sollevia.wybx.commonlib.ui.convenientbanner.CBPageItemUpdateListener;
import com.sollevia.view.convenientbanner.ConvenientBanner;
import com.sollevia.wybx.commonlib.ui.customerview.CustomListView;
import com.sollevia.wybx.commonlib.ui.listadapter.CommonAdapter;
import com.sollevia.view.pulltorefresh.PtrDefaultHandler;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.view.pulltorefresh.PtrHandler;
import com.sollevia.wybx.commonlib.utils.Obj2File.Obj2FileUtils;
import com.sollevia.wybx.interf.IChosePlanCompanyCallback;
import com.sollevia.wybx.manage.MainTab;
import com.sollevia.wybx.manage.PlanCompanyChooseControl;
import com.sollevia.wybx.BxsApplication;
import com.sollevia.wybx.manage.statemanage.ArrowRotateState;
import com.sollevia.wybx.manage.statemanage.LoadingState;
import com.sollevia.wybx.model.DisplayDataCollection;
import com.sollevia.wybx.module.exhibition.activity.DisplayQuickEntryActivity;
import com.sollevia.wybx.module.exhibition.activity.GiftActivity;
import com.sollevia.wybx.module.livevideo.activity.LiveMainActivity;
import com.sollevia.wybx.module.study.activity.AudioDetailActivity;
import com.sollevia.wybx.module.study.activity.SeriesDetailActivity;
import com.sollevia.wybx.module.study.activity.VideoDetailActivity;
import com.sollevia.wybx.net.UiRpcSubscriber;
import com.sollevia.wybx.ui.announcementbar.AnnouncementBarBuilder;
import com.sollevia.wybx.ui.empty.EmptyLayout;
import com.sollevia.wybx.ui.pb.CustomProgressDialog;
import com.sollevia.wybx.ui.ptr.MyPtrHeader;
import com.sollevia.wybx.utils.BXSalesUserUtils;
import com.sollevia.wybx.utils.DoubleClickUtils;
import com.sollevia.util.StringUtils;
import com.sollevia.wybx.utils.TDevice;
import com.sollevia.wybx.utils.UIUtils;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.util.log.LogUtils;
import com.sollevia.wybx.utils.stats.HomePageStatsUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class DisplayFragment extends BaseFragment implements AdapterView.OnItemClickListener, IChosePlanCompanyCallback {
    public static final String TAG = DisplayFragment.class.getCanonicalName();
    /**
     * File names under which Obj2FileUtils stores the cached company, banner list, sub banner,
     * planbook list and act area. saveCache and saveObject write these keys and loadCache reads
     * the same keys back, so renaming one leaves the existing cache unreadable.
     */
    private static final String BXCOMPANY = "bxcompany";
    private static final String BANNER_LIST = "banner_list";
    private static final String SUB_BANNER = "sub_banner_data";
    private static final String PLANBOOK_LIST = "planbook_list";
    private static final String ACT_AREA = "act_area";
    /**
     * Static, so it outlives any single fragment instance. It stays true until showLocalData or a
     * successful planbook load clears it. While it is true, initData reads the cache instead of
     * in-memory fields, banner failures set error type 1 instead of 4, onResume skips its banner
     * request, and the marquee grows from height 0.
     */
    public static boolean firstStart = true;

    BXSubBanner subBanner;
    private DisplayFragment.BannerPageUpdate bannerPageUpdate;
    private ChoosePlanCompanyPop companyChoicePop;
    private ImageView ivFestivalLeft;
    private ImageView ivFestivalRight;
    BXFestivalIcon festivalIcon;

    /**
     * Millisecond timestamp of the last onResume that issued requests. A later onResume within
     * REQUEST_GAP_TIME of it issues none.
     */
    private long lastRefreshTime;
    /**
     * Pixel heights computed once in initView and applied to the banner and sub banner.
     * showMainGuide also adds them up to size the guide overlay.
     */
    private int bannerHeight;
    private int subBannerHeight;
    private View headerView;
    ConvenientBanner banner;
    private RelativeLayout subBannerLayout;
    BellStatusWrapper bellStatus;
    LinearLayout announcementLayout;
    BXCompany chosenCompany;
    String actArea;
    Animation bellShakeAnim;
    DisplayFragment.MyHandler handler;
    View anchorView;
    private CommonAdapter adapter;
    /**
     * Passed as the page indicator drawables on every updateBanner call.
     */
    private int[] bannerIndicatorIcons = new int[]{R.drawable.main_img_mr20160104_mr20160104_paging_bg, R.drawable.main_img_mr20160104_mr20160104_paging};
    /**
     * Records which rotate animation last ran on ivArrow. A click on the company area opens the
     * popup only from ORIGINAL; from REVERSED it just rotates back.
     */
    private ArrowRotateState arrowState = ArrowRotateState.ORIGINAL;
    Animation arrowUpAnim;
    private Animation arrowDownAnim;
    /**
     * Set once updateBanner has configured the banner. onResume queues a planbook load for a
     * changed company only after this, so no load is queued before the header exists.
     */
    private boolean bannerReady = false;
    /**
     * Set only after a non-null banner response. Until then, setChosePlanCompany only ends a
     * running refresh instead of loading planbooks.
     */
    boolean bannerLoaded = false;
    @InjectView(R.id.fl_circle)
    FrameLayout frameCircle;
    @InjectView(R.id.tv_notification_num)
    TextView tvNotificationNum;
    @InjectView(R.id.tv_notification_nonum)
    TextView tvNotificationNonum;
    @InjectView(R.id.layout_message)
    RelativeLayout layoutMessage;
    @InjectView(R.id.iv_bell)
    ImageView ivBell;
    @InjectView(R.id.layout_empty)
    LinearLayout layoutEmpty;
    /**
     * Gate for planbook loads started by banner success and by company callbacks. It is assigned
     * only here and in onResume, both times to true.
     */
    boolean canRefresh = true;
    /**
     * Moves from UNPREPARED to LOADING when banner success queues a planbook load, and to LOADED
     * in onDataLoaded. onResume will not queue another load while the state is LOADING.
     */
    LoadingState loadingState = LoadingState.UNPREPARED;
    /**
     * Counts consecutive failed bell requests in loadBellStatus. It is reset to 0 on success or
     * after the third retry.
     */
    int bellRetryCount = 0;
    /**
     * Delay in milliseconds between bell shakes, used both by startBellShake and by
     * shakeRunnable's own rescheduling.
     */
    static long shakeInterval = 6500;
    /**
     * These lists are final and only ever changed in place with clear and addAll. The adapter
     * built in initData and the banner page listener therefore keep seeing the same instances.
     */
    final List<String> marqueeTexts = new ArrayList<>();
    final List<BXBanner> bannerList = new ArrayList<>();
    final List<BXInsuranceType> planbookList = new ArrayList<>();
    @InjectView(R.id.imageViewTitle)
    ImageView ivTitle;
    @InjectView(R.id.imageArrow)
    ImageView ivArrow;
    @InjectView(R.id.tvCompany)
    TextView tvCompany;
    @InjectView(R.id.lvContent)
    CustomListView lvContent;
    @InjectView(R.id.linearCompany)
    LinearLayout linearCompanyChoice;
    @InjectView(R.id.errorLayout)
    EmptyLayout errorLayout;
    @InjectView(R.id.pfl_display)
    PtrFrameLayout ptrDisplay;
    ImageView ivFreeInsureIcon, ivMoneyIcon, ivPlanbookIcon, ivLiveIcon, ivEarnIcon;
    RelativeLayout layoutLive;

    /**
     * Minimum gap in milliseconds between two onResume refresh rounds. CHANGE_COMPANY and
     * LOAD_PLANBOOK are MyHandler message codes; code 51 is sent as a bare literal.
     */
    final static long REQUEST_GAP_TIME = 3000;
    final static int CHANGE_COMPANY = 1;
    final static int LOAD_PLANBOOK = 2;
    private CustomProgressDialog progressDialog;


    /**
     * Shows the dialog only when no pull-to-refresh is running and errorLayout reports state 4,
     * which is the state onDataLoaded sets. A dialog that is already showing is left as it is.
     */
    final void showProgress() {
        if (progressDialog != null && !ptrDisplay.isRefreshing() && errorLayout.getErrorState() == 4) {
            if (!progressDialog.isShowing()) {
                progressDialog.show();
            }
        }
    }

    private void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    // 缓存banner 企业信息和计划书 信息
    private void saveCache() {
        // Called only from onPlanbookLoaded, so this cache is written only after a successful
        // planbook response. A null chosenCompany means the company file is not overwritten and
        // keeps its previous content. The act area and sub banner are saved separately through
        // saveObject.
        if (chosenCompany != null) {
            LogUtils.e(TAG, chosenCompany.toJSONString());
            Obj2FileUtils.setObject(BXCOMPANY, chosenCompany);
        }
        if (bannerList != null) {
            LogUtils.e(TAG, bannerList.toString());
            Obj2FileUtils.setObject(BANNER_LIST, bannerList);
        }
        if (planbookList != null) {
            LogUtils.e(TAG, planbookList.toString());
            Obj2FileUtils.setObject(PLANBOOK_LIST, planbookList);
        }
    }

    /**
     * Queues work to MyHandler so it runs later on the looper of the thread that ran onAttach, not
     * inside the calling callback. handler is created in onAttach, so this must not run before
     * attach. obj is attached only when given, but no handler case reads it.
     */
    private void sendMessage(int what, Object obj) {
        Message message = handler.obtainMessage();
        message.what = what;
        if (obj != null) {
            message.obj = obj;
        }
        message.sendToTarget();
    }

    /**
     * Dispatches the message codes back onto the fragment. Every message is dropped once
     * isFragmentDetached reports true.
     */
    private static class MyHandler extends Handler {
        private DisplayFragment fragmentRef;

        public MyHandler(DisplayFragment fragment) {
            WeakReference<DisplayFragment> weakReference = new WeakReference<>(fragment);
            fragmentRef = weakReference.get();
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (!fragmentRef.isFragmentDetached()) {
                switch (msg.what) {
                    // Code 51 only closes the pull-to-refresh header. setChosePlanCompany sends it
                    // when no planbook load will follow.
                    case 51:
                        fragmentRef.ptrDisplay.refreshComplete();
                        break;
                    // Reads chosenCompany when the message is handled, not when it was sent. If
                    // the company changes in between, the later one is the one displayed.
                    case CHANGE_COMPANY:
                        if (fragmentRef.chosenCompany == null || fragmentRef.chosenCompany.getName() == null) {
                            LogUtils.e("palm", "error");
                        } else {
                            fragmentRef.setCompanyName(fragmentRef.chosenCompany.getName());
                        }
                        break;
                    // Skipped when the company or its id is missing at handling time, for example
                    // if the company was cleared after the message was posted.
                    case LOAD_PLANBOOK:
                        if (fragmentRef.chosenCompany != null && fragmentRef.chosenCompany.getId() != null) {
                            fragmentRef.loadPlanbookList(fragmentRef.chosenCompany.getId());
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Assembles whatever cache entries exist into a DisplayDataCollection, and a missing entry
     * simply stays unset. For the two lists and the act area, a stored object of another type is
     * logged and left unset rather than aborting the whole load.
     */
    private DisplayDataCollection loadCache() {
        DisplayDataCollection displayDataCollection = new DisplayDataCollection();
        Object object = Obj2FileUtils.getObject(BXCOMPANY);
        if (object != null) {
            displayDataCollection.setBxCompany((BXCompany) object);
        }

        List<BXBanner> banners = null;
        try {
            banners = (List<BXBanner>) Obj2FileUtils.getObject(BANNER_LIST);
        } catch (ClassCastException e) {
            LogUtils.e(e);
        }
        if (banners != null) {
            displayDataCollection.setBannerList(banners);
        }

        object = Obj2FileUtils.getObject(SUB_BANNER);
        if (object != null) {
            displayDataCollection.setSubBanner((BXSubBanner) object);
        }

        List<BXInsuranceType> planbooks = null;
        try {
            planbooks = (List<BXInsuranceType>) Obj2FileUtils.getObject(PLANBOOK_LIST);
        } catch (ClassCastException e) {
            LogUtils.e(e);
        }
        if (planbooks != null) {
            displayDataCollection.setPlanbookList(planbooks);
        }

        String actArea = null;
        try {
            actArea = (String) Obj2FileUtils.getObject(ACT_AREA);
        } catch (ClassCastException e) {
            LogUtils.e(e);
        }
        if (actArea != null) {
            displayDataCollection.setActArea(actArea);
        }

        return displayDataCollection;
    }

    /**
     * Fetches the planbook list for one company. Its only caller is MyHandler's LOAD_PLANBOOK
     * case. Success goes through onPlanbookLoaded. API and HTTP failures both close the refresh
     * header and the progress dialog.
     */
    private void loadPlanbookList(long companyId) {
        showProgress();
        manageRpcCall(new RxIPlanbookService().listPlanbookByCompanyId(companyId),
                new UiRpcSubscriber<List<BXInsuranceType>>(getActivity()) {
                    @Override
                    public void onApiError(RpcApiError error) {
                        super.onApiError(error);
                        ptrDisplay.refreshComplete();
                        hideProgress();
                    }

                    @Override
                    public void onVerifyError() {
                    }

                    @Override
                    public void onSucceed(List<BXInsuranceType> result) {
                        // clear plus addAll keeps the adapter's list instance. firstStart becomes
                        // false only here and in showLocalData, that is, once real data has been
                        // shown.
                        planbookList.clear();
                        planbookList.addAll(result);
                        onPlanbookLoaded();
                        firstStart = false;
                    }

                    @Override
                    public void onHttpError(RpcHttpError error) {
                        // HTTP errors are routed into the API-error path with a null error, so
                        // both kinds of failure end the refresh and hide the dialog the same way.
                        onApiError(null);
                    }
                });
    }

    /**
     * Runs on every onDataLoaded, so company choice, list clicks and the message area respond only
     * once data has been shown. setOnClickListener also makes a view clickable again, which undoes
     * the setClickable(false) calls in initView.
     */
    private void bindListeners() {
        linearCompanyChoice.setOnClickListener(this);
        lvContent.setOnItemClickListener(this);
        layoutMessage.setOnClickListener(this);
    }

    /**
     * Routes the five shortcut tiles in the list header to onClick. Called from initView right
     * after the header is inflated, so the tiles work before any data arrives.
     */
    private void bindClickListeners() {
        headerView.findViewById(R.id.layout_planbook).setOnClickListener(this);
        headerView.findViewById(R.id.layout_gift).setOnClickListener(this);
        headerView.findViewById(R.id.layout_live).setOnClickListener(this);

        headerView.findViewById(R.id.layout_plan).setOnClickListener(this);
        headerView.findViewById(R.id.layout_money).setOnClickListener(this);
    }

    /**
     * Renders cached data without any request. CHANGE_COMPANY shows the cached company name,
     * updateBanner configures the banner from bannerList, and onDataLoaded redraws the list and
     * closes the loading indicators.
     */
    private void showLocalData() {
        LogUtils.e(TAG, "show locally");
        sendMessage(CHANGE_COMPANY, null);
        updateBanner();
        onDataLoaded();
        firstStart = false;
    }

    /**
     * Requests the top banner list. fetchCompany is true from initData, pull-to-refresh and the
     * error retry button, and false from onResume. Only when it is true does success also read the
     * current company and start its planbook load.
     */
    private void loadBanners(final boolean fetchCompany) {
        manageRpcCall(new RxIMainService().listBanner20(), new UiRpcSubscriber<List<BXBanner>>(
                getActivity()) {

            @Override
            public void onApiError(RpcApiError error) {
                LogUtils.e(TAG, "banner request failed");
                // The error type depends on whether anything has been shown yet: 1 on first start,
                // 4 afterwards. The refresh header is closed in both cases.
                if (firstStart)
                    errorLayout.setErrorType(1);
                else
                    errorLayout.setErrorType(4);
                showToast("网络不给力");
                ptrDisplay.refreshComplete();
            }

            @Override
            public void onVerifyError() {
            }

            @Override
            public void onEnd() {
                super.onEnd();
            }

            @Override
            public void onSucceed(List<BXBanner> result) {
                LogUtils.e(TAG, "banner data request success, start checking...");
                // A null list counts as a failed check and keeps the previous banners in place.
                if (result == null) {
                    LogUtils.e(TAG, "banner check failed: invalidate banner data");
                    if (firstStart)
                        errorLayout.setErrorType(1);
                    else
                        errorLayout.setErrorType(4);
                } else {
                    LogUtils.e(TAG, "banner check success, size is " + (result.size()) + "   start fill data");
                    // An empty list is accepted; updateBanner then sets zero items and leaves
                    // turning stopped.
                    bannerList.clear();
                    bannerList.addAll(result);
                    updateBanner();
                    if (fetchCompany) {
                        chosenCompany = getChosenCompany();
                        // With no company chosen yet, the dialog stays up until a company arrives
                        // through setChosePlanCompany or the popup's dismiss listener.
                        if (chosenCompany == null) {
                            LogUtils.e(TAG, "current chose company is null, waiting callback...");
                            showProgress();
                        }
                        else if (canRefresh) {
                            LogUtils.e(TAG, chosenCompany.toJSONString());
                            LogUtils.e(TAG, "request after banner");
                            // LOAD_PLANBOOK is queued before CHANGE_COMPANY. loadingState becomes
                            // LOADING right away, so an onResume that runs before the message is
                            // handled will not queue a second load.
                            sendMessage(LOAD_PLANBOOK, null);
                            loadingState = LoadingState.LOADING;
                            sendMessage(CHANGE_COMPANY, null);
                        }
                    }
                    // Set on any non-null response, even when fetchCompany is false. From then on,
                    // setChosePlanCompany can load planbooks.
                    bannerLoaded = true;
                }
            }

            @Override
            public void onHttpError(RpcHttpError error) {
                onApiError(null);
            }
        });
    }

    /**
     * Fetches the unread count and shake flag for the bell badge. After a failure it reissues
     * itself while bellRetryCount is 0, 1 or 2, then resets the counter at the fourth consecutive
     * failure and stops. That makes at most four requests per round.
     */
    final void loadBellStatus() {
        manageRpcCall(new RxIMsgService().getBellStatus(), new UiRpcSubscriber<BellStatusWrapper>(
                getActivity()) {
            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                LogUtils.e(TAG, "unread msg count request failed");
                if (bellRetryCount < 3) {
                    LogUtils.e(TAG, "bell retry, time is " + bellRetryCount);
                    loadBellStatus();
                    bellRetryCount++;
                } else {
                    LogUtils.e(TAG, "bell request already retry 3 times, still fail");
                    bellRetryCount = 0;
                }
            }

            @Override
            public void onVerifyError() {
            }

            @Override
            public void onSucceed(BellStatusWrapper result) {
                // Success stores the wrapper and redraws the badge. updateBellBadge starts a shake
                // loop if the status asks for one.
                bellStatus = result;
                updateBellBadge();
                bellRetryCount = 0;
            }

            @Override
            public void onHttpError(RpcHttpError error) {
                onApiError(null);
            }
        });

    }

    /**
     * Requests the small banner for the user's company id and city code. A failure only logs, and
     * whatever sub banner is already shown stays.
     */
    final void loadSubBanner() {
        manageRpcCall(new RxIMainService().subBanner20(BXSalesUserUtils.getCompanyId(), BXSalesUserUtils
                .getCityCode()), new UiRpcSubscriber<BXSubBanner>(getActivity()) {
            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                LogUtils.e(TAG, "request sub banner error, skip");
            }

            @Override
            public void onVerifyError() {
            }

            @Override
            public void onSucceed(BXSubBanner result) {
                LogUtils.e(TAG, "request sub banner succeed");
                // Redraws only when nothing is stored yet or when the JSON form of the result
                // differs from the stored one. While subBanner is null, even a null result is
                // taken and updateSubBanner hides the layout.
                if (subBanner == null || result != null && !result.toJSONString().equals(subBanner.toJSONString())) {
                    subBanner = result;
                    updateSubBanner();
                }
            }

            @Override
            public void onHttpError(RpcHttpError error) {
                onApiError(null);
            }
        });
    }

    /**
     * Fetches the address that the plan tile opens in the web view. Errors are ignored and an
     * empty result keeps the previous value, which may come from the cache.
     */
    final void loadActArea() {
        manageRpcCall(new RxISalesUserService().getActarea(), new UiRpcSubscriber<String>(getActivity()) {
            @Override
            public void onApiError(RpcApiError error) {
            }

            @Override
            public void onSucceed(String result) {
                if (!TextUtils.isEmpty(result)) {
                    actArea = result;
                    // Persisted immediately under ACT_AREA, because saveCache does not write it;
                    // loadCache restores it on the next first start.
                    saveObject(ACT_AREA, result);
                }
            }

            @Override
            public void onHttpError(RpcHttpError error) {
            }
        });
    }

    /**
     * Requests only while BxsApplication.displayFragmentAttached is set. This class sets that flag
     * in onAttach and never clears it.
     */
    final void loadMarquee() {
        if (BxsApplication.displayFragmentAttached) {
            manageRpcCall(new RxIMainService().listMarquee(), new UiRpcSubscriber<List<String>>(getActivity()) {
                @Override
                public void onApiError(RpcApiError error) {
                    super.onApiError(error);
                }

                @Override
                public void onVerifyError() {
                }

                @Override
                public void onSucceed(List<String> result) {
                    LogUtils.e(TAG, "marquee req success, start checking...");
                    if (result == null) {
                        LogUtils.e(TAG, "marquee check fail, is null");
                    } else {
                        // Any non-null list replaces the texts, including an empty one.
                        // showAnnouncement then hides the bar when there is nothing to show.
                        marqueeTexts.clear();
                        marqueeTexts.addAll(result);
                        updateAnnouncement();
                    }
                }

                @Override
                public void onHttpError(RpcHttpError error) {
                    onApiError(null);
                }
            });
        }
    }

    /**
     * Success keeps the icon set in festivalIcon, so initData on a later start can reapply it
     * without a request. A null result leaves the current icons unchanged.
     */
    final void loadFestivalIcons() {
        manageRpcCall(new RxIMainService().getIconListForFestival(), new UiRpcSubscriber<BXFestivalIcon>
                (getActivity()) {
            @Override
            public void onSucceed(BXFestivalIcon bxFestivalIcon) {
                if (bxFestivalIcon == null) {
                    return;
                }
                festivalIcon = bxFestivalIcon;
                showFestivalIcons(festivalIcon);
            }
        });
    }

    /**
     * 保存对象
     */
    private boolean saveObject(String fileName, Object target) {
        // Returns whether anything was written. A null target leaves the existing file untouched.
        // Only updateSubBanner and loadActArea call this.
        if (target != null) {
            LogUtils.e(TAG, target.toString());
            Obj2FileUtils.setObject(fileName, target);
            return true;
        }
        return false;
    }

    /**
     * Reapplies both banners from in-memory fields. initData uses it on later starts, when a new
     * view is built over data that outlived the old one.
     */
    private void refreshSubViews() {
        updateBanner();
        updateSubBanner();
    }

    /**
     * 刷新界面
     */
    final void onPlanbookLoaded() {
        onDataLoaded();
        lvContent.setSelectionAfterHeaderView();
        saveCache();
    }

    /**
     * Common end of every successful render, whether from cache, memory or network. It marks
     * loading done, redraws the adapter, toggles the empty hint, sets errorLayout to type 4,
     * closes the refresh header and dialog, enables clicks and may show the guide.
     */
    private void onDataLoaded() {
        loadingState = LoadingState.LOADED;
        adapter.notifyDataSetChanged();
        if (planbookList != null) {
            // With zero planbooks the empty hint appears below the header instead of a blank list.
            if (planbookList.size() == 0) {
                layoutEmpty.setVisibility(View.VISIBLE);
            } else {
                layoutEmpty.setVisibility(View.GONE);
            }
        }
        errorLayout.setErrorType(4);
        ptrDisplay.refreshComplete();
        bindListeners();
        hideProgress();
        showMainGuide();
    }

    /**
     * Skipped once TDevice.isGuideShown reports the key as shown. The host activity must be
     * MainActivity, since the guide is inflated into its container. The highlighted area is the
     * height of the content above the list. Example at density 2 with bannerHeight 320px, a
     * marquee and a sub banner of 200px: 88 + 320 + 48 + 200 = 656px.
     */
    private void showMainGuide() {
        if (!TDevice.isGuideShown("main_guide_shown")) {
            List<View> guideViews = new ArrayList<>();
            final View guideView = layoutInflater.inflate(R.layout.dialog_mainguide, ((MainActivity) getActivity()).getGuideContainer(),
                    false);
            View relativeLayoutGuide = guideView.findViewById(R.id.relativeLayoutMain);
            ViewGroup.LayoutParams layoutParams = relativeLayoutGuide.getLayoutParams();
            int height = 0;
            // 一直需要显示的内容的高度
            height += UIUtils.dip2px(44);
            // banner的高度
            height += bannerHeight;
            // 如果有marquee的时候.
            height += marqueeTexts.size() > 0 ? UIUtils.dip2px(24) : 0;
            // 如果有subbanner的时候
            height += subBanner != null && subBanner.getImageUrl() != null ? subBannerHeight : 0;
            layoutParams.height = height;
            guideViews.add(guideView);
            ((MainActivity) getActivity()).showGuide(MainTab.MAIN.getIdx(), guideViews);
        }
    }

    /**
     * Rebuilds the banner's configuration from bannerList on every call; the page listener is
     * created once and then reused. banner comes from initView, so this must run after it. Turning
     * is stopped first and restarted every 3000 ms only with two or more banners, so a single
     * banner stays still.
     */
    final void updateBanner() {
        if (bannerList != null) {
            if (bannerPageUpdate == null) {
                bannerPageUpdate = new DisplayFragment.BannerPageUpdate(this, getActivity());
            }
            banner.setPageItemUpdateListener(bannerPageUpdate).setItemSize(bannerList.size())
                    .setPageIndicator(bannerIndicatorIcons)
                    .setPageTransformer(ConvenientBanner.Transformer.DefaultTransformer);
            banner.stopTurning();
            if (bannerList.size() > 1) {
                banner.startTurning(3000);
            } else {
                banner.stopTurning();
            }
            bannerReady = true;
        }
    }

    /**
     * Shows the marquee while the attached flag is set; otherwise it empties and hides the bar.
     */
    final void updateAnnouncement() {
        if (BxsApplication.displayFragmentAttached) {
            showAnnouncement();
        } else {
            announcementLayout.removeAllViews();
            announcementLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Rebuilds the bar from marqueeTexts on each call. On first start the bar grows from 0 to 24dp
     * over 500 ms. Later it starts at 24dp, so the animation runs from 24dp to 24dp and the height
     * does not visibly change.
     */
    private void showAnnouncement() {
        if (announcementLayout != null) {
            announcementLayout.removeAllViews();
            if (marqueeTexts != null && marqueeTexts.size() > 0) {
                announcementLayout.addView(new AnnouncementBarBuilder(getActivity(),
                        announcementLayout, marqueeTexts).generate());
                announcementLayout.setVisibility(View.VISIBLE);
                announcementLayout.getLayoutParams().height = firstStart ? 0 : UIUtils
                        .dip2px(24);
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
                    announcementLayout.getLayoutParams().height = UIUtils.dip2px(24);
                } else {
                    // The animated value reaches the view through the update listener below, which
                    // writes it into the layout params and requests a layout on each frame.
                    ObjectAnimator up = ObjectAnimator.ofInt(announcementLayout, "layout_height",
                            announcementLayout.getLayoutParams().height, UIUtils.dip2px(24))
                            .setDuration(500);
                    up.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
                        public void onAnimationUpdate(ValueAnimator arg0) {
                            if (announcementLayout != null) {
                                announcementLayout.getLayoutParams().height = (Integer) arg0
                                        .getAnimatedValue();
                                announcementLayout.requestLayout();
                            }
                        }
                    });
                    up.start();
                }
            } else {
                announcementLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Every non-null sub banner is also persisted under SUB_BANNER, so both fresh responses and
     * refreshSubViews rewrite the file.
     */
    final void updateSubBanner() {
        if (subBanner != null) {
            showSubBanner();
            saveObject(SUB_BANNER, subBanner);
        } else {
            LogUtils.e(TAG, "sub banner is null, set invisible");
            subBannerLayout.setVisibility(View.GONE);
        }
    }

    private void showSubBanner() {
        // An image URL is required for the sub banner to show at all. The placeholder drawable is
        // set first, and the loader then fills the same view with the remote image.
        if (subBanner != null && subBanner.getImageUrl() != null) {
            subBannerLayout.setVisibility(View.VISIBLE);
            ImageView bg = (ImageView) subBannerLayout.findViewById(R.id.banner_bg);
            bg.setImageResource(R.drawable.main_01);
            WYImageLoader.getInstance().display(getActivity(), subBanner.getImageUrl(), bg);
            // A click listener is attached only when getUrl() is non-null. On click, the jump type
            // decides whether the URL or the JSON params are used.
            if (subBanner.getUrl() != null) {
                subBannerLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LogUtils.e(TAG, "click sub banner " + subBanner.toString());
                        HomePageStatsUtils.clickSmallBanner(getActivity());
                        // Type 6 opens the URL in the web view. Type 10 opens a category page
                        // using the insureCategory param. Type 11 opens a product detail built
                        // from the params. Other types, or a null type, do nothing.
                        if (subBanner.getJType() == null) {
                            return;
                        }
                        switch (subBanner.getJType()) {
                            case 6:
                                if (subBanner.getUrl() != null) {
                                    GeneralWebViewActivity.jumpTo(getActivity(), subBanner.getUrl());
                                }
                                break;
                            case 10:
                                String insuranceCategory = "";
                                if (subBanner.getParams() != null) {
                                    try {
                                        JSONObject object = new JSONObject(subBanner.getParams());
                                        insuranceCategory = object.getString("insureCategory");
                                    } catch (JSONException e) {
                                        LogUtils.e(e);
                                        // Malformed params pass null as the category, while absent
                                        // params pass an empty string.
                                        insuranceCategory = null;
                                    }
                                }
                                InsuranceClassificationActivity.jumpToInsuranceClassificationActivity(
                                        getActivity(), insuranceCategory);
                                break;
                            case 11:
                                if (subBanner.getParams() != null) {
                                    try {
                                        JSONObject jsonObject = new JSONObject(subBanner.getParams());
                                        long id = jsonObject.getLong("productId");
                                        String detailUrl = jsonObject.getString("detailUrl");
                                        String insureUrl = jsonObject.getString("insureUrl");
                                        double price = jsonObject.getDouble("productPrice");
                                        // isSoldOut is optional here and defaults to false. A
                                        // missing productId, detailUrl, insureUrl or productPrice
                                        // throws and ends in the GiftActivity fallback.
                                        boolean isSoldOut = false;
                                        try {
                                            isSoldOut = jsonObject.getBoolean("isSoldOut");
                                        } catch (JSONException e) {
                                            isSoldOut = false;
                                        }
                                        if (detailUrl != null) {
                                            BXInsureProduct product = new BXInsureProduct();
                                            product.setId(id);
                                            product.setDetailUrl(detailUrl);
                                            product.setInsureUrl(insureUrl);
                                            product.setPrice(price);
                                            product.setIsSoldOut(isSoldOut);
                                            InsureDetailActivity.jumpTo(getActivity(), product);
                                            // This break leaves the switch, skipping the
                                            // GiftActivity fallback below. The fallback runs when
                                            // params are absent or fail to parse.
                                            break;
                                        }
                                    } catch (JSONException e) {
                                        LogUtils.e(e);
                                    }
                                }
                                GiftActivity.jumpTo(getActivity());
                                break;
                            default:
                                break;
                        }
                    }
                });
            }
            subBannerLayout.requestLayout();
        } else {
            subBannerLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 设置消息红红点
     */
    final void updateBellBadge() {
        // A null status, or a count of 0 or below, hides the badge. A count from 1 to 9 shows the
        // number, so 7 shows "7"; 10 or more switches to the numberless view. Shaking is only
        // started here; shakeRunnable ends it once getNeedShake turns false.
        if (bellStatus == null) {
            frameCircle.setVisibility(View.GONE);
        } else {
            int msgCount = bellStatus.getMsgCount();
            if (msgCount < 0) {
                frameCircle.setVisibility(View.GONE);
            } else if (msgCount == 0) {
                frameCircle.setVisibility(View.GONE);
            } else if (msgCount <= 9) {
                frameCircle.setVisibility(View.VISIBLE);
                tvNotificationNonum.setVisibility(View.GONE);
                tvNotificationNum.setVisibility(View.VISIBLE);
                tvNotificationNum.setText(String.format("%d", bellStatus.getMsgCount()));
            } else {
                frameCircle.setVisibility(View.VISIBLE);
                tvNotificationNum.setVisibility(View.GONE);
                tvNotificationNonum.setVisibility(View.VISIBLE);
            }

            if (bellStatus.getNeedShake()) {
                startBellShake();
            }
        }
    }

    /**
     * tvCompany is null after ButterKnife.reset in onDestroyView, so a CHANGE_COMPANY message
     * handled after that is ignored here. onResume passes an empty string when no company is
     * chosen.
     */
    final void setCompanyName(String companyName) {
        if (tvCompany == null || companyName == null) {
            LogUtils.e(TAG, "tvCompany or companyName is null, return");
            return;
        }
        tvCompany.setText(companyName);
    }

    /**
     * 获取选择的公司的
     */
    final BXCompany getChosenCompany() {
        // PlanCompanyChooseControl holds the shared selection. chosenCompany is this fragment's
        // own copy, which onResume and the popup dismiss listener compare against it.
        return PlanCompanyChooseControl.getInstance().getChoseCompany();
    }

    /**
     * Self-rescheduling shake loop: each run shakes the bell and posts itself again after
     * shakeInterval while the status still asks for shaking, and otherwise cancels any pending
     * copy. Because ivBell is null after the view reset, the loop also ends then.
     */
    Runnable shakeRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                if (ivBell != null && bellStatus != null && bellStatus.getNeedShake()) {
                    ivBell.startAnimation(bellShakeAnim);
                    handler.postDelayed(shakeRunnable, shakeInterval);
                } else {
                    handler.removeCallbacks(shakeRunnable);
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * The animation is loaded once from the application context. The bell shakes now, then any
     * pending run is replaced by one delayed by shakeInterval, so repeated badge updates keep a
     * single loop instead of stacking several.
     */
    private void startBellShake() {
        if (bellShakeAnim == null) {
            bellShakeAnim = AnimationUtils.loadAnimation(getApplication(), R.anim.animation_msg_notice);
        }
        if (ivBell != null) {
            ivBell.startAnimation(bellShakeAnim);
        }
        handler.removeCallbacks(shakeRunnable);
        handler.postDelayed(shakeRunnable, shakeInterval);
    }

    /**
     * Records the state the arrow ends in. The animations have fillAfter set in initView, so the
     * view keeps the final rotation.
     */
    final void startArrowAnimation(View view, Animation animation, ArrowRotateState nextState) {
        view.startAnimation(animation);
        arrowState = nextState;
    }


    /**
     * Runs from onViewCreated, after initView has built the header. On later starts it redraws
     * from fields that outlived the old view and reuses or fetches festival icons. On first start
     * it restores the cache, shows it if isAvailable, and then sends its requests regardless.
     */
    @Override
    public void initData() {
        super.initData();
        // The adapter wraps planbookList itself, so later clear and addAll calls followed by
        // notifyDataSetChanged are enough to redraw.
        adapter = new CommonAdapter(getActivity(), null, R.layout.item_insure_planbook, planbookList);
        lvContent.setAdapter(adapter);
        if (!firstStart) {
            refreshSubViews();
            sendMessage(CHANGE_COMPANY, null);
            onDataLoaded();
            if (festivalIcon != null) {
                showFestivalIcons(festivalIcon);
            } else {
                loadFestivalIcons();
            }
        } else {
            // Cached data is shown first and replaced once the requests below succeed. Without
            // usable cache, errorLayout is set to type 2 while the requests run.
            DisplayDataCollection displayDataCollection = loadCache();
            if (displayDataCollection.isAvailable()) {
                if (displayDataCollection.getBxCompany() != null) {
                    chosenCompany = displayDataCollection.getBxCompany();
                }

                bannerList.clear();
                if (displayDataCollection.getBannerList() != null) {
                    bannerList.addAll(displayDataCollection.getBannerList());
                }

                planbookList.clear();
                if (displayDataCollection.getPlanbookList() != null) {
                    planbookList.addAll(displayDataCollection.getPlanbookList());
                    adapter.notifyDataSetChanged();
                }

                if (!TextUtils.isEmpty(displayDataCollection.getActArea())) {
                    actArea = displayDataCollection.getActArea();
                }
                showLocalData();
            } else {
                errorLayout.setErrorType(2);
            }
            // These three requests run on first start whether or not the cache was usable. With
            // fetchCompany true, banner success also starts the planbook load.
            loadBanners(true);
            loadActArea();
            loadFestivalIcons();
        }
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        bannerHeight = UIUtils.adjustHeight4maxWidth(getActivity(), 0, 0, ((float) 375) /
                160);
        subBannerHeight = UIUtils.adjustHeight4maxWidth(getActivity(), 0, 0, ((float) 375) /
                100);
        linearCompanyChoice.setVisibility(View.VISIBLE);
        arrowDownAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.rotate_down);
        arrowUpAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.rotate_up);
        LinearInterpolator lir = new LinearInterpolator();
        arrowDownAnim.setInterpolator(lir);
        arrowUpAnim.setInterpolator(lir);
        arrowDownAnim.setFillAfter(true);
        arrowUpAnim.setFillAfter(true);
        companyChoicePop = new ChoosePlanCompanyPop(getActivity());
        // Compares the control's current company with the local copy. With no local copy, it
        // adopts the current one (possibly null) and loads its planbooks if it has an id. If the
        // control has no company, it returns before the arrow animation. Otherwise it reloads only
        // when both ids exist and differ.
        companyChoicePop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                BXCompany currentCompany = PlanCompanyChooseControl.getInstance().getChoseCompany();
                if (chosenCompany == null) {
                    chosenCompany = currentCompany;
                    sendMessage(CHANGE_COMPANY, null);
                    if (chosenCompany != null && chosenCompany.getId() != null) {
                        sendMessage(LOAD_PLANBOOK, null);
                    }
                } else if (currentCompany == null) {
                    return;
                } else {
                    if (chosenCompany.getId() != null && currentCompany.getId() != null && !chosenCompany
                            .getId().equals(currentCompany.getId())) {
                        chosenCompany = currentCompany;
                        sendMessage(CHANGE_COMPANY, null);
                        if (chosenCompany != null && chosenCompany.getId() != null) {
                            sendMessage(LOAD_PLANBOOK, null);
                        }
                    }
                }
                startArrowAnimation(ivArrow, arrowUpAnim, ArrowRotateState.ORIGINAL);
            }
        });
        // Company choice, badge and message area start non-clickable. bindListeners re-enables the
        // choice and the message area after the first data load.
        linearCompanyChoice.setClickable(false);
        // Starts with no bell status, so the badge is hidden until loadBellStatus succeeds.
        bellStatus = null;
        updateBellBadge();

        frameCircle.setClickable(false);
        layoutMessage.setClickable(false);
        ivTitle.setImageResource(R.drawable.app_title2);

        // Inflated against lvContent only for layout params, without attaching, and then added as
        // the list header. This header view holds the banner, shortcut tiles, festival
        // decorations, marquee and sub banner, and it shifts list positions by one in onItemClick.
        headerView = layoutInflater.inflate(R.layout.header_display, lvContent, false);
        banner = (ConvenientBanner) headerView.findViewById(R.id.banner);
        ivFreeInsureIcon = (ImageView) headerView.findViewById(R.id.iv_free_insure);
        ivMoneyIcon = (ImageView) headerView.findViewById(R.id.iv_money);
        ivPlanbookIcon = (ImageView) headerView.findViewById(R.id.iv_planbook);
        ivLiveIcon = (ImageView) headerView.findViewById(R.id.iv_live);
        ivEarnIcon = (ImageView) headerView.findViewById(R.id.iv_earn);
        ivFestivalLeft = (ImageView) headerView.findViewById(R.id.iv_festival_left);
        ivFestivalRight = (ImageView) headerView.findViewById(R.id.iv_festival_right);
        layoutLive = (RelativeLayout) headerView.findViewById(R.id.layout_live);

        banner.getLayoutParams().height = bannerHeight;
        banner.init(getActivity(), 1);
        announcementLayout = (LinearLayout) headerView.findViewById(R.id.announcement_layout);
        lvContent.addHeaderView(headerView);
        bindClickListeners();

        subBannerLayout = (RelativeLayout) headerView.findViewById(R.id.sub_banner_layout);
        subBannerLayout.getLayoutParams().height = subBannerHeight;
        // The custom header is both the visible refresh header and a UI handler that receives
        // refresh state callbacks.
        final MyPtrHeader header = new MyPtrHeader(getApplication());
        header.setPadding(0, UIUtils.dip2px(10), 0, UIUtils
                .dip2px(10));
        ptrDisplay.disableWhenHorizontalMove(true);
        ptrDisplay.setDurationToCloseHeader(1000);
        ptrDisplay.setHeaderView(header);
        ptrDisplay.addPtrUIHandler(header);
        ptrDisplay.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull is refused while the banner is being touched, so horizontal banner swipes
                // cannot start a refresh. Otherwise it is allowed only when the list can be pulled
                // down from its top.
                return !banner.isTouching() && PtrDefaultHandler.checkContentCanBePulledDown(frame, lvContent,
                        header);
            }

            @Override
            public void onRefreshBegin(final PtrFrameLayout frame) {
                HomePageStatsUtils.clickPullRefresh(getActivity());
                // The refresh round starts 500 ms after the pull and reissues all six requests.
                // Banners with fetchCompany true restart the planbook load, and planbook success
                // ends the refresh.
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
        // The error layout's button reissues the same six requests as pull-to-refresh, without the
        // delay.
        errorLayout.setOnButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
     * The handler is created here, before onCreateView, so sendMessage already works in initView
     * and initData. The global attached flag set here is what lets loadMarquee and
     * updateAnnouncement proceed.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        BxsApplication.displayFragmentAttached = true;
        handler = new DisplayFragment.MyHandler(this);
    }

    /**
     * Shared click handler for the header tiles, bound in initView, and for the injected views,
     * bound only after data loads.
     */
    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.layout_message:
                intent = new Intent(getActivity(), MessageCenterActivity.class);
                startActivity(intent);
                LogUtils.i(TAG, "click event: main --- notice");
                HomePageStatsUtils.clickNotice(getActivity());
                break;
            case R.id.linearCompany:
                // The first click rotates the arrow down and opens the popup anchored at
                // anchorView. A click while REVERSED only rotates the arrow back.
                if (arrowState == ArrowRotateState.ORIGINAL) {
                    startArrowAnimation(ivArrow, arrowDownAnim, ArrowRotateState.REVERSED);
                    companyChoicePop.showPop(anchorView, false);
                } else if (arrowState == ArrowRotateState.REVERSED) {
                    startArrowAnimation(ivArrow, arrowUpAnim, ArrowRotateState.ORIGINAL);
                }
                LogUtils.i(TAG, "click event: main --- company choice");
                HomePageStatsUtils.clickChangeCompany(getActivity());
                break;
            case R.id.layout_planbook:
                DisplayQuickEntryActivity.jumpTo(getActivity(), 1);
                LogUtils.i(TAG, "click event: main quick entrance --- planbook");
                HomePageStatsUtils.clickPlanBook(getActivity());
                break;
            case R.id.layout_gift:
                GiftActivity.jumpTo(getActivity());
                LogUtils.i(TAG, "click event: main quick entrance --- gift");
                HomePageStatsUtils.clickGiveInsurance(getActivity());
                break;
            case R.id.layout_money:
                InsuranceClassificationActivity.jumpToInsuranceClassificationActivity(
                        getActivity(), "0");
                LogUtils.i(TAG, "click event: main quick entrance --- income");
                HomePageStatsUtils.clickMakeMoney(getActivity());
                break;
            case R.id.layout_live:
                getActivity().startActivity(new Intent(getActivity(), LiveMainActivity.class));
                HomePageStatsUtils.clickLive(getActivity());
                break;
            case R.id.layout_plan:
                // actArea comes from loadActArea or the cache. Until one of them supplies it, the
                // tile shows a toast instead of opening the web view.
                if (TextUtils.isEmpty(actArea)) {
                    UIUtils.showSalfToast(getActivity(), "无法获取地址，请刷新后再试");
                } else {
                    GeneralWebViewActivity.jumpTo(getActivity(), actArea);
                }
                HomePageStatsUtils.clickPlan(getActivity());
            default:
                break;
        }

    }

    /**
     * Order matters here. The progress dialog exists before any showProgress call, the layout is
     * inflated with the base class's layoutInflater, and fields are injected before initView uses
     * them. The fragment registers as a company watcher last. anchorView is the company area that
     * the popup opens against.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        progressDialog = CustomProgressDialog.createDialog(getActivity());
        super.onCreateView(inflater, container, savedInstanceState);
        ViewGroup fatherView = (ViewGroup) layoutInflater.inflate(R.layout.frame_main,
                container, false);
        anchorView = fatherView.findViewById(R.id.companyArea);
        ButterKnife.inject(this, fatherView);
        initView(fatherView);

        // Undone in onDestroyView, so setChosePlanCompany callbacks arrive only while this view
        // exists.
        PlanCompanyChooseControl.getInstance().addChoseCompanyWatcher(this);
        return fatherView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * Clears the injected view fields and unregisters both the popup callback and this fragment
     * from the company control, so no company callback reaches a torn-down view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
        companyChoicePop.removeChooseControlCallback();
        PlanCompanyChooseControl.getInstance().removeChoseCompanyWatcher(this);
    }

    /**
     * position counts the header row, so the header count is subtracted. With one header, position
     * 1 maps to planbook 0.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        BXInsuranceType type = (BXInsuranceType) adapter.getItem(position - lvContent
                        .getHeaderViewsCount()
        );
        if (type != null) {
            GeneralWebViewActivity.jumpTo(getActivity(), type.getPlanbookUrl(), null);
        }
    }

    /**
     * Stops banner auto-turning while hidden. onResume restarts it when there are at least two
     * banners.
     */
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(TAG);
        if (banner != null) {
            banner.stopTurning();
            LogUtils.e(TAG, "on pause, stop turning");
        }
    }

    /**
     * Syncs the displayed company name with the shared control. If the company id changed, it
     * queues a planbook load, but only once the banner is ready and no load is pending. It then
     * runs a throttled refresh round and restarts banner turning.
     */
    @Override
    public void onResume() {
        super.onResume();
        BXCompany company = PlanCompanyChooseControl.getInstance().getChoseCompany();
        setCompanyName(company == null ? "" : company.getName());
        if (hasCompany(company)) {
            if (!hasCompany(chosenCompany) || !chosenCompany.getId().equals(company.getId())) {
                chosenCompany = company;
                if (bannerReady && loadingState != LoadingState.LOADING) {
                    LogUtils.e(TAG, "request in ");
                    sendMessage(LOAD_PLANBOOK, null);
                }
            }
        }
        long tempTime = System.currentTimeMillis();
        // Throttle example: after a round at t=8000, resuming at t=10000 requests nothing, while
        // resuming at t=11500 runs a new round. The first resume always runs because
        // lastRefreshTime starts at 0. A clock that moved backwards also starts a new round.
        if (tempTime > lastRefreshTime && tempTime - lastRefreshTime < REQUEST_GAP_TIME) {
            // Do nothing.
        } else {
            lastRefreshTime = System.currentTimeMillis();
            loadMarquee();
            loadBellStatus();
            // 如果不是第一次请求的时候请求.
            if (!firstStart) {
                loadBanners(false);
            }
            loadSubBanner();
        }
        canRefresh = true;
        MobclickAgent.onPageStart(TAG);
        if (banner != null && bannerList.size() > 1) {
            banner.startTurning(3000);
            LogUtils.e(TAG, "on resume, start turning every 3000 second");
        }
    }

    /**
     * A company counts only when it has a non-null id, so the id comparisons in onResume never
     * dereference a null id.
     */
    private boolean hasCompany(BXCompany bxCompany) {
        return bxCompany != null && bxCompany.getId() != null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
    }

    /**
     * Builds one ImageView per banner page on demand, each with a click listener chosen by the
     * banner's jump type. updateBanner creates it once and reuses it, and it reads the fragment's
     * live bannerList, so pages built after a refresh show the new entries.
     */
    class BannerPageUpdate implements CBPageItemUpdateListener {
        final DisplayFragment fragment;
        Context context;

        BannerPageUpdate(DisplayFragment fragment, Context context) {
            this.fragment = fragment;
            this.context = context;
        }

        @Override
        public Object pageItemUpdate(ViewGroup container, final int position) {
            View.OnClickListener onClickListener;
            ImageView imageView;
            if (fragment.bannerList != null && fragment.bannerList.size() >= position) {
                final BXBanner banner = fragment.bannerList.get(position);
                onClickListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LogUtils.e(TAG, "click banner " + banner.toString());
                        HomePageStatsUtils.clickHomePageBannerIndex(context, position);
                        if (banner.getJType() == null) {
                            return;
                        }
                        int jType = banner.getJType();
                        // The jump type selects a category, product, web, study or course target
                        // through BannerConstant. A null or unmatched type does nothing.
                        if (jType == BannerConstant.JUMP_TYPE_INSURANCE_CATEGORY.intValue()) {
                            String insuranceCategory = "";
                            if (banner.getParams() != null) {
                                try {
                                    JSONObject object = new JSONObject(banner.getParams());
                                    insuranceCategory = object.getString("insureCategory");
                                } catch (JSONException e) {
                                    LogUtils.e(e);
                                    insuranceCategory = null;
                                }
                            }
                            InsuranceClassificationActivity.jumpToInsuranceClassificationActivity(
                                    fragment.getActivity(), insuranceCategory);
                        } else if (jType == BannerConstant.JUMP_TYPE_PRODUCT.intValue()) {
                            if (banner.getParams() != null) {
                                try {
                                    JSONObject jsonObject = new JSONObject(banner.getParams());
                                    long id = jsonObject.getLong("productId");
                                    String detailUrl = jsonObject.getString("detailUrl");
                                    String insureUrl = jsonObject.getString("insureUrl");
                                    double price = jsonObject.getDouble("productPrice");
                                    // Unlike the sub banner, isSoldOut is required here, so any
                                    // missing product key aborts the jump with only a log. With no
                                    // params at all, the gift page opens instead.
                                    boolean isSoldOut = jsonObject.getBoolean("isSoldOut");
                                    if (detailUrl != null && insureUrl != null) {
                                        BXInsureProduct product = new BXInsureProduct();
                                        product.setId(id);
                                        product.setDetailUrl(detailUrl);
                                        product.setInsureUrl(insureUrl);
                                        product.setPrice(price);
                                        product.setIsSoldOut(isSoldOut);
                                        InsureDetailActivity.jumpTo(fragment.getActivity(), product);
                                    }
                                } catch (JSONException e) {
                                    LogUtils.e(e);
                                }
                            } else {
                                GiftActivity.jumpTo(fragment.getActivity());
                            }
                        } else if (jType == BannerConstant.JUMP_TYPE_WEB.intValue()) {
                            if (banner.getUrl() != null) {
                                GeneralWebViewActivity.jumpTo(context, banner.getUrl());
                            }
                        } else if (jType == BannerConstant.JUMP_TYPE_STUDY.intValue()) {
                            // Study and course jumps ignore fast double clicks and need both a
                            // content id and params. ltype picks the screen: for study, 1 opens
                            // the detail and 2 the picture-text page; for course, 1 opens the
                            // series, 3 the video and 4 the audio page. Other values do nothing,
                            // and unparsable params return early.
                            if (!DoubleClickUtils.isFastDoubleClick() && banner.getContentId() != null) {
                                String param = banner.getParams();
                                if (param != null) {
                                    int type = 0;
                                    try {
                                        JSONObject object = new JSONObject(param);
                                        type = object.getInt("ltype");
                                    } catch (JSONException e) {
                                        LogUtils.e(e);
                                        LogUtils.e(TAG, "param error, return");
                                        return;
                                    }
                                    if (type == 1) {
                                        Intent intent = StudyDetailActivity.makeStudyDetailIntent(context,
                                                banner.getContentId(), type);
                                        fragment.startActivity(intent);
                                    } else if (type == 2) {
                                        Intent intent = StudyPicTextDetailActivity
                                                .makeStudyPicTextDetailIntent(context, banner.getContentId
                                                        ());
                                        fragment.startActivity(intent);
                                    }
                                }
                            }
                        } else if (jType == BannerConstant.JUMP_TYPE_COURSE.intValue()) {
                            if (!DoubleClickUtils.isFastDoubleClick() && banner.getContentId() != null) {
                                String param = banner.getParams();
                                if (param != null) {
                                    int type = 0;
                                    try {
                                        JSONObject object = new JSONObject(param);
                                        type = object.getInt("ltype");
                                    } catch (JSONException e) {
                                        LogUtils.e(e);
                                        LogUtils.e(TAG, "param error, return");
                                        return;
                                    }
                                    if (type == 1) {
                                        Intent intent = SeriesDetailActivity.makeSeriesDetailIntent
                                                (context, banner.getContentId());
                                        fragment.startActivity(intent);
                                    } else if (type == 3) {
                                        Intent intent = VideoDetailActivity.getJumpIntent(context,
                                                banner.getContentId(), type);
                                        fragment.startActivity(intent);
                                    } else if (type == 4) {
                                        Intent intent = AudioDetailActivity.getJumpIntent(context,
                                                banner.getContentId(), type);
                                        fragment.startActivity(intent);
                                    }
                                }
                            }
                        }
                    }
                };
                // Every page starts with the placeholder image and FIT_XY scaling. The remote
                // image and the click listener are added only when the banner has an image URL, so
                // a page without one is not clickable.
                imageView = new ImageView(context);
                imageView.setImageResource(R.drawable.main_img_banner);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                if (banner != null && banner.getImageUrl() != null) {
                    WYImageLoader.getInstance().display(context, banner.getImageUrl(), imageView);
                    imageView.setOnClickListener(onClickListener);
                }
            } else {
                // When the list check fails, a bare ImageView with no image or listener is
                // returned.
                imageView = new ImageView(context);
            }

            return imageView;
        }
    }

    /**
     * Callback from PlanCompanyChooseControl, ignored once the fragment is detached. The company
     * is stored even when it is null. A planbook load follows only once banners have loaded;
     * otherwise code 51 just ends any running refresh.
     */
    @Override
    public void setChosePlanCompany(BXCompany company) {
        if (company != null) {
            LogUtils.e(TAG, "set chose company is " + company.toString());
        } else {
            LogUtils.e(TAG, "set chose company is null");
        }
        if (isFragmentDetached()) {
            return;
        }
        chosenCompany = company;
        if (chosenCompany != null && canRefresh && bannerLoaded) {
            LogUtils.e(TAG, "request in set chose company");
            sendMessage(LOAD_PLANBOOK, null);
            sendMessage(CHANGE_COMPANY, null);
        } else {
            sendMessage(51, null);
        }
    }

    /**
     * The four shortcut icons switch to festival images only when all four URLs are non-empty, and
     * both side decorations are hidden then; a partial set leaves the defaults. The live tile's
     * visibility follows its own flag in every case.
     */
    private void showFestivalIcons(BXFestivalIcon icons) {
        String freeInsureIconUrl = icons.getFreeInsureIconUrl();
        String getMoneyIconUrl = icons.getGetMoneyIconUrl();
        String planBookIconUrl = icons.getPlanBookIconUrl();
        String projectIconUrl = icons.getProjectIconUrl();
        boolean liveIconIsShow = icons.getVideoLiveIconIsShow();
        String liveIconIsShowUrl = icons.getVideoLiveIconUrl();
        if (!StringUtils.isEmpty(freeInsureIconUrl)
                && !StringUtils.isEmpty(getMoneyIconUrl)
                && !StringUtils.isEmpty(planBookIconUrl)
                && !StringUtils.isEmpty(projectIconUrl)) {
            WYImageLoader.getInstance().display(getActivity(), getMoneyIconUrl, ivEarnIcon,
                    WYImageOptions.DISPLAY_EARN);
            WYImageLoader.getInstance().display(getActivity(), freeInsureIconUrl, ivFreeInsureIcon,
                    WYImageOptions.DISPLAY_GIFT);
            WYImageLoader.getInstance().display(getActivity(), planBookIconUrl, ivPlanbookIcon,
                    WYImageOptions.DISPLAY_PLANBOOK);
            WYImageLoader.getInstance().display(getActivity(), projectIconUrl, ivMoneyIcon,
                    WYImageOptions.DISPLAY_FANGAN);
            ivFestivalLeft.setVisibility(View.GONE);
            ivFestivalRight.setVisibility(View.GONE);
        }
        if (liveIconIsShow) {
            layoutLive.setVisibility(View.VISIBLE);
            WYImageLoader.getInstance().display(getActivity(), liveIconIsShowUrl, ivLiveIcon, WYImageOptions
                    .LIVE_IMAGE);
        } else {
            layoutLive.setVisibility(View.GONE);
        }
    }
}
