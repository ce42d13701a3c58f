/*
 * Shell screen for policy information changes that puts a PersonOrderChangeFragment into
 * fragmentContainer, leaving loading to the fragment. It shares the activity_group_invoice layout
 * with the invoice screen but keeps line_bottom visible. Its search icon logs a "search" click and
 * opens PersonOrderChangeSearchActivity.
 */
package com.sollevia.wybx.module.me.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.me.fragment.PersonOrderChangeFragment;

public class PersonOrderChangeActivity extends BaseActivity {

    @Override
    public void initData() {

    }

    @Override
    public boolean initializeTitleBar() {
        setCenterTitle(R.string.preservation_info_change);
        setLeftTitle(R.string.iconfont_arrows_left, v -> finish());
        setRightTitle(R.string.iconfont_search, true, v -> openSearch());
        return true;
    }

    @Override
    public void initView() {
        addFragment(R.id.fragmentContainer, new PersonOrderChangeFragment());
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    protected int getLayoutId() {
        // Reuses the invoice layout; it must provide the fragmentContainer id used in initView.
        return R.layout.activity_group_invoice;
    }

    private void openSearch() {
        BxsStatsUtils.recordClickEvent(TAG, "search");
        PersonOrderChangeSearchActivity.jumpTo(this);
    }

    public static Intent intent(Context context) {
        return new Intent(context, PersonOrderChangeActivity.class);
    }

    /**
     * Adds FLAG_ACTIVITY_NEW_TASK only when newTask is true, for starts from a non-Activity
     * context.
     */
    public static Intent intent(Context context, boolean newTask) {
        Intent intent = new Intent(context, PersonOrderChangeActivity.class);
        if (newTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

}
