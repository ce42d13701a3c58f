/*
 * Presents the free-insurance policy list fetched by getFreeInsureSalesClientList in a flat list
 * backed by a CommonAdapter. The list is kept in the shared CustomerClassificationModel.INSTANCE,
 * so it is reused when a presenter is created again. onInit must run first: it stores the context,
 * creates the adapter, and either shows cached policies or fetches them with initData, and
 * refreshData repeats the fetch as a pull-to-refresh. A successful fetch stores the list, and
 * showClients fills the adapter and reports the policy count. A tapped policy opens the customer
 * brief page for the holder id or the insured id, chosen by its tag.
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
 * 功能：客户分类的赠险的P层具体实现
 */
public class GiftPresenterImpl extends BasePresenterImpl implements ICustomerClassificationFragment.IPresenter {

    // view实例
    private ICustomerClassificationFragment.IViewer viewer;
    /**
     * Null until onInit creates it with the customer_item_sales_clients layout; showClients and
     * onItemClick use it directly.
     */
    private CommonAdapter<BXInsurePolicy> adapter;
    // model实例
    private CustomerClassificationModel model;
    // 上下文
    private Context context;

    public GiftPresenterImpl(ICustomerClassificationFragment.IViewer viewer) {
        this.viewer = viewer;
        this.model = CustomerClassificationModel.INSTANCE;
    }

    /**
     * 显示赠险的拉取数据
     */
    private void showClients() {
        if (viewer != null) {
            if (model.getGiftClients().size() == 0) {
                viewer.setErrorType(2);
            } else {
                viewer.setErrorType(3);
                adapter.addAllAndNotifyChanged(model.getGiftClients(), true);
            }
            // Unlike the activity list, the count here is simply the number of policies in the
            // model.
            viewer.onRefreshCount(model.getGiftClients().size());
            viewer.onRefreshComplete(true);
        }
    }

    /**
     * 请求赠险的拉取数据
     * @param isRefresh 是否是下拉刷新隐式调用
     */
    private void requestGiftClients(final boolean isRefresh) {
        RxISalesClientService service = new RxISalesClientService();
        // Argument 0 is passed on both the first load and a refresh.
        Observable<List<BXInsurePolicy>> observable = service.getFreeInsureSalesClientList(0);
        manageRpcCall(observable, new UiRpcSubscriber<List<BXInsurePolicy>>(context) {
            @Override
            public void onVerifyError() {
                super.onVerifyError();
                // Opens VerifyPhoneActivity, then sets type 3 and ends the refresh as failed,
                // whether or not this was a pull-to-refresh.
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
                // HTTP failures take the API-error path with a null error.
                onApiError(null);
            }

            @Override
            public void onSucceed(List<BXInsurePolicy> bxInsurePolicies) {
                LogUtils.e(GiftPresenterImpl.class.getSimpleName(), "request success");
                // A null result skips the model update and shows the current model data.
                if (bxInsurePolicies != null) {
                    LogUtils.e(GiftPresenterImpl.class.getSimpleName(), "has data, size is " + bxInsurePolicies.size());
                    model.addGiftClients(bxInsurePolicies, true);
                }
                showClients();
            }
        });
    }

    /**
     * 拉取赠险客户信息时用户未验证错误
     */
    private void handleVerifyError() {
        if (viewer != null) {
            viewer.setErrorType(3);
            viewer.onRefreshComplete(false);
        }
    }

    /**
     * 请求赠险拉取数据失败后，更新ui
     *
     * @param isRefresh 是否是下拉刷新触发的
     */
    private void handleRequestError(boolean isRefresh) {
        if (viewer != null) {
            // Only a failed first load switches to type 0; a failed refresh keeps the rows already
            // shown.
            if (!isRefresh) {
                viewer.setErrorType(0);
            }
            viewer.onRefreshComplete(false);
        }
    }

    @Override
    public void initData() {
        requestGiftClients(false);
    }

    @Override
    public boolean onInit(Context context) {
        LogUtils.e(GiftPresenterImpl.class.getSimpleName(), "on init");
        if (context != null) {
            this.context = context;
            // 初始化数据源
            adapter = new CommonAdapter<>(this.context, null, R.layout.customer_item_sales_clients);
            // The viewer gets the empty adapter first. The cached branch then fills it, while the
            // other branch shows count 0 and type 1 before requesting.
            viewer.setAdapter(adapter);
            // 如果已存在该列表的数据，则直接显示即可，并不用刷新
            if (model.getGiftClients() != null && model.getGiftClients().size() != 0) {
                adapter.addAllAndNotifyChanged(model.getGiftClients(), true);
                viewer.onRefreshCount(model.getGiftClients().size());
                viewer.setErrorType(3);
                viewer.onRefreshComplete(true);
            } else {
                // 无缓存数据
                viewer.onRefreshCount(0);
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
        // The click is reported to the instrumentation agent before it is handled.
        VdsAgent.onItemClick(this, parent, view, position, id);
        LogUtils.e(GiftPresenterImpl.class.getSimpleName(), adapter.getItem(position));
        BXInsurePolicy policy = adapter.getItem(position);
        if (policy != null) {
            // Tag "0" opens the holder id and tag "1" opens the insured id, both with 2 as the
            // third argument. Any other tag, null included, does nothing, and so does an empty id.
            // For example, tag "1" with an empty insured id opens nothing even when a holder id is
            // set.
            if ("0".equals(policy.getTag())) {  // 代表是投保人
                if (!TextUtils.isEmpty(policy.getHolderId())) {
                    CustomerBriefIntroActivity.jumpTo(context, policy.getHolderId(), 2);
                }
            } else if ("1".equals(policy.getTag())) {  // 代表是被保险人
                if (!TextUtils.isEmpty(policy.getInsuredId())) {
                    CustomerBriefIntroActivity.jumpTo(context, policy.getInsuredId(), 2);
                }
            }
        }
    }

    @Override
    public void refreshData() {
        // Pull-to-refresh entry point; on failure the list already shown stays.
        requestGiftClients(true);
    }
}
