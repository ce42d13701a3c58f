/*
 * Binds the fragment's refresh frame, load-more container and list view from the content view that
 * initContent passes to ButterKnife.bind, and unbind clears them again. Each lookup throws, naming
 * the field, when the id is missing or has the wrong type. A second unbind throws because the
 * target is already cleared.
 */
package com.sollevia.wybx.module.community.mvp.communityfavorite;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.loadmore.LoadMoreListViewContainer;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.wybx.R;

public class MvpCommunityFavoriteListFragment_ViewBinding implements Unbinder {
    private MvpCommunityFavoriteListFragment target;

    public MvpCommunityFavoriteListFragment_ViewBinding(MvpCommunityFavoriteListFragment target, View source) {
        this.target = target;

        // All three ids must be present in the fragment's content layout, or initContent fails
        // here before any listener is set.
        target.ptrCourseContent = Utils.findRequiredViewAsType(source, R.id.ptr_course_content, "field 'ptrCourseContent'", PtrFrameLayout.class);
        target.loadMoreContainer = Utils.findRequiredViewAsType(source, R.id.load_more_list_view_container, "field 'loadMoreContainer'", LoadMoreListViewContainer.class);
        target.lvList = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'lvList'", ListView.class);
    }

    @Override
    public void unbind() {
        MvpCommunityFavoriteListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ptrCourseContent = null;
        target.loadMoreContainer = null;
        target.lvList = null;
    }
}
