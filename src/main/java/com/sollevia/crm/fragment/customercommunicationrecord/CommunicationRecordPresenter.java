/*
 * Loads a client's schedule records and deletes a single record over RPC, and reports each outcome
 * to the attached view. Each request goes to manageRpcCallWithSubscriber with an anonymous
 * ErrorHandlingSubscriber. Its overrides first run the base handling through super, then notify
 * the view only if it is still attached, so a response that arrives after the view is gone is
 * dropped.
 */
package com.sollevia.crm.fragment.customercommunicationrecord;

import com.obbelix.generic.rpc.rx.RpcApiError;
import com.obbelix.generic.rpc.rx.RpcHttpError;
import com.sollevia.base.mvp.RxBasePresenter;
import com.sollevia.bxs.model.workSchedule.BXSchedule;
import com.sollevia.bxs.service.salesclient.SalesClientService2;
import com.sollevia.bxs.service.workschedule.WorkScheduleRx;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;

import java.util.List;

public class CommunicationRecordPresenter extends RxBasePresenter<CommunicationRecordContract.View> implements CommunicationRecordContract.Presenter {

    /**
     * The isRefresh flag plays no part in the request itself. The success callback captures it and
     * hands it back to the view with the list, so the view can tell a refresh from other loads.
     */
    @Override
    public void getCommunicationRecordList(String clientId, boolean isRefresh) {
        SalesClientService2 schedule = new SalesClientService2();
        // API and HTTP failures both end in the same refreshCommunicationRecordListFail call,
        // while a verify error gets its own getRecordsVerifyError callback.
        manageRpcCallWithSubscriber(schedule.getAllWorkSchedule(clientId),
                new ErrorHandlingSubscriber<List<BXSchedule>>() {
                    @Override
                    public void onApiError(RpcApiError error) {
                        super.onApiError(error);
                        if (isViewAttached()) {
                            getView().refreshCommunicationRecordListFail();
                        }
                    }

                    @Override
                    public void onHttpError(RpcHttpError error) {
                        super.onHttpError(error);

                        if (isViewAttached()) {
                            getView().refreshCommunicationRecordListFail();
                        }
                    }

                    @Override
                    public void onSucceed(List<BXSchedule> list) {
                        if (isViewAttached()) {
                            getView().refreshCommunicationRecordList(list, isRefresh);
                        }
                    }

                    @Override
                    public void onVerifyError() {
                        super.onVerifyError();

                        if (isViewAttached()) {
                            getView().getRecordsVerifyError();
                        }
                    }
                });
    }

    /**
     * Deletes the record with the given id through WorkScheduleRx. Success calls
     * deleteRecordSuccess without looking at the Boolean result, API errors call deleteRecordFail
     * and verify errors call deleteRecordVerifyError.
     */
    @Override
    public void deleteCommunicationRecord(long id) {
        WorkScheduleRx workScheduleRx = new WorkScheduleRx();
        manageRpcCallWithSubscriber(workScheduleRx.delWorkSchedule(id),
                new ErrorHandlingSubscriber<Boolean>() {
                    @Override
                    public void onApiError(RpcApiError error) {
                        super.onApiError(error);

                        if (isViewAttached()) {
                            getView().deleteRecordFail();
                        }
                    }

                    @Override
                    public void onSucceed(Boolean res) {
                        if (isViewAttached()) {
                            getView().deleteRecordSuccess();
                        }
                    }

                    @Override
                    public void onVerifyError() {
                        super.onVerifyError();
                        if (isViewAttached()) {
                            getView().deleteRecordVerifyError();
                        }
                    }
                });
    }
}
