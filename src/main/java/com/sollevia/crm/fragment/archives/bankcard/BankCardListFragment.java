/*
 * Shows a client's bank card accounts as a list and lets the user add a card or open one to edit
 * it. The client id comes from the arguments. initializeVariable subscribes to ArchivesModel for
 * that id, and each emission refills the list through showLoad. onViewCreated shows the loading
 * state and fetches the accounts by RPC; the result goes to ArchivesModel.updateBankCard and
 * decides between the content and the no-data view. The add, edit and login screens all use
 * request code 1, and their results trigger a refetch or close the activity.
 */
package com.sollevia.crm.fragment.archives.bankcard;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.sollevia.bxs.model.salesClient.BXSalesClient;
import com.sollevia.bxs.model.salesClient.BXSalesUserClientAccountNumber;
import com.sollevia.bxs.service.salesclient.SalesClientService2;
import com.sollevia.crm.R2;
import com.sollevia.crm.fragment.archives.ArchivesModel;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.base.BaseFragment;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.adapter.ProviderListAdapter;

import java.util.List;

import rx.Subscription;
import rx.functions.Action1;
import com.sollevia.crm.R;

public class BankCardListFragment extends BaseFragment {

    @BindView(R2.id.fl_layout)
    FrameLayout frameLayout;
    @BindView(R2.id.ll_btn_layout)
    LinearLayout llBtnLayout;
    @BindView(R2.id.tv_add_property)
    TextView tvAddProperty;

    private String clientId;
    private EmptyLayout emptyLayout;
    private ProviderListAdapter<BXSalesUserClientAccountNumber> adapter;
    private Subscription subscription;

    /**
     * Called for each client id ArchivesModel emits, and reloads the adapter from that client.
     */
    private Action1<String> clientIdConsumer = (clientId) -> loadClientAccounts(clientId);

    public BankCardListFragment() {
    }

    /**
     * Keeps cid in the arguments bundle so that initializeVariable can read it back, including
     * after the fragment is recreated.
     */
    public static BankCardListFragment newInstance(String cid)  {
        BankCardListFragment fragment = new BankCardListFragment();
        Bundle args = new Bundle();
        args.putString("cid", cid);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds a BXSalesClient from the id and hands its account number list to showLoad.
     */
    private void loadClientAccounts(String clientId) {
        showLoad(BXSalesClient.createFrom(clientId).getClientAccountNumberList());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.crm_fragment_bank_card;
    }

    @Override
    protected int getEmptyLayoutId() {
        return R.layout.widget_empty_view;
    }

    @Override
    protected void onContentViewCreated(View view) {
        super.onContentViewCreated(view);
        ButterKnife.bind(this,view);
        tvAddProperty.setText(R.string.customer_idcard_add);
        llBtnLayout.setOnClickListener(this::onAddButtonClick);

        AdapterLayoutObserver observer = new AdapterLayoutObserver(frameLayout);
        adapter = new ProviderListAdapter<>(attachedContext, getHandler(), R.layout.crm_item_bank_card);
        observer.setAdapter(adapter);
        // The no-data view shows the no-card text and icon, and its action button opens the add
        // screen with request code 1.
        emptyLayout = getEmptyLayout();
        emptyLayout.setNoDataResIds(R.string.customer_no_idcard, R.mipmap.icon_empty_view_no_favorite);
        emptyLayout.setOnActionClickListener(R.string.customer_no_idcard_to_add,this::onEmptyAddClick);
    }

    @Override
    public boolean initializeTitleBar() {
        setLeftTitle(R.string.iconfont_arrows_left, this::onBackClick);
        setCenterTitle(R.string.customer_idcard_title);
        return true;
    }

    @Override
    protected void initializeVariable() {
        super.initializeVariable();
        Bundle args = getArguments();
        if (args != null) {
            clientId = args.getString("cid");
        }
        // A missing id is fatal, since neither the subscription nor the RPC fetch would have a
        // client to ask for.
        if (clientId == null) throw new IllegalArgumentException("need a cid!");
        // The subscription is kept so that onDestroyView can hand it back to ArchivesModel with
        // the same id.
        subscription = ArchivesModel.INSTANCE.getClientObservable(clientId).subscribe(clientIdConsumer, BankCardListFragment::onLoadError);
    }

    // Errors from the client observable are ignored.
    private static void onLoadError(Throwable throwable) {
    }

    /**
     * Both add paths use request code 1, so a RESULT_OK from the edit screen refetches the list;
     * only the button path also records a click stat.
     */
    private void onEmptyAddClick(View v) {
        startActivityForResult(CrmBankCardEditActivity.addIntent(getContext(), clientId), 1);
    }

    private void onAddButtonClick(View v) {
        BxsStatsUtils.recordClickEvent(tag, "tj");
        startActivityForResult(CrmBankCardEditActivity.addIntent(getContext(), clientId), 1);
    }

    private void onBackClick(View view){
        finishForResult();
    };

    @Override
    protected boolean handleFragmentMessage(Message msg) {
        // Message 1001 carrying an account opens the edit screen with the account serialized to
        // JSON. Every message, this one included, is then passed to the base handler.
        if (msg.what == 1001 && msg.obj != null && msg.obj instanceof BXSalesUserClientAccountNumber) {
            BXSalesUserClientAccountNumber account = (BXSalesUserClientAccountNumber) msg.obj;
            BxsStatsUtils.recordClickEvent(tag,"list",String.valueOf(account.getId()));
            startActivityForResult(CrmBankCardEditActivity.editIntent(getContext(), clientId, JSON.toJSONString(account)), 1);
        }
        return super.handleFragmentMessage(msg);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is shared by add, edit and login. Result code 1002 reports the login
        // outcome: if the user logged in the list is refetched, otherwise the hosting activity is
        // closed.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            loadAccountList();
        } else if (resultCode == 1002 && data.getBooleanExtra("isLogin", false)) {
            loadAccountList();
        } else if (resultCode == 1002 && !data.getBooleanExtra("isLogin", false)) {
            getActivity().finish();
        }
    }

    public void finishForResult() {
        getActivity().finish();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ArchivesModel.INSTANCE.unSubscribe(clientId, subscription);
    }

    /**
     * Called by the hosting activity for BACK; it closes the whole activity.
     */
    public void onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishForResult();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after initializeVariable, so clientId is already set. The loading state stays until
        // onSucceed or an error callback replaces it.
        setLoading(emptyLayout);
        loadAccountList();
    }

    /**
     * Does nothing until onContentViewCreated has created the adapter.
     */
    public void showLoad(List<BXSalesUserClientAccountNumber> list){
        if(adapter!= null){
            adapter.addAllAndNotifyChanged(list,true);
        }
    }

    /**
     * Each retry button below simply calls this method again.
     */
    private void loadAccountList(){
        manageRpcCall(new SalesClientService2().getClientAccountNumberList(clientId),
                new ErrorHandlingSubscriber<List<BXSalesUserClientAccountNumber>>(){


                    @Override
                    public void onApiError(RpcApiError rpcApiError) {
                        super.onApiError(rpcApiError);
                        setLoadDataError(emptyLayout,this::onApiRetry);
                    }

                    private void onApiRetry(View view){
                        loadAccountList();
                    }

                    // A verify failure shows the error state and also starts login with request
                    // code 1; the 1002 result that comes back is handled in onActivityResult.
                    @Override
                    public void onVerifyError() {
                        setLoadDataError(emptyLayout,this::onLoginRetry);
                        LoginRouter.LoginRoute.loginForResult(BankCardListFragment.this,1);
                    }

                    private void onLoginRetry(View view){
                        loadAccountList();
                    }

                    @Override
                    public void onHttpError(RpcHttpError rpcHttpError) {
                        super.onHttpError(rpcHttpError);
                        setLoadDataError(emptyLayout,this::onHttpRetry);
                    }

                    private void onHttpRetry(View view){
                        loadAccountList();
                    }

                    // The fetched list is stored in ArchivesModel first. A null or empty list
                    // switches to the no-data view, otherwise the content is shown.
                    @Override
                    public void onSucceed(List<BXSalesUserClientAccountNumber> bxSalesUserClientAccountNumbers) {
                        ArchivesModel.INSTANCE.updateBankCard(clientId,bxSalesUserClientAccountNumbers);
                        if(bxSalesUserClientAccountNumbers != null && bxSalesUserClientAccountNumbers.size() >0){
                            setLoadDataSucceed(emptyLayout);
                        }else{
                            setNoData(emptyLayout, null);
                        }
                    }

                    @Override
                    public void onEnd() {
                        super.onEnd();

                    }
                });
    }
}
