/*
 * Hosts the claim tab list for one page flag, with a back arrow on the left and a search button on
 * the right of the title bar. The flag comes from an intent extra and is read in
 * onBeforeSetContentLayout. It is then used for the fragment, the center title and the search
 * screen with its stat page name.
 */
package com.sollevia.order.compensate.claim.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.order.R;
import com.sollevia.order.compensate.claim.ClaimPageNameUtils;
import com.sollevia.order.compensate.claim.fragment.ClaimTabFragment;
import com.sollevia.order.compensate.claim.search.ClaimSearchActivity;

public class ClaimListActivity extends BaseActivity {

    private int pageFlag;

    public static Intent intent(Context context, int pageFlag) {
        return intent(context, pageFlag, false);
    }

    /**
     * The only effect of clearTop is to add FLAG_ACTIVITY_NEW_TASK.
     */
    public static Intent intent(Context context, int pageFlag, boolean clearTop) {
        Intent intent = new Intent(context, ClaimListActivity.class);
        intent.putExtra("key_page_flag", pageFlag);
        if (clearTop) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    /**
     * A null intent or a missing extra both give flag 0, the apply-list title.
     */
    private int getPageFlag(Intent data) {
        if (data == null) {
            return 0;
        }
        return data.getIntExtra("key_page_flag", 0);
    }

    /**
     * Passes the same flag to the search screen, and records the stat under the page name that
     * ClaimPageNameUtils maps from the flag.
     */
    private void openSearch(View view) {
        Intent intent = ClaimSearchActivity.intent(this, pageFlag);
        startActivity(intent);
        BxsStatsUtils.recordClickEvent(ClaimPageNameUtils.getPageNameByType(pageFlag), "search");
    }

    private void onBackClick(View v) {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.order_activity_wrap;
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onBeforeSetContentLayout() {
        super.onBeforeSetContentLayout();
        // The flag is stored here for initView, initializeTitleBar and openSearch to read.
        pageFlag = getPageFlag(getIntent());
    }

    @Override
    public void initView() {
        // The tab fragment is built with the same flag, so it shows the list this title describes.
        addFragment(R.id.fl_content, ClaimTabFragment.getInstance(pageFlag));
    }

    @Override
    public boolean initializeTitleBar() {
        //返回左侧标题栏
        setLeftTitle(R.string.iconfont_arrows_left, true, this::onBackClick);
        //右侧搜索按钮
        setRightTitle(R.string.iconfont_dd_search, true, this::openSearch);

        // Flag 0 gets the apply title and 1 the record title. Any other value sets no center
        // title, though the fragment and search still receive that flag.
        switch (pageFlag) {
            case 0: {
                setCenterTitle(R.string.order_claim_main_apply);
                break;
            }
            case 1: {
                setCenterTitle(R.string.order_claim_main_record);
                break;
            }
            default: {
                break;
            }
        }

        return true;
    }

    @Override
    public void onClick(View v) {

    }
}
