/*
 * Points MvpCommunityNewsListFragment's pull-to-refresh frame and list fields at views found by id
 * under the given source view, and nulls them on unbind. There is only the two-argument
 * constructor, so a source view must always be given. A second unbind throws, because target is
 * cleared on the first.
 */
package com.sollevia.bigcontent.peerhelp.circlenews;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.bigcontent.R;
import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;

public class MvpCommunityNewsListFragment_ViewBinding implements Unbinder {
    private MvpCommunityNewsListFragment target;

    public MvpCommunityNewsListFragment_ViewBinding(MvpCommunityNewsListFragment target, View source) {
        this.target = target;

        target.ptrCourseContent = Utils.findRequiredViewAsType(source, R.id.ptr_frame_layout, "field 'ptrCourseContent'", PtrFrameLayout.class);
        target.lvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'lvList'", LoadMoreRecyclerView.class);
    }

    @Override
    public void unbind() {
        MvpCommunityNewsListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ptrCourseContent = null;
        target.lvList = null;
    }
}
