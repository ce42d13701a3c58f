/*
 * Hosts the live-shopping screen for one interaction. The screen's data comes as JSON in the
 * "extra_key_json" extra. That JSON is parsed in initData and also handed to LiveShopMainFragment
 * in initView. If TIM is not yet logged in, the activity fetches a user sig, stores the
 * credentials in SelfUserInfoControl, and logs in. The login event then arrives in loginResult.
 * Either way, startInteraction opens the group's TimCenter, and this activity becomes its
 * listener. Incoming text, picture, product and coupon messages are kept in a local list. Course
 * and course-coupon messages, group join results and audience counts are passed on through
 * ShopMessageSender.
 */
package com.sollevia.shopping;

import android.content.Context;
import android.content.Intent;
import androidx.fragment.app.Fragment;
import android.view.View;

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.sollevia.util.log.LogUtils;
import com.sollevia.bxs.constant.LiveStatus;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.bxs.model.videoLive.BXVideoLiveAppInfo;
import com.sollevia.bxs.model.videoLive.BXVideoLiveInfoInteractionInfo;
import com.sollevia.bxs.service.videolive.VideoLiveService3;
import com.sollevia.live.control.LiveAVController;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.callback.BackPressHandler;
import com.sollevia.module.network.ApiCallback;
import com.sollevia.module.tim.SelfUserInfoControl;
import com.sollevia.module.tim.TimManager;
import com.sollevia.module.utils.BxSalesUserManager;
import com.sollevia.module.utils.UserBeanUtils;
import com.sollevia.shopping.model.ChatMessage;
import com.sollevia.shopping.model.CouponMessage;
import com.sollevia.shopping.model.CourseMessage;
import com.sollevia.shopping.model.PicMessage;
import com.sollevia.shopping.model.ProductMessage;
import com.sollevia.shopping.model.TextMessage;
import com.sollevia.shopping.im.GroupEventListener;
import com.sollevia.shopping.im.ShopMessageCallback;
import com.sollevia.shopping.im.ShopMessageSender;
import com.sollevia.shopping.im.TimCenter;
import com.sollevia.shopping.main.LiveShopMainFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.sollevia.live.R;

public class LiveShopActivity extends BaseActivity implements ShopMessageCallback, GroupEventListener {

    /**
     * Created lazily from the interaction's group id, by startInteraction or by provideTIMCenter,
     * whichever runs first. Both share this one instance.
     */
    private TimCenter timCenter;
    private List<ChatMessage> messages = new ArrayList<>();
    private BXVideoLiveInfoInteractionInfo interactionInfo;
    /**
     * Guards replacing the messages list in clearMessages.
     */
    private final Object messageLock = new Object();

    private Fragment currentFragment;

    /**
     * Remembers the shown fragment so onBackPressed can offer it the back event first.
     */
    private void showFragment(Fragment fragment) {
        addFragment(R.id.fragmentContainer, fragment);
        currentFragment = fragment;
    }

    /**
     * Stores the user's identity and TIM credentials, then logs in to TIM. HTTP errors go to
     * the default callback handling, and no login or interaction starts after one.
     */
    private void requestUserSig() {
        VideoLiveService3 hostService = new VideoLiveService3();
        manageRpcCall(hostService.getVideoLiveUserSig(), new ApiCallback<BXVideoLiveAppInfo>() {
            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
            }

            @Override
            public void onSucceed(BXVideoLiveAppInfo bxVideoLiveAppInfo) {
                LogUtils.e(TAG, "user sig req suc");
                // The identity comes from the stored app user, and the sig, app id and account
                // type come from the server reply.
                BXSalesUser bxSalesUser = UserBeanUtils.getUserBean();
                if (bxSalesUser == null) {
                    LogUtils.e(TAG, "非正常路径， app 未登录");
                    // Without a logged-in app user there is no identifier to log in with, so the
                    // verify-error path is taken instead.
                    onVerifyError();
                } else {
                    //初始化 identifier
                    SelfUserInfoControl.getInstance().setIdentifier(bxSalesUser.getUserId().longValue());
                    //初始化 userSig
                    SelfUserInfoControl.getInstance().setUserSig(bxVideoLiveAppInfo.getUserSig());
                    //初始化 APPID
                    SelfUserInfoControl.getInstance().setAPPID(bxVideoLiveAppInfo.getAppId());
                    SelfUserInfoControl.getInstance().setACCTYPE(bxVideoLiveAppInfo.getAccountType());
                    // loginTim reads the identifier and user sig back from SelfUserInfoControl, so
                    // the setters above must run before it.
                    loginTim();
                }
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
            }

            @Override
            public void onHttpError(RpcHttpError error) {
                super.onHttpError(error);
            }
        });
    }

    private void loginTim() {
        BXSalesUser bxSalesUser = BxSalesUserManager.getInstance().getBXSalesUser();

        if (bxSalesUser != null) {
            SelfUserInfoControl selfUserInfoBean = SelfUserInfoControl.getInstance();
            // Login goes ahead only when checkUser accepts this user's id. Otherwise only a log
            // line is written.
            boolean login = selfUserInfoBean.checkUser(bxSalesUser.getUserId());
            if (login) {
                LogUtils.e(TAG, "正在登录 TIM, 请等待结果");
                // The activity registers with TimManager before the login call. onDestroy undoes
                // this.
                TimManager.getInstance().register(this);
                //登录 TIM 前先停止 context
                LiveAVController.getInstance().stopContext();
                TimManager.getInstance().TIMLogin(selfUserInfoBean.getIdentifier(), selfUserInfoBean.getUserSig());
            } else {
                LogUtils.e(TAG, "identifier is null");
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginResult(TimManager.LoginEvent event) {
        // 36864: TIM logged-in status
        if (event != null && event.isLogin() && TimManager.getInstance().isTIMLogin() == 36864) {
            LogUtils.e(TAG, "login succeed, to init");
            startInteraction();
        }
    }

    /**
     * interactionInfo must already be parsed by initData, since both the group id and the status
     * come from it.
     */
    private void startInteraction() {
        if (timCenter == null) {
            timCenter = new TimCenter(interactionInfo.getGroupId());
        }
        // The TimCenter is created for every status, but it is started and listened to only while
        // the live is LIVING. The listener is added before start so nothing that start triggers is
        // missed.
        if (LiveStatus.LIVING.equals(interactionInfo.getStatus())) {
            timCenter.addListener(this);
            timCenter.start();
        }
    }

    /**
     * The JSON is stored under "extra_key_json", which both initData and initView read back.
     */
    public static Intent getIntent(Context context, String str) {
        Intent intent = new Intent(context, LiveShopActivity.class);
        intent.putExtra("extra_key_json", str);
        return intent;
    }


    @Override
    public void onClick(View v) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_base;
    }

    @Override
    protected int getEmptyViewId() {
        return R.layout.widget_empty_view;
    }

    @Override
    public void initData() {
        if (getIntent() != null) {
            // Parses the interaction from the launching intent. Everything that touches TIM later
            // reads this field.
            interactionInfo = BXVideoLiveInfoInteractionInfo.createFrom(getIntent().getStringExtra("extra_key_json"));
        }

        // 36864: TIM logged-in status
        if (TimManager.getInstance().isTIMLogin() == 36864) {
            LogUtils.e(TAG, "login ok __ then init");
            startInteraction();
        } else {
            LogUtils.e(TAG, "not login, then requestUserSig");
            requestUserSig();
        }
    }

    @Override
    public void initView() {
        showFragment(LiveShopMainFragment.getInstance(getIntent().getStringExtra("extra_key_json")));
    }

    @Override
    public void joinGroupFailed(int errCode, String errText) {
        ShopMessageSender.joinGroupFailed(this, errCode, errText);
    }

    @Override
    public void joinGroupSucceed() {
        ShopMessageSender.joinGroupSucceed(this);
    }

    @Override
    public void notifyRefresh() {
        getHandler().post(() -> clearMessages());
    }

    private void clearMessages() {
        // The list is replaced by a new empty one rather than cleared. notifyRefresh posts this to
        // the handler, so it runs there instead of on the caller's thread.
        synchronized (messageLock) {
            if (messages != null) {
                messages = new ArrayList<>();
            }
        }
    }

    @Override
    public void onBackPressed() {
        //如果 fragment 需要捕获返回事件
        if (currentFragment != null && currentFragment instanceof BackPressHandler) {
            // The fragment consumes the back event by returning true. Otherwise normal back
            // handling continues.
            if (((BackPressHandler) currentFragment).onBackPressed()) {
                return;
            }
        }
        super.onBackPressed();
    }

    @Override
    public void pushAudienceChanged(Integer newCount) {
        ShopMessageSender.pushAudienceChanged(this, newCount);
    }

    @Override
    public void pushGroupEnd() {
    }

    @Override
    public void addTextMsg(TextMessage textMsg) {
        messages.add(textMsg);
    }

    @Override
    public void addPicMsg(PicMessage picMsg) {
        messages.add(picMsg);
    }

    @Override
    public void addProduct(ProductMessage product) {
        messages.add(product);
    }

    @Override
    public void addCourse(CourseMessage course) {
        // Course messages are not kept in the local list. They are sent on through
        // ShopMessageSender, as is addCourseCoupon.
        ShopMessageSender.addCourse(this, course);
    }

    @Override
    public void addCoupon(CouponMessage coupon) {
        messages.add(coupon);
    }

    @Override
    public void addCourseCoupon(CouponMessage courseCoupon) {
        ShopMessageSender.addCourseCoupon(this, courseCoupon);
    }


    @Override
    public TimCenter provideTIMCenter() {
        // Same lazy creation as in startInteraction, so a fragment asking first gets the instance
        // that startInteraction later starts.
        if (timCenter == null) {
            timCenter = new TimCenter(interactionInfo.getGroupId());
        }
        return timCenter;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // timCenter is null when initData never reached startInteraction and no fragment asked for
        // it.
        if (timCenter != null) {
            timCenter.stop();
        }
        TimManager.getInstance().unregister(this);
    }
}
