/*
 * Shows a vertical list of banks fetched for a source type given by the launching intent, and when
 * a row is tapped returns that bank to the caller as an OK result and closes. initVariable reads
 * the source type, initView builds the RecyclerView and its adapter, and initData starts the
 * request. The request callbacks post message 110 with the list, or 111 on failure, to
 * messageHandler, which fills the adapter or shows a toast. onResume and onPause report the page
 * start and end to analytics.
 */
package com.sollevia.wybx.module.income.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.umeng.analytics.MobclickAgent;
import com.sollevia.bxs.model.sales.BXBankInfo;
import com.sollevia.bxs.service.account.AccountService;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.wybx.utils.MessageHandlerUtils;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;
import com.sollevia.wybx.R;

import java.util.List;

/**
 * 选择银行页面
 */

@Route(path = "/wybx/selectBank")
public class SelectBankActivity extends BaseActivity {

    /**
     * The simple class name serves as the page name in the analytics calls of onResume and
     * onPause.
     */
    private static final String TAG = SelectBankActivity.class.getSimpleName();

    private Context context = null;

    @BindView(R.id.rv_select)
    RecyclerView rvSelect;

    private CommonRvAdapter<BXBankInfo> adapter;
    private int sourceType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_bank;
    }

    @Override
    protected void initVariable() {
        Intent intent = getIntent();
        // A missing extra gives 0, which is passed unchanged to getBankList.
        sourceType = intent.getIntExtra("source_type", 0);
    }

    @Override
    public void initView() {
        context = this;
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvSelect.setLayoutManager(layoutManager);
        // The adapter must exist before bindItemClick runs on the next lines and before
        // messageHandler fills it with message 110.
        adapter = new CommonRvAdapter<>(context, R.layout.list_item_select_bank);
        rvSelect.setAdapter(adapter);
        bindItemClick();
    }

    private void bindItemClick() {
        adapter.setOnItemClickListener((view, position) -> onBankItemSelected(view, position));
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onBankItemSelected(View view, int position) {
        // The position indexes the adapter's rows as last filled by messageHandler.
        BXBankInfo bankInfo = adapter.getItem(position);
        Intent data = new Intent();
        data.putExtra("bank_id", bankInfo.getBankId());
        data.putExtra("bank_name", bankInfo.getBankName());
        data.putExtra("bank_icon", bankInfo.getBankLogo());
        data.putExtra("bank_bg", bankInfo.getBankBgImg());
        // The whole record also goes out as JSON, so a caller can read fields beyond the four
        // separate extras.
        data.putExtra("bank_info", bankInfo.toJSONString());
        // The result is set before finish so the caller receives RESULT_OK with these extras;
        // leaving through the back arrow sets no result, so the caller gets the default cancelled
        // code.
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    @Override
    public void initData() {
        loadBankList();
    }

    private void loadBankList() {
        AccountService accountService = new AccountService();
        // Neither callback touches the views. Both only post a message: 110 carries the list and
        // 111 carries nothing. The error path first calls super so the subscriber's own error
        // handling still runs.
        manageRpcCall(accountService.getBankList(sourceType), new ErrorHandlingSubscriber<List<BXBankInfo>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                MessageHandlerUtils.sendMessage(messageHandler, 111, null);
            }

            @Override
            public void onSucceed(List<BXBankInfo> list) {
                MessageHandlerUtils.sendMessage(messageHandler, 110, list);
            }
        });
    }

    @Override
    public void onClick(View view) {
        view.getId();
    }

    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(R.string.iconfont_arrows_left, true, this::onBackClick);
        setCenterTitle(R.string.select_bank_card);
        return true;
    }

    /**
     * Created with no-argument Handler, which uses the looper of the thread that builds the
     * activity, so the adapter and toast calls below run on that thread.
     */
    private Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case 110:
                    List<BXBankInfo> bankList = (List<BXBankInfo>) msg.obj;
                    // A null or empty result leaves the current rows as they are and shows no
                    // message.
                    if (bankList != null && bankList.size() > 0) {
                        adapter.addAllAndNotifyChanged(bankList, true);
                    }
                    break;
                case 111:
                    showShortToast("银行列表加载失败");
                    break;
            }
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(TAG);
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(TAG);
        MobclickAgent.onPause(this);
    }

}
