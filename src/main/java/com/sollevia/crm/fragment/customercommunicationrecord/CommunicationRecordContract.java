/*
 * Declares both sides of the communication-record screen: the presenter takes delete and list
 * requests for a client, and the view is told each outcome, including verification errors that
 * need a fresh login.
 */
package com.sollevia.crm.fragment.customercommunicationrecord;

import com.sollevia.base.mvp.MvpPresenter;
import com.sollevia.base.mvp.MvpView;
import com.sollevia.bxs.model.workSchedule.BXSchedule;

import java.util.List;

public interface CommunicationRecordContract {

    interface View extends MvpView {

        void deleteRecordFail();

        void deleteRecordSuccess();

        void deleteRecordVerifyError();

        void getRecordsVerifyError();

        void refreshCommunicationRecordList(List<BXSchedule> scheduleList, boolean hasSubscribe);

        void refreshCommunicationRecordListFail();

    }

    interface Presenter extends MvpPresenter<View> {

        void deleteCommunicationRecord(long scheduleId);

        void getCommunicationRecordList(String cid, boolean hasSubscribe);

    }
}
