/*
 * Base activity that creates a per-activity injection component and an RPC subscription manager
 * before the superclass onCreate, registers itself with ActivityCollector, and tears these down in
 * onDestroy. While resumed it listens for screenshots and screen recordings, calling a tips hook
 * or showing a dialog. It pins the font scale to 1 and applies the theme's close animation on
 * finish. It also offers helpers for a shared loading dialog, adding fragments, double-click
 * checks and a weakly held message handler.
 */
package com.sollevia.module.base;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.DisplayMetrics;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.sollevia.base.rpc.RpcCallManager;
import com.sollevia.base.rpc.RpcCallManager.RpcCallManagerImpl;
import com.sollevia.feedback.util.ScreenshotDetector;
import com.sollevia.module.activity.ActivityComponent;
import com.sollevia.module.activity.DaggerActivityComponent;
import com.sollevia.module.di.module.ActivityModule;
import com.sollevia.module.ui.dialog.LoadingDialog;
import com.sollevia.module.utils.ActivityCollector;
import com.sollevia.module.utils.recordscreen.OnRecordScreenStatusChangeListener;
import com.sollevia.module.utils.recordscreen.RecordScreenDialogFragment;
import com.sollevia.module.utils.recordscreen.RecordScreenManager;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.util.log.LogUtils;

import java.lang.ref.WeakReference;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.R;

public class BasicActivity extends AppCompatActivity implements RpcCallManager, OnRecordScreenStatusChangeListener {

    /**
     * Holds the activity weakly so queued messages do not keep a finished activity reachable; a
     * message that arrives after collection is dropped, otherwise it goes to the activity's
     * handleMessage.
     */
    private static class ActivityHandler extends Handler {
        private WeakReference<BasicActivity> activityRef;

        ActivityHandler(BasicActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            if (activityRef.get() == null) return;
            activityRef.get().handleMessage(msg);
        }
    }

    /**
     * Created on the first showProgressDialog call and reused afterwards, whatever context later
     * calls pass.
     */
    public LoadingDialog progressDialog;
    private Handler handler = new ActivityHandler(this);
    /**
     * Starts at 0, so the first isFastDoubleClick call returns false.
     */
    protected long lastClickTime;
    protected RpcCallManagerImpl mRpcCallManager;
    private ActivityComponent activityComponent;

    /**
     * Requires the application object to be a BaseApplication; the cast throws ClassCastException
     * otherwise.
     */
    private ActivityComponent createComponent() {
        return DaggerActivityComponent.builder()
                .applicationComponent(((BaseApplication) getApplicationContext()).getApplicationComponent())
                .activityModule(new ActivityModule(this))
                .build();
    }

    protected ActivityComponent getActivityComponent() {
        return activityComponent;
    }

    @Override
    public Resources getResources() {
        final Resources res = super.getResources();
        if (null != res) {
            Configuration config = res.getConfiguration();
            DisplayMetrics dm = res.getDisplayMetrics();
            // Pins the font scale so sp-sized text ignores the system font setting: at a system
            // scale of 1.3, the scale is set to 1, scaledDensity becomes density × 1, and
            // resources from a context built on that configuration are returned; at scale 1 the
            // original resources come back unchanged.
            if (config.fontScale != 1) {
                config.fontScale = 1;
                Context context = createConfigurationContext(config);
                Resources newRes = context.getResources();
                dm.scaledDensity = (dm.density * config.fontScale);
                return newRes;
            }
        }
        return res;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The component and RPC manager exist before super.onCreate because fragments restored
        // during super.onCreate may already call getActivityComponent or manageRpcCall.
        activityComponent = createComponent();
        mRpcCallManager = new RpcCallManagerImpl();
        super.onCreate(savedInstanceState);
        ActivityCollector.addActivity(this, getClass());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unsubscribing and then nulling the manager makes later manageRpcCall calls do nothing
        // and makes manageRpcCallWithSubscription return null.
        if (mRpcCallManager != null) {
            mRpcCallManager.unSubscribeAll();
            mRpcCallManager = null;
        }

        if (progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
        ActivityCollector.removeActivity(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Detection runs on an io thread and results arrive on the main thread, so
        // showScreenShotTips can touch views; onPause stops detection, so only a resumed activity
        // reacts.
        ScreenshotDetector.start(this)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandlingSubscriber<String>() {
                    @Override
                    public void onSucceed(String path) {
                        LogUtils.d("BasicActivity", "Screenshot thread: " + Thread.currentThread() + " path: " + path);
                        BasicActivity.this.showScreenShotTips(path);
                    }
                });

        // Paired with the removal in onPause, so only the resumed activity shows the recording
        // dialog.
        RecordScreenManager.getInstance().addOnRecordScreenStatusChangeListener(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        ScreenshotDetector.stop(this);
        RecordScreenManager.getInstance().removeOnRecordScreenStatusChangeListener(this);
    }

    @Override
    public void finish() {
        // overridePendingTransition takes effect only when called right after finish, hence this
        // order.
        super.finish();
        overrideCloseAnimIfShould();
    }

    /**
     * overrideActivityCloseAnim defaults to true when the theme does not set it.
     */
    public void overrideCloseAnimIfShould(){
        TypedArray typedArray = getTheme().obtainStyledAttributes(new int[]{R.attr.overrideActivityCloseAnim});
        boolean overrideAnim = typedArray.getBoolean(0,true);
        typedArray.recycle();
        if (overrideAnim) {
            overrideCloseAnim();
        }
    }

    /**
     * Reads the theme's windowAnimationStyle, then the close enter and exit animations from that
     * style, and applies them explicitly; a missing style or animation yields 0, which
     * overridePendingTransition treats as no animation.
     */
    private void overrideCloseAnim() {
        TypedArray typedArray = getTheme().obtainStyledAttributes(new int[]{
                android.R.attr.windowAnimationStyle
        });
        int windowAnimationStyleResId = typedArray.getResourceId(0, 0);
        typedArray.recycle();

        typedArray = getTheme().obtainStyledAttributes(
                windowAnimationStyleResId,
                new int[]{
                        android.R.attr.activityCloseEnterAnimation,
                        android.R.attr.activityCloseExitAnimation
                }
        );
        int activityCloseEnterAnimation = typedArray.getResourceId(0, 0);
        int activityCloseExitAnimation = typedArray.getResourceId(1, 0);
        typedArray.recycle();

        overridePendingTransition(activityCloseEnterAnimation, activityCloseExitAnimation);

    }

    /**
     * commit() schedules the add asynchronously and throws IllegalStateException if called after
     * the activity state has been saved.
     */
    protected void addFragment(int containerId, Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(containerId, fragment);
        fragmentTransaction.commit();
    }

    /**
     * The default handles no messages; subclasses override it to receive messages sent through
     * getHandler.
     */
    protected boolean handleMessage(Message msg) {
        return false;
    }

    protected Handler getHandler() {
        return handler;
    }

    public LoadingDialog showProgressDialog(final Context context) {
        if (progressDialog == null) progressDialog = LoadingDialog.createDialog(context);
        // Shown directly on the main thread, otherwise posted to it; either way the dialog is
        // returned at once, possibly before it is showing.
        if (isMainThread()) {
            progressDialog.show();
        } else {
            runOnUiThread(() -> progressDialog.show());
        }
        return progressDialog;
    }

    protected void dismissProgressDialog() {
        // isShowing is checked on the calling thread before any dismiss is posted.
        if (progressDialog != null && progressDialog.isShowing()) {
            if (isMainThread()) {
                progressDialog.dismiss();
            } else {
                runOnUiThread(() -> progressDialog.dismiss());
            }
        }
    }

    private boolean isMainThread() {
        return (Looper.myLooper() == Looper.getMainLooper());//判断是否为主线程.
    }

    /**
     * Every call updates lastClickTime, so the window slides: for calls at t, t+600 and t+1700 ms,
     * the second returns true (600 ms) and the third false (1100 ms).
     */
    protected boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        lastClickTime = time;
        return timeD <= 1000;
    }

    @Override
    public <T> void manageRpcCall(Observable<T> observable, Subscriber<T> subscriber) {
        if (mRpcCallManager != null) {
            mRpcCallManager.manageRpcCall(observable, subscriber);
        }
    }

    public <T> Subscription manageRpcCallWithSubscription(Observable<T> observable, Subscriber<T> subscriber) {
        return mRpcCallManager != null ? mRpcCallManager.manageRpcCallWithSubscription(observable, subscriber) : null;
    }

    @Override
    public void onRecordScreenCompleted(String path) {
        // Shows the finished recording's path in a dialog fragment tagged
        // RecordScreenDialogFragment.
        RecordScreenDialogFragment.newInstance(path).show(getSupportFragmentManager(), "RecordScreenDialogFragment");
    }

    /**
     * Empty hook called on the main thread with the detected screenshot's path; subclasses
     * override it to show tips.
     */
    public void showScreenShotTips(String path) {
    }

    public void showShortToast(String msg) {
        BxsToastUtils.showShortToast(msg);
    }

}
