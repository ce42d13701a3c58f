/*
 * Lets the user pick how to change the phone number. If the old number still works, the number
 * from the launch intent goes to ValidateOriginalPhoneNumberActivity. If it no longer works, a
 * real-name certified user follows the scheme link fetched in initData, and anyone else is offered
 * real-name authentication in a dialog. The activity is registered on EventBus from onCreate to
 * onDestroy. It closes itself when a PhoneChangedEvent arrives, so it leaves the back stack once
 * the number has been changed.
 */
package com.sollevia.account.phone.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;

import com.sollevia.account.R;
import com.sollevia.account.R2;
import com.sollevia.account.phone.event.PhoneChangedEvent;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.bxs.service.appconfig.SalesUserService2;
import com.sollevia.module.arouter.WybxRouter;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.utils.BxSalesUserManager;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.ued.dialog.CommonDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 修改手机号方式选择页
 */
@Route(path = "/account/modifyPhoneNumberWay")
public class ModifyPhoneNumberWayActivity extends BaseActivity {

    @BindView(R2.id.ll_old_phone_usable)
    LinearLayout llOldPhoneUsable;
    @BindView(R2.id.ll_old_phone_disconnected)
    LinearLayout llOldPhoneDisconnected;

    private String phoneNumber;
    /**
     * Scheme link from getChangeMobileEntrance; it stays null until that request succeeds, and
     * stays null if the request fails.
     */
    private String changeMobileEntrance;

    /**
     * 原手机号失效点击
     */
    private void onDisconnectedClick(View view) {
        if (isRealNameCertified()) {
            // A certified user who taps before the link has loaded, or after the fetch failed,
            // gets no response.
            if (!TextUtils.isEmpty(changeMobileEntrance)) {
                BxsStatsUtils.recordClickEvent(TAG, "tjzl");
                BxsScheme.bxsSchemeJump(this, changeMobileEntrance);
            }
        } else {
            showRealNameAuthDialog();
        }
    }

    private void onAuthDialogResult(boolean confirmed) {
        // Only the positive button leads to qualification authentication; a negative result does
        // nothing here.
        if (confirmed) {
            WybxRouter.QualificationAuthentic.postcard(9)
                    .navigation(this);
        }
    }

    private boolean isRealNameCertified() {
        BXSalesUser salesUser = BxSalesUserManager.getInstance().getBXSalesUser();
        // A missing cached user counts as not certified.
        return salesUser != null && salesUser.getIsCerti();
    }

    private void showRealNameAuthDialog() {
        new CommonDialog.CommonDialogBuilder(this)
                .setTitle(getString(R.string.account_dialog_title_real_name_auth))
                .setContent(getString(R.string.account_dialog_content_real_name_auth))
                .setNegativeBtn(getString(R.string.account_dialog_btn_cancel))
                .setNegativeBtnColor(ResourcesCompat.getColor(getResources(), R.color.bxs_color_text_primary_dark, null))
                .setPositiveBtn(getString(R.string.account_dialog_btn_real_name_auth))
                .setPositiveColor(ResourcesCompat.getColor(getResources(), R.color.bxs_color_primary, null))
                .setBtnListener(this::onAuthDialogResult)
                .create()
                .show();
    }

    /**
     * 原手机号有效点击
     */
    private void onUsableClick(View view) {
        BxsStatsUtils.recordClickEvent(TAG, "yz");
        startActivity(ValidateOriginalPhoneNumberActivity.intent(this, phoneNumber));
    }

    /**
     * 加载修改手机号跳转链接
     */
    private void fetchChangeMobileEntrance() {
        manageRpcCall(
                new SalesUserService2().getChangeMobileEntrance(),
                new ErrorHandlingSubscriber<String>() {
                    @Override
                    public void onSucceed(String result) {
                        // Only success is handled here; failures get the subscriber's default
                        // handling and leave the link null.
                        changeMobileEntrance = result;
                    }
                }
        );
    }

    private void onBackClick(View target) {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify_phone_number_way;
    }

    @Override
    protected void initVariable() {
        phoneNumber = getIntent().getStringExtra("key_phone_number");
    }

    @Override
    public void initView() {
        llOldPhoneUsable.setOnClickListener(this::onUsableClick);
        llOldPhoneDisconnected.setOnClickListener(this::onDisconnectedClick);
    }

    @Override
    public void initData() {
        fetchChangeMobileEntrance();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(R.string.iconfont_arrows_left, this::onBackClick);
        setCenterTitle(R.string.account_title_modify_phone_number);
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseSelf(PhoneChangedEvent event) {
        // Skips finish when the activity is already closing.
        if (!isFinishing()) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here pairs with the unregister in onDestroy, so the bus keeps no reference
        // to a destroyed activity.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
