/*
 * Connects MvpCommunityCommentListFragment to the pull-to-refresh frame, load-more container and
 * list view found in a given source view, and clears them again on unbind.
 */
package com.sollevia.wybx.module.community.mvp.communitycomment;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.loadmore.LoadMoreListViewContainer;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.wybx.R;

public class MvpCommunityCommentListFragment_ViewBinding implements Unbinder {
	private MvpCommunityCommentListFragment target;

	public MvpCommunityCommentListFragment_ViewBinding(MvpCommunityCommentListFragment target, View source) {
		this.target = target;

		// Each view is required; a missing id or a wrong view type makes the lookup throw with the
		// field's name.
		target.ptrCourseContent = Utils.findRequiredViewAsType(source, R.id.ptr_course_content, "field 'ptrCourseContent'", PtrFrameLayout.class);
		target.loadMoreContainer = Utils.findRequiredViewAsType(source, R.id.load_more_list_view_container, "field 'loadMoreContainer'", LoadMoreListViewContainer.class);
		target.lvList = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'lvList'", ListView.class);
	}

	@Override
	public void unbind() {
		MvpCommunityCommentListFragment target = this.target;
		// A binding can be cleared only once; a second unbind throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.ptrCourseContent = null;
		target.loadMoreContainer = null;
		target.lvList = null;
	}
}
