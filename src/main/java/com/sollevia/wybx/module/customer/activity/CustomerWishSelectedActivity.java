/*
 * Lists the preset wishes for the mode named by FROM_SELECT_WHERE: festival mode loads the list
 * keyed by the passed festival's name, and birthday mode loads the fixed birthday list. initData
 * fills a ProviderListAdapter with that list and attaches it to the list view, while initView
 * stores the context and wires the back button. The adapter is built from the context field, so it
 * gets this activity only if initView runs before initData.
 */
package com.sollevia.wybx.module.customer.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.umeng.analytics.MobclickAgent;
import com.sollevia.bxs.model.salesClient.BXSalesClientMajorInfo;
import com.sollevia.view.adapter.BaseListAdapter;
import com.sollevia.view.adapter.ProviderListAdapter;
import com.sollevia.wybx.R;
import com.sollevia.wybx.base.BaseActivity;
import com.sollevia.wybx.utils.UserUtils;

import java.util.List;

public class CustomerWishSelectedActivity extends BaseActivity {
    @BindView(R.id.back_finish)
    LinearLayout backFinish;

    @BindView(R.id.tv_title_head)
    TextView tvTitleHead;

    @BindView(R.id.lv_customer_wish_selected)
    ListView lvCustomerWishSelected;

    /**
     * Assigned in initView and read by initData when the adapter is built.
     */
    private Context context;
    private BaseListAdapter<String> wishAdapter;
    private BXSalesClientMajorInfo festivalInfo;
    private List<String> wishList;
    private String fromWhere;
    /**
     * Page name reported to the analytics agent in onResume and onPause.
     */
    public static String pageName8 = "CustomerWishSelectedActivity";

    @Override
    protected int getLayoutId() {
        return R.layout.customer_wish_selected;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    void initListeners() {
        backFinish.setOnClickListener(this);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            fromWhere = intent.getStringExtra("FROM_SELECT_WHERE");
            if ("FROM_SELECT_FESTIVAL_WISH".equals(fromWhere)) {//节日祝福，从节日祝福界面跳转过来
                tvTitleHead.setText("选择节日祝福");
                festivalInfo = (BXSalesClientMajorInfo) intent.getSerializableExtra("FROM_SELECT_FESTIVAL_WISH_DATA");
                // In festival mode, the festival extra must be present, because its festival name
                // keys the wish list, just as in the calling screen.
                wishList = UserUtils.getWishList(festivalInfo.getFestival());
            } else if ("FROM_SELECT_BIRTHDAY_WISH".equals(fromWhere)) {//生日祝福，从生日祝福界面跳转过来
                tvTitleHead.setText("选择生日祝福");
                wishList = UserUtils.getWishList("生日");
            }
            // The adapter starts empty and receives the whole list in one call, which also
            // notifies the list view.
            wishAdapter = new ProviderListAdapter<>(context, null, R.layout.customer_selected_wish_item);
            wishAdapter.addAllAndNotifyChanged(wishList, true);
            lvCustomerWishSelected.setAdapter(wishAdapter);
        }
    }

    @Override
    public void initView() {
        context = this;
        // The back button is the only view wired here, so onClick handles only that id.
        initListeners();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_finish://返回
                finish();
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(pageName8);
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(pageName8);
        MobclickAgent.onResume(this);
    }
}
