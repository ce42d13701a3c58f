/*
 * Drives the activity management list and its team filter for a CustomerActManageView. Schedule
 * counts for a group and date range go through the inherited list RPC handling. Team data goes
 * through a custom subscriber whose callbacks pass the result, the end of the request, API errors
 * and verification errors back to the view. Item clicks reach the view only while it is attached.
 */
package com.sollevia.crm.fragment.customeractmanage;

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.sollevia.base.mvp.list.ListPresenter;
import com.sollevia.bxs.model.user.BXTeamInfo;
import com.sollevia.bxs.model.workSchedule.BXScheduleCountItem;
import com.sollevia.bxs.model.workSchedule.BXScheduleCountManagement;
import com.sollevia.bxs.service.appconfig.SalesUserService2;
import com.sollevia.bxs.service.workschedule.WorkScheduleRx;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.utils.wyutils.BxsToastUtils;

import java.util.List;

public class CustomerActManagePresenter extends ListPresenter<CustomerActManageView, BXScheduleCountManagement> {

    public void loadListDetail(boolean isRefresh, Long groupId, long lastId, Long startDate, Long endDate) {
        // Any positive lastId marks a page after the first; lastId itself is not sent, so groupId,
        // startDate and endDate alone select the data, and each of them may be null.
        boolean isLoadMore = lastId > 0;
        manageRpcCall(new WorkScheduleRx().getScheduleCountManagement(groupId, startDate, endDate), isRefresh, isLoadMore);
    }

    public void loadTeamList() {
        // The view must be attached when this is called, because its context is read while the
        // subscriber is being built.
        manageRpcCallWithSubscriber(new SalesUserService2().queryClientTeam(), new ErrorHandlingSubscriber<List<BXTeamInfo>>(getView().getContext()) {

            @Override
            public void onApiError(RpcApiError apiError) {
                super.onApiError(apiError);
                // The base handling runs first, then the error message is also shown as a short
                // toast.
                BxsToastUtils.showShortToast(apiError.getMessage());
            }

            @Override
            public void onEnd() {
                super.onEnd();
                getView().dealTeamListEnd();
            }

            @Override
            public void onSucceed(List<BXTeamInfo> teamList) {
                // The base method is not called here, so the team list goes only to the view.
                getView().dealTeamList(teamList);
            }

            @Override
            public void onVerifyError() {
                super.onVerifyError();
                getView().dealVerifyError();
            }
        });
    }

    public void clickViewList(BXScheduleCountItem item) {
        if (isViewAttached()) {
            getView().viewListDetail(item);
        }
    }
}
