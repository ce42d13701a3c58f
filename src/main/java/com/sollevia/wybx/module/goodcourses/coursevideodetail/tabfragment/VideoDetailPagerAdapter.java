/*
 * Supplies the pages of a video course detail pager, choosing the fragment type by page position
 * from the list of VideoDetailTab items held by the base adapter. addAll fills or replaces that
 * list and notifies the pager. getItem builds each page through generateFragment. instantiateItem
 * and destroyItem keep a position-keyed cache of the fragments the pager currently holds.
 */
package com.sollevia.wybx.module.goodcourses.coursevideodetail.tabfragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import android.util.SparseArray;
import android.view.ViewGroup;

import com.sollevia.module.base.BaseFragment;
import com.sollevia.module.base.BasicFragment;
import com.sollevia.module.base.CommonFragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class VideoDetailPagerAdapter extends CommonFragmentPagerAdapter<VideoDetailTab, BasicFragment> {
    /**
     * Mirrors the pages the pager has instantiated, keyed by position; entries are put in
     * instantiateItem and removed in destroyItem.
     */
    private SparseArray<BasicFragment> fragmentCache = new SparseArray<>();
    public VideoDetailPagerAdapter(FragmentManager fm) {
        super(fm, new ArrayList<>());
    }

    /**
     * With isRefresh true the old tabs are cleared first; a null or empty list adds nothing, but
     * the pager is still notified, so a refresh with an empty list empties the pager.
     */
    public void addAll(List<VideoDetailTab> list, boolean isRefresh) {
        if (isRefresh) {
            getDataList().clear();
        }
        if (list != null && list.size() > 0) {
            getDataList().addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
        fragmentCache.remove(position);
    }

    @Override
    public BasicFragment generateFragment(VideoDetailTab videoDetailTab, int position) {

        BaseFragment fragment=null;
        // Position 0 gets the introduction built from the course resource list, position 1 gets
        // the lesson list built from the whole data object, and every later position gets an
        // evaluation page with the course id and score.
        switch (position){
            case 0:
                fragment= VideoCourseIntroduceFragment.newInstance(videoDetailTab.getData().getPayCourseResList());
                break;
            case 1:
                fragment= VideoCourseListFragment.newInstance(videoDetailTab.getData());
                break;
            default:
                fragment= VideoCourseEvaluateFragment.newInstance(videoDetailTab.getData().getPayCourseId(),videoDetailTab.getData().getScore());
                break;
        }
        return fragment;
    }

    @Override
    public String generatePageId(VideoDetailTab videoDetailTab) {
        return "";
    }

    @Override
    public String generatePageTitle(VideoDetailTab videoDetailTab) {
        return null;
    }

    @Override
    public Fragment getItem(int position) {
        return generateFragment(getDataList().get(position), position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        BasicFragment fragment = (BasicFragment) super.instantiateItem(container, position);
        fragmentCache.put(position,fragment);
        return fragment;
    }
}
