/*
 * Screen for picking person invoices: intent() puts a uuid under "extra_uuid", initVariable reads
 * it back, and initView hands it to SelectPersonInvoiceFragment. The fragment reports its choice
 * through setSelectUuidList, which returns the chosen ids to the caller under "uuidList" with
 * result code 1001 and closes the screen.
 */
package com.sollevia.wybx.module.me.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.sollevia.module.base.BaseActivity;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.me.fragment.SelectPersonInvoiceFragment;

import java.util.ArrayList;

public class PersonalApplyInvoiceActivity extends BaseActivity {

    private String uuid;
    @Override
    public void initData() {

    }

    @Override
    protected void initVariable() {
        super.initVariable();
        // Null when the intent carries no "extra_uuid" extra; the value is passed to the fragment
        // unchanged.
        uuid = getIntent().getStringExtra("extra_uuid");
    }

    @Override
    public boolean initializeTitleBar() {

        setLeftTitle(R.string.iconfont_arrows_left, v -> finish());
        setCenterTitle(R.string.title_person_invoice);
        return true;
    }

    @Override
    public void initView() {
        // Depends on initVariable having set uuid first.
        addFragment(R.id.fragmentContainer, SelectPersonInvoiceFragment.getInstance(uuid));
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_layout;
    }

    public static Intent intent(Context context, String uuid) {
        Intent intent = new Intent(context, PersonalApplyInvoiceActivity.class);
        intent.putExtra("extra_uuid",uuid);
        return intent;
    }

    /**
     * Callers read the list from the "uuidList" extra when the result code is 1001; finish ends
     * the screen right after the result is set.
     */
    public void setSelectUuidList(ArrayList<String> uuidLists){
        Intent intent = new Intent();
        intent.putStringArrayListExtra("uuidList",uuidLists);
        setResult(1001, intent);
        finish();
    }
}
