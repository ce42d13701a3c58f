/*
 * Keeps the four page-indicator dots of the intro pager in step with the selected page. On each of
 * the first three pages all dots are shown, the dot for that page gets the start_page_bg drawable
 * and the other three get the small dot drawable. On the fourth page every dot is hidden. Only
 * page selection is handled; scroll progress and scroll state changes do nothing.
 */
package com.sollevia.wybx.start;

import androidx.viewpager.widget.ViewPager;
import android.view.View;

import com.sollevia.wybx.R;

public class StartViewPageActivity$MyOnPageChangeListener implements ViewPager.OnPageChangeListener {
    private final StartViewPageActivity activity;

    public StartViewPageActivity$MyOnPageChangeListener(StartViewPageActivity activity) {
        this.activity = activity;
    }

    public void onPageScrollStateChanged(int state) {

    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    public void onPageSelected(int position) {

        switch (position) {
            case 0:
                // Visibility is restored on each of the first three pages because the fourth page
                // hides all dots and the user can swipe back from it.
                activity.dotOne.setVisibility(View.VISIBLE);
                activity.dotTwo.setVisibility(View.VISIBLE);
                activity.dotThree.setVisibility(View.VISIBLE);
                activity.dotFour.setVisibility(View.VISIBLE);

                // Position 0 highlights dotOne.
                activity.dotOne.setImageDrawable( activity.getResources().getDrawable(R.drawable.start_page_bg));
                activity.dotTwo.setImageDrawable( activity.getResources().getDrawable(R.drawable.start_pager_small_dot));
                activity.dotThree.setImageDrawable( activity.getResources().getDrawable(R.drawable.start_pager_small_dot));
                activity.dotFour.setImageDrawable( activity.getResources().getDrawable(R.drawable.start_pager_small_dot));

                break;

            case 1:

                activity.dotOne.setVisibility(View.VISIBLE);
                activity.dotTwo.setVisibility(View.VISIBLE);
                activity.dotThree.setVisibility(View.VISIBLE);
                activity.dotFour.setVisibility(View.VISIBLE);

                // Position 1 highlights dotTwo; all other dots are reset because which dot was lit
                // before is not tracked.
                activity.dotTwo.setImageDrawable( activity.getResources().getDrawable(R.drawable.start_page_bg));
                activity.dotOne.setImageDrawable( activity.getResources().getDrawable(R.drawable.start_pager_small_dot));
                activity.dotThree.setImageDrawable( activity.getResources().getDrawable(R.drawable.start_pager_small_dot));
                activity.dotFour.setImageDrawable( activity.getResources().getDrawable(R.drawable.start_pager_small_dot));

                break;
            case 2:

                activity.dotOne.setVisibility(View.VISIBLE);
                activity.dotTwo.setVisibility(View.VISIBLE);
                activity.dotThree.setVisibility(View.VISIBLE);
                activity.dotFour.setVisibility(View.VISIBLE);

                // Position 2 follows the same pattern for dotThree.
                activity.dotThree.setImageDrawable( activity.getResources().getDrawable(R.drawable.start_page_bg));
                activity.dotOne.setImageDrawable( activity.getResources().getDrawable(R.drawable.start_pager_small_dot));
                activity.dotTwo.setImageDrawable( activity.getResources().getDrawable(R.drawable.start_pager_small_dot));
                activity.dotFour.setImageDrawable(activity.getResources().getDrawable(R.drawable.start_pager_small_dot));
                break;
            case 3:
                // On the last page the dots are only hidden; their images stay as they were until
                // another page is selected.
                activity.dotOne.setVisibility(View.GONE);
                activity.dotTwo.setVisibility(View.GONE);
                activity.dotThree.setVisibility(View.GONE);
                activity.dotFour.setVisibility(View.GONE);
                break;
            // The adapter is given four pages, so other positions leave the dots unchanged.
            default:
                break;
        }
    }
}
