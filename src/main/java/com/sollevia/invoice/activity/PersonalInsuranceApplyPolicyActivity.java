/*
 * Policy-application screen, reachable by the "/invoice/applyPolicy" route or two intent builders:
 * intent() carries a uuid, and makeUseRedPackIntent carries a red-pack flag instead. initVariable
 * reads both extras, and initView passes them to PersonalInsuranceApplyPolicyFragment.
 * setSelectUuidList ends the screen with the chosen uuids as its result.
 */
package com.sollevia.invoice.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.sollevia.bxs.constant.NetworkLimits;
import com.sollevia.invoice.fragment.PersonalInsuranceApplyPolicyFragment;
import com.sollevia.module.base.BaseActivity;

import java.util.ArrayList;
import com.sollevia.invoice.R;

@Route(path = "/invoice/applyPolicy")
public class PersonalInsuranceApplyPolicyActivity extends BaseActivity {
    private String uuid;
    /**
     * Extra key written by makeUseRedPackIntent and read by initVariable; both go through this one
     * field, so they cannot drift apart.
     */
    private static String useRedPackKey = "is_use_red_pack";
    private boolean useRedPack;
    public static Intent intent(Context context, String uuid) {
        Intent intent = new Intent(context, PersonalInsuranceApplyPolicyActivity.class);
        intent.putExtra("key_uuid", uuid);
        return intent;
    }
    /**
     * Sets the red-pack extra to true but puts no uuid, so the screen opens with uuid null;
     * clearTop only adds FLAG_ACTIVITY_NEW_TASK.
     */
    public static Intent makeUseRedPackIntent(Context context, boolean clearTop) {
        Intent intent = new Intent(context, PersonalInsuranceApplyPolicyActivity.class);
        intent.putExtra(useRedPackKey, true);
        if (clearTop) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_invoice;
    }

    @Override
    public void initData() {

    }

    @Override
    protected void initVariable() {
        super.initVariable();
        Intent intent = getIntent();
        uuid = intent.getStringExtra("key_uuid");
        // Defaults to false when the extra is absent, which is the case for intent().
        useRedPack = intent.getBooleanExtra(useRedPackKey, false);
    }

    @Override
    public void initView() {
        // The fifth argument is the negated flag: intent() leaves useRedPack false, so true is
        // passed; makeUseRedPackIntent sets it true, so false is passed.
        addFragment(R.id.fragmentContainer, PersonalInsuranceApplyPolicyFragment.newInstance(NetworkLimits.CODE_1, "", false, uuid, !useRedPack, 2));
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(R.string.iconfont_arrows_left, this::onBackClicked);
        setCenterTitle(R.string.insurance_apply_policy);
        return true;
    }
    //返回按钮点击
    private void onBackClicked(View view) {
        finish();
    }

    /**
     * Same result contract as the invoice picker: result code 1001, the list under
     * "key_uuid_list", then finish.
     */
    public void setSelectUuidList(ArrayList<String> personalInvoiceUuidList) {
        Intent intent = new Intent();
        intent.putStringArrayListExtra("key_uuid_list", personalInvoiceUuidList);
        setResult(1001, intent);
        finish();
    }
}
