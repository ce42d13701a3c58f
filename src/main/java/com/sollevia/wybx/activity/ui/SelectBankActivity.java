/*
 * Lets the user pick a bank from a list loaded through the account service. The service call's
 * callbacks post message 110 with the list, or 111 on failure, to a handler. The handler fills the
 * adapter or shows a toast. Tapping a row returns that bank's id and name as the activity result
 * and finishes. onDestroy cancels any pending call and drops queued messages so the handler no
 * longer runs afterwards.
 */
package com.sollevia.wybx.activity.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.InjectView;

import com.umeng.analytics.MobclickAgent;
import com.sollevia.bxs.model.sales.BXBankInfo;
import com.sollevia.bxs.service.account.IAccountInfoService;
import com.sollevia.wybx.R;
import com.sollevia.wybx.activity.adapter.SelectBankAdapter;
import com.sollevia.wybx.base.BaseActivity;
import com.sollevia.wybx.utils.MessageHandlerUtils;

import java.util.List;

public class SelectBankActivity extends BaseActivity {

    /**
     * Used as the analytics page name in onPause and onResume.
     */
    private static final String LOG_TAG = SelectBankActivity.class.getSimpleName();
    @InjectView(R.id.back_finish)
    LinearLayout backFinish;                    // 返回键
    @InjectView(R.id.tv_center)
    TextView tvCenter;                          // 标题
    @InjectView(R.id.tv_title_right)
    TextView tvTitleRight;                      // 尾部按钮
    @InjectView(R.id.rv_select)
    RecyclerView rvSelect;                      // 展示列表
    private Context context;
    SelectBankAdapter adapter;
    /**
     * At most one bank-list call is kept; loadBankList cancels the old one before replacing it.
     */
    IAccountInfoService.GetBankList bankListCall;

    /**
     * The service callbacks reach the views only through this handler, which runs on the thread
     * that created the activity.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                // 银行列表加载成功
                case 110:
                    // Code 110 carries the list. A null or empty list leaves the adapter as it
                    // was.
                    List<BXBankInfo> list = (List<BXBankInfo>) msg.obj;
                    if (list != null && list.size() > 0 ){
                        adapter.addData(list, true);
                    }
                    break;
                // 银行列表加载失败
                case 111:
                    // Code 111 covers both a transport error and any return code other than 200.
                    Toast.makeText(SelectBankActivity.this, "银行列表加载失败", Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    };

    private void bindListeners() {
        backFinish.setOnClickListener(this);
        adapter.setmOnItemClickListener(new SelectBankAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The tapped position indexes straight into the adapter's current data.
                BXBankInfo info = adapter.getData().get(position);
                Intent intent = new Intent();
                intent.putExtra("select_bank", info.getBankId());
                intent.putExtra("select_bank_name", info.getBankName());
                // Result code 2 carries the extras select_bank (the id) and select_bank_name.
                setResult(2, intent);
                finish();
            }
        });
    }

    /**
     * 加载银行列表数据
     */
    private void loadBankList(){
        // Cancelling first keeps a late reply from an earlier call from also posting a message.
        if (bankListCall != null){
            bankListCall.cancel();
        }
        bankListCall = new IAccountInfoService.GetBankList(){
            @Override
            public void onError() {
                super.onError();
                MessageHandlerUtils.sendMessage(handler, 111, null);
            }

            @Override
            public void onResponse() {
                super.onResponse();
                // Only return code 200 counts as success; every other code is reported like an
                // error.
                if (getReturnCode() == 200){
                    MessageHandlerUtils.sendMessage(handler, 110, getResult());
                } else {
                    MessageHandlerUtils.sendMessage(handler, 111, null);
                }
            }
        };
        bankListCall.call();
    }

    public static void jumpTo(Activity activity) {
        // The activity is started with request code 1, and the chosen bank comes back through
        // onActivityResult.
        activity.startActivityForResult(new Intent(activity, SelectBankActivity.class), 1);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_bank_gen1;
    }

    @Override
    public void initData() {
        // Message 110 uses the adapter, which initView creates.
        loadBankList();
    }

    @Override
    public void initView() {
        context = this;
        tvCenter.setText("选择银行");
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvSelect.setLayoutManager(layoutManager);
        adapter = new SelectBankAdapter(context);
        rvSelect.setAdapter(adapter);
        bindListeners();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back_finish:
                finish();
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(LOG_TAG);
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(LOG_TAG);
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onDestroy() {
        // The call is cancelled and cleared before its messages are removed, so no callback posts
        // anything after destroy.
        if (bankListCall != null){
            bankListCall.cancel();
            bankListCall = null;
        }
        // A null token removes every pending message and callback on this handler.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
