/*
 * Screen, reachable by the "/invoice/applyInvoice" route or by intent(), where invoices are
 * picked. The uuid extra is read in initVariable and passed to SelectPersonInvoiceFragment.
 * setSelectUuidList returns the chosen uuids to the caller as the activity result and closes the
 * screen.
 */
package com.sollevia.invoice.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.sollevia.invoice.fragment.SelectPersonInvoiceFragment;
import com.sollevia.module.base.BaseActivity;

import java.util.ArrayList;
import com.sollevia.invoice.R;

@Route(path = "/invoice/applyInvoice")
public class PersonalApplyInvoiceActivity extends BaseActivity {

    /**
     * Read from the "key_uuid" extra; null when the activity is started without that extra.
     */
    private String uuid;

    public static Intent intent(Context context, String uuid) {
        Intent intent = new Intent(context, PersonalApplyInvoiceActivity.class);
        intent.putExtra("key_uuid", uuid);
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
        // initView builds the fragment from this field, so this read has to happen before initView
        // runs.
        uuid = getIntent().getStringExtra("key_uuid");
    }

    @Override
    public void initView() {
        addFragment(R.id.fragmentContainer, SelectPersonInvoiceFragment.getInstance(uuid));
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(R.string.iconfont_arrows_left, this::onBackClicked);
        setCenterTitle(R.string.title_person_invoice);
        return true;
    }
    //返回按钮点击
    private void onBackClicked(View view) {
        finish();
    }

    /**
     * The caller receives result code 1001 with the list under "key_uuid_list"; an empty list is
     * returned unchanged, and finish runs right after the result is set.
     */
    public void setSelectUuidList(ArrayList<String> personalInvoiceUuidList) {
        Intent intent = new Intent();
        intent.putStringArrayListExtra("key_uuid_list", personalInvoiceUuidList);
        setResult(1001, intent);
        finish();
    }
}
