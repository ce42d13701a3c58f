/*
 * Pairs a view and presenter for week-by-week schedule loading: the presenter loads one calendar
 * page's week, and the view receives it through bindPage or is sent to log in again.
 */
package com.sollevia.crm.fragment.workrecord;

import com.haibin.calendarview.Calendar;
import com.sollevia.base.mvp.MvpPresenter;
import com.sollevia.base.mvp.MvpView;
import com.sollevia.bxs.model.workSchedule.BXScheduleDay;

import java.util.List;

public interface WorkRecordContract {
    interface View2 extends MvpView {
        void bindPage(int pagePosition, Calendar firstDay, List<BXScheduleDay> scheduleDays);

        void reLogin();
    }

    interface Presenter extends MvpPresenter<View2> {
        void loadPage(int position, Calendar firstDay);
    }
}
