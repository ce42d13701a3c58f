/*
 * Shows the user's commonly used addresses from an RPC call in a RecyclerView, with an "add"
 * footer and an empty-state action that both open the add screen. Editing starts when the
 * activity's handler receives a message carrying an address. Add and edit results that come back
 * with RESULT_OK trigger a full reload. In choose mode, started through makeChooseAddressIntent,
 * tapping an address, or adding one through the choose flow, returns it to the caller as JSON
 * under CHOOSE_ADDRESS_INFO and closes this screen.
 */
package com.sollevia.wybx.module.me.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.sollevia.bxs.model.common.BXPageResult;
import com.sollevia.bxs.model.sales.BXSalesUserCommonlyUsedAddress;
import com.sollevia.bxs.service.appconfig.SalesUserService2;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.base.BaseActivity;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.wybx.utils.stats.server.CydzStatsUtils;
import com.sollevia.view.commonrecycler.adapter.BasicRvAdapter;
import com.sollevia.view.commonrecycler.adapter.HeaderRvAdapter;
import com.sollevia.view.recycleranimators.animators.FadeInAnimator;
import com.sollevia.wybx.R;

import java.util.List;

@Route(path = "/wybx/commonAddressList")
public class CommonAddressListActivity extends BaseActivity {
    private static final String KEY_IS_CHOOSE_ADDRESS = "key_is_choose_address";
    /**
     * Result extra key; its value is the chosen address serialized with toJSONString().
     */
    private static final String CHOOSE_ADDRESS_INFO = "choose_address_info";
    /**
     * Request codes that onActivityResult uses to decide between reloading the list and forwarding
     * a chosen address.
     */
    private static final int REQ_ADD = 1;
    private static final int REQ_EDIT = 2;
    private static final int REQ_CHOOSE_ADD = 3;

    @BindView(R.id.rv_common_address)
    RecyclerView rvCommonAddress;

    private boolean isChooseAddress;

    private HeaderRvAdapter<BXSalesUserCommonlyUsedAddress> adapter;

    /**
     * Installed only in choose mode. A position at or past the adapter's list size is ignored, so
     * only real address rows return a result.
     */
    private BasicRvAdapter.ItemClickListener itemClickListener=new BasicRvAdapter.ItemClickListener() {
        @Override
        public void onItemClick(View v, int position) {
            if (adapter == null) return;
            List<BXSalesUserCommonlyUsedAddress> allList = adapter.getAllList();

            if (allList == null || allList.isEmpty() || position >= allList.size()) return;
            BXSalesUserCommonlyUsedAddress bxSalesUserCommonlyUsedAddress = allList.get(position);

            Intent intent = new Intent();
            intent.putExtra(CHOOSE_ADDRESS_INFO,bxSalesUserCommonlyUsedAddress.toJSONString());
            setResult(RESULT_OK,intent);
            finish();
            BxsStatsUtils.recordClickEvent(TAG, "list",String.valueOf(bxSalesUserCommonlyUsedAddress.getAddressId()));
        }
    };

    /**
     * Use with startActivityForResult to read the chosen address back from CHOOSE_ADDRESS_INFO.
     */
    public static Intent makeChooseAddressIntent(Context context) {
        Intent intent = new Intent(context, CommonAddressListActivity.class);
        intent.putExtra(KEY_IS_CHOOSE_ADDRESS, true);
        return intent;
    }

    public static Intent makeIntent(Context context) {
        return new Intent(context, CommonAddressListActivity.class);
    }

    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(R.string.iconfont_arrows_left,this::onBackClick);
        setCenterTitle(R.string.title_bar_center_common_address);
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_address_list;
    }

    @Override
    protected void initVariable() {
        super.initVariable();

        // Defaults to false, so an intent from makeIntent opens the list in plain browse mode.
        isChooseAddress = getIntent().getBooleanExtra(KEY_IS_CHOOSE_ADDRESS, false);
    }

    @Override
    public void initData() {
        loadAddressList();
    }


    @Override
    public void initView() {
        initEmptyView();
        initRecyclerView();
    }

    @Override
    protected int getEmptyViewId() {
        return R.layout.widget_empty_view;
    }

    private void initEmptyView() {
        EmptyLayout emptyView = getEmptyView();
        if (emptyView != null) {
            emptyView.setNoDataResIds(R.string.empty_view_no_common_address,R.mipmap.icon_empty_view_no_address);
            emptyView.setOnActionClickListener(R.string.empty_view_go_add_address,this::onEmptyAddClick);

        }
    }

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvCommonAddress.setLayoutManager(linearLayoutManager);
        // The adapter receives the activity's handler. A message with what == 1 and an address
        // object arrives in handleMessage and opens the editor.
        adapter = new HeaderRvAdapter<>(this, R.layout.item_common_address, getHandler());
        // The footer is inflated against the RecyclerView for layout params but not attached,
        // because the adapter adds it itself.
        View view = LayoutInflater.from(this).inflate(R.layout.base_item_add_banner_btn, rvCommonAddress, false);
        adapter.addFooterView(view);
        TextView textView = (TextView) view.findViewById(R.id.tv_add_property);
        textView.setText(R.string.common_address_btn_add);
        LinearLayout llBtnLayout = (LinearLayout) view.findViewById(R.id.ll_btn_layout);
        llBtnLayout.setOnClickListener(this::onAddClick);
        rvCommonAddress.setAdapter(adapter);

        rvCommonAddress.setItemAnimator(new FadeInAnimator());

        // In browse mode no item listener is set, so tapping a row returns nothing.
        adapter.setOnItemClickListener(isChooseAddress?itemClickListener:null);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected boolean handleMessage(Message msg) {
        // Any other message passes straight to super. A handled message is also passed on, because
        // super is called in every case.
        if(msg.what == 1 && msg.obj instanceof BXSalesUserCommonlyUsedAddress) {
            BXSalesUserCommonlyUsedAddress address = ((BXSalesUserCommonlyUsedAddress) msg.obj);
            startEditAddress(address);
            CydzStatsUtils.clickCydzUpdate(String.valueOf(address.getAddressId()));
        }
        return super.handleMessage(msg);
    }

    private void startEditAddress(BXSalesUserCommonlyUsedAddress address) {
        // The address travels to the editor as JSON. A RESULT_OK from the editor reloads the whole
        // list.
        startActivityForResult(CommonAddressEditActivity.makeCommonAddressEdit(this,address.toJSONString()),REQ_EDIT);
    }

    private void onEmptyAddClick(View view) {
        goToAddAddress();
    }

    private void onAddClick(View view) {
        CydzStatsUtils.clickCydzNew();
        goToAddAddress();
    }

    /**
     * Shows the loading state and then fetches the addresses. Every failure path shows an error
     * view whose retry action calls this method again.
     */
    private void loadAddressList() {
        setLoading(null);
        SalesUserService2 salesUserService = new SalesUserService2();
        manageRpcCall(salesUserService.listCommonlyUsedAddress(0L), new ErrorHandlingSubscriber<BXPageResult>(this) {
            @Override
            public void onVerifyError() {
                super.onVerifyError();
                setLoadDataError(null,v -> loadAddressList());
                // A verification error also opens the login route on top of the error view, so a
                // retry is possible after logging in.
                LoginRouter.LoginRoute.postcard().navigation(CommonAddressListActivity.this);
            }

            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                setLoadDataError(null, v -> loadAddressList());
            }

            @Override
            public void onHttpError(RpcHttpError error) {
                super.onHttpError(error);
                setLoadDataError(null, v -> loadAddressList());
            }

            @Override
            public void onSucceed(BXPageResult result) {
                // A null result and an empty address list both show the empty view, whose action
                // leads to the add screen.
                if (result == null) {
                    setNoData(null, null);
                    return;
                }
                List<BXSalesUserCommonlyUsedAddress> list = result.getAddressList();

                if (list == null || list.isEmpty()){
                    setNoData(null, null);
                    return;
                }

                setLoadDataSucceed(null);
                adapter.addAllAndNotifyChanged(list,true);
            }
        });
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // REQ_ADD and REQ_EDIT reach the reload at the end only with RESULT_OK; a cancelled edit
        // returns with no reload. REQ_CHOOSE_ADD forwards the add screen's data as this activity's
        // own result and finishes without reloading. Any unknown code returns.
        switch (requestCode) {
            case REQ_ADD:
                if(resultCode != RESULT_OK) {
                    return;
                }
                break;
            case REQ_EDIT:
                if(resultCode != RESULT_OK) {
                    return;
                }
                break;
            case REQ_CHOOSE_ADD:
                if(resultCode != RESULT_OK || data == null) {
                    return;
                }
                setResult(RESULT_OK, data);
                finish();
                return;
            default:
                return;
        }
        loadAddressList();
    }

    /**
     * The request code must match the intent, so that onActivityResult either reloads (REQ_ADD) or
     * forwards the new address (REQ_CHOOSE_ADD).
     */
    private void goToAddAddress() {
        Intent intent;
        int requestCode;
        if(isChooseAddress) {
            intent = CommonAddressEditActivity.makeCommonAddressAddAndChoose(this);
            requestCode = REQ_CHOOSE_ADD;
        } else {
            intent = CommonAddressEditActivity.makeCommonAddressAdd(this);
            requestCode = REQ_ADD;
        }
        startActivityForResult(intent, requestCode);
    }
}
