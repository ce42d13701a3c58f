/*
 * Hosts one ContactMergeMainFragment inside the shared wrapper layout, started through the
 * intent() helper; the other lifecycle and click hooks are left empty.
 */
package com.sollevia.crm.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.sollevia.crm.R;
import com.sollevia.crm.fragment.contact.ContactMergeMainFragment;
import com.sollevia.module.base.BaseActivity;

public class ContactMergeActivity extends BaseActivity {

    public static Intent intent(Context context) {
        return new Intent(context, ContactMergeActivity.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.crm_activity_wrap;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment is added only on a fresh start; after recreation the fragment manager
        // restores it, so adding again would place a duplicate over fl_content.
        if (savedInstanceState == null) {
            addFragment(R.id.fl_content, ContactMergeMainFragment.newInstance());
        }
    }

    @Override
    public void onClick(View v) {

    }
}
