/*
 * Serves one InsureMapFragment page per map node, built from the node's map-node id, or 0 when the
 * node has none. The data list starts empty and is filled through addAll, which always notifies
 * the pager. Each instantiated page is recorded by position in fragmentCache2 and dropped again
 * when destroyed. Page titles and page ids come back null, and state restoration swallows any
 * exception from the parent.
 */
package com.sollevia.bigcontent.study.adapter;

import android.os.Parcelable;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.sollevia.bigcontent.study.fragment.InsureMapFragment;
import com.sollevia.bigcontent.study.model.MapNodeItem;
import com.sollevia.wybx.base.CommonFragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class InsureMapViewPagerAdapter extends CommonFragmentPagerAdapter<MapNodeItem, InsureMapFragment> {
    /**
     * Holds only pages that are currently instantiated, keyed by pager position. It is written in
     * instantiateItem and cleared in destroyItem, and nothing in this class reads it.
     */
    private SparseArray<InsureMapFragment> fragmentCache2 = new SparseArray<>();


    public InsureMapViewPagerAdapter(FragmentManager fm) {
        super(fm, new ArrayList<>());
    }

    /**
     * Null or empty data still reaches notifyDataSetChanged, so calling with clearBeforeAdd true
     * and null data empties the pager.
     */
    public void addAll(List<MapNodeItem> data, boolean clearBeforeAdd) {
        if (clearBeforeAdd) {
            getDataList().clear();
        }
        if (data != null && data.size() > 0) {
            getDataList().addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.destroyItem(container, position, object);
        fragmentCache2.remove(position);
    }

    @Override
    public String generatePageTitle(MapNodeItem item) {
        return null;
    }

    @Override
    public Fragment getItem(int position) {
        return generateFragment(getDataList().get(position),position);
    }

    @Override
    public String generatePageId(MapNodeItem item) {
        return null;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The cast relies on every page being produced by generateFragment, which only creates
        // InsureMapFragment instances.
        InsureMapFragment fragment = (InsureMapFragment) super.instantiateItem(container, position);
        fragmentCache2.put(position, fragment);
        return fragment;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
        // Any exception while restoring saved pager state is printed and not rethrown, so the
        // caller continues normally.
        try {
            super.restoreState(state, loader);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public InsureMapFragment generateFragment(MapNodeItem item, int index) {
        // A node with no map-node object opens a page for id 0.
        return InsureMapFragment.newInstance(null==item.getBxInsuranceMapNode()?0:item.getBxInsuranceMapNode().getId());
    }
}
