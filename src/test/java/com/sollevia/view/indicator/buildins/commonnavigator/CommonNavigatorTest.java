/*
 * Robolectric tests of a CommonNavigator in adjust mode that IndicatorHelper binds to a three-page
 * ViewPager. setUp places the indicator (120 px high) above the pager in a vertical root. The
 * navigator's adapter makes one ColorTransitionPagerTitleView per title, coloured NORMAL or
 * SELECTED, and each title's click turns the pager. setUp then sets the content view and idles the
 * main looper so queued layout and selection work runs before any test. The tests observe only
 * getPagerTitleView and each title's current text colour, whether the page changes through the
 * pager, a click or a direct onPageScrolled call.
 */
package com.sollevia.view.indicator.buildins.commonnavigator;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.sollevia.view.indicator.IndicatorHelper;
import com.sollevia.view.indicator.WYIndicator;
import com.sollevia.view.indicator.buildins.ColorEvaluator;
import com.sollevia.view.indicator.buildins.commonnavigator.base.IPagerIndicator;
import com.sollevia.view.indicator.buildins.commonnavigator.base.IPagerTitleView;
import com.sollevia.view.indicator.buildins.commonnavigator.base.NavigatorAdapter;
import com.sollevia.view.indicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.sollevia.view.indicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CommonNavigatorTest {

    /**
     * Colour of an unselected title. Every assertion compares against this value or SELECTED, or a
     * blend of the two.
     */
    private static final int NORMAL = Color.parseColor("#333333");
    private static final int SELECTED = Color.parseColor("#508cee");
    /**
     * Both adapters count from this one list, so there is exactly one title per page (three of
     * each).
     */
    private final List<String> titles = Arrays.asList("推荐", "课程", "直播");
    private ViewPager viewPager;
    private CommonNavigator navigator;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        WYIndicator indicator = new WYIndicator(activity);
        root.addView(indicator, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 120));
        viewPager = new ViewPager(activity);
        viewPager.setId(View.generateViewId());
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the page view itself as its key, so comparing by
                // identity is enough.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                TextView page = new TextView(container.getContext());
                page.setText(titles.get(position));
                // The page must be added to the container here, because the pager only displays
                // views that the adapter attaches.
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        root.addView(viewPager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 600));

        navigator = new CommonNavigator(activity);
        navigator.setAdjustMode(true);
        navigator.setAdapter(new NavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setNormalColor(NORMAL);
                titleView.setSelectedColor(SELECTED);
                titleView.setText(titles.get(index));
                // index is captured as a final parameter, so each title turns the pager to its own
                // page. The selection colour then changes through the pager's callbacks, not
                // through the click itself.
                titleView.setOnClickListener(v -> viewPager.setCurrentItem(index));
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator line = new LinePagerIndicator(context);
                line.setMode(2);
                return line;
            }
        });
        // The navigator is attached to the indicator before bind(), so the pager's page events
        // have a navigator to reach.
        indicator.setNavigator(navigator);
        IndicatorHelper.bind(indicator, viewPager);
        activity.setContentView(root);
        // Runs everything queued on the main looper by setContentView and the binding, so the
        // title views exist and page 0 is shown as selected before each test starts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private int titleColor(int index) {
        // The title is read as a TextView. Its current text colour is the value that selection and
        // scroll blending set.
        return ((TextView) navigator.getPagerTitleView(index)).getCurrentTextColor();
    }

    @Test
    public void showsOneTitlePerPageWithTheFirstSelected() {
        // Index 3 is one past the three titles and yields null rather than an exception.
        assertEquals(null, navigator.getPagerTitleView(3));
        assertEquals("课程", ((TextView) navigator.getPagerTitleView(1)).getText().toString());
        assertEquals(SELECTED, titleColor(0));
        assertEquals(NORMAL, titleColor(1));
    }

    @Test
    public void selectionFollowsThePagerWhenThePageChanges() {
        // false jumps to page 2 without scroll animation. The idle that follows delivers the
        // pager's callbacks to the navigator.
        viewPager.setCurrentItem(2, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(NORMAL, titleColor(0));
        assertEquals(SELECTED, titleColor(2));
    }

    @Test
    public void tappingATitleTurnsThePager() {
        ((View) navigator.getPagerTitleView(1)).performClick();
        // The click only sets the pager's item. Idling lets the page-change callback reach the
        // navigator before title 1's colour is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, viewPager.getCurrentItem());
        assertEquals(SELECTED, titleColor(1));
    }

    @Test
    public void titleColoursBlendWhileThePagerIsHalfwayBetweenPages() {
        // Simulates page 0 scrolled half way toward page 1 (offset 0.5).
        // ColorEvaluator.eval(fraction, from, to) gives the expected blend. Title 0 leaves
        // SELECTED for NORMAL and title 1 does the reverse, so at 0.5 both are the midpoint, taken
        // from opposite ends.
        navigator.onPageScrolled(0, 0.5f, 0);
        assertEquals(ColorEvaluator.eval(0.5f, SELECTED, NORMAL), titleColor(0));
        assertEquals(ColorEvaluator.eval(0.5f, NORMAL, SELECTED), titleColor(1));
    }
}
