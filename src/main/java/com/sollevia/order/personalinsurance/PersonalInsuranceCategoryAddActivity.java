/*
 * Edits a single custom category name, for both adding and renaming. The intent extras carry the
 * starting name, an id (positive means update) and whether to open the setting screen after
 * saving. Confirm validates the input and sends an add-or-update request. On success the screen
 * may launch PersonalInsuranceCategorySettingActivity, then returns the saved name with RESULT_OK
 * and finishes.
 */
package com.sollevia.order.personalinsurance;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.BindView;

import cn.dreamtobe.kpswitch.util.KeyboardUtil;

import com.blankj.utilcode.util.SizeUtils;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.sollevia.wybx.dagger.HasComponent;
import com.sollevia.bxs.model.salesClient.BXSalesUserClientTagContent;
import com.sollevia.bxs.service.insurance.PersonalPolicyService;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.activity.ActivityComponent;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.order.R2;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.view.ued.input.SingleEditBox;
import com.sollevia.order.R;

public class PersonalInsuranceCategoryAddActivity extends BaseActivity implements HasComponent<ActivityComponent> {

    /**
     * EXTRA_NAME is also the key for the name in the result intent set by onCategorySaved.
     */
    private static final String EXTRA_NAME = "extra_name";
    private static final String EXTRA_ID = "extra_id";
    private static final String EXTRA_GO_SETTING = "extra_go_setting";

    @BindView(R2.id.seb_category)
    SingleEditBox singleEditBox;
    @BindView(R2.id.btn_ok)
    BxsCommonButton bxsCommonButton;

    private String initialName = "";
    /**
     * 0 means no existing category, so saveCategory sends no id and the request acts as an add.
     */
    private long categoryId = 0;
    private boolean goSettingAfterSave;

    /**
     * Example: makeIntent(ctx, "A", 12, false) edits category 12, while an id of 0 creates a new
     * one.
     */
    public static Intent makeIntent(Context context, String name, long id, boolean goSettingAfterSave) {
        Intent intent = new Intent(context, PersonalInsuranceCategoryAddActivity.class);
        intent.putExtra(EXTRA_NAME, name);
        intent.putExtra(EXTRA_ID, id);
        intent.putExtra(EXTRA_GO_SETTING, goSettingAfterSave);
        return intent;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public ActivityComponent getComponent() {
        return getActivityComponent();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.order_activity_personal_category_add;
    }

    @Override
    protected void initVariable() {
        if (getIntent() != null) {
            // getStringExtra returns null when the extra is absent, which replaces the "" default.
            initialName = getIntent().getStringExtra(EXTRA_NAME);
            categoryId = getIntent().getLongExtra(EXTRA_ID, 0);
            goSettingAfterSave = getIntent().getBooleanExtra(EXTRA_GO_SETTING, false);
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // Hides the edit box's title row and pads the text field 15dp on each side.
        View titleView = singleEditBox.findViewById(R.id.ll_seb_title);
        titleView.setVisibility(View.GONE);
        View editTextView = singleEditBox.findViewById(R.id.fet_content);
        editTextView.setPadding(SizeUtils.dp2px(15), 0, SizeUtils.dp2px(15), 0);
        singleEditBox.setEditContent(initialName);
        bxsCommonButton.setOnClickListener(this::onConfirmClicked);
        // The keyboard is requested 100 ms later through the edit box's message queue, not
        // directly from initView.
        singleEditBox.postDelayed(this::focusInput, 100);
    }

    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(R.string.iconfont_arrows_left, true, this::onBackClicked);
        setCenterTitle(R.string.order_personal_insurance_category_add_title);
        return true;
    }

    private void focusInput() {
        KeyboardUtil.showKeyboard(singleEditBox.getEditTextView());
    }

    private void onBackClicked(View view) {
        finish();
    }

    private void onConfirmClicked(View view) {
        // The validator type is set on every click, just before checkValidity. A failure shows a
        // message saying only Chinese, English and digits are supported.
        singleEditBox.setValidatorType(19);
        if (singleEditBox.checkValidity()) {
            saveCategory(singleEditBox.getEditContent());
        } else {
            singleEditBox.showErrorInfo("仅支持中文、英文及数字");
        }
    }

    private void saveCategory(String name) {
        BXSalesUserClientTagContent content = new BXSalesUserClientTagContent();
        content.setTagContent(name);
        // Only a positive id is sent. For example, 12 sets tagContentId to 12, while 0 leaves it
        // unset.
        if (categoryId > 0) {
            content.setTagContentId(categoryId);
        }
        manageRpcCall(new PersonalPolicyService().addOrUpdatePersonalInsuranceOrderCustomCategory(content),
                new ErrorHandlingSubscriber<BXSalesUserClientTagContent>() {
                    @Override
                    public void onApiError(RpcApiError error) {
                        super.onApiError(error);
                        // API errors show the server message as a toast, and the screen stays open
                        // so the user can retry.
                        showShortToast(error.getMessage());
                    }

                    @Override
                    public void onSucceed(BXSalesUserClientTagContent content) {
                        onCategorySaved(content);
                    }
                });
    }

    private void onCategorySaved(BXSalesUserClientTagContent content) {
        // A null response or a null id falls back to "" and 0.
        String tagContent = content != null ? content.getTagContent() : "";
        long tagContentId = content != null && content.getTagContentId() != null ? content.getTagContentId() : 0;
        if (goSettingAfterSave) {
            // The setting screen is started before finish, and this activity still returns its own
            // result.
            startActivity(PersonalInsuranceCategorySettingActivity.makeIntent(this, tagContent, tagContentId));
        }
        Intent dataIntent = new Intent();
        dataIntent.putExtra(EXTRA_NAME, tagContent);
        setResult(Activity.RESULT_OK, dataIntent);
        finish();
    }
}
