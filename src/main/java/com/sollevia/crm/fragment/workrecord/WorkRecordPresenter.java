/*
 * Loads one week of work schedules for a calendar page and hands the result to the attached view.
 * loadPage converts the page's first day, with its 1-based month, into a millisecond range from
 * local midnight to the same time seven days later, and runs the query through the base
 * presenter's subscription handling. On success it calls bindPage, on a verification error
 * reLogin, each only while a view is attached.
 */
package com.sollevia.crm.fragment.workrecord;

import com.haibin.calendarview.Calendar;
import com.sollevia.base.mvp.RxBasePresenter;
import com.sollevia.bxs.model.workSchedule.BXScheduleDay;
import com.sollevia.bxs.service.workschedule.WorkScheduleRx;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;

import java.util.List;

public class WorkRecordPresenter extends RxBasePresenter<WorkRecordContract.View2> implements WorkRecordContract.Presenter {

    @Override
    public void loadPage(final int page, final Calendar firstDay) {
        java.util.Calendar time = java.util.Calendar.getInstance();
        time.set(firstDay.getYear(), firstDay.getMonth() - 1, firstDay.getDay(), 0, 0, 0);
        // Calendar.set with fields leaves the milliseconds from getInstance, so they are cleared
        // to make the start exact.
        time.set(java.util.Calendar.MILLISECOND, 0);
        Long startTime = time.getTimeInMillis();
        time.add(java.util.Calendar.DAY_OF_YEAR, 7);
        Long endTime = time.getTimeInMillis();

        manageRpcCallWithSubscriber(new WorkScheduleRx().queryWorkSchedule(startTime, endTime), new ErrorHandlingSubscriber<List<BXScheduleDay>>() {
            @Override
            public void onSucceed(List<BXScheduleDay> scheduleDays) {
                if (isViewAttached()) {
                    getView().bindPage(page, firstDay, scheduleDays);
                }
            }

            @Override
            public void onVerifyError() {
                if (isViewAttached()) {
                    getView().reLogin();
                }
            }
        });
    }
}
