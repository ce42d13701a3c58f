/*
 * Hosts the profile-completion flow as a stack of fragment steps and submits the result. Each step
 * reports a finished answer through propertyCompleted; the activity then has it write into
 * sessionUser and shows the page class named by the returned CompletePageEnum. When there is no
 * further page, or the user skips, sessionUser is registered with SalesUserService2. The intent
 * user is cached as the current user while the request runs, removed again on failure, and updated
 * with the answers on success before the activity finishes. Back navigation pops steps and erases
 * the popped step's answers from sessionUser.
 */
package com.sollevia.login.complete;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.sollevia.bxs.model.planbook.BXCompany;
import com.sollevia.bxs.model.planbook.BXLiabilityInsurance;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.bxs.service.appconfig.SalesUserService2;
import com.sollevia.module.arouter.service.UserChangeService;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.utils.BxSalesUserManager;
import com.sollevia.module.utils.UmAnalyticsUtil;
import com.sollevia.module.utils.UserBeanUtils;
import com.sollevia.module.utils.sp.GlobalPreferencesManager;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.util.log.LogUtils;
import com.sollevia.view.ued.dialog.CommonDialog;
import com.sollevia.login.R;

public class CompleteInfoActivity extends BaseActivity implements CompleteStepListener {

    /**
     * Collects the answers of all steps and is the object sent to the server, not the intent user.
     */
    private final BXSalesUser sessionUser = new BXSalesUser();
    /**
     * The user handed over in the intent, or null when none was passed; it supplies the mobile
     * number and receives the answers after a successful submission.
     */
    private BXSalesUser userBean;

    /**
     * The "user_info" key must match the one read in onBeforeSetContentLayout.
     */
    public static Intent intent(Context context, BXSalesUser userBean) {
        Intent intent = new Intent(context, CompleteInfoActivity.class);
        intent.putExtra("user_info", userBean);
        return intent;
    }

    private void clearUserSession() {
        // 清除UserBeanUtils中的user
        UserBeanUtils.clearUser();
        BxSalesUserManager.getInstance().removeBXSalesUser();
    }

    private void onBackClicked(View view) {
        onBackPressed();
        BxsStatsUtils.recordClickEvent(TAG, "fh");
    }

    private void submitUserInfo(BXSalesUser userBean) {
        userBean.setChannel(UmAnalyticsUtil.getChannel());
        // The mobile number comes from the intent user because no step collects it.
        if (this.userBean != null) userBean.setMobile(this.userBean.getMobile());
        showProgressDialog(this);
        LogUtils.e(TAG, "msg is " + userBean.toString());

        // saveCurrentUser runs when the request is subscribed, so the intent user is cached before
        // any response; onError removes it again through clearUserSession.
        manageRpcCall(
                new SalesUserService2().userRegister(userBean)
                        .doOnSubscribe(this::saveCurrentUser),
                new ErrorHandlingSubscriber<Void>() {

                    @Override
                    public void onApiError(RpcApiError apiError) {
                        super.onApiError(apiError);
                        if (apiError != null) {
                            LogUtils.i(CompleteInfoActivity.this.TAG, "updateUserInfo apiError.getReturnCode() : " + apiError.getReturnCode());
                            if (apiError.getMessage() != null) BxsToastUtils.showShortToast(apiError.getMessage());
                        }
                    }

                    @Override
                    public void onEnd() {
                        super.onEnd();
                        dismissProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                        clearUserSession();
                    }

                    @Override
                    public void onSucceed(Void data) {
                        BxsToastUtils.showShortToast(R.string.login_complete_update_info_succeed);

                        // Only the intent user's liability insurance is considered; it stays null
                        // when there is no intent user.
                        BXLiabilityInsurance insurance = null;
                        if (CompleteInfoActivity.this.userBean != null) {
                            CompleteInfoActivity.this.userBean.setIsInsurePeople(userBean.getIsInsurePeople());
                            CompleteInfoActivity.this.userBean.setCompany(userBean.getCompany());
                            CompleteInfoActivity.this.userBean.setInsurePositionName(userBean.getInsurePositionName());
                            CompleteInfoActivity.this.userBean.setCareerTypeName(userBean.getCareerTypeName());
                            CompleteInfoActivity.this.userBean.setName(userBean.getName());
                            CompleteInfoActivity.this.userBean.setChannel(userBean.getChannel());
                            insurance = CompleteInfoActivity.this.userBean.getLiabilityInsurance();

                            // The updated intent user replaces the cached current user.
                            saveUserBean(CompleteInfoActivity.this.userBean);

                            // 完善过保险职业者的信息, 顺带保存下这个公司信息
                            if (CompleteInfoActivity.this.userBean.getIsInsurePeople()) {
                                BXCompany company = new BXCompany();
                                company.setId(userBean.getCompany());
                                company.setName(userBean.getCompanyName());

                                // Both preference entries get the same company JSON, built from
                                // the submitted id and name.
                                GlobalPreferencesManager.getInstance().getLastedPlanCompany().set(company.toJSONString());
                                GlobalPreferencesManager.getInstance().getLastedGiftCompany().set(company.toJSONString());
                            }
                        }

                        // 回调更新用户信息接口
                        UserChangeService userChangeService = (UserChangeService) ARouter.getInstance()
                                .build("/wybx/userChangeService")
                                .navigation();
                        if (userChangeService != null) userChangeService.onUserInfoChanged();

                        // The scheme jump opens only when the insurance asks for it and has a
                        // non-empty url; the activity finishes in either case.
                        if (insurance != null && insurance.getNeedJump() && !TextUtils.isEmpty(insurance.getJumpUrl())) {
                            BxsScheme.bxsSchemeJump(CompleteInfoActivity.this, insurance.getJumpUrl());
                        }
                        setResult(RESULT_OK);
                        finish();
                    }
                });
    }

    /**
     * A null class means no further page and triggers submission instead. Each page is added, not
     * replaced, and pushed onto the back stack under its class name, so popping shows the previous
     * page again. The class needs an accessible no-argument constructor; if reflection fails, the
     * error is printed and the current page stays.
     */
    private void showFragment(Class fragmentClass) {
        if (fragmentClass != null) {
            try {
                getSupportFragmentManager().beginTransaction()
                        .setCustomAnimations(
                                R.anim.slide_right_in, R.anim.slide_mid_left_out,
                                R.anim.slide_mid_left_in, R.anim.slide_right_out)
                        .add(R.id.fl_fragment_container, (Fragment) fragmentClass.newInstance())
                        .addToBackStack(fragmentClass.getName())
                        .commit();
            } catch (IllegalAccessException | InstantiationException e) {
                e.printStackTrace();
            }
        } else {
            submitUserInfo(sessionUser);
        }
    }

    /**
     * A step that cannot be skipped gets a close icon leading to the exit dialog; one that can
     * gets a skip label that submits at once.
     */
    private void setRightButton(boolean canSkip) {
        int title;
        boolean isIcon;
        View.OnClickListener clickListener;
        if (!canSkip) {
            title = R.string.iconfont_close_line;
            isIcon = true;
            clickListener = this::showExitDialog;
        } else {
            title = R.string.login_complete_skip;
            isIcon = false;
            clickListener = this::onSkipClicked;
        }
        setRightTitle(title, isIcon, clickListener);
    }

    /**
     * Null when the container is empty or holds a fragment that is not a step.
     */
    private CompleteStep getCurrentCompletePage() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fl_fragment_container);
        return fragment instanceof CompleteStep ? (CompleteStep) fragment : null;
    }

    private void showExitDialog(View view) {
        new CommonDialog.CommonDialogBuilder(this)
                .setContent(getString(R.string.login_you_must_complete_info))
                .setPositiveBtn("是")
                .setPositiveColor(ResourcesCompat.getColor(getResources(), R.color.bxs_color_text_primary_dark, null))
                .setNegativeBtn("否")
                .setNegativeBtnColor(ResourcesCompat.getColor(getResources(), R.color.bxs_color_primary, null))
                .setBtnListener(this::onExitConfirmed)
                .create()
                .show();
    }

    private void saveUserBean(BXSalesUser userBean){
        // 内存缓存UserBeanUtils中user
        UserBeanUtils.userBean = userBean;
        BxSalesUserManager.getInstance().updateBXSalesUser(userBean);
    }

    /**
     * Only a true argument closes; finish is posted so it runs after this listener returns.
     */
    private void onExitConfirmed(boolean yes) {
        if (yes) {
            BxsStatsUtils.recordClickEvent(TAG, "gb");
            setResult(RESULT_CANCELED);
            new Handler().post(this::finish);
        }
    }

    private void saveCurrentUser() {
        saveUserBean(userBean);
    }

    /**
     * Skipping submits whatever sessionUser holds so far.
     */
    private void onSkipClicked(View view) {
        BxsStatsUtils.recordClickEvent(TAG, "tg");
        showFragment(null);
    }

    /**
     * Runs on each back stack change; with one entry or none, the back arrow is hidden.
     */
    private void refreshTitleBar() {
        if (getSupportFragmentManager().getBackStackEntryCount() <= 1) {
            setLeftTitle(0, null);
        }else {
            setLeftTitle(R.string.iconfont_arrows_left, true, this::onBackClicked);
        }

        CompleteStep step = getCurrentCompletePage();
        // Without a step the close button is shown, so skipping is never offered before a page
        // exists.
        if (step != null) setRightButton(step.canSkip());
        else setRightButton(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.login_activity_complete_info;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // Registered before the first page is added, so that addition already updates the title
        // bar.
        getSupportFragmentManager().addOnBackStackChangedListener(this::refreshTitleBar);
        showFragment(CompleteIdentityFragment.class); // 展示职业者判断表单
    }

    @Override
    public boolean initializeTitleBar() {
        // Starts with the close button until a page is on screen.
        setRightButton(false);
        titleBar.shouldBottomLineVisible(false);
        return true;
    }

    @Override
    public void onBackPressed() {
        // On the first page back does nothing; leaving is only possible through the exit dialog or
        // by finishing the flow.
        if (getSupportFragmentManager().getBackStackEntryCount() <= 1) return;
        CompleteStep step = getCurrentCompletePage();
        // The step being left erases its answers from sessionUser before it is popped, so a
        // different path does not carry them.
        if (step != null) step.clearProperties(sessionUser);
        getSupportFragmentManager().popBackStack();
    }

    @Override
    protected void onBeforeSetContentLayout() {
        super.onBeforeSetContentLayout();

        Intent intent = getIntent();
        if (intent != null) {
            // Stays null without an intent or extra; later code checks for that.
            userBean = (BXSalesUser) intent.getSerializableExtra("user_info");
        }
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void propertyCompleted(CompleteStep step) {
        if (step != null) {
            // The step writes its answer into sessionUser and names the next page; for example, a
            // positive identity answer returns INSURANCE_WORKER, whose page class is shown next. A
            // null result shows nothing.
            CompletePageEnum nextPageEnum = step.setProperties(sessionUser);
            if (nextPageEnum != null) {
                showFragment(nextPageEnum.pageClass);
            }
        }
    }
}
