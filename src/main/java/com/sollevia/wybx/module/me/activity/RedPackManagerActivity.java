/*
 * Shows the user's red packs as two swipeable pages, company and third party, each a
 * RedPackFragment built with the same status. Callers launch it through jumpTo or
 * makeRedPackManagerIntent with a page index of 0 or 1 and status 10, and openHistory starts it
 * again with status 11. initConfig reads and checks the intent extras into page and status, and
 * initView relies on both to choose the title and build the pages. setCurrentFragment keeps the
 * pager item, the page field and the tab colours in step, whether the change comes from the
 * starting page or from a swipe.
 */
package com.sollevia.wybx.module.me.activity;

import android.content.Context;
import android.content.Intent;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.umeng.analytics.MobclickAgent;
import com.sollevia.view.widgets.SimpleIndicator;
import com.sollevia.wybx.R;
import com.sollevia.wybx.base.BaseActivity;
import com.sollevia.wybx.module.me.fragment.RedPackFragment;
import com.sollevia.wybx.utils.stats.server.BxsStatsUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的红包
 */
public class RedPackManagerActivity extends BaseActivity {
    /**
     * Passed as the first argument of every click-statistics call in this activity.
     */
    public static final String TAG = RedPackManagerActivity.class.getSimpleName();
    @BindView(R.id.si_indicator)
    SimpleIndicator siIndicator;
    @BindView(R.id.rl_label_company)
    RelativeLayout rlLabelCompany;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.rl_label_third_part)
    RelativeLayout rlLabelThirdPart;

    @BindView(R.id.tv_third_part)
    TextView tvThirdPart;
    @BindView(R.id.vp_content)
    ViewPager vpContent;

    /**
     * Opens the company tab, page 0, of the non-history list.
     */
    public static void jumpTo(Context context) {
        jumpTo(context, 0);
    }

    /**
     * page must be 0 or 1, because toPageIndex throws for any other value when the activity reads
     * its extras. Status is always 10 here, the non-history list.
     */
    public static void jumpTo(Context context, int page) {
        Intent intent = new Intent(context, RedPackManagerActivity.class);
        intent.putExtra("current_page", page);
        intent.putExtra("current_status", 10);
        context.startActivity(intent);
    }

    /**
     * Sets the same extras as jumpTo but returns the intent for the caller to start. Android
     * requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context that is not an
     * activity.
     */
    public static Intent makeRedPackManagerIntent(Context context, int page, boolean flagNewTask) {
        Intent intent = new Intent(context, RedPackManagerActivity.class);
        intent.putExtra("current_page", page);
        intent.putExtra("current_status", 10);
        if (flagNewTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    public static Intent makeRedPackManagerIntent(Context context, boolean flagNewTask) {
        return makeRedPackManagerIntent(context, 0, flagNewTask);
    }

    /**
     * The selected pager index, kept in step with the pager by setCurrentFragment.
     */
    private int page;
    /**
     * Holds 10 for the current list or 11 for history, and never changes after readIntentExtras.
     */
    private int status;
    /**
     * The two tab fragments in tab order. PageAdapter reads this list directly, so it must be
     * filled before the adapter is set.
     */
    private List<Fragment> fragments;

    /**
     * Lets only 0 and 1 through unchanged. Anything else, including the -1 default for a missing
     * extra, throws IllegalArgumentException.
     */
    private int toPageIndex(int page) {
        switch (page) {
            case 0:
                return 0;
            case 1:
                return 1;
            default:
                throw new IllegalArgumentException();
        }
    }

    /**
     * Accepts only status 10 or 11. Any other value, including a missing extra read as -1, throws.
     */
    private int toStatus(int status) {
        switch (status) {
            case 10:
                return 10;
            case 11:
                return 11;
            default:
                throw new IllegalArgumentException();
        }
    }

    @Override
    public boolean initializeTitleBar() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_red_pack_manager;
    }

    @Override
    protected void initConfig() {
        super.initConfig();
        // initView reads page and status, so the extras must be read here first.
        readIntentExtras();
    }

    @Override
    public void initView() {
        // A tab tap only moves the pager. The tab colours change through the page-change listener,
        // which calls setCurrentFragment.
        rlLabelCompany.setOnClickListener(new TabClickListener(0));
        rlLabelThirdPart.setOnClickListener(new TabClickListener(1));

        setupViewPager();
        siIndicator.setViewPager(vpContent);

        setLeftTitle(null, R.mipmap.arrow_left_grey, new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
            }
        });

        // The title follows status: for example, status 11 from openHistory shows the history
        // title.
        if (status == 10) {
            setCenterTitle(getResources().getString(R.string.me_red_pack_manager_title), 0, null);
        } else if (status == 11) {
            setCenterTitle(getResources().getString(R.string.me_red_pack_manager_title_history), 0, null);
        }

        // Only the status-10 screen gets the history link, so the history screen offers no further
        // history link.
        if (status == 10) {
            setRightTitle(getResources().getString(R.string.me_red_pack_manager_title_right_history), 0, new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    openHistory();
                    BxsStatsUtils.recordClickEvent(TAG, "lsjl");
                }
            });
        }

    }

    /**
     * Starts a new instance of this activity with page 0 and status 11, and this instance stays
     * beneath it.
     */
    private void openHistory() {
        Intent intent = new Intent(this, RedPackManagerActivity.class);
        intent.putExtra("current_page", 0);
        intent.putExtra("current_status", 11);
        startActivity(intent);
    }

    @Override
    public void initData() {

    }

    private void readIntentExtras() {
        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra defaults to -1 and throws, so every launch must set both extras, as
            // the helpers above do.
            page = toPageIndex(intent.getIntExtra("current_page", -1));
            status = toStatus(intent.getIntExtra("current_status", -1));
        }
    }

    private void setupViewPager() {
        // The list is cleared and refilled, so calling this again never adds duplicate pages.
        if (null == fragments) {
            fragments = new ArrayList<>();
        }
        fragments.clear();
        // The second argument is the tab index, 0 for company and 1 for third party; both pages
        // share the screen's status.
        fragments.add(RedPackFragment.getInstance(status, 0));
        fragments.add(RedPackFragment.getInstance(status, 1));
        // The adapter is set after the list is filled, because getCount returns fragments.size().
        vpContent.setAdapter(new PageAdapter(getSupportFragmentManager()));
        // Selects the starting page before the listener is added, so this first colour update
        // comes only from this direct call.
        setCurrentFragment(page);
        // There are only two pages and the limit is 2, so both fragments stay alive while the user
        // swipes.
        vpContent.setOffscreenPageLimit(2);
        vpContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                setCurrentFragment(position);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * For example, setCurrentFragment(1) selects the third-party page, stores 1 in page, turns
     * tvThirdPart blue and tvCompany grey-black. onPageSelected calls it again after a swipe, but
     * setting the item already shown fires no second selection, so the calls do not loop.
     */
    public void setCurrentFragment(int current) {
        vpContent.setCurrentItem(current);
        page = current;
        updateTabColors();
    }

    /**
     * The two checks are independent, so page 0 or 1 turns exactly one label blue and any other
     * value leaves both grey-black.
     */
    private void updateTabColors() {
        if (page == 0) {
            tvCompany.setTextColor(getResources().getColor(R.color.text_blue));
        } else {
            tvCompany.setTextColor(getResources().getColor(R.color.text_gray_black));
        }

        if (page == 1) {
            tvThirdPart.setTextColor(getResources().getColor(R.color.text_blue));
        } else {
            tvThirdPart.setTextColor(getResources().getColor(R.color.text_gray_black));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 1002 carries an isLogin flag, and the screen closes when login did not
        // succeed.
        if (resultCode == 1002) {
            boolean login = data.getBooleanExtra("isLogin", false);
            if (!login) {
                finish();
            }
        }
    }


    /**
     * Only reports the click to the analytics agent; the tabs and title buttons use their own
     * listeners.
     */
    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {

        super.onResume();
        MobclickAgent.onResume(this);
    }


    /**
     * Serves the fragments list by position, so the page count and order follow that list.
     */
    private class PageAdapter extends FragmentPagerAdapter {

        PageAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }

    /**
     * Remembers the tab index it was made for. A tap moves the pager and records a statistics
     * event with that tab's label and a 1-based number.
     */
    private class TabClickListener implements View.OnClickListener {
        private int position = 0;

        TabClickListener(int position) {
            this.position = position;
        }

        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            vpContent.setCurrentItem(position);
            if (position == 0) {
                BxsStatsUtils.recordClickEvent(TAG, "tab", "pthb", 1);
            } else if (position == 1) {
                BxsStatsUtils.recordClickEvent(TAG, "tab", "dsfyhq", 2);
            }
        }
    }

}
