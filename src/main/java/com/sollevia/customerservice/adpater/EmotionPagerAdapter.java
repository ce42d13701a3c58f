/*
 * Shows a fixed list of prebuilt EmotionPageView pages in a ViewPager. Each page object is its own
 * view: instantiateItem adds it to the container and returns it, destroyItem removes it, and
 * isViewFromObject compares by identity.
 */
package com.sollevia.customerservice.adpater;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.sollevia.customerservice.view.EmotionPageView;

import java.util.List;

public class EmotionPagerAdapter extends PagerAdapter{
	
	private List<EmotionPageView> pageViews;
	
	public EmotionPagerAdapter(List<EmotionPageView> pageViews) {
		this.pageViews = pageViews;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView(pageViews.get(position));
	}
	
	@Override
	public int getCount() {
		return pageViews.size();
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		// The same instance is added again whenever its page is recreated.
		container.addView(pageViews.get(position));
		return pageViews.get(position);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

}
