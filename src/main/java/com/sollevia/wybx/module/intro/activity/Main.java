/*
 * Runs the launch screen: it shows the start layout with a 500 ms fade-in and starts background
 * requests that fill preferences and local caches. These cover cookie login, channel update,
 * insurance product group info, buried point strategy, red point periods and the city databases.
 * The advertising request starts when the fade begins; it stores the returned ad or clears the
 * store. When the fade ends, routeAfterSplash picks one next screen and finishes this activity.
 * The static jumpTo helpers relaunch it from outside the app or from a push, with the push message
 * carried in the messagepushinfo extra.
 */
package com.sollevia.wybx.module.intro.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import com.blankj.utilcode.util.AppUtils;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.f2prateek.rx.preferences.Preference;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.util.log.LogUtils;
import com.galrivex.commonutils.FileUtils;
import com.sollevia.util.StringUtils;
import com.sollevia.bxs.service.user.RxISalesUserService;
import com.sollevia.bxs.service.sales.RxIInsureProductService;
import com.sollevia.bxs.service.appconfig.AppConfigApi;
import com.sollevia.bxs.service.advertising.AdvertisingService2;
import com.sollevia.bxs.model.common.BXAdvertising;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.bxs.model.sales.BXInsureProductGroupInfo;
import com.sollevia.bxs.model.user.BXBuriedPointStrategy;
import com.sollevia.wybx.R;
import com.sollevia.wybx.activity.ui.MainActivity;
import com.sollevia.wybx.base.BaseActivity;
import com.sollevia.module.utils.StatusBarHelper;
import com.sollevia.wybx.BxsApplication;
import com.sollevia.wybx.module.login.activity.CompleteUserInfoStartActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.wybx.utils.BXSalesUserManager;
import com.sollevia.wybx.utils.BXSalesUserUtils;
import com.sollevia.wybx.utils.CookManager;
import com.sollevia.wybx.utils.DataKeeper;
import com.sollevia.wybx.utils.RedPointPeriodManager;
import com.sollevia.wybx.utils.UmengUtil;
import com.sollevia.wybx.utils.UserUtils;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.wybx.utils.location.LocationManager;
import com.sollevia.module.utils.sp.GlobalPreferencesManager;
import com.xiaomi.mipush.sdk.MiPushMessage;

import java.util.HashMap;
import java.util.Map;

import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 启动页
 */
public class Main extends BaseActivity {
    /**
     * Used both as the log tag and as the page name reported to the analytics agent in onResume
     * and onPause.
     */
    private final String tag = "Main";
    /**
     * Assigned in onCreate after the task-root check; the calls onCreate makes that read it all
     * run after this assignment, and it stays null when onCreate returns early.
     */
    private Context activityContext;
    /**
     * 启动广告图下载
     */
    private SimpleTarget<Bitmap> glideTarget = new SimpleTarget<Bitmap>() {
        // The bitmap is not kept anywhere; success is only logged.
        @Override
        public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
            LogUtils.d(tag, "glide download bitmap succeed");
        }
    };

    /**
     * Sets the flag to true on every launch that gets past the task-root check, not only the first
     * one.
     */
    private void markFirstClickStudyTab() {
        GlobalPreferencesManager.getInstance().isFirstClickStudyTab().set(true);
    }

    /**
     * 从外部点击进入Main
     *
     * @param context        context
     * @param needNewTaskTag needNewTaskTag
     */
    public static void jumpToFromExternal(Context context, boolean needNewTaskTag) {
        // Without needNewTaskTag the caller must pass an Activity context, since Android needs
        // FLAG_ACTIVITY_NEW_TASK to start an activity from any other kind of context.
        Intent intent = new Intent(context, Main.class);
        if (needNewTaskTag) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 从PUSH推送点击进入Main
     *
     * @param context        context
     * @param messagePushObj messagePushObj
     */
    public static void jumpToFromPush(Context context, MiPushMessage messagePushObj) {
        Intent intent = new Intent(context, Main.class);
        // Stored as a Serializable extra under the same key that routeAfterSplash reads back;
        // NEW_TASK is always added, so any Context can be passed.
        intent.putExtra("messagepushinfo", messagePushObj);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 从PUSH推送点击进入Main，msgType为推送附带的消息JSON
     *
     * @param context context
     * @param msgType msgType
     */
    public static void jumpToFromPush(Context context, String msgType) {
        // Carried as the "msgType" extra of a push message, the key the push receivers read, so
        // the splash forwards it to MainActivity like a MiPush message.
        Map<String, String> extras = new HashMap<>();
        extras.put("msgType", msgType);
        MiPushMessage message = new MiPushMessage();
        message.setExtra(extras);
        jumpToFromPush(context, message);
    }

    /**
     * 地理定位
     */
    private void requestLocation() {
        // When the application has no location manager, no location is requested.
        LocationManager lm = BxsApplication.getInstance().getLocationManager();
        if (lm != null)
            lm.requestLocation();
    }

    /**
     * 通过cookie登录
     */
    private void loginByCookieToken() {
        //未登陆并且未成功用token请求过userinfo
        if ((UserUtils.getUserBean() == null)
                && (!GlobalPreferencesManager.getInstance().isGetUserInfoByToken().get())) {
            //手动同步Cookie
            CookieSyncManager.createInstance(activityContext);
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.acceptCookie();
            cookieManager.setAcceptCookie(true);
            // CookManager parses the token out of the cookie string for that host; an empty token
            // skips the login request.
            String cookiesStr = cookieManager.getCookie("app.brokerage.example");
            LogUtils.e("cookieLogin", "before old login token is app.brokerage.example : " + cookieManager.getCookie("app.brokerage.example"));
            String tokenStr = CookManager.getCookieTocken(cookiesStr);
            if ((!StringUtils.isEmpty(tokenStr))) {
                // On success a non-null user is stored through BXSalesUserManager and
                // isGetUserInfoByToken is set, so the outer check skips this path on later
                // launches; a null user leaves both unchanged, and the attempt repeats on the next
                // launch with no stored user.
                manageRpcCall(new RxISalesUserService().oldUserLogin(tokenStr), new ErrorHandlingSubscriber<BXSalesUser>(activityContext) {
                    @Override
                    public void onSucceed(BXSalesUser userBean) {
                        if (null != userBean) {
                            LogUtils.e("cookieLogin", "user bean is " + userBean.toJSONString());
                            GlobalPreferencesManager.getInstance().isGetUserInfoByToken().set(true);
                            BXSalesUserManager.getInstance().updateBXSalesUser(userBean);
                        }
                    }
                });
            }
        }
    }

    /**
     * @index 引导页进入首次使用APP的用户， 进入非首次用户，跳转到主页面
     */
    private void routeAfterSplash() {
        StatusBarHelper.getStatusBarHeight(this);
        // The file name and key both end in the app version name, so every new version starts
        // again at 0 and shows the guide once. For version name V, both are countOpenSollevia_V.
        SharedPreferences sharedPreferences = getSharedPreferences("countOpenSollevia_" + AppUtils.getAppVersionName(activityContext.getPackageName()), Context.MODE_PRIVATE);
        // A missing key reads as 0, which sends this launch to the intro page unless the profile
        // check below takes it first.
        int countOpenSollevia = sharedPreferences.getInt("countOpenSollevia_" + AppUtils.getAppVersionName(activityContext.getPackageName()), 0);
        BXSalesUser userBean = UserUtils.getUserBean();
        // Checked before the open count: a logged-in user with no name or no company goes to
        // complete the info even on a first open, and the counter is not increased on that path,
        // so the guide still shows on a later launch.
        if (userBean != null && (StringUtils.isEmpty(userBean.getName()) || userBean.getCompany() == null)) {
            CompleteUserInfoStartActivity.jumpFromStart(this);
            finish();
        } else if (countOpenSollevia > 0) {
            Intent intent = getIntent();
            // A push launch goes straight to MainActivity with the message and skips any ad; other
            // launches show the ad page when a valid ad is stored, else MainActivity.
            if (intent.getSerializableExtra("messagepushinfo") instanceof MiPushMessage) {
                MiPushMessage messagePushObj = (MiPushMessage) intent.getSerializableExtra("messagepushinfo");
                if (messagePushObj != null) {
                    MainActivity.jumpToFromPush(activityContext, messagePushObj);
                    finish();
                } else {
                    if (hasAvailableAdvertising()) {
                        openAdversingPage();
                    } else {
                        startActivity(new Intent(this, MainActivity.class));
                        finish();
                    }
                }
            } else {
                if (hasAvailableAdvertising()) {
                    openAdversingPage();
                } else {
                    startActivity(new Intent(this, MainActivity.class));
                    finish();
                }
            }
        } else {
            // 用户第一次进入的时候，执行
            SharedPreferences.Editor editor = sharedPreferences.edit();
            // The pre-increment stores 1, so the next launch of this version takes the
            // countOpenSollevia > 0 branch; commit writes synchronously before the intro starts.
            editor.putInt("countOpenSollevia_" + AppUtils.getAppVersionName(activityContext.getPackageName()), ++countOpenSollevia);
            editor.commit();
            // A push message in the launch intent is not forwarded on this path.
            startActivity(IntroPage280Activity.makeIntroPageIntent(Main.this, 1));
            finish();
        }
    }

    /**
     * 加载保险组信息
     */
    private void loadInsureProductGroupInfo() {
        // The first observeOn moves the preference write onto the io scheduler, and the second
        // returns delivery to the main thread; onSucceed is empty, so the stored preference is the
        // only effect.
        manageRpcCall(new RxIInsureProductService().getGroupInfo()
                        .observeOn(Schedulers.io())
                        .doOnNext(new Action1<BXInsureProductGroupInfo>() {
                            @Override
                            public void call(BXInsureProductGroupInfo groupInfo) {
                                GlobalPreferencesManager.getInstance().getBXInsureProductGroupInfo().set(groupInfo);
                            }
                        })
                        .observeOn(AndroidSchedulers.mainThread()),
                new ErrorHandlingSubscriber<BXInsureProductGroupInfo>(this) {
                    @Override
                    public void onSucceed(BXInsureProductGroupInfo insureProductGroupInfo) {

                    }
                });
    }


    /**
     * 加载打点策略
     */
    private void loadBuriedPointStrategy() {
        manageRpcCall(new AppConfigApi().getBuriedPointStrategy()
                        .observeOn(Schedulers.io())
                        .doOnNext(new Action1<BXBuriedPointStrategy>() {
                            @Override
                            public void call(BXBuriedPointStrategy bxBuriedPointStrategy) {
                                LogUtils.d(tag, "the thread: " + Thread.currentThread());
                                Preference<BXBuriedPointStrategy> bxBuriedPointStrategyPreference = GlobalPreferencesManager.getInstance().getBuriedPointStrategy();
                                // A null strategy or a missing preference leaves the stored value
                                // unchanged.
                                if (bxBuriedPointStrategy != null && bxBuriedPointStrategyPreference != null) {
                                    bxBuriedPointStrategyPreference.set(bxBuriedPointStrategy);
                                }
                            }
                        })
                        .observeOn(AndroidSchedulers.mainThread()),
                new ErrorHandlingSubscriber<BXBuriedPointStrategy>(this) {
                    @Override
                    public void onSucceed(BXBuriedPointStrategy bxBuriedPointStrategy) {

                    }
                });
    }

    /**
     * 加载广告
     */
    void loadAdvertising() {
        // Called from onAnimationStart, so the request runs while the 500 ms fade plays; routing
        // reads whatever ad is stored when the fade ends, so a response that arrives later does
        // not change this launch's route.
        manageRpcCall(new AdvertisingService2().getAdvertising20(BXSalesUserUtils.getCompanyId(), BXSalesUserUtils.getCityCode())
                        .observeOn(Schedulers.io())
                        .doOnNext(new Action1<BXAdvertising>() {
                            @Override
                            public void call(BXAdvertising bxAdvertising) {
                                // A null response clears the stored ad, so hasAvailableAdvertising
                                // returns false from then on.
                                if (bxAdvertising != null) {
                                    DataKeeper.storeCurrentAdversing(activityContext.getApplicationContext(), bxAdvertising);
                                } else {
                                    DataKeeper.clearCurrentAdversing(activityContext.getApplicationContext());
                                }
                            }
                        })
                        .observeOn(AndroidSchedulers.mainThread()),
                new ErrorHandlingSubscriber<BXAdvertising>(this) {
                    @Override
                    public void onSucceed(BXAdvertising bxAdvertising) {
                        // The image download is the only work on the main thread; its target only
                        // logs.
                        if (bxAdvertising != null) {
                            // 下载图片
                            WYImageLoader.getInstance().download(getApplicationContext(), bxAdvertising.getAdvUrl(), glideTarget);
                        }
                    }
                });
    }

    /**
     * 将城市数据库拷贝到本地
     */
    public void getCityInfo() {
        // This plain thread is not tied to the lifecycle and holds Main.this until the copies of raw
        // resource wybx finish: wybx.db for the LitePal area lookups, bxs_city.db for the address picker.
        new Thread(new Runnable() {
            @Override
            public void run() {
                FileUtils.copyDb(Main.this, "wybx.db", R.raw.wybx);
                FileUtils.copyDb(Main.this, "bxs_city.db", R.raw.wybx);
            }
        }).start();
    }

    /**
     * 检查本地是否缓存了可用广告
     *
     * @return having available advertising
     */
    boolean hasAvailableAdvertising() {
        BXAdvertising bxAdvertising = DataKeeper.getCurrentAdversing(activityContext.getApplicationContext());
        // True only when an ad is stored, its image URL is non-empty, and
        // UserUtils.isAvailAdversing accepts its start and end times.
        return bxAdvertising != null
                && !TextUtils.isEmpty(bxAdvertising.getAdvUrl())
                && UserUtils.isAvailAdversing(bxAdvertising.getStartTime(), bxAdvertising.getEndTime());
    }

    /**
     * 打开广告页
     */
    void openAdversingPage() {
        Intent intent = new Intent(activityContext, AdversingActivity.class);
        activityContext.startActivity(intent);
        // Finishing the splash means Back from the ad page does not return here.
        finish();
    }

    /**
     * Left empty; all setup happens in onCreate.
     */
    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = View.inflate(this, R.layout.activity_start, null);
        setContentView(view);

        // When the activity starts inside an existing task, for example from the launcher while
        // the app is already running, the splash closes at once and none of the requests or
        // routing below run.
        if (!isTaskRoot()) {
            finish();
            return;
        }
        activityContext = this;

        // 地理定位
        requestLocation();

        // Alpha rises from 0.3 to 1.0 over 500 ms; onAnimationStart fires on the first drawn frame
        // after this method returns, so setting the listener after startAnimation still catches
        // both callbacks.
        AlphaAnimation animation = new AlphaAnimation(0.3f, 1.0f);
        animation.setDuration(500);
        view.startAnimation(animation);
        // 恢复软件性能当做渐变动画处理，获得基本数据
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation arg0) {
                // Starting the ad request here gives it the length of the fade to finish before
                // routing reads the stored ad.
                loadAdvertising();
            }

            @Override
            public void onAnimationRepeat(Animation arg0) {

            }

            // Routing waits for the end of the fade, so the splash always shows for at least the
            // animation time.
            @Override
            public void onAnimationEnd(Animation arg0) {
                // 动画结束后跳转
                routeAfterSplash();
            }
        });
        // 获取城市信息
        getCityInfo();

        // 通过cookie登录
        loginByCookieToken();

        // 更新渠道
        requestChancel();

        // 标记首次点击学习页
        markFirstClickStudyTab();

        //获取保险组信息
        loadInsureProductGroupInfo();

        //加载打点策略
        loadBuriedPointStrategy();

        //请求红点时间段
        RedPointPeriodManager.getInstance().requestGetRedPointPeriod(this);

    }

    @Override
    public void onClick(View v) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This also runs when onCreate returned early at the task-root check; it destroys the
        // location manager that the application holds, not one owned by this screen.
        BxsApplication.getInstance().getLocationManager().destroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // 页面标记结束
        MobclickAgent.onPageEnd(tag);
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(tag);
        MobclickAgent.onResume(this);
    }

    /**
     * 更新渠道信息
     */
    public void requestChancel() {
        // Reports the channel from UmengUtil; the result is only logged, and an API error logs its
        // return code after the default handling in super.
        manageRpcCall(new RxISalesUserService().updateChannel(UmengUtil.getChannel()), new ErrorHandlingSubscriber<Boolean>(activityContext) {
            @Override
            public void onApiError(RpcApiError rpcApiError) {
                super.onApiError(rpcApiError);
                if (rpcApiError != null)
                    LogUtils.e(tag, rpcApiError.getReturnCode());
            }

            @Override
            public void onSucceed(Boolean isSuccess) {
                LogUtils.e(tag, " isSuccess : " + isSuccess);
            }
        });

    }

}
