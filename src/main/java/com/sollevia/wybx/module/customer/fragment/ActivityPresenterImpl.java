/*
 * Presents grouped activity records in an expandable list. It reads and writes the groups in the
 * shared CustomerClassificationModel.INSTANCE, so groups fetched earlier are shown again without a
 * request. onInit must run first: it stores the context, creates the adapter, and either shows
 * cached groups or fetches them with initData. Requests go through manageRpcCall; on success the
 * groups are stored in the model and showClients fills the adapter, expands every group and
 * reports the total record count, while RPC failures go through handleRequestError. Clicks open
 * the customer brief page for a record, or a web page for a group.
 */
package com.sollevia.wybx.module.customer.fragment;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;

import com.sollevia.util.log.LogUtils;
import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.sollevia.bxs.model.salesClient.BXActivityRecord;
import com.sollevia.bxs.model.salesClient.BXActivityRecordWrap;
import com.sollevia.bxs.service.salesclient.RxISalesClientService;
import com.sollevia.wybx.module.customer.activity.CustomerBriefIntroActivity;
import com.sollevia.wybx.module.customer.adapter.ActivityEListAdapter;
import com.sollevia.wybx.module.customer.interf.ICustomerClassificationFragment;
import com.sollevia.wybx.module.customer.model.CustomerClassificationModel;
import com.sollevia.wybx.module.login.activity.VerifyPhoneActivity;
import com.sollevia.wybx.module.web.GeneralWebViewActivity;
import com.sollevia.wybx.net.UiRpcSubscriber;

import java.util.List;

import rx.Observable;

/**
 * 功能：客户分类的大团险的P层具体实现
 */
public class ActivityPresenterImpl extends BasePresenterImpl implements ICustomerClassificationFragment.IEListPresenter {
    // view实例
    private ICustomerClassificationFragment.IEListViewer viewer;
    /**
     * Exists only after onInit, so showClients and both click handlers depend on onInit having
     * run.
     */
    private ActivityEListAdapter adapter;
    // model实例
    private CustomerClassificationModel model;
    // 上下文
    private Context context;

    public ActivityPresenterImpl(ICustomerClassificationFragment.IEListViewer viewer) {
        this.viewer = viewer;
        // All presenter instances share this model, so the lists survive when a new presenter is
        // created.
        this.model = CustomerClassificationModel.INSTANCE;
    }

    /**
     * 计算大团险列表中所有活动记录的总数
     *
     * @param groups 大团险列表
     * @return 大团险列表中所有活动记录的总数
     */
    private int countActivityRecords(List<BXActivityRecordWrap> groups) {
        // Null groups, and groups whose record list is null or empty, add nothing. For example,
        // groups holding 3 records, null, an empty list and 2 records give 5. A null or empty
        // input returns 0.
        int count = 0;
        if (groups != null && groups.size() != 0) {
            for (BXActivityRecordWrap group : groups) {
                if (group != null) {
                    List<BXActivityRecord> children = group.getActivityRecordList();
                    if (children != null && children.size() != 0) {
                        count += children.size();
                    }
                }
            }
        }
        return count;
    }

    /**
     * 默认展开所有的group
     */
    private void expandGroups() {
        ExpandableListView eList = viewer.getEList();
        // The bound is the model's group count, which matches the adapter because showClients
        // loads that same list just before calling this.
        for (int i = 0; i < model.getActivityClients().size(); i++) {
            if (eList != null) {
                eList.expandGroup(i);
            }
        }
    }

    /**
     * 请求大团险的拉取信息
     * @param isRefresh 是否是下拉刷新
     */
    private void requestActivityClients(final boolean isRefresh) {
        RxISalesClientService platform = new RxISalesClientService();
        // Argument 0 is passed for both the first load and a refresh, so both fetch the same data.
        Observable<List<BXActivityRecordWrap>> observable = platform.getActivitySalesClientList(0);
        manageRpcCall(observable, new UiRpcSubscriber<List<BXActivityRecordWrap>>(context) {
            @Override
            public void onVerifyError() {
                super.onVerifyError();
                // Opens VerifyPhoneActivity, then sets type 3 and ends the refresh as failed,
                // whatever isRefresh is.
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
                // HTTP failures reuse the API-error path with a null error, so both kinds of
                // failure end in handleRequestError.
                onApiError(null);
            }

            @Override
            public void onSucceed(List<BXActivityRecordWrap> activityRecordWraps) {
                LogUtils.e(ActivityPresenterImpl.class.getSimpleName(), "request success");
                // A null result skips the model update and showClients, and is handled like a
                // failed request.
                if (activityRecordWraps != null) {
                    LogUtils.e(ActivityPresenterImpl.class.getSimpleName(), "has data, size is " + activityRecordWraps.size());
                    model.addActivityClients(activityRecordWraps, true);
                    showClients();
                } else {
                    handleRequestError(isRefresh);
                }
            }
        });
    }

    /**
     * 拉去大团险信息成功后，显示列表及客户数
     */
    private void showClients() {
        if (viewer != null) {
            // An empty model sets type 2 and leaves the adapter's earlier rows untouched. A
            // non-empty one sets type 3, then reloads the adapter and expands the groups.
            if (model.getActivityClients().size() == 0) {
                viewer.setErrorType(2);
            } else {
                viewer.setErrorType(3);
                adapter.addAllAndNotifyChanged(model.getActivityClients(), true);
                expandGroups();
            }
            // The count is the number of records across all groups, not the number of groups.
            viewer.onRefreshCount(countActivityRecords(model.getActivityClients()));
            viewer.onRefreshComplete(true);
        }
    }

    /**
     * 请求大团险拉取数据失败后，更新ui
     *
     * @param isRefresh 是否是下拉刷新触发的
     */
    private void handleRequestError(boolean isRefresh) {
        if (viewer != null) {
            // A failed pull-to-refresh keeps the current type and the rows already shown; only a
            // failed first load switches to type 0.
            if (!isRefresh) {
                viewer.setErrorType(0);
            }
            viewer.onRefreshComplete(false);
        }
    }

    /**
     * 大团险用户身份未验证，更新ui
     */
    private void handleVerifyError() {
        if (viewer != null) {
            viewer.setErrorType(3);
            viewer.onRefreshComplete(false);
        }
    }

    @Override
    public void initData() {
        requestActivityClients(false);
    }

    @Override
    public void onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        LogUtils.e(ActivityPresenterImpl.class.getSimpleName(), "on child click : " + adapter.getChild(groupPosition, childPosition));
        try {
            // The cast is guarded: a child of another type is only logged. A record with a null or
            // empty cid does nothing, and the jump passes 0 as its third argument, where the
            // plan-book and gift presenters pass 1 and 2.
            BXActivityRecord activityRecord = (BXActivityRecord) adapter.getChild(groupPosition, childPosition);
            if (activityRecord != null) {
                if (!TextUtils.isEmpty(activityRecord.getCid())) {
                    // 跳转至客户概要页
                    CustomerBriefIntroActivity.jumpTo(context, activityRecord.getCid(), 0);
                }
            }
        } catch (ClassCastException e) {
            LogUtils.e(ActivityPresenterImpl.class.getSimpleName(), "class cast error");
        }
    }

    @Override
    public void onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        LogUtils.e(ActivityPresenterImpl.class.getSimpleName(), "on group click : " + adapter.getGroup(groupPosition));
        try {
            // The same guarded cast applies to groups. A group with an empty activity URL does
            // nothing; otherwise its URL opens in GeneralWebViewActivity.
            BXActivityRecordWrap activityRecordWrap = (BXActivityRecordWrap) adapter.getGroup(groupPosition);
            if (activityRecordWrap != null) {
                if (!TextUtils.isEmpty(activityRecordWrap.getActivityUrl())) {
                    GeneralWebViewActivity.jumpTo(context, activityRecordWrap.getActivityUrl());
                }
            }
        } catch (ClassCastException e) {
            LogUtils.e(ActivityPresenterImpl.class.getSimpleName(), "class cast error");
        }
    }

    @Override
    public boolean onInit(Context context) {
        LogUtils.e(ActivityPresenterImpl.class.getSimpleName(), "on init");
        // A null context returns false without storing anything or creating the adapter.
        if (context != null) {
            this.context = context;
            // 初始化数据源
            adapter = new ActivityEListAdapter(context, null);
            // The viewer receives the empty adapter first, and both branches below then fill the
            // list the viewer already holds.
            viewer.setAdapter(adapter);
            // 如果已存在该列表的数据，则直接显示即可，并不用刷新
            if (model.getActivityClients() != null && model.getActivityClients().size() != 0) {
                adapter.addAllAndNotifyChanged(model.getActivityClients(), true);
                viewer.onRefreshCount(countActivityRecords(model.getActivityClients()));
                viewer.setErrorType(3);
                viewer.onRefreshComplete(true);
            } else {
                // 无缓存数据
                viewer.onRefreshCount(0);
                // Type 1 is shown while the first request runs. The context stored above must be
                // set before initData, because the request's subscriber is built with it.
                viewer.setErrorType(1);
                // 请求数据
                initData();
            }
            return true;
        }
        return false;
    }

    @Override
    public void refreshData() {
        // Pull-to-refresh entry point; a failure leaves the current list and type in place.
        requestActivityClients(true);
    }
}
