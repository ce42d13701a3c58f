/*
 * Builds, once at construction, the tabbed pages of a community user's home page from a
 * BXCommunityUserInfo: parallel lists of tab titles and list fragments, each fragment given its
 * own tab index and the user's uuid. The article tab appears only for users with a positive type;
 * topic, answer and question tabs always follow; the last tab depends on whether the signed-in
 * sales user is viewing their own page. The pager reads count and items from the fragment list and
 * titles from the title list.
 */
package com.sollevia.wybx.module.homepage.homepagemain;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import android.text.TextUtils;

import com.sollevia.bxs.model.community.BXCommunityUserInfo;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.wybx.base.BaseFragment;
import com.sollevia.wybx.module.homepage.homepagehistory.HomePageHistoryListFragment;
import com.sollevia.wybx.module.homepage.homepageinfomation.HomePageArticleListFragment;
import com.sollevia.wybx.module.homepage.homepageissue.HomePageIssueListFragment;
import com.sollevia.wybx.module.homepage.homepagelive.LiveHomePageFragment;
import com.sollevia.wybx.module.homepage.homepageresponse.HomePageResponseListFragment;
import com.sollevia.wybx.module.homepage.homepagetopic.HomePageTopicListFragment;
import com.sollevia.wybx.utils.BXSalesUserManager;

import java.util.ArrayList;
import java.util.List;

public class HomePageCategoryAdapter extends FragmentPagerAdapter{

    /**
     * Tab labels in page order; can hold one entry more than fragments, see the not-own-page
     * branch of buildPages.
     */
    private List<String> titles = new ArrayList<>();
    /**
     * Next tab index; it equals fragments.size() wherever it is used, so each add at pageCount is
     * an append.
     */
    private int pageCount = 0;

    private final List<BaseFragment> fragments = new ArrayList<>();

    public HomePageCategoryAdapter(FragmentManager fragmentManager, BXCommunityUserInfo communityUserInfo) {
        super(fragmentManager);
        buildPages(communityUserInfo);
    }

    private void buildPages(BXCommunityUserInfo communityUserInfo) {
        // With no user info both lists stay empty and getCount returns 0.
        if (communityUserInfo == null) {
            return;
        }

        String userUuId = communityUserInfo.getUserUuid();

        if (communityUserInfo.getUserType() > 0) {
            // Each counted title is the tab name, a space, then the count string or nothing; a
            // count of "12" gives the name followed by " 12", and an empty count leaves a trailing
            // space.
            StringBuilder contentStr = new StringBuilder(HomePageActivity.TAB_TITLES[0]).append(" ").
                    append(TextUtils.isEmpty(communityUserInfo.getLearningNewsCountStr()) ? "" : communityUserInfo.getLearningNewsCountStr());
            titles.add(contentStr.toString());
            HomePageArticleListFragment homePageArticleListFragment = HomePageArticleListFragment.newInstance(pageCount, userUuId);
            fragments.add(pageCount, homePageArticleListFragment);
            pageCount++;
        }

        StringBuilder contentStr1 = new StringBuilder(HomePageActivity.TAB_TITLES[1]).append(" ")
                .append(TextUtils.isEmpty(communityUserInfo.getTopicCountStr()) ? "" : communityUserInfo.getTopicCountStr());
        titles.add(contentStr1.toString());
        HomePageTopicListFragment topicListFragment = HomePageTopicListFragment.newInstance(pageCount, userUuId);
        fragments.add(pageCount, topicListFragment);
        pageCount++;

        StringBuilder contentStr2 = new StringBuilder(HomePageActivity.TAB_TITLES[2]).append(" ")
                .append(TextUtils.isEmpty(communityUserInfo.getAnswerCountStr()) ? "" : communityUserInfo.getAnswerCountStr());
        titles.add(contentStr2.toString());
        // Incrementing before creating is balanced by pageCount - 1, so this tab gets the same
        // index it would have had the other way round.
        pageCount++;
        HomePageResponseListFragment homePageResponseListFragment = HomePageResponseListFragment.newInstance(pageCount - 1, userUuId);
        fragments.add(pageCount - 1, homePageResponseListFragment);

        StringBuilder contentStr3 = new StringBuilder(HomePageActivity.TAB_TITLES[3]).append(" ")
                .append(TextUtils.isEmpty(communityUserInfo.getQuestionCountStr()) ? "" : communityUserInfo.getQuestionCountStr());
        titles.add(contentStr3.toString());
        HomePageIssueListFragment homePageIssueListFragment = HomePageIssueListFragment.newInstance(pageCount, userUuId);
        fragments.add(pageCount, homePageIssueListFragment);
        pageCount++;

        BXSalesUser salesUser = BXSalesUserManager.getInstance().getBXSalesUser();
        // Own page when the signed-in sales user's uuid matches the viewed user's; with no
        // signed-in user the page counts as someone else's.
        if (salesUser != null && TextUtils.equals(salesUser.getUuid(), userUuId)) {

            boolean isLiveHost = communityUserInfo.getIsLiveHost(); //是否需要直播间信息

            // Non-hosts pass their own uuid to the live fragment.
            String hostUuid = isLiveHost ? communityUserInfo.getHostUuid() : userUuId;

            titles.add(HomePageActivity.TAB_TITLES[4]);
            int ActStatus = communityUserInfo.getLiveCount();
            LiveHomePageFragment liveHomePageFragment = LiveHomePageFragment.newInstance(pageCount, hostUuid,
                    ActStatus, isLiveHost);
            fragments.add(pageCount, liveHomePageFragment);
            pageCount++;
        } else {
            StringBuilder contentStr5 = new StringBuilder(HomePageActivity.TAB_TITLES[4]).append(" ").
                    append(TextUtils.isEmpty(communityUserInfo.getLiveCountStr()) ? "" : communityUserInfo.getLiveCountStr());
            titles.add(contentStr5.toString());

            // Here the title is always added but a fragment only for live hosts; userType 0, not
            // own page and not a host gives 4 titles but 3 fragments, so getCount is 3.
            if (communityUserInfo.getIsLiveHost()) {
                HomePageHistoryListFragment historyPageFragment = HomePageHistoryListFragment.newInstance(pageCount, communityUserInfo.getHostUuid(), "FROM_HOMEPAGE_CENTER_ACTIVITY");
                fragments.add(pageCount, historyPageFragment);
                pageCount++;
            }
        }
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    /**
     * Returns the adapter's own list, not a copy, so changes by callers alter getCount and
     * getItem.
     */
    public List<BaseFragment> getFragmentList() {
        return fragments;
    }

    @Override
    public BaseFragment getItem(int position) {
        // Positions past the list yield null rather than throwing.
        return position >= fragments.size() ? null : fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // ArrayList.get throws IndexOutOfBoundsException for a position at or beyond
        // titles.size().
        return titles.get(position);
    }
}
