/*
 * Bridges the app's BaseActivity to the Fragmentation library's ISupportActivity. It forwards
 * lifecycle callbacks, back handling, touch dispatch and fragment navigation to a single
 * SupportActivityDelegate. Subclasses show the first fragment with loadRootFragment, move on with
 * start or pop, and override onBackPressedSupport and onCreateFragmentAnimator to react to back
 * and to change transitions.
 */
package com.sollevia.order.compensate.submitinfo.activity;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.sollevia.module.base.BaseActivity;

import me.yokeyword.fragmentation.ExtraTransaction;
import me.yokeyword.fragmentation.ISupportActivity;
import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportActivityDelegate;
import me.yokeyword.fragmentation.SupportHelper;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class SupportActivity extends BaseActivity implements ISupportActivity {
    /**
     * Created by the field initializer so it exists before onCreate; every navigation method here
     * forwards to this one instance.
     */
    final SupportActivityDelegate supportDelegate = new SupportActivityDelegate(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The delegate's onCreate runs before the base class's, and onDestroy likewise runs before
        // super, while onPostCreate runs after super.
        supportDelegate.onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        supportDelegate.onPostCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        supportDelegate.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onBackPressedSupport() {
        supportDelegate.onBackPressedSupport();
    }

    @Override
    public void onBackPressed() {
        // System back goes to the delegate instead of the default Activity behaviour, so it can
        // pop the fragment stack rather than finish.
        supportDelegate.onBackPressed();
    }

    /**
     * 加载根Fragment, 即Activity内的第一个Fragment
     *
     * @param containerId 容器id
     * @param fragment    目标Fragment
     */
    public void loadRootFragment(int containerId, ISupportFragment fragment) {
        supportDelegate.loadRootFragment(containerId, fragment);
    }

    /**
     * Starts another fragment.
     */
    public void start(ISupportFragment toFragment) {
        supportDelegate.start(toFragment);
    }

    /**
     * Starts another fragment with the given launch mode.
     */
    public void start(ISupportFragment toFragment, int launchMode) {
        supportDelegate.start(toFragment, launchMode);
    }

    /**
     * Pops to the target fragment class, then starts toFragment.
     */
    public void startWithPopTo(ISupportFragment toFragment, Class<?> targetFragmentClass, boolean includeTargetFragment) {
        supportDelegate.startWithPopTo(toFragment, targetFragmentClass, includeTargetFragment);
    }

    /**
     * Reads the top fragment from the support fragment manager; SubmitInfoActivity checks it for
     * null to load the root step only once.
     */
    public ISupportFragment getTopFragment() {
        return SupportHelper.getTopFragment(getSupportFragmentManager());
    }

    public <T extends ISupportFragment> T findFragment(Class<T> fragmentClass) {
        return SupportHelper.findFragment(getSupportFragmentManager(), fragmentClass);
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return supportDelegate.onCreateFragmentAnimator();
    }

    @Override
    public FragmentAnimator getFragmentAnimator() {
        return supportDelegate.getFragmentAnimator();
    }

    @Override
    public void setFragmentAnimator(FragmentAnimator fragmentAnimator) {
        supportDelegate.setFragmentAnimator(fragmentAnimator);
    }

    public void pop() {
        supportDelegate.pop();
    }

    public void popTo(Class<?> targetFragmentClass, boolean includeTargetFragment) {
        supportDelegate.popTo(targetFragmentClass, includeTargetFragment);
    }

    public void popTo(Class<?> targetFragmentClass, boolean includeTargetFragment, Runnable afterPopTransactionRunnable) {
        supportDelegate.popTo(targetFragmentClass, includeTargetFragment, afterPopTransactionRunnable);
    }

    public void popTo(Class<?> targetFragmentClass, boolean includeTargetFragment, Runnable afterPopTransactionRunnable, int popAnim) {
        supportDelegate.popTo(targetFragmentClass, includeTargetFragment, afterPopTransactionRunnable, popAnim);
    }

    /**
     * No-op defaults for BaseActivity's hooks; subclasses override the ones they need, as
     * SubmitInfoActivity does with initData.
     */
    @Override
    public void onClick(View view) {

    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public ExtraTransaction extraTransaction() {
        return supportDelegate.extraTransaction();
    }

    @Override
    public void post(Runnable runnable) {
        supportDelegate.post(runnable);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // When the delegate returns true the touch is consumed and never reaches normal dispatch.
        return supportDelegate.dispatchTouchEvent(ev) || super.dispatchTouchEvent(ev);
    }

    @Override
    public SupportActivityDelegate getSupportDelegate() {
        return supportDelegate;
    }
}
