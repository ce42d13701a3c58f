/*
 * Shows a list of stored wishes for a festival or for birthdays so the user can pick one. initData
 * reads the FROM_SELECT_WHERE extra to set the title and load the matching list from UserUtils. It
 * then hands that list to CustomerWishSelectedAdapter, which returns the tapped wish to the caller
 * and closes this screen.
 */
package com.sollevia.wybx.activity.ui.customer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.umeng.analytics.MobclickAgent;
import com.sollevia.bxs.model.salesClient.BXSalesClientMajorInfo;
import com.sollevia.wybx.R;
import com.sollevia.wybx.base.BaseActivity;
import com.sollevia.wybx.utils.UserUtils;

import java.util.List;

public class CustomerWishSelectedActivity extends BaseActivity {

    private Context context;

    @InjectView(R.id.back_finish)
    LinearLayout backFinish;
    @InjectView(R.id.tv_title_head)
    TextView tvTitleHead;

    //祝福语列表
    @InjectView(R.id.lv_customer_wish_selected)
    ListView lvCustomerWishSelected;

    /**
     * Only the back button needs a listener here, because list rows get their own listeners in the
     * adapter.
     */
    void bindClickListeners() {
        backFinish.setOnClickListener(this);
    }

    /**
     * Compared with the two mode strings CustomerWishActivity sends.
     */
    private String fromWhere;//从哪里来
    private BXSalesClientMajorInfo majorInfo;
    private CustomerWishSelectedAdapter adapter;
    @Override
    protected int getLayoutId() {
        return 2130968783;
    }

    @Override
    public void initView() {
        // initData passes context to the adapter, so this assignment has to come first.
        context = this;
        bindClickListeners();
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            fromWhere = intent.getStringExtra("FROM_SELECT_WHERE");
            if ("FROM_SELECT_FESTIVAL_WISH".equals(fromWhere)) {
                tvTitleHead.setText("选择节日祝福");
                //获取节日祝福语名单
                majorInfo = (BXSalesClientMajorInfo) intent.getSerializableExtra("FROM_SELECT_FESTIVAL_WISH_DATA");
                // Loads the list keyed by the festival name carried in the passed majorInfo.
                List<String> wishList = UserUtils.getWishList(majorInfo.getFestival());
                adapter = new CustomerWishSelectedAdapter(context, wishList);

            }else if ("FROM_SELECT_BIRTHDAY_WISH".equals(fromWhere)) {
                tvTitleHead.setText("选择生日祝福");
                //获取生日祝福语名单
                List<String> wishList = UserUtils.getWishList("生日");
                adapter = new CustomerWishSelectedAdapter(context, wishList);
            }
            // When neither mode matched, adapter is still null and the list is shown without an
            // adapter.
            lvCustomerWishSelected.setAdapter(adapter);
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.back_finish:
            //返回
            finish();
            break;

        default:
            break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.inject(this);

    }

    /**
     * Page name that onResume and onPause report to MobclickAgent as a start and end pair.
     */
    public static String pageName = "CustomerWishSelectedActivity";

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(pageName);
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(pageName);
        MobclickAgent.onResume(this);
    }

}
