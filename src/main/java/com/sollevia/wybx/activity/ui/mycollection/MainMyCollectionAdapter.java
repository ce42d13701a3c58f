/*
 * Supplies the two pages of the collection screen, the study favourites at position 0 and the plan
 * collection at position 1, each titled from titles by the same index.
 */
package com.sollevia.wybx.activity.ui.mycollection;

import android.content.Context;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.sollevia.wybx.module.study.fragment.StudyFavouriteFragment;

public class MainMyCollectionAdapter extends FragmentPagerAdapter {

	private Context context;

	final int pageCount = 2;
	private String titles[] = new String[] { "学习", "计划书" };

	public MainMyCollectionAdapter(FragmentManager fm, Context context) {
		super(fm);
		this.context = context;
	}

	@Override
	public int getCount() {
		return pageCount;
	}

	@Override
	public CharSequence getPageTitle(int position) {
		// Position must be 0 or 1, the range set by pageCount.
		return titles[position];
	}

	@Override
	public Fragment getItem(int position) {
		// Position 1 passes 2 to MyCollectionPlanFragment.newInstance, because the argument is
		// position + 1.
		return position == 0 ? StudyFavouriteFragment.newInstance(true) : MyCollectionPlanFragment.newInstance(position + 1);
	}

}
