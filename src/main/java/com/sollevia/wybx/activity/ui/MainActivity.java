/*
 * Runs the app's main screen: a tab host whose tabs come from MainTab, a title bar area that
 * hosted fragments drive through ITitleBar, one-time guide overlays for each tab, and a
 * server-driven promotional pop-up. onCreate binds views, handles push extras, builds the tabs and
 * starts the upgrade check and notification fetch. The pop-up is requested from two places: the
 * upgrade helper's "no dialog" callback, and the last click of the main tab's guide. From there
 * maybeShowAd checks the persisted AdControl, downloads the image and opens AdActivity, and
 * onActivityResult updates and saves AdControl. Tab changes and RefreshTabEvent both lead to
 * updateTabIndicators. EventBus and the music service are registered in onCreate and released in
 * onDestroy.
 */
package com.sollevia.wybx.activity.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnKeyListener;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TabHost.OnTabChangeListener;
import android.widget.TabHost.TabContentFactory;
import android.widget.TabHost.TabSpec;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.request.target.SimpleTarget;
import com.f2prateek.rx.preferences.Preference;
import com.bumptech.glide.request.transition.Transition;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.util.log.LogUtils;
import com.sollevia.bxs.service.appconfig.AppConfigApi;
import com.sollevia.bxs.model.user.BXPopUp;
import com.sollevia.bxs.model.user.BXSystemNotification;
import com.sollevia.view.audioplayer.MusicPlayService;
import com.sollevia.wybx.R;
import com.sollevia.wybx.dagger.HasComponent;
import com.sollevia.module.activity.ActivityComponent;
import com.sollevia.wybx.base.BasicActivity;
import com.sollevia.wybx.event.RefreshTabEvent;
import com.sollevia.wybx.interf.ITitleBar;
import com.sollevia.wybx.interf.OnBackListener;
import com.sollevia.wybx.interf.OnTabReselectListener;
import com.sollevia.wybx.manage.MainTab;
import com.sollevia.wybx.BxsApplication;
import com.sollevia.personal.personalcenter.PersonalCenterState;
import com.sollevia.wybx.manage.WbxManager;
import com.sollevia.wybx.model.AdControl;
import com.sollevia.audiokit.service.MediaPlayerWrapper;
import com.sollevia.wybx.module.study.utils.StudyJumpUtils;
import com.sollevia.wybx.module.trade.fragment.MakeMoneyFragment;
import com.sollevia.wybx.module.web.GeneralWebViewActivity;
import com.sollevia.module.arouter.CustomerServiceRoutes;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.wybx.ui.MyTabHost;
import com.sollevia.wybx.ui.pb.CustomProgressDialog;
import com.sollevia.wybx.utils.BXSalesUserManager;
import com.sollevia.wybx.utils.GrowingIOUtils;
import com.sollevia.wybx.utils.RedPointPeriodManager;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.module.utils.sp.GlobalPreferencesManager;
import com.sollevia.wybx.utils.stats.HomePageStatsUtils;
import com.sollevia.wybx.utils.stats.MeStatsUtils;
import com.sollevia.wybx.utils.stats.StudyStatsUtils;
import com.sollevia.wybx.utils.stats.server.MainStatsUtils;
import com.sollevia.wybx.utils.upgrade.UpgradeHelper;
import com.sollevia.module.utils.wyutils.GuideUtils;
import com.sollevia.wybx.utils.wyutils.WyUiUtitls;
import com.xiaomi.mipush.sdk.MiPushMessage;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Listens to touches on every tab indicator and to tab changes, provides the activity component to
 * hosted fragments, and implements the title bar controls they call.
 */
public class MainActivity extends BasicActivity implements OnTouchListener,
        OnTabChangeListener, HasComponent<ActivityComponent>, ITitleBar {
    /**
     * Set to this activity in onCreate before initView, which passes it to the progress dialog; it
     * is null before that.
     */
    private Context context;
    /**
     * Created in initView and non-cancelable; its key listener exits the app on a back press while
     * it is showing.
     */
    private CustomProgressDialog progressDialog;
    /**
     * Filled from MainTab.values() in initTabs, so tab widget child i belongs to the enum constant
     * at index i.
     */
    private MainTab[] tabs;
    /**
     * Receives every onActivityResult call before the pop-up result handling runs.
     */
    private OnBackListener backListener;
    // 安装汽车险所在的页号
    private int carInsurancePosition;
    /**
     * 当前展示的引导页序号
     */
    private int guideIndex;
    /**
     * Tri-state: null until the first updateTabIndicators call, then true or false; it gates the
     * study tab's red dot.
     */
    private Boolean redPointVisible;
    /**
     * This and the views below are bound by ButterKnife in onCreate and are null until then.
     */
    @BindView(android.R.id.tabhost)
    MyTabHost tabHost;
    /**
     * Holds one guide page at a time; each click on it moves to the next page.
     */
    @BindView(R.id.iv_guide)
    RelativeLayout layoutGuide;
    /**
     * Made visible only while the study tab's guide is showing.
     */
    @BindView(R.id.iv_guide_title)
    RelativeLayout layoutGuideTitle;
    /**
     * Holds at most the single title view passed to setSupportTitleBar.
     */
    @BindView(R.id.fl_title_container)
    FrameLayout flTitleContainer;
    /**
     * 用来bar的alpha动效
     */
    @BindView(R.id.fl_title_status_container)
    FrameLayout flTitleStatusContainer;
    /**
     * Last pop-up returned by the server; the image callback and onActivityResult read it later.
     */
    BXPopUp popUp;

    /**
     * Once the pop-up image finishes downloading, opens AdActivity for a result with the image
     * URL; onActivityResult handles that result.
     */
    private SimpleTarget<Bitmap> adImageCallback = new SimpleTarget<Bitmap>() {
        @Override
        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
            if (resource != null) {
                LogUtils.d("MainActivity", "glide download bitmap succeed");
                // Reads the popUp field as it is at callback time, not as it was when the download
                // started.
                AdActivity.jumpToForResult(MainActivity.this, popUp.getImgUrl());
            }
        }
    };

    /**
     * In-memory copy of the pop-up state: loaded from the preference in maybeShowAd, then changed
     * and written back in onActivityResult.
     */
    AdControl adControl;
    /**
     * Assigned in onCreate before any RPC can reach maybeShowAd.
     */
    private Preference<AdControl> adControlPreference;

    @SuppressWarnings("deprecation")
    private void configureStatusBar() {
        // The translucent flag is what takes effect below API 21; from 21 on it is cleared and
        // replaced by layout-fullscreen flags plus a transparent bar so content draws under the
        // status bar.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        int sdk = android.os.Build.VERSION.SDK_INT;
        if (sdk >= 21) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                    | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // On API 23 the status bar color is left alone here; setDarkStatusBarText sets it on
            // that level.
            if (sdk != Build.VERSION_CODES.M) {
                window.setStatusBarColor(Color.TRANSPARENT);
            }
        }
    }

    private void updateGrowingIOUser() {
        GrowingIOUtils.updateGrowingIOUserInfo(BXSalesUserManager.getInstance().getBXSalesUser());
    }

    /**
     * 请求拉拉弹窗
     */
    private void fetchPopUp() {
        // Until the main guide has been finished no request is made; the guide's last click on the
        // main tab calls this method again.
        boolean isMainGuideShown = GuideUtils.isGuideShown(context, "main_guide_shown");
        if (!isMainGuideShown) return;
        manageRpcCall(new AppConfigApi().popUp(), new ErrorHandlingSubscriber<BXPopUp>(this) {
            @Override
            public void onApiError(RpcApiError apiError) {
                super.onApiError(apiError);
            }

            @Override
            public void onSucceed(BXPopUp response) {
                // Keep the response first, because maybeShowAd and the later callbacks read the
                // field.
                popUp = response;
                maybeShowAd();
            }
        });
    }


    /**
     * 弹窗展示策略
     */
    private void maybeShowAd() {
        // Decision rule. A missing or new pop-up id always shows. For the same id that is not yet
        // known, it shows only if the last "later" was over a day ago and fewer than two "later"
        // clicks exist. A known pop-up with the same id is never shown. Example: same id, 30 hours
        // since the last "later", count 1, so it shows; with count 2 it returns.
        boolean show = false;
        if (popUp == null || popUp.getPopUpId() == null || popUp.getImgUrl() == null || popUp.getUrl() == null) {
            //接口没拉到数据不展示
            return;
        }
        // A stored value that does not cast to AdControl is only logged, and adControl keeps its
        // previous in-memory value, which may be null.
        try {
            if (adControlPreference != null) {
                adControl = adControlPreference.get();
            }
        } catch (ClassCastException e) {
            LogUtils.e(e);
        }
        // The new AdControl is not saved here; it is first written to the preference in
        // onActivityResult.
        if (adControl == null) {
            LogUtils.e("MainActivity", "ad control is null");
            adControl = new AdControl(popUp);
            adControl.setKnown(false);
            show = true;
        } else if (popUp.getPopUpId() != adControl.getId()) {
            adControl.setId(popUp.getPopUpId());
            adControl.setKnown(false);
            adControl.setLaterClickCount(0);
            show = true;
        } else if (!adControl.isKnown()) {
            // 24 * 3600 * 1000 = 86,400,000 ms, which fits in an int without overflow.
            if (System.currentTimeMillis() - adControl.getLastLaterTime() < 24 * 3600 * 1000) {
                //未超过1天
                return;
            }
            if (adControl.getLaterClickCount() >= 2) {
                //超过2次
                return;
            }
            show = true;
        }
        if (show) {
            // Showing happens only through the image callback, so nothing opens if the download
            // does not succeed.
            WYImageLoader.getInstance().download(this, popUp.getImgUrl(), adImageCallback);
        }
    }


    /**
     * 检查更新
     */
    private void checkUpgrade() {
        // Besides the main guide's last click, this listener is the only shown path to fetchPopUp:
        // the pop-up is requested when the helper reports it will not show an update dialog.
        UpgradeHelper upgradeHelper = getActivityComponent().upgradeHelper();
        if (upgradeHelper != null) {
            LogUtils.d("MainActivity", "upgradeHelper is not null");
            upgradeHelper.setOnNotShowUpdateDialogListener(
                    new UpgradeHelper.OnNotShowUpdateDialogListener() {
                        @Override
                        public void onNotShowUpdateDialog() {
                            fetchPopUp();
                        }
                    }
            );
            upgradeHelper.checkVersion(0);
        }
    }

    /**
     * 获取系统通知
     */
    private void fetchSystemNotification() {
        // The result is only stored in global preferences; nothing on this screen reads it.
        manageRpcCall(new AppConfigApi().getSystemNotification(), new ErrorHandlingSubscriber<BXSystemNotification>(this) {
            @Override
            public void onSucceed(BXSystemNotification notification) {
                GlobalPreferencesManager.getInstance().getBXSystemNotification().set(notification);
            }
        });
    }

    /**
     * 刷新主栏的指示器效果
     */
    private void updateTabIndicators() {
        // Called from initView, onTabChanged and refreshTab, so the click records and stats below
        // also fire on first setup and on refresh events, not just on taps.
        int count = tabHost.getTabWidget().getTabCount();
        int position = tabHost.getCurrentTab();
        // These click records run before showRedPoint is read below, so a trade tab visit can
        // change the red-point result used in this same call.
        if (position == MainTab.STUDY.getIdx()) {
            StudyJumpUtils.clickStudyTab();
        } else if (position == MainTab.TRADE.getIdx() && RedPointPeriodManager.getInstance().isShowRedPoint()) {
            RedPointPeriodManager.getInstance().recordClickMakeMoneyTabTime();
        }

        boolean showRedPoint = RedPointPeriodManager.getInstance().isShowRedPoint();

        // First call with showRedPoint false gives true, so the study dot shows unless the study
        // tab was clicked. A later call with showRedPoint true gives false. After that, calls with
        // showRedPoint false leave it false, so the study dot stays hidden for the rest of the
        // activity's life.
        if (redPointVisible == null || showRedPoint) {
            redPointVisible = !showRedPoint;
        }

        // The selected tab's title gets the highlight color and the others the grey one; each
        // tab's red dot is set by its own rule.
        for (int i = 0; i < count; i++) {
            View child = tabHost.getTabWidget().getChildAt(i);
            TextView title = (TextView) child.findViewById(R.id.tab_title);
            ImageView redIcon = (ImageView) child.findViewById(R.id.tab_red_point);
            if (i == position) {
                title.setTextColor(Color.parseColor("#0089ff"));
            } else {
                title.setTextColor(Color.parseColor("#929292"));
            }
            if (i == MainTab.STUDY.getIdx()) {
                if (redPointVisible == null || !redPointVisible) {
                    redIcon.setVisibility(View.GONE);
                } else {
                    redIcon.setVisibility(StudyJumpUtils.isHasClickStudyTab() ? View.GONE : View.VISIBLE);
                }
            } else if (i == MainTab.TRADE.getIdx()) {
                redIcon.setVisibility(showRedPoint ? View.VISIBLE : View.GONE);
            } else if (i == MainTab.ME.getIdx()) {
                redIcon.setVisibility(PersonalCenterState.getInstance().isHasMeTabRedDot() ? View.VISIBLE : View.GONE);
            } else {
                redIcon.setVisibility(View.GONE);
            }
        }

        if (position == MainTab.MAIN.getIdx()) {
            LogUtils.i("MainActivity", "click event: " + MainTab.MAIN.getIdx());
            HomePageStatsUtils.clickHomePageTab(this);
        } else if (position == MainTab.STUDY.getIdx()) {
            LogUtils.i("MainActivity", "click event: " + MainTab.STUDY.getIdx());
            StudyStatsUtils.clickStudyTab(this);
        } else if (position == MainTab.TRADE.getIdx()) {
            LogUtils.i("MainActivity", "click event: " + MainTab.TRADE.getIdx());
            HomePageStatsUtils.clickMakeMoney(this);
        } else if (position == MainTab.ME.getIdx()) {
            LogUtils.i("MainActivity", "click event: " + MainTab.ME.getIdx());
            MeStatsUtils.clickMeTab(this);
        }
        // Reports a 1-based position: the first tab is sent as 1.
        MainStatsUtils.clickMainBkIcon(position + 1);
    }

    /**
     * Called by onTabChanged with the new current tab view; its body does nothing.
     */
    private OnClickListener tabClickListener = new OnClickListener() {

        @Override
        public void onClick(View v) {

        }
    };

    private Fragment currentFragment() {
        // The fragment tag is the current tab's tag, which initTabs sets to the tab's name string;
        // the result is null while no fragment is found under that tag.
        return getSupportFragmentManager().findFragmentByTag(tabHost.getCurrentTabTag());
    }

    /**
     * A null context is ignored; NEW_TASK lets callers that are not activities start this screen.
     */
    public static void jumpToFromExternal(Context context) {
        if (null == context) {
            return;
        }
        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void jumpToFromPush(Context context, MiPushMessage message) {
        Intent intent = new Intent(context, MainActivity.class);
        // onCreate reads this extra back and passes the message to WyUiUtitls.gotoPush.
        intent.putExtra("messagepushinfo", message);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static Intent makeMainIntent(Context ctx) {
        return new Intent(ctx, MainActivity.class);
    }

    @Override
    public ActivityComponent getComponent() {
        return getActivityComponent();
    }

    public int getCurrentTab() {
        return tabHost.getCurrentTab();
    }

    public ViewGroup getGuideContainer() {
        return layoutGuide;
    }

    /**
     * -1 after onCreate, or 1 when setCarInsuranceTab found no fragment to move yet.
     */
    public int getSetCarInsurancePosition() {
        return carInsurancePosition;
    }

    /**
     * Must run after tabHost.setup in initView, since addTab needs the fragment manager and
     * container given there.
     */
    public void initTabs() {
        tabs = MainTab.values();
        for (int i = 0, N = tabs.length; i < N; i++) {
            MainTab tab = tabs[i];
            // The tab tag is the localized tab name; currentFragment and showGuide(String) both
            // rely on that same string.
            TabSpec tabSpec = tabHost.newTabSpec(getString(tab.getResName()));
            // 显示图片或文字
            View tabIndicator = LayoutInflater.from(getApplicationContext()).inflate(
                    R.layout.tab_indicator, null);
            TextView titleTextView = (TextView) tabIndicator.findViewById(R.id.tab_title);
            // The ROBOT slot has no icon of its own (-1).
            titleTextView.setCompoundDrawablesWithIntrinsicBounds(null,
                    tab.getResIcon() > 0 ? getResources().getDrawable(tab.getResIcon()) : null, null, null);
            titleTextView.setText(getString(tab.getResName()));
            // Only a starting color; updateTabIndicators sets explicit selected and unselected
            // colors on every call.
            titleTextView.setTextColor(getResources().getColor(R.color.tab_text_color_selector));
            tabSpec.setIndicator(tabIndicator);
            // The content factory returns an empty placeholder view; the tab's real content is the
            // fragment class passed to addTab.
            tabSpec.setContent(new TabContentFactory() {
                @Override
                public View createTabContent(String tag) {
                    return new View(MainActivity.this);
                }
            });
            tabHost.addTab(tabSpec, tab.getClz(), null);
            // Every indicator sends its presses to onTouch, which intercepts the ROBOT slot and
            // reselecting the current tab.
            tabHost.getTabWidget().getChildAt(i).setOnTouchListener(this);
        }
    }

    public void initView() {
        // The content container id given here is where tab fragments are placed.
        tabHost.setup(this, getSupportFragmentManager(), R.id.fl_content);
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD_MR1) {
            // 取消tab分割线
            tabHost.getTabWidget().setShowDividers(LinearLayout.SHOW_DIVIDER_NONE);
        }
        initTabs();
        // The tab change listener is attached only after the first tab is selected, so
        // onTabChanged does not run for it; updateTabIndicators is called directly instead.
        tabHost.setCurrentTab(0);
        updateTabIndicators();
        tabHost.setOnTabChangedListener(this);
        layoutGuide.setVisibility(View.GONE);
        layoutGuideTitle.setVisibility(View.GONE);
        // Depends on this.context, so onCreate must assign it before calling initView.
        progressDialog = CustomProgressDialog.createDialog(this.context);
        progressDialog.setCancelable(false);
        progressDialog.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // On a back key-down while the dialog is showing, it dismisses the dialog,
                // finishes and exits the whole app; returning false leaves the key event
                // unconsumed.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (progressDialog != null && progressDialog.isShowing()) {
                        dialog.dismiss();
                        finish();
                        WbxManager.getAppManager().AppExit(context);
                    }
                }
                return false;
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (backListener != null) {
            backListener.onBack(requestCode, resultCode, data);
        }
        // 广告弹窗页返回的结果
        if (requestCode == 10) {
            switch (resultCode) {
                // Result 11 counts one more "later" click and stamps the time. Example: count 1
                // becomes 2, so maybeShowAd never shows this id again.
                case 11:
                    if (adControl == null) {
                        adControl = new AdControl(popUp);
                        adControl.setLaterClickCount(1);
                        adControl.setLastLaterTime(System.currentTimeMillis());
                        adControl.setKnown(false);
                    } else {
                        adControl.setLaterClickCount(adControl.getLaterClickCount() + 1);
                        adControl.setLastLaterTime(System.currentTimeMillis());
                        adControl.setKnown(false);
                    }
                    // Saved so maybeShowAd reads the updated state on its next run, including
                    // after a restart.
                    if (adControlPreference != null) adControlPreference.set(adControl);
                    break;
                // Result 12 marks the pop-up known, which stops maybeShowAd from showing this id
                // again; the pop-up's URL then opens in a web view if it is non-empty.
                case 12:
                    if (adControl == null) {
                        adControl = new AdControl(popUp);
                        adControl.setLaterClickCount(0);
                        adControl.setKnown(true);
                    } else {
                        adControl.setKnown(true);
                    }
                    if (adControlPreference != null) adControlPreference.set(adControl);
                    if (popUp != null && !TextUtils.isEmpty(popUp.getUrl())) {
                        GeneralWebViewActivity.jumpTo(this, popUp.getUrl());
                    }
                    break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtils.e("Main=", System.currentTimeMillis() + "");
        setContentView(R.layout.ac_main);
        // Must come before initView and the RPC calls, which use context.
        this.context = this;
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        //外部推送来的启动传递来的数据
        Intent intent = getIntent();
        // The instanceof test also rejects a missing extra, since null is never an instance of
        // anything.
        if (intent.getSerializableExtra("messagepushinfo") instanceof MiPushMessage) {
            MiPushMessage miPushMessage = (MiPushMessage) intent.getSerializableExtra("messagepushinfo");
            if (miPushMessage != null) {
                WyUiUtitls.gotoPush(context, miPushMessage, false);
            }
        }

        configureStatusBar();
        // Loaded before initView and checkUpgrade, because the pop-up flow they can start reads
        // this preference.
        adControlPreference = GlobalPreferencesManager.getInstance().getAdControlPreference();
        initView();
        checkUpgrade();
        fetchSystemNotification();
        updateGrowingIOUser();
        context.startService(new Intent(context, MusicPlayService.class));
        MediaPlayerWrapper.getInstance().doBindService(this);
        PersonalCenterState.getInstance().refreshMeTabRedDot(context);

        // -1 means no car-insurance page is waiting to be applied.
        carInsurancePosition = -1;
    }

    @Override
    protected void onDestroy() {
        // Pairs with the EventBus register and the service bind in onCreate.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        MediaPlayerWrapper.getInstance().doUnbindService(this);
    }

    /**
     * 后退键双击退出
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes to the double-click-exit helper unless the "KEY_DOUBLE_CLICK_EXIT"
        // setting is false (default true); every other key goes to the default handling.
        return keyCode == KeyEvent.KEYCODE_BACK && BxsApplication.get("KEY_DOUBLE_CLICK_EXIT", true) ?
                getActivityComponent().doubleClickExitHelper().onKeyDown(keyCode) :
                super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with the onResume call so the analytics session covers only the time in the
        // foreground.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onTabChanged(String tabId) {
        // Tab changes from code such as setCurrentTab also come here, not only taps.
        if (tabClickListener != null && tabHost.getCurrentTabView() != null) {
            tabClickListener.onClick(tabHost.getCurrentTabView());
        }
        int count = tabHost.getTabWidget().getTabCount();
        // Sets the selected state so the indicators' state-based drawables show the current tab.
        for (int i = 0; i < count; i++) {
            View child = tabHost.getTabWidget().getChildAt(i);
            if (i == tabHost.getCurrentTab()) {
                child.setSelected(true);
            } else {
                child.setSelected(false);
            }
        }
        updateTabIndicators();
        // Rebuilds the options menu for the newly shown fragment.
        supportInvalidateOptionsMenu();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The activity's own touch handling sees every tab press before the checks below.
        super.onTouchEvent(event);

        // The ROBOT slot has no fragment: a press opens the robot service screen and the current
        // tab stays.
        if (v.equals(tabHost.getTabWidget().getChildAt(MainTab.ROBOT.getIdx()))) {
            // The screen opens on finger-up; returning true for every event keeps the tab host
            // from switching to this slot.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                CustomerServiceRoutes.RobotRoutes.postcard().navigation(this);
            }
            return true;
        }

        // A press on the tab that is already current goes to its fragment if it implements
        // OnTabReselectListener, and is then consumed; any other press returns false so normal tab
        // switching happens.
        if (event.getAction() == MotionEvent.ACTION_DOWN && v.equals(tabHost.getCurrentTabView())) {
            Fragment fragment = currentFragment();
            if (fragment != null && fragment instanceof OnTabReselectListener) {
                OnTabReselectListener reSelectableFragment = (OnTabReselectListener) fragment;
                reSelectableFragment.onTabReselect();
                return true;
            }
        }
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshTab(RefreshTabEvent event) {
        updateTabIndicators();
    }

    @Override
    public void removeSupportTitleBar() {
        // Empties the container only when it has children.
        if (flTitleContainer != null && flTitleContainer.getChildCount() > 0) {
            flTitleContainer.removeAllViews();
        }
    }

    @Override
    public void resetTitleBar() {
        // Returns the bar to its defaults: no title view, background resource 0 (which clears the
        // background), status container opaque and visible, no shadow.
        removeSupportTitleBar();
        setBarBackground(0);
        setBarBackgroundAlpha(1);
        if (flTitleStatusContainer != null) {
            flTitleStatusContainer.setAlpha(1.0f);
            flTitleStatusContainer.setVisibility(View.VISIBLE);
            setBarShadow(false);
        }
    }

    @Override
    public void setBarBackground(int color) {
        // The argument is a resource id, not a color value; 0 removes the background.
        flTitleContainer.setBackgroundResource(color);
    }

    @Override
    public void setBarBackgroundAlpha(int alpha) {
        if (flTitleContainer.getBackground() != null) {
            // mutate() gives this view its own drawable state, so other users of the same resource
            // keep their alpha; Drawable alpha runs from 0 to 255.
            flTitleContainer.getBackground().mutate().setAlpha(alpha);
        }
    }

    @Override
    public void setBarShadow(boolean needShow) {
        if (flTitleStatusContainer != null) {
            if (needShow) {
                flTitleStatusContainer.setBackgroundResource(R.drawable.shape_bg_display_title_000000);
            } else {
                flTitleStatusContainer.setBackgroundDrawable(null);
            }
        }
    }

    /**
     * Switches to tab 1. If no fragment is found for it yet, page 1 is stored for later reading
     * through getSetCarInsurancePosition. If the fragment is a MakeMoneyFragment, it is moved to
     * page 1 at once.
     */
    public void setCarInsuranceTab() {
        tabHost.setCurrentTab(1);
        Fragment fragment = currentFragment();
        if (fragment == null) {
            setSetCarInsurancePosition(1);
        } else if (fragment instanceof MakeMoneyFragment) {
            ((MakeMoneyFragment) fragment).moveToPage(1);
        }
    }

    public void setCurrentTab(int position) {
        tabHost.setCurrentTab(position);
    }

    @Override
    public void setDarkStatusBarText(boolean darkText) {
        // API 21–23 fall back to a solid status bar color for dark text. Above 23 the
        // light-status-bar bit is set or cleared in the existing flags, so other UI flags are
        // kept. API 20 and below are left unchanged.
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 21 && sdk <= 23) {
            Window window = getWindow();
            if (darkText) {
                int noShadowColor = getResources().getColor(R.color.status_bar_white_color_for_some);
                window.setStatusBarColor(noShadowColor);
            } else {
                int white = Color.TRANSPARENT;
                window.setStatusBarColor(white);
            }
        } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            Window window = getWindow();
            window.setStatusBarColor(Color.TRANSPARENT);
            int option = window.getDecorView().getSystemUiVisibility();
            if (darkText) {
                option |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                window.getDecorView().setSystemUiVisibility(option);
            } else {
                option &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                window.getDecorView().setSystemUiVisibility(option);
            }
        }
    }

    public void setOnBackListener(OnBackListener listener) {
        this.backListener = listener;
    }

    public void setSetCarInsurancePosition(int position) {
        carInsurancePosition = position;
    }

    @Override
    public void setSupportTitleBar(View view) {
        if (flTitleContainer != null) {
            // A null view just clears the bar. The same view already held as the only child is
            // left in place, so it is not removed and added again.
            if (view == null) {
                removeSupportTitleBar();
            } else {
                //当前子布局数量为1并且view已经在容器中
                if (!(flTitleContainer.getChildCount() == 1 && flTitleContainer.getChildAt(0) == view)) {
                    removeSupportTitleBar();
                    flTitleContainer.addView(view);
                }
            }
        }
    }

    /**
     * 按tab名称展示引导页
     */
    public void showGuide(String tabName, List<View> views) {
        // Matches against the localized tab names; with no match nothing is shown.
        for (MainTab tab : MainTab.values()) {
            if (getString(tab.getResName()).equals(tabName)) {
                showGuide(tab.getIdx(), views);
                return;
            }
        }
    }

    public void showGuide(final int position, final List<View> views) {
        // The guide is shown only when the target tab is current and at least one page is given.
        final int curPosition = tabHost.getCurrentTab();
        if (position == curPosition && views != null && views.size() > 0) {
            // Despite its name, true means "show". Each of the four known tabs sets it from its
            // own stored key; any other position keeps true and records nothing when the guide
            // ends.
            boolean isGuideShown = true;
            if (curPosition == MainTab.MAIN.getIdx()) {
                isGuideShown = !GuideUtils.isGuideShown(context, "main_guide_shown");
            } else if (curPosition == MainTab.STUDY.getIdx()) {
                isGuideShown = !GuideUtils.isGuideShown(context, "study_guide_shown");
            } else if (curPosition == MainTab.TRADE.getIdx()) {
                isGuideShown = !GuideUtils.isGuideShown(context, "make_money_guide_show");
            } else if (curPosition == MainTab.ME.getIdx()) {
                isGuideShown = !GuideUtils.isGuideShown(context, "me_guide_shown");
            }
            if (isGuideShown) {
                // Paging works on a copy, so later changes to the caller's list do not affect the
                // steps.
                final List<View> guideList = new ArrayList<>();
                guideList.addAll(views);
                if (curPosition == MainTab.STUDY.getIdx()) {
                    layoutGuideTitle.setVisibility(View.VISIBLE);
                } else {
                    layoutGuideTitle.setVisibility(View.GONE);
                }
                layoutGuide.setVisibility(View.VISIBLE);
                // With 3 pages, the first two clicks show index 1 and then 2; the third click
                // hides the overlay and records the tab's key.
                guideIndex = 0;
                layoutGuide.removeAllViews();
                layoutGuide.addView(guideList.get(guideIndex));
                layoutGuide.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (guideIndex < guideList.size() - 1) {
                            guideIndex++;
                            layoutGuide.removeAllViews();
                            layoutGuide.addView(guideList.get(guideIndex));
                        } else {
                            layoutGuideTitle.setVisibility(View.GONE);
                            layoutGuide.setVisibility(View.GONE);
                            if (curPosition == MainTab.MAIN.getIdx()) {
                                // Marking the main guide done and then requesting the pop-up opens
                                // the second path to it, since fetchPopUp returns early until this
                                // key is set.
                                GuideUtils.setIsGuideShown(context, "main_guide_shown", true);
                                fetchPopUp();
                            } else if (curPosition == MainTab.STUDY.getIdx()) {
                                GuideUtils.setIsGuideShown(context, "study_guide_shown", true);
                            } else if (curPosition == MainTab.TRADE.getIdx()) {
                                GuideUtils.setIsGuideShown(context, "make_money_guide_show", true);
                            } else if (curPosition == MainTab.ME.getIdx()) {
                                GuideUtils.setIsGuideShown(context, "me_guide_shown", true);
                            }
                        }
                    }
                });
            }
        }
    }

    @Override
    public void titleBarAnim(boolean show) {
        // Fades over 200 ms. Show makes the view visible when the fade starts; hide makes it
        // INVISIBLE when the fade ends. setListener replaces any earlier listener on the view's
        // shared animator, so a show started mid-hide drops the hide's end step.
        if (flTitleStatusContainer != null) {
            if (show) {
                ViewPropertyAnimator animator = flTitleStatusContainer.animate().alpha(1.0f).setDuration(200)
                        .setListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationStart(Animator animation) {
                                super.onAnimationStart(animation);
                                flTitleStatusContainer.setVisibility(View.VISIBLE);
                            }
                        });
                // On API 16 and up the animation runs on a hardware layer.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) animator.withLayer();
                animator.start();
            } else {
                ViewPropertyAnimator animator = flTitleStatusContainer.animate().alpha(0).setDuration(200)
                        .setListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                flTitleStatusContainer.setVisibility(View.INVISIBLE);
                            }
                        });
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) animator.withLayer();
                animator.start();
            }
        }
    }
}
