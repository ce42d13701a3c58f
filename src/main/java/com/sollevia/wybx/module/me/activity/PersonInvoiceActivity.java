/*
 * Shell screen for person invoices: it puts a PersonInvoiceSearchResultFragment into
 * fragmentContainer and leaves data loading to that fragment, so initData and onClick are empty.
 * The title bar has a back button, a title and a search icon, which logs a "search" click and
 * opens PersonInvoiceSearchActivity.
 */
package com.sollevia.wybx.module.me.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.me.fragment.PersonInvoiceSearchResultFragment;

public class PersonInvoiceActivity extends BaseActivity {

    @Override
    public void initData() {

    }

    @Override
    public boolean initializeTitleBar() {
        setCenterTitle(R.string.title_person_invoice);
        setLeftTitle(R.string.iconfont_arrows_left, v -> finish());
        setRightTitle(R.string.iconfont_search, true, v -> openSearch());
        // line_bottom must exist in the activity_group_invoice layout, otherwise findViewById
        // returns null here.
        findViewById(R.id.line_bottom).setVisibility(View.GONE);
        return true;
    }

    @Override
    public void initView() {
        addFragment(R.id.fragmentContainer, new PersonInvoiceSearchResultFragment());
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_invoice;
    }

    private void openSearch() {
        BxsStatsUtils.recordClickEvent(TAG, "search");
        PersonInvoiceSearchActivity.jumpTo(this);
    }

    /**
     * Plain intent; the overload below adds FLAG_ACTIVITY_NEW_TASK for callers without an Activity
     * context.
     */
    public static Intent intent(Context context) {
        return new Intent(context, PersonInvoiceActivity.class);
    }

    public static Intent intent(Context context, boolean newTask) {
        Intent intent = new Intent(context, PersonInvoiceActivity.class);
        if (newTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

}
