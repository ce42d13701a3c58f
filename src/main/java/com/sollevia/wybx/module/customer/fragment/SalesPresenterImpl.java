/*
 * Presents the user's sales client policies in a list. It also handles taps that open a customer's
 * intro page. Policies are held in the shared CustomerClassificationModel singleton, so data
 * cached by an earlier presenter is shown straight away. onInit must run first, because it stores
 * the context and creates the adapter that every later display step uses. Loads go through
 * manageRpcCall; their callbacks write into the model and then push model state to the viewer as
 * an error type, a count and a refresh-complete flag.
 */
package com.sollevia.wybx.module.customer.fragment;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.sollevia.util.log.LogUtils;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.sollevia.bxs.model.sales.BXInsurePolicy;
import com.sollevia.bxs.service.salesclient.RxISalesClientService;
import com.sollevia.wybx.R;
import com.sollevia.wybx.commonlib.ui.listadapter.CommonAdapter;
import com.sollevia.wybx.module.customer.activity.CustomerBriefIntroActivity;
import com.sollevia.wybx.module.customer.interf.ICustomerClassificationFragment;
import com.sollevia.wybx.module.customer.model.CustomerClassificationModel;
import com.sollevia.wybx.module.login.activity.VerifyPhoneActivity;
import com.sollevia.wybx.net.UiRpcSubscriber;

import java.util.List;

import rx.Observable;

/**
 * 处理与展业相关的逻辑
 */
public class SalesPresenterImpl extends BasePresenterImpl implements ICustomerClassificationFragment.IPresenter {

    /**
     * Every use is null-checked before the viewer is called back.
     */
    private ICustomerClassificationFragment.IViewer viewer;
    /**
     * Set only by onInit with a non-null context; the subscriber and item clicks rely on it.
     */
    private Context context;
    /**
     * Created in onInit with no initial data, so a load that finishes before onInit would reach a
     * null adapter.
     */
    private CommonAdapter<BXInsurePolicy> adapter;
    private CustomerClassificationModel model;

    public SalesPresenterImpl(ICustomerClassificationFragment.IViewer viewer) {
        this.viewer = viewer;
        // Shared instance, so the cached client list outlives this presenter and is reused by the
        // next one.
        this.model = CustomerClassificationModel.INSTANCE;
    }

    /**
     * Shows whatever the model holds, not only what the last call returned. An empty list gives
     * error type 2 and leaves the adapter alone; a non-empty one gives type 3 and replaces the
     * adapter contents. Both cases report the count and a successful refresh.
     */
    private void showSalesClients() {
        if (viewer != null) {
            if (model.getSalesClients().size() == 0) {
                viewer.setErrorType(2);
            } else {
                viewer.setErrorType(3);
                adapter.addAllAndNotifyChanged(model.getSalesClients(), true);
            }
            viewer.onRefreshCount(model.getSalesClients().size());
            viewer.onRefreshComplete(true);
        }
    }

    /**
     * force is false for the first load and true for a user refresh; it only changes how a failure
     * is shown.
     */
    private void loadSalesClients(final boolean force) {
        RxISalesClientService salesClientService = new RxISalesClientService();
        // A new service object is built for each request, and the list call is always made with
        // argument 0.
        Observable<List<BXInsurePolicy>> data = salesClientService.getUnFreeInsureSalesClientList(0);
        manageRpcCall(data, new UiRpcSubscriber<List<BXInsurePolicy>>(context) {
            @Override
            public void onApiError(RpcApiError apiError) {
                super.onApiError(apiError);
                // Failure handling depends on whether this was a refresh.
                handleLoadError(force);
            }

            @Override
            public void onHttpError(RpcHttpError errorInfo) {
                // HTTP failures are routed through onApiError, so both error kinds end in
                // handleLoadError.
                onApiError(null);
            }

            @Override
            public void onSucceed(List<BXInsurePolicy> bxInsurePolicies) {
                LogUtils.e("SalesPresenterImpl", "request success");
                // A null result skips the model update and shows the current model data.
                if (bxInsurePolicies != null) {
                    LogUtils.e("SalesPresenterImpl", "has data, size is " + bxInsurePolicies.size());
                    // The list goes into the shared model first, so showSalesClients and later
                    // presenters see it.
                    model.addSalesClients(bxInsurePolicies, true);
                }
                showSalesClients();
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                // Opens phone verification using the presenter's stored context, then ends the
                // refresh as failed.
                VerifyPhoneActivity.jumpTo(SalesPresenterImpl.this.context);
                showLoadFailure();
            }
        });
    }

    /**
     * Marks the refresh as failed but sets error type 3 rather than an empty or error state.
     */
    private void showLoadFailure() {
        if (viewer != null) {
            viewer.setErrorType(3);
            viewer.onRefreshComplete(false);
        }
    }

    private void handleLoadError(boolean force) {
        if (viewer != null) {
            // On a forced refresh the current error type and list are kept, so a failed
            // pull-to-refresh does not replace visible data; only a first load switches to type 0.
            if (!force) {
                viewer.setErrorType(0);
            }
            viewer.onRefreshComplete(false);
        }
    }

    @Override
    public void initData() {
        // The first load is not forced, so its failure sets error type 0.
        loadSalesClients(false);
    }

    @Override
    public boolean onInit(Context context) {
        LogUtils.e("SalesPresenterImpl", "on init");
        // With a null context nothing is set up and false is returned, leaving the adapter null.
        if (context != null) {
            this.context = context;
            adapter = new CommonAdapter<>(this.context, null, R.layout.customer_item_sales_clients);
            viewer.setAdapter(adapter);
            // Only fetches from the network when the shared model has nothing cached; otherwise
            // the cached list is shown as a successful refresh with no request.
            if (model.getSalesClients() == null || model.getSalesClients().size() == 0) {
                viewer.onRefreshCount(0);
                viewer.setErrorType(1);
                initData();
            } else {
                adapter.addAllAndNotifyChanged(model.getSalesClients(), true);
                viewer.onRefreshCount(model.getSalesClients().size());
                viewer.setErrorType(3);
                viewer.onRefreshComplete(true);
            }
            return true;
        }
        return false;
    }

    @Override
    @Instrumented
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Reports the click to the GrowingIO analytics agent before handling it.
        VdsAgent.onItemClick(this, parent, view, position, id);
        LogUtils.e("SalesPresenterImpl", adapter.getItem(position));
        BXInsurePolicy policy = adapter.getItem(position);
        if (policy != null) {
            // Tag "0" opens the holder's intro and tag "1" the insured person's, both with mode 2.
            // Any other tag or an empty id does nothing.
            if ("0".equals(policy.getTag())) {
                if (!TextUtils.isEmpty(policy.getHolderId())){
                    CustomerBriefIntroActivity.jumpTo(context, policy.getHolderId(), 2);
                }
            } else if ("1".equals(policy.getTag())) {
                if (!TextUtils.isEmpty(policy.getInsuredId())) {
                    CustomerBriefIntroActivity.jumpTo(context, policy.getInsuredId(), 2);
                }
            }
        }
    }

    @Override
    public void refreshData() {
        // Forced, so a failure keeps the current screen state.
        loadSalesClients(true);
    }
}
