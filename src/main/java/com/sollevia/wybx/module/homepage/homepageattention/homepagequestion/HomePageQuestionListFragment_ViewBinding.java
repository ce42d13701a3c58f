/*
 * ButterKnife binding for the question list fragment: the constructor fills its three view fields
 * from the inflated layout, and unbind sets them back to null.
 */
package com.sollevia.wybx.module.homepage.homepageattention.homepagequestion;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.loadmore.LoadMoreListViewContainer;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.wybx.R;

public class HomePageQuestionListFragment_ViewBinding implements Unbinder {
	private HomePageQuestionListFragment target;

	public HomePageQuestionListFragment_ViewBinding(HomePageQuestionListFragment target, View source) {
		this.target = target;

		// findRequiredViewAsType throws if the id is missing or the view has another type, naming
		// the field in its message.
		target.ptrCourseContent = Utils.findRequiredViewAsType(source, R.id.ptr_course_content, "field 'ptrCourseContent'", PtrFrameLayout.class);
		target.loadMoreContainer = Utils.findRequiredViewAsType(source, R.id.load_more_list_view_container, "field 'loadMoreContainer'", LoadMoreListViewContainer.class);
		target.lvList = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'lvList'", ListView.class);
	}

	@Override
	public void unbind() {
		HomePageQuestionListFragment target = this.target;
		// A second unbind throws, because the first call already cleared target.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.ptrCourseContent = null;
		target.loadMoreContainer = null;
		target.lvList = null;
	}
}
