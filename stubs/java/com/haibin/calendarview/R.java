// Stand-in for the CalendarView widget library (com.haibin.calendarview), which is not served: its R,
// holding only the id the app looks up (the week pager inside CalendarView).
package com.haibin.calendarview;

public final class R {
    public static final class id {
        public static final int vp_week = com.sollevia.wybx.R.id.vp_week;
    }

    public static final class styleable {
        public static final int[] CalendarView = com.sollevia.wybx.R.styleable.CalendarView;
        public static final int CalendarView_week_view = com.sollevia.wybx.R.styleable.CalendarView_week_view;
    }
}
