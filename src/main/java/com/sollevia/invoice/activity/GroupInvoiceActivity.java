/*
 * Hosts a GroupInvoiceSearchResultFragment in the layout's fragment container under a title bar
 * with a back arrow, and hides the bar's bottom line. Two factories build the start intent; only
 * the boolean one can add the new-task flag.
 */
package com.sollevia.invoice.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.sollevia.invoice.R;
import com.sollevia.invoice.fragment.GroupInvoiceSearchResultFragment;
import com.sollevia.module.base.BaseActivity;

public class GroupInvoiceActivity extends BaseActivity {

    public static Intent intent(Context context) {
        return new Intent(context, GroupInvoiceActivity.class);
    }

    public static Intent intent(Context context, boolean isNewTask) {
        Intent intent = new Intent(context, GroupInvoiceActivity.class);
        if (isNewTask) {
            // Android requires this flag when the activity is started from a context that is not
            // an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_invoice;
    }

    @Override
    public void initView() {
        // A new fragment is added each time initView runs. There is no check for one already in
        // the container.
        GroupInvoiceSearchResultFragment fragment = new GroupInvoiceSearchResultFragment();
        addFragment(R.id.fragmentContainer, fragment);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public boolean initializeTitleBar() {
        setCenterTitle(R.string.title_group_invoice);
        setLeftTitle(R.string.iconfont_arrows_left, this::onBackClick);
        // line_bottom is looked up in the activity's views, so the title bar layout must contain
        // that id or this line throws a NullPointerException.
        findViewById(R.id.line_bottom).setVisibility(View.GONE);
        return true;
    }

    private void onBackClick(View v) {
        finish();
    }

}
