/*
 * Supplies the pages of a ViewPager, one birthday card per BirthdayPoster, showing a background
 * image, the client's name, the days until the next birthday and a greeting text. instantiateItem
 * builds each page, adds it to the container and returns the page view itself as the page key.
 * Because of that, isViewFromObject compares by identity and destroyItem removes that same view
 * from the container.
 */
package com.sollevia.wybx.module.customer.adapter;

import androidx.viewpager.widget.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.customer.fragment.HappyBirthdayFragment;

import java.util.Calendar;
import java.util.List;

public class HappyBirthdayAdapter extends PagerAdapter {

    /**
     * Used as given, not copied; null counts as zero pages.
     */
    private List<HappyBirthdayFragment.BirthdayPoster> birthdays;

    public HappyBirthdayAdapter(List<HappyBirthdayFragment.BirthdayPoster> birthdays) {
        this.birthdays = birthdays;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (object instanceof View) {
            container.removeView((View) object);
        }
    }

    @Override
    public int getCount() {
        return birthdays == null ? 0 : birthdays.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        RelativeLayout view = null;
        // With no posters, no page is built and null is returned.
        if (getCount() != 0) {
            view = (RelativeLayout) LayoutInflater.from(container.getContext()).inflate(R.layout.fragment_birthday_item, container, false);
            ImageView cardImg = (ImageView) view.findViewById(R.id.card_img);
            // The same default image covers loading, a failed load and a null URL. DATA caches
            // the original download.
            Glide.with(container.getContext()).load(birthdays.get(position).bgImage).diskCacheStrategy(DiskCacheStrategy.DATA).placeholder(R.mipmap.birthday_default).error(R.mipmap.birthday_default).fallback(R.mipmap.birthday_default).into(cardImg);
            TextView cardName = (TextView) view.findViewById(R.id.card_name);
            String name = birthdays.get(position).client.getName();
            cardName.setText(name);
            TextView cardDaysLater = (TextView) view.findViewById(R.id.card_days_later);
            Calendar calendar = Calendar.getInstance();
            int today = calendar.get(Calendar.DAY_OF_YEAR);
            // Length of the current year, 365 or 366, used when the birthday has already passed
            // this year.
            int daysThisYear = calendar.getActualMaximum(Calendar.DAY_OF_YEAR);
            Calendar birthday = Calendar.getInstance();
            birthday.setTimeInMillis(birthdays.get(position).client.getBirthday());
            // Today's calendar takes the birthday's month and day while keeping the current year
            // and time of day.
            calendar.set(Calendar.MONTH, birthday.get(Calendar.MONTH));
            calendar.set(Calendar.DAY_OF_MONTH, birthday.get(Calendar.DAY_OF_MONTH));
            // The count is the number of days from today to the next occurrence of the birthday's
            // month and day. For example, a birthday three days ahead gives 3, which goes into the
            // "days later" string. A count of 0 uses the "today" string instead.
            int birthdayLater = calendar.get(Calendar.DAY_OF_YEAR) - today;
            // A negative count means the date has passed this year. The calendar moves to next
            // year, month and day are set again, and the count becomes the days left this year
            // plus that date's day of year. For example, in a 365-day year with today on day 360
            // and a birthday on day 3, it gives 365 - 360 + 3 = 8.
            if (birthdayLater < 0) {
                calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR) + 1);
                calendar.set(Calendar.MONTH, birthday.get(Calendar.MONTH));
                calendar.set(Calendar.DAY_OF_MONTH, birthday.get(Calendar.DAY_OF_MONTH));
                birthdayLater = daysThisYear - today + calendar.get(Calendar.DAY_OF_YEAR);
            }
            // The days-later string receives the count as its format argument.
            cardDaysLater.setText(birthdayLater == 0 ? container.getContext().getResources().getString(R.string
                    .customer_birthday_today) : container.getContext().getResources().getString(R.string
                    .customer_birthday_day_later, birthdayLater));
            TextView cardContent = (TextView) view.findViewById(R.id.card_content);
            cardContent.setText(birthdays.get(position).greeting);
            container.addView(view);
        }
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Pages are the views themselves, so identity decides.
        return view == object;
    }

}
