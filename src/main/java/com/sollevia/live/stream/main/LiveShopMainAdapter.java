/*
 * Pager adapter that builds all tab fragments once, in the constructor, and picks the tab set by
 * role. Role 1 gets introduce, speaker and interact pages; any other role gets only introduce and
 * speaker. The lists fragments, tabKeys and tabTitles are filled in the same order, so one
 * position gives a page's fragment, key and title.
 */
package com.sollevia.live.stream.main;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.sollevia.live.stream.interact.InteractFragment;
import com.sollevia.live.stream.introduce.IntroduceFragment;
import com.sollevia.live.stream.speaker.SpeakerFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LiveShopMainAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;
    private List<String> tabKeys;
    private List<String> tabTitles;

    LiveShopMainAdapter(FragmentManager fm, int playMode, int role, String uuid) {
        super(fm);
        this.fragments = new ArrayList<>();
        // Role 1 passes mode 1 to IntroduceFragment and puts its speaker and interact pages into
        // float mode. Other roles pass mode 2 and skip initFloatMod.
        if (role == 1) {
            this.tabKeys = Arrays.asList("js", "zj", "hd");
            this.tabTitles = Arrays.asList("介绍", "主讲", "互动");
            this.fragments.add(IntroduceFragment.getInstance(uuid, 1));
            SpeakerFragment speakerFragment = SpeakerFragment.getInstance(uuid, playMode, role);
            speakerFragment.initFloatMod();
            this.fragments.add(speakerFragment);
            InteractFragment interactFragment = InteractFragment.getInstance(uuid, playMode);
            interactFragment.initFloatMod();
            this.fragments.add(interactFragment);
            return;
        }
        this.tabKeys = Arrays.asList("js", "zj");
        this.tabTitles = Arrays.asList("介绍", "主讲");
        this.fragments.add(IntroduceFragment.getInstance(uuid, 2));
        this.fragments.add(SpeakerFragment.getInstance(uuid, playMode, role));
    }

    @Override
    public Fragment getItem(int position) {
        return this.fragments.get(position);
    }

    @Override
    public int getCount() {
        // The count comes from the titles list, which has the same size as fragments in both
        // branches: 3 for role 1, 2 otherwise.
        return this.tabTitles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return this.tabTitles.get(position);
    }

    public String getStats(int position) {
        return this.tabKeys.get(position);
    }
}
