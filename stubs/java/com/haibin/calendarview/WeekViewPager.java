// Stand-in for the CalendarView widget library (com.haibin.calendarview), which is not served: the
// pager of weeks inside CalendarView. The prefetch listener hears of each week page as it is built.
package com.haibin.calendarview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * One page per week between the delegate's first and last months. Each page is a new week row
 * built on demand, of the class named by week_view or, if that cannot be made, a plain row with
 * default drawing. select() stores the day, scrolls to its week, redraws the rows on screen and
 * then tells the date listener.
 */
public class WeekViewPager extends ViewPager {

    public interface PrefetchListener {
        void onPrefetch(CalendarViewDelegate delegate, int position, Calendar firstDay);
    }

    private final CalendarViewDelegate delegate;
    private final int weekCount;
    private PrefetchListener prefetchListener;

    WeekViewPager(Context context, CalendarViewDelegate delegate) {
        super(context);
        this.delegate = delegate;
        this.weekCount = CalendarUtil.getWeekCountBetweenYearAndYear(delegate.getMinYear(), delegate.getMinYearMonth(),
                delegate.getMaxYear(), delegate.getMaxYearMonth(), delegate.getWeekStart());
        setAdapter(new WeekAdapter());
    }

    public void setPrefetchListener(PrefetchListener prefetchListener) {
        this.prefetchListener = prefetchListener;
    }

    /** Redraws the marks of the weeks on screen. */
    public void updateScheme() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).invalidate();
        }
    }

    void select(Calendar day, boolean isClick, boolean smoothScroll) {
        delegate.selectedCalendar = day;
        setCurrentItem(CalendarUtil.getWeekIndex(day, delegate), smoothScroll);
        updateScheme();
        if (delegate.dateSelectedListener != null) {
            delegate.dateSelectedListener.onDateSelected(day, isClick);
        }
    }

    WeekView createWeekView() {
        if (delegate.weekViewClass != null) {
            try {
                return (WeekView) Class.forName(delegate.weekViewClass).getConstructor(Context.class).newInstance(getContext());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return new WeekView(getContext()) {
        };
    }

    private class WeekAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return weekCount;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            Calendar firstDay = CalendarUtil.getFirstCalendarFromWeekCount(delegate.getMinYear(), delegate.getMinYearMonth(),
                    position + 1, delegate.getWeekStart());
            WeekView view = createWeekView();
            view.setup(delegate, WeekViewPager.this, CalendarUtil.initCalendarForWeekView(firstDay, delegate, delegate.getWeekStart()));
            container.addView(view);
            if (prefetchListener != null) {
                prefetchListener.onPrefetch(delegate, position, firstDay);
            }
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
