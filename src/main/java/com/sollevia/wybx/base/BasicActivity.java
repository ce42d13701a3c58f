/*
 * Base activity that builds an ActivityComponent from the application's component in onCreate and
 * keeps an RpcCallManagerImpl whose requests are all unsubscribed in onDestroy. It routes
 * main-thread Handler messages to an overridable handleMessage. finish() re-applies the theme's
 * close animation unless the theme sets overrideActivityCloseAnim to false. It also provides
 * helpers for adding fragments, detecting fast repeated clicks and showing toasts.
 */
package com.sollevia.wybx.base;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.appcompat.app.AppCompatActivity;
import android.widget.Toast;

import com.growingio.android.sdk.agent.VdsAgent;
import com.sollevia.wybx.R;
import com.sollevia.module.activity.ActivityComponent;
import com.sollevia.module.activity.DaggerActivityComponent;
import com.sollevia.module.di.module.ActivityModule;
import com.sollevia.wybx.BxsApplication;
import com.sollevia.base.rpc.RpcCallManager;

import rx.Observable;
import rx.Subscriber;

public class BasicActivity extends AppCompatActivity {

    protected long lastClickTime;
    private ActivityComponent activityComponent;
    private Handler handler;
    protected RpcCallManager.RpcCallManagerImpl mRpcCallManager;

    public BasicActivity() {
        super();
        // Bound to the main looper at construction, so getHandler works before onCreate; returning
        // false from handleMessage lets the Handler's own handleMessage run as well.
        handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
            @Override
            public boolean handleMessage(Message message) {
                return BasicActivity.this.handleMessage(message);
            }
        });
    }

    private ActivityComponent createComponent() {
        // Requires the application object to be a BxsApplication; the cast throws otherwise.
        BxsApplication application = (BxsApplication) getApplicationContext();
        return DaggerActivityComponent.builder()
                .applicationComponent(application.getApplicationComponent())
                .activityModule(new ActivityModule(this))
                .build();
    }

    private void overrideCloseAnim() {
        // Reads the theme's window animation style, then the close enter and exit animations from
        // that style; a missing attribute yields 0, which overridePendingTransition treats as no
        // animation.
        TypedArray typedArray = getTheme().obtainStyledAttributes(new int[]{android.R.attr.windowAnimationStyle});
        int windowAnimationStyle = typedArray.getResourceId(0, 0);
        typedArray.recycle();

        typedArray = getTheme().obtainStyledAttributes(windowAnimationStyle,
                new int[]{android.R.attr.activityCloseEnterAnimation, android.R.attr.activityCloseExitAnimation});
        int closeEnterAnimAttr = typedArray.getResourceId(0, 0);
        int closeExitAnimAttr = typedArray.getResourceId(1, 0);
        typedArray.recycle();

        overridePendingTransition(closeEnterAnimAttr, closeExitAnimAttr);
    }

    /**
     * 添加子Fragment
     */
    protected void addFragment(int containerViewId, Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(containerViewId, fragment);
        // commit schedules the transaction instead of running it at once, and it throws if called
        // after the activity has saved its state.
        transaction.commit();
    }

    @Override
    public void finish() {
        super.finish();
        // Applied after super.finish so that it sets the transition for this finish.
        overrideCloseAnimIfShould();
    }

    protected ActivityComponent getActivityComponent() {
        return activityComponent;
    }

    protected Handler getHandler() {
        return handler;
    }

    /**
     * 主线程消息handler，子类需要处理主线程消息，请重载该方法
     */
    protected boolean handleMessage(Message msg) {
        return false;
    }

    /**
     * 判断当前的点击事件是否是快速双击。
     */
    protected boolean isFastDoubleClick() {
        // Example: for clicks 600 ms and then 700 ms apart, the second and third calls return
        // true, because each call stores its own time even when it returns true. The first call
        // after start compares against 0 and returns false.
        long currentClickTime = System.currentTimeMillis();
        long delt = (currentClickTime - lastClickTime);
        lastClickTime = currentClickTime;
        if (delt > 1000) { // 如果相邻点击时间在1s以内则认为是快速双击
            return false;
        }
        return true;
    }

    /**
     * 用于管理Rx请求的方法。
     */
    public <T> void manageRpcCall(Observable<T> observable, Subscriber<T> subscriber) {
        // Null after onDestroy, so later calls do nothing and the subscriber is never subscribed.
        if (mRpcCallManager != null) {
            mRpcCallManager.manageRpcCall(observable, subscriber);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Created before super.onCreate so that code run during it, such as restored fragments,
        // can already reach the component and the manager.
        activityComponent = createComponent();
        mRpcCallManager = new RpcCallManager.RpcCallManagerImpl();
        super.onCreate(savedInstanceState);
    }

    /**
     * @see androidx.appcompat.app.AppCompatActivity#onDestroy()
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mRpcCallManager != null) {
            // Unsubscribes every request still running for this activity.
            mRpcCallManager.unSubscribeAll();
            mRpcCallManager = null;
        }
    }

    public void overrideCloseAnimIfShould() {
        TypedArray typedArray = getTheme().obtainStyledAttributes(new int[]{R.attr.overrideActivityCloseAnim});
        // Defaults to true when the theme does not set the attribute.
        boolean shouldOverride = typedArray.getBoolean(0, true);
        typedArray.recycle();
        if (shouldOverride) {
            overrideCloseAnim();
        }
    }

    protected void showShortToast(String text) {
        Toast toast = Toast.makeText(this, text, Toast.LENGTH_SHORT);
        if (toast instanceof Toast) {
            VdsAgent.showToast(toast);
        } else {
            toast.show();
        }
    }


}
