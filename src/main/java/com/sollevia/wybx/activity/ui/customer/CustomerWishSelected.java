/*
 * Shows the stored greetings for one festival, or for birthdays, in a list; the FROM_SELECT_WHERE
 * extra chooses the mode. initView sets context and binds the back button. initData then reads the
 * launching Intent, loads the greetings through UserUtils and hands them to a
 * CustomerWishSelectedAdapter. The adapter takes context, so initView must run before initData or
 * the adapter receives null.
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

public class CustomerWishSelected extends BaseActivity {

    /**
     * 界面名称，用于统计
     */
    public static String pageName = "CustomerWishSelected";

    @InjectView(R.id.backFinish)
    LinearLayout backFinish;
    @InjectView(R.id.tv_title_head)
    TextView tvTitleHead;
    @InjectView(R.id.lv_customer_wish_selected)
    ListView lvCustomerWishSelected;
    
    /**
     * Assigned only in initView and passed to the adapter.
     */
    private Context context;
    private String fromWhere;
    private CustomerWishSelectedAdapter adapter;
    private BXSalesClientMajorInfo festivalInfo;//节日的信息，只有节日管家才有值

    @Override
    protected int getLayoutId() {
        return R.layout.activity_customer_wish_selected;
    }

    void bindClickListeners() {
        backFinish.setOnClickListener(this);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        if(intent != null){
            fromWhere = intent.getStringExtra("FROM_SELECT_WHERE");
            // Festival mode needs the FROM_SELECT_FESTIVAL_WISH_DATA extra, because that
            // festival's name selects which greetings to load.
            if("FROM_SELECT_FESTIVAL_WISH".equals(fromWhere)){
                tvTitleHead.setText("选择节日祝福");
                festivalInfo = (BXSalesClientMajorInfo) intent.getSerializableExtra("FROM_SELECT_FESTIVAL_WISH_DATA");
                List<String> wishList = UserUtils.getWishList(festivalInfo.getFestival());
                adapter = new CustomerWishSelectedAdapter(context,wishList);
            }else if("FROM_SELECT_BIRTHDAY_WISH".equals(fromWhere)){
                tvTitleHead.setText("选择生日祝福");
                // Birthday greetings are loaded under the same key that CustomerWish uses in
                // birthday mode.
                List<String> wishList = UserUtils.getWishList("生日");
                adapter = new CustomerWishSelectedAdapter(context,wishList);
            }
            // With an unrecognised mode no adapter is created and the list is given null, so it
            // shows nothing.
            lvCustomerWishSelected.setAdapter(adapter);
        }
    }

    @Override
    public void initView() {
        context = CustomerWishSelected.this;
        bindClickListeners();
    }

    /**
     * Only the back button has a listener here, so finishing is the only action.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.backFinish:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.inject(this);
    }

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
