/*
 * Pager adapter that builds its page list once, in the constructor, from role. Role 1 gets three
 * pages (introduce, speaker, interact) and any other role gets two. titles, statsKeys and
 * fragments are filled in parallel, so one position indexes all three lists, and getCount uses
 * titles.size().
 */
package com.sollevia.shopping.main;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.sollevia.shopping.interact.InteractFragment;
import com.sollevia.shopping.introduce.IntroduceFragment;
import com.sollevia.shopping.speaker.SpeakerFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LiveShopMainAdapter extends FragmentPagerAdapter {
    private List<String> titles;
    private List<String> statsKeys;
    private List<Fragment> fragments = new ArrayList<>();


    LiveShopMainAdapter(FragmentManager fm,  int mode, int role, String json) {
        super(fm);
        if (role == 1) {
            statsKeys = Arrays.asList("js", "zj", "hd");
            titles = Arrays.asList("介绍", "主讲", "互动");
            // The introduce page receives role here, but a literal 2 in the other branch.
            fragments.add(IntroduceFragment.getInstance(json, role));
            fragments.add(SpeakerFragment.getInstance(json, mode, role));
            // InteractFragment receives mode, not role.
            fragments.add(InteractFragment.getInstance(json, mode));
        } else {
            statsKeys = Arrays.asList("js", "zj");
            titles = Arrays.asList("介绍", "主讲");
            fragments.add(IntroduceFragment.getInstance(json, 2));
            fragments.add(SpeakerFragment.getInstance(json, mode, role));
        }
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    /**
     * Returns the stats key for the page at position. A position past the page count throws
     * IndexOutOfBoundsException.
     */
    public String getStats(int position){
        return statsKeys.get(position);
    }
}
