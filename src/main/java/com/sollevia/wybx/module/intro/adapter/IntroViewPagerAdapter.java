/*
 * Supplies a ViewPager with as many blank pages as the last setNumberOfPage gave; the pager only
 * provides swipe movement, while the visible intro content lies over it. The count starts at 0, so
 * the pager shows nothing until setNumberOfPage is called, and that call also notifies the pager.
 */
package com.sollevia.wybx.module.intro.adapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * 导航页ViewPager的适配器：每页是一个透明的空页面，导航页内容是叠在ViewPager上、随滑动做动画的图片
 */
public class IntroViewPagerAdapter extends FragmentPagerAdapter {
    private int numberOfPage;

    public IntroViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public void setNumberOfPage(int numberOfPage) {
        this.numberOfPage = numberOfPage;
        // Notifies the pager so that a changed count takes effect without recreating the adapter.
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        // Every position gets the same kind of blank page, so the position argument is not needed.
        return new IntroPageFragment();
    }

    @Override
    public int getCount() {
        return numberOfPage;
    }

    /**
     * 空白的一页
     */
    public static class IntroPageFragment extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // A bare View with no background or content, so whatever is drawn beneath and above it
            // stays visible.
            return new View(inflater.getContext());
        }
    }
}
