/*
 * Shows a list of wish texts for a festival or a birthday and lets the user go back.
 * onBeforeSetContentLayout reads the launching intent's FROM_SELECT_WHERE extra into whereFrom and
 * derives festival from it. initView then loads the wish list for that festival into the list
 * view, and initializeTitleBar picks the title from whereFrom. Page analytics start on resume and
 * end on pause.
 */
package com.sollevia.crm.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;

import com.umeng.analytics.MobclickAgent;
import com.sollevia.bxs.model.salesClient.BXSalesClientMajorInfo;
import com.sollevia.crm.R2;
import com.sollevia.crm.utils.SalesClientUtils;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.view.adapter.ProviderListAdapter;

import java.util.List;
import com.sollevia.crm.R;

public class CustomerWishSelectedActivity extends BaseActivity {
    @BindView(R2.id.lv_customer_wish_selected)
    ListView lvCustomerWishSelected;

    /**
     * Page name reported to the analytics agent in onResume and onPause.
     */
    public static String pageName = "CustomerWishSelectedActivity";

    /**
     * Set only from the intent; a null or unrecognised value leaves festival unset and gives no
     * center title.
     */
    private String whereFrom;
    private String festival;

    @Override
    protected int getLayoutId() {
        return R.layout.crm_activity_wish_selected;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // festival may still be null here when the festival data extra was missing or whereFrom
        // matched neither case.
        List<String> list = SalesClientUtils.getWishList(festival);
        ProviderListAdapter<String> providerListAdapter = new ProviderListAdapter<>(this, null, R.layout.crm_item_selected_wish);
        providerListAdapter.addAllAndNotifyChanged(list, true);
        lvCustomerWishSelected.setAdapter(providerListAdapter);
    }

    @Override
    public boolean initializeTitleBar() {
        int strId;
        // When whereFrom matches neither constant, no center title is set and only the back button
        // is added.
        if ("FROM_SELECT_FESTIVAL_WISH".equals(whereFrom)) {
            strId = R.string.crm_wish_select_festival_title;
            setCenterTitle(strId);
        } else if ("FROM_SELECT_BIRTHDAY_WISH".equals(whereFrom)) {
            strId = R.string.crm_wish_select_birthday_title;
            setCenterTitle(strId);
        }

        setLeftTitle(R.string.iconfont_arrows_left, true, v -> onBackClick(v));
        return true;
    }

    @Override
    protected void onBeforeSetContentLayout() {
        super.onBeforeSetContentLayout();
        Intent intent = getIntent();
        if (intent != null) {
            whereFrom = intent.getStringExtra("FROM_SELECT_WHERE");
            if ("FROM_SELECT_FESTIVAL_WISH".equals(whereFrom)) {
                BXSalesClientMajorInfo majorInfo = (BXSalesClientMajorInfo) intent.getSerializableExtra("FROM_SELECT_FESTIVAL_WISH_DATA");
                // A missing festival object returns early with festival left null, so the list is
                // built from a null festival.
                if (majorInfo == null) return;
                festival = majorInfo.getFestival();
            } else if ("FROM_SELECT_BIRTHDAY_WISH".equals(whereFrom)) {
                // Birthday wishes use a fixed festival name instead of data from the intent.
                festival = "生日";
            }
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onPause() {
        // Ends the page record begun in onResume, so each visit is timed from resume to pause.
        super.onPause();//统计页面
        MobclickAgent.onPageEnd(pageName);
        //统计时长
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();//友盟统计页面
        MobclickAgent.onPageStart(pageName);
        //统计时长
        MobclickAgent.onResume(this);
    }
}
