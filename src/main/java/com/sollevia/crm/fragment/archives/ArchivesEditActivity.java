/*
 * Hosts the archive-editing fragment for one customer. It is reachable through the router path
 * /crm/archivesEdit or the intent factories. The cid, source and source_url extras are read in
 * onBeforeSetContentLayout, before the layout is set. initView then passes them to
 * ArchivesEditFragment.getInstance when it adds the fragment into fl_content.
 */
package com.sollevia.crm.fragment.archives;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.sollevia.crm.R;
import com.sollevia.module.base.BaseActivity;

/**
 * 编辑档案
 */
@Route(path = "/crm/archivesEdit")
public class ArchivesEditActivity extends BaseActivity {

    private String customerId;
    private int source;
    private String sourceUrl;

    /**
     * Sets no source or source_url, so the activity reads source as 0 and sourceUrl as null.
     */
    public static Intent intent(Context context, String customerId) {
        Intent intent = new Intent(context, ArchivesEditActivity.class);
        intent.putExtra("cid", customerId);
        return intent;
    }

    public static Intent intent(Context context, String customerId, int source, String sourceUrl) {
        Intent intent = new Intent(context, ArchivesEditActivity.class);
        intent.putExtra("cid", customerId);
        intent.putExtra("source", source);
        intent.putExtra("source_url", sourceUrl);
        return intent;
    }

    private void addEditFragment() {
        addFragment(R.id.fl_content, ArchivesEditFragment.getInstance(customerId, source, sourceUrl));
    }

    @Override
    protected void onBeforeSetContentLayout() {
        super.onBeforeSetContentLayout();

        Intent intent = getIntent();
        // Without an intent, the fields keep their defaults: null ids and source 0.
        if (intent != null) {
            customerId = intent.getStringExtra("cid");
            source = intent.getIntExtra("source", 0);
            sourceUrl = intent.getStringExtra("source_url");
        }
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
        // A fragment restored by the fragment manager after recreation is kept as it is.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_content) == null) {
            // Uses the fields read earlier, so it depends on onBeforeSetContentLayout having run
            // first.
            addEditFragment();
        }
    }

    @Override
    public void onClick(View v) {

    }
}
