/*
 * Hosts one ContactInvalidFragment inside the shared wrapper layout, started through the intent()
 * helper; the other lifecycle and click hooks are left empty.
 */
package com.sollevia.crm.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.sollevia.crm.R;
import com.sollevia.crm.fragment.contact.ContactInvalidFragment;
import com.sollevia.module.base.BaseActivity;

public class ContactInvalidActivity extends BaseActivity {

    public static Intent intent(Context context) {
        return new Intent(context, ContactInvalidActivity.class);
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
        // restores the existing one, so adding again would stack a second copy in fl_content.
        if (savedInstanceState == null) {
            addFragment(R.id.fl_content, ContactInvalidFragment.newInstance());
        }
    }

    @Override
    public void onClick(View v) {

    }
}
