/*
 * Presents the plan-book customer list fetched by getPlanbookSalesClientList. The list is stored
 * in the shared CustomerClassificationModel.INSTANCE, so a new presenter can show it without
 * another request. onInit must run first: it keeps the context, builds a CommonAdapter on the
 * customer_item_planbook_clients layout, and either shows the cached list or calls initData. A
 * successful fetch stores any non-null result, and showClients fills the adapter and reports the
 * customer count; RPC failures go through handleRequestError. Tapping a customer that has a cid
 * opens its brief page with 1 as the third argument.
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
import com.sollevia.bxs.model.salesClient.BXPlanBookSalesClient;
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
 * 功能：客户分类的计划书的P层具体实现
 */
public class PlanbookPresenterImpl extends BasePresenterImpl implements ICustomerClassificationFragment.IPresenter {
    // view实例
    private ICustomerClassificationFragment.IViewer viewer;
    /**
     * Exists only after onInit; showClients and onItemClick assume it is set.
     */
    private CommonAdapter<BXPlanBookSalesClient> adapter;
    // model实例
    private CustomerClassificationModel model;
    // 上下文
    private Context context;

    public PlanbookPresenterImpl(ICustomerClassificationFragment.IViewer viewer) {
        this.viewer = viewer;
        this.model = CustomerClassificationModel.INSTANCE;
    }

    /**
     * 显示计划书的拉取数据
     */
    private void showClients() {
        if (viewer != null) {
            // An empty model sets type 2 and leaves the adapter as it was; otherwise type 3 is set
            // and the adapter is reloaded from the model.
            if (model.getPlanbookClients().size() == 0) {
                viewer.setErrorType(2);
            } else {
                viewer.setErrorType(3);
                adapter.addAllAndNotifyChanged(model.getPlanbookClients(), true);
            }
            // The count is the number of customers held by the model, which after a null fetch is
            // the earlier list.
            viewer.onRefreshCount(model.getPlanbookClients().size());
            viewer.onRefreshComplete(true);
        }
    }

    /**
     * 请求计划书的拉取信息
     * @param isRefresh 是否是下拉刷新
     */
    private void requestPlanbookClients(final boolean isRefresh) {
        RxISalesClientService service = new RxISalesClientService();
        // Argument 0 is the same for the first load and for a refresh.
        Observable<List<BXPlanBookSalesClient>> observable = service.getPlanbookSalesClientList(0);
        manageRpcCall(observable, new UiRpcSubscriber<List<BXPlanBookSalesClient>>(context) {
            @Override
            public void onVerifyError() {
                super.onVerifyError();
                // A verification failure opens VerifyPhoneActivity and ends the refresh as failed
                // with type 3, ignoring isRefresh.
                VerifyPhoneActivity.jumpTo(context);
                handleVerifyError();
            }

            @Override
            public void onApiError(RpcApiError error) {
                super.onApiError(error);
                handleRequestError(isRefresh);
            }

            @Override
            public void onHttpError(RpcHttpError error) {
                // Forwarded as an API error with a null error, so both kinds of failure share
                // handleRequestError.
                onApiError(null);
            }

            @Override
            public void onSucceed(List<BXPlanBookSalesClient> salesClientList) {
                LogUtils.e(PlanbookPresenterImpl.class.getSimpleName(), "request success");
                // A null result skips the model update and shows the current model data.
                if (salesClientList != null) {
                    LogUtils.e(PlanbookPresenterImpl.class.getSimpleName(), "has data, size is " + salesClientList.size());
                    model.addPlanbookClients(salesClientList, true);
                }
                showClients();
            }
        });
    }

    /**
     * 拉取计划书客户信息时用户未验证错误
     */
    private void handleVerifyError() {
        if (viewer != null) {
            viewer.setErrorType(3);
            viewer.onRefreshComplete(false);
        }
    }

    /**
     * 请求计划书拉取数据失败后，更新ui
     *
     * @param isRefresh 是否是下拉刷新触发的
     */
    private void handleRequestError(boolean isRefresh) {
        if (viewer != null) {
            // A failed first load sets type 0; a failed refresh keeps the current type and rows.
            if (!isRefresh) {
                viewer.setErrorType(0);
            }
            viewer.onRefreshComplete(false);
        }
    }

    @Override
    public void initData() {
        requestPlanbookClients(false);
    }

    @Override
    public boolean onInit(Context context) {
        LogUtils.e(PlanbookPresenterImpl.class.getSimpleName(), "on init");
        // A null context returns false before anything is stored or created.
        if (context != null) {
            this.context = context;
            // 初始化数据源
            adapter = new CommonAdapter<>(this.context, null, R.layout.customer_item_planbook_clients);
            viewer.setAdapter(adapter);
            // 如果已存在该列表的数据，则直接显示即可，并不用刷新
            if (model.getPlanbookClients() != null && model.getPlanbookClients().size() != 0) {
                adapter.addAllAndNotifyChanged(model.getPlanbookClients(), true);
                viewer.onRefreshCount(model.getPlanbookClients().size());
                viewer.setErrorType(3);
                viewer.onRefreshComplete(true);
            } else {
                // 无缓存数据
                viewer.onRefreshCount(0);
                // With no cached customers, count 0 and type 1 are shown before initData starts
                // the request, which needs the context stored above.
                viewer.setErrorType(1);
                // 请求数据
                initData();
            }
            return true;
        }
        return false;
    }

    @Override
    @Instrumented
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Reports the click to the instrumentation agent first.
        VdsAgent.onItemClick(this, parent, view, position, id);
        LogUtils.e(PlanbookPresenterImpl.class.getSimpleName(), adapter.getItem(position));
        BXPlanBookSalesClient salesClient = adapter.getItem(position);
        if (salesClient != null) {
            // A customer with a null or empty cid is ignored.
            if (!TextUtils.isEmpty(salesClient.getCid())) {
                CustomerBriefIntroActivity.jumpTo(context, salesClient.getCid(), 1);
            }
        }
    }

    @Override
    public void refreshData() {
        // Same request as initData, but marked as a refresh, so a failure leaves the shown list in
        // place.
        requestPlanbookClients(true);
    }
}
