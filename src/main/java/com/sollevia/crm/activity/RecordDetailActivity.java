/*
 * Hosts a RecordDetailFragment for one record inside a plain wrapper layout, taking the record id
 * from the launching intent.
 */
package com.sollevia.crm.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.sollevia.crm.fragment.workrecord.RecordDetailFragment;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.crm.R;

public class RecordDetailActivity extends BaseActivity {

    /**
     * Stores the id under the key id, which onCreate reads back; when the extra is absent the read
     * falls back to 0.
     */
    public static Intent intent(Context context, Long id) {
        Intent intent = new Intent(context, RecordDetailActivity.class);
        intent.putExtra("id", id);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.crm_activity_wrap;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // On recreation the fragment manager restores the fragment added earlier, so it is added
        // only on first creation to avoid a duplicate.
        if (savedInstanceState == null) {
            addFragment(R.id.fl_content, RecordDetailFragment.newInstance(getIntent().getLongExtra("id", 0)));
        }
    }
}
