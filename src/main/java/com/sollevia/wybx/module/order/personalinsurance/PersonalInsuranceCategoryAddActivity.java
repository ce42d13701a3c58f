/*
 * Screen for entering a custom insurance-order category name and saving it as a new or updated
 * tag. makeIntent packs the name, id and follow-up flag; initVariable reads them back and initView
 * pre-fills the box and raises the keyboard. The OK button validates the text, then saveCategory
 * sends it to PersonalPolicyService. On success finishWithResult returns the saved name as
 * RESULT_OK and, if asked, also opens the category settings screen.
 */
package com.sollevia.wybx.module.order.personalinsurance;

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
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.view.ued.input.SingleEditBox;
import com.sollevia.wybx.R;

public class PersonalInsuranceCategoryAddActivity extends BaseActivity implements HasComponent<ActivityComponent> {

    @BindView(R.id.seb_category)
    SingleEditBox singleEditBox;
    @BindView(R.id.btn_ok)
    BxsCommonButton bxsCommonButton;

    private String initialName = "";
    /**
     * Zero means a new category; a positive value is sent as the tag id so the existing tag is
     * updated.
     */
    private long initialId = 0;
    private boolean goSettingAfterAdd;

    /**
     * Name and id fall back to "" and 0 when the response or its id is null. The settings screen
     * is started before finish, so it opens as this screen closes.
     */
    private void finishWithResult(BXSalesUserClientTagContent salesUserClientTagContent) {
        String name = "";
        long id = 0;
        if (salesUserClientTagContent != null) {
            name = salesUserClientTagContent.getTagContent();
        }
        if (salesUserClientTagContent != null && salesUserClientTagContent.getTagContentId() != null) {
            id = salesUserClientTagContent.getTagContentId();
        }

        if (goSettingAfterAdd) {
            startActivity(PersonalInsuranceCategorySettingActivity.makeIntent(this, name, id));
        }

        Intent resultIntent = new Intent();
        // Only the saved name is returned to the caller, under "extra_name".
        resultIntent.putExtra("extra_name", name);
        setResult(Activity.RESULT_OK, resultIntent);
        finish();
    }

    private void saveCategory(String name) {
        BXSalesUserClientTagContent salesUserClientTagContent = new BXSalesUserClientTagContent();
        salesUserClientTagContent.setTagContent(name);
        // A fresh add (initialId 0) sends no tag id at all.
        if (initialId > 0) {
            salesUserClientTagContent.setTagContentId(initialId);
        }
        PersonalPolicyService carPolicyService = new PersonalPolicyService();
        manageRpcCall(carPolicyService.addOrUpdatePersonalInsuranceOrderCustomCategory(salesUserClientTagContent), new ErrorHandlingSubscriber<BXSalesUserClientTagContent>() {
            @Override
            public void onSucceed(BXSalesUserClientTagContent bxSalesUserClientTagContent) {
                finishWithResult(bxSalesUserClientTagContent);
            }

            @Override
            public void onApiError(RpcApiError error) {
                // After the default API-error handling, the server's message is shown as a toast
                // and the screen stays open for another try.
                super.onApiError(error);
                showShortToast(error.getMessage());
            }
        });

    }

    /**
     * The extra keys must match those read in initVariable; the name is also used as the box's
     * starting text.
     */
    public static Intent makeIntent(Context context, String name, long id, boolean goSettingAfterAdd) {
        Intent intent = new Intent(context, PersonalInsuranceCategoryAddActivity.class);
        intent.putExtra("extra_name", name);
        intent.putExtra("extra_id", id);
        intent.putExtra("extra_go_setting", goSettingAfterAdd);
        return intent;
    }

    @Override
    public ActivityComponent getComponent() {
        return getActivityComponent();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_category_add;
    }

    @Override
    public void initData() {

    }

    @Override
    protected void initVariable() {
        // Without an intent the defaults stay: empty name, id 0 and no settings step.
        if (getIntent() != null) {
            initialName = getIntent().getStringExtra("extra_name");
            initialId = getIntent().getLongExtra("extra_id", 0);
            goSettingAfterAdd = getIntent().getBooleanExtra("extra_go_setting", false);
        }
    }

    @Override
    public void initView() {
        // Hides the edit box's title row and gives its input 15dp of side padding.
        singleEditBox.findViewById(R.id.ll_seb_title).setVisibility(View.GONE);
        singleEditBox.findViewById(R.id.fet_content).setPadding(SizeUtils.dp2px(15), 0, SizeUtils.dp2px(15), 0);

        singleEditBox.setEditContent(initialName);

        bxsCommonButton.setOnClickListener(v -> {
            // The validator type is set on each click before the check; a failed check shows the
            // error text under the box and sends nothing.
            singleEditBox.setValidatorType(18);
            if (singleEditBox.checkValidity()) {
                saveCategory(singleEditBox.getEditContent());
            } else {
                singleEditBox.showErrorInfo("仅支持中文、英文及数字");
            }

        });

        // The keyboard is raised 100 ms later so the edit view is laid out first.
        singleEditBox.postDelayed(() -> KeyboardUtil.showKeyboard(singleEditBox.getEditTextView()), 100);
    }

    @Override
    public boolean initializeTitleBar() {
        // Back closes the screen without setting a result.
        setLeftTitle(R.string.iconfont_arrows_left, true, v -> finish());
        setCenterTitle(R.string.personal_insurance_category_add_title);
        return true;
    }

    @Override
    public void onClick(View v) {

    }
}
