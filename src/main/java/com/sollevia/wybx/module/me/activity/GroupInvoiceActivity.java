/*
 * Screen that hosts the group invoice search-result fragment under a title bar with a back action.
 * Static builders create the launching intent. initView puts a new
 * GroupInvoiceSearchResultFragment into the layout's fragment container.
 */
package com.sollevia.wybx.module.me.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.sollevia.module.base.BaseActivity;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.me.fragment.GroupInvoiceSearchResultFragment;

public class GroupInvoiceActivity extends BaseActivity {

    public static Intent intent(Context context) {
        return new Intent(context, GroupInvoiceActivity.class);
    }

    /**
     * clearTask true only adds FLAG_ACTIVITY_NEW_TASK, which lets a non-activity context start the
     * screen. False gives the same intent as intent(context).
     */
    public static Intent intent(Context context, boolean clearTask) {
        Intent intent = new Intent(context, GroupInvoiceActivity.class);
        if (clearTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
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
    public void initView() {
        addFragment(R.id.fragmentContainer, new GroupInvoiceSearchResultFragment());
    }

    @Override
    public boolean initializeTitleBar() {
        setCenterTitle(R.string.title_group_invoice);
        setLeftTitle(R.string.iconfont_arrows_left, view -> finish());
        // line_bottom must be found among this activity's views, or findViewById returns null and
        // this call throws.
        findViewById(R.id.line_bottom).setVisibility(View.GONE);
        return true;
    }

    @Override
    public void onClick(View v) {

    }
}
