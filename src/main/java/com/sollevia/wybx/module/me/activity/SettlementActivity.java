/*
 * Shows the user's settlement account: an animated total taken from the launch intent and a list
 * of settlement records fetched from the account service. initView reads the amount, builds the
 * recycler view and its adapter, and wires the three click targets. loadSettlementDetail, called
 * from initData, needs the context and adapter that initView sets. Its response fills the list, or
 * shows the empty layout when there are no records or the request fails. A verification error
 * opens phone verification for a result, and a login result with code 1002 reloads the records or
 * closes the screen.
 */
package com.sollevia.wybx.module.me.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.bxs.service.account.RxIAccountInfoService;
import com.sollevia.bxs.model.sales.BXUserSettlementAccount;
import com.sollevia.wybx.commonlib.ui.countview.CountView;
import com.sollevia.view.commonrecycler.adapter.CommonRecyclerAdapter;
import com.sollevia.wybx.R;
import com.sollevia.wybx.base.BaseActivity;
import com.sollevia.wybx.module.login.activity.VerifyPhoneActivity;
import com.sollevia.wybx.module.trade.activity.PersonalInsuranceMallActivity;
import com.sollevia.wybx.module.web.GeneralWebViewActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.wybx.utils.stats.MeStatsUtils;

import java.util.List;

/**
 * 结算帐户记录
 */
public class SettlementActivity extends BaseActivity {

    /**
     * Created in setupRecyclerView. The success path of loadSettlementDetail writes into it, so it
     * must exist before any response arrives.
     */
    private CommonRecyclerAdapter adapter;

    /**
     * The amount travels as a double extra and is read back with getDoubleExtra in initView.
     */
    public static void jumpTo(Context context, Double amount) {
        Intent intent = new Intent(context, SettlementActivity.class);
        intent.putExtra("SETTLEMENTAMOUNT", amount);
        context.startActivity(intent);
    }

    /**
     * Set to this activity in initView and used for the request subscriber, the adapter and
     * navigation.
     */
    private Context context;
    private Double amount;
    @BindView(R.id.back_finish)
    RelativeLayout backFinish;
    @BindView(R.id.rv_settlement)
    RecyclerView rvSettlement;
    @BindView(R.id.empty_layout)
    LinearLayout emptyLayout;
    @BindView(R.id.tv_get_money)
    TextView tv_get_money;
    @BindView(R.id.cv_settlement)
    CountView cvSettlement;
    @BindView(R.id.imv_settlement_rule)
    ImageView imvSettlementRule;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_settlement;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through SettlementActivity_ViewBinding, using the window's
        // decor view as the root.
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {

        context = this;
        // A launch without the extra reads 0.0, so the counter animates to zero.
        amount = getIntent().getDoubleExtra("SETTLEMENTAMOUNT", 0.0);
        if (amount != null) cvSettlement.showNumberWithAnimation(amount);
        setupRecyclerView();
        bindClickListeners();

    }

    @Override
    public void initData() {
        loadSettlementDetail(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 1002 is the login result: on success the records load again, otherwise the screen
        // closes.
        if (resultCode == 1002) {
            boolean isLogin = data.getBooleanExtra("isLogin", false);
            if (isLogin) {
                loadSettlementDetail(true);
            } else {
                finish();
            }
        }
    }

    private void loadSettlementDetail(boolean isLoad) {
        // The subscriber is built with context, which initView must already have set.
        manageRpcCall(new RxIAccountInfoService().getSettleMentDetail(), new ErrorHandlingSubscriber<List<BXUserSettlementAccount>>(context) {
            @Override
            public void onVerifyError() {
                super.onVerifyError();
                // After the base handling, opens phone verification for a result that returns
                // through onActivityResult.
                VerifyPhoneActivity.jumpToForResult(SettlementActivity.this);
            }

            @Override
            public void onSucceed(List<BXUserSettlementAccount> list) {
                // A non-empty list shows the recycler and hands the records to the adapter. A null
                // or empty list shows the empty layout instead.
                if (list != null && list.size() > 0) {
                    if (list != null) {
                        rvSettlement.setVisibility(View.VISIBLE);
                        adapter.addAllAndNotifyChanged(list, true);
                    } else {
                        emptyLayout.setVisibility(View.VISIBLE);
                    }

                } else {
                    emptyLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                // API errors and HTTP errors both fall back to the empty layout after the base
                // handling.
                emptyLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onHttpError(RpcHttpError error) {
                super.onHttpError(error);
                emptyLayout.setVisibility(View.VISIBLE);
            }
        });
    }

    private void bindClickListeners() {
        backFinish.setOnClickListener(this);
        tv_get_money.setOnClickListener(this);
        imvSettlementRule.setOnClickListener(this);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this,v);
        // Handles the three views wired in bindClickListeners, chosen by view id.
        switch (v.getId()) {
            case R.id.back_finish://关闭
                SettlementActivity.this.finish();
                break;
            case R.id.tv_get_money://去赚钱
                //统计数据 去赚钱
                MeStatsUtils.clickMakeMoney(context);
                PersonalInsuranceMallActivity.jumpTo(context);
                break;
            case R.id.imv_settlement_rule:
                // Opens the settlement rules page in the shared web view activity.
                GeneralWebViewActivity.jumpTo(context, "http://app.company.example/main/law/9");
                break;
        }
    }

    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        rvSettlement.setLayoutManager(layoutManager);
        adapter = new CommonRecyclerAdapter(context, R.layout.item_settlement);
        rvSettlement.setAdapter(adapter);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // pageName is inherited from the base class. The page start in onResume and the page end
        // here bracket each visible period for the analytics agent.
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
