/*
 * FragmentStatePagerAdapter over a data list that creates one page fragment per position through
 * generateFragment and caches it in a SparseArray by position. Subclasses supply a title and an id
 * for each data item. getItemPosition compares the id and position a fragment reports against the
 * current list to decide whether the pager keeps the fragment or recreates it.
 */
package com.sollevia.wybx.base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import android.text.TextUtils;
import android.util.SparseArray;

import java.util.List;

public abstract class CommonFragmentPagerAdapter<D, FRAGMENT extends BasicFragment> extends FragmentStatePagerAdapter {

    private List<D> dataList;
    private SparseArray<BasicFragment> fragmentCache;

    public CommonFragmentPagerAdapter(FragmentManager fm, List<D> data) {
        super(fm);
        this.dataList = data;
        this.fragmentCache = new SparseArray<>();
    }

    public abstract FRAGMENT generateFragment(D d, int position);

    public abstract String generatePageId(D d);

    public abstract String generatePageTitle(D d);

    @Override
    public int getCount() {
        // A null list gives an empty pager.
        return dataList != null ? dataList.size() : 0;
    }

    /**
     * Returns the same list object passed to the constructor; after changing it, call
     * notifyDataSetChanged so cached fragments are dropped.
     */
    public List<D> getDataList() {
        return dataList;
    }

    @Override
    public Fragment getItem(int position) {
        // Cached by position; the cache is cleared in notifyDataSetChanged so a changed data list
        // gets fresh fragments.
        if(fragmentCache.get(position) == null){
            FRAGMENT fragment = generateFragment(dataList.get(position),position);
            fragmentCache.put(position,fragment);
        }
        return fragmentCache.get(position);
    }

    @Override
    public void notifyDataSetChanged() {
        fragmentCache.clear();
        super.notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(Object object) {
        int result = POSITION_NONE;
        BasicFragment fragment = (BasicFragment) object;
        // Example: a fragment reporting position 2 is dropped once the list has 2 or fewer items;
        // otherwise it stays only if its id equals generatePageId of the item now at 2. With
        // BasicFragment's defaults (position 0, id null), it stays only while the first item's id
        // is null.
        if(fragment.getCurrentPagerPosition() < dataList.size()){
            D data = dataList.get(fragment.getCurrentPagerPosition());
            if(TextUtils.equals(fragment.getCurrentPagerId(),generatePageId(data))){
                result =POSITION_UNCHANGED;
            }
        }

        return result;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return generatePageTitle(dataList.get(position));
    }
}
