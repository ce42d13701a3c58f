/*
 * Hosts the personal-policy application list as a single fragment under a title bar, and hands a
 * chosen list of policy ids back to the caller. The two intent builders set either a policy id or
 * a red-pack flag. initVariable reads them back, and initView turns them into fragment arguments,
 * so the flag decides whether the list opens locked.
 */
package com.sollevia.wybx.module.order.applypolicy;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.sollevia.bxs.constant.PolicyApplyType;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.wybx.R;

import java.util.ArrayList;

public class PersonalInsuranceApplyPolicyActivity extends BaseActivity {

    private String policyUuid;
    private boolean useRedPack;
    private static String USE_RED_PACK_KEY = "is_use_red_pack";

    public static Intent intent(Context context, String policyUuid) {
        Intent intent = new Intent(context, PersonalInsuranceApplyPolicyActivity.class);
        intent.putExtra("extra_policy_uuid", policyUuid);
        return intent;
    }

    /**
     * Only the flag is put here, so the screen gets a null policy id. With giveUpTask the activity
     * starts in a new task.
     */
    public static Intent makeUseRedPackIntent(Context activity, boolean giveUpTask) {
        Intent intent = new Intent(activity, PersonalInsuranceApplyPolicyActivity.class);
        intent.putExtra(USE_RED_PACK_KEY, true);
        if (giveUpTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_layout;
    }

    @Override
    public void initData() {

    }

    @Override
    protected void initVariable() {
        super.initVariable();
        Intent intent = getIntent();
        policyUuid = intent.getStringExtra("extra_policy_uuid");
        useRedPack = intent.getBooleanExtra(USE_RED_PACK_KEY, false);
    }


    @Override
    public void initView() {
        // Relies on the fields read in initVariable. The list is always for paper policies with no
        // search word, and the lock flag is the inverse of useRedPack. For example, intent()
        // leaves useRedPack false and gives a locked list, while makeUseRedPackIntent gives an
        // unlocked one.
        addFragment(R.id.fragmentContainer, PersonalInsuranceApplyPolicyFragment.newInstance(
                PolicyApplyType.PAPER.intValue(), "", false, policyUuid, !useRedPack));
    }

    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(R.string.iconfont_arrows_left, view -> finish());
        setCenterTitle(R.string.insurance_apply_policy);

        return true;
    }

    @Override
    public void onClick(View v) {

    }

    public void setSelectUuidList(ArrayList<String> selectUuidList) {
        Intent intent = new Intent();
        intent.putStringArrayListExtra("uuidList", selectUuidList);
        // The caller reads result code 1001 and the ids under "uuidList" after this screen
        // finishes.
        setResult(1001, intent);
        finish();
    }
}
