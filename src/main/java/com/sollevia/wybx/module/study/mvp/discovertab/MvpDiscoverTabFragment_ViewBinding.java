/*
 * Binds the discover tab fragment's views. The constructor looks up five views by id in the given
 * root, checks each one's type and stores it in the matching fragment field. unbind later clears
 * those fields. The calls must come in that order, because unbind throws once the target has been
 * cleared.
 */
package com.sollevia.wybx.module.study.mvp.discovertab;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.study.view.StudySubTabView;

public class MvpDiscoverTabFragment_ViewBinding implements Unbinder {

    /**
     * The fragment whose fields get filled. It becomes null on the first unbind, which is how a
     * second unbind is detected.
     */
    private MvpDiscoverTabFragment target;

    public MvpDiscoverTabFragment_ViewBinding(MvpDiscoverTabFragment mvpDiscoverTabFragment, View view) {
        this.target = mvpDiscoverTabFragment;
        // Each required lookup throws, naming the quoted field, when the id is missing from the
        // root or the view has another type.
        mvpDiscoverTabFragment.emptyLayout = Utils.findRequiredViewAsType(view, R.id.empty_layout, "field 'emptyLayout'", EmptyLayout.class);
        mvpDiscoverTabFragment.ptrStudyContent = Utils.findRequiredViewAsType(view, R.id.ptr_study_discover_content, "field 'ptrStudyContent'", PtrFrameLayout.class);
        mvpDiscoverTabFragment.loadMoreRv = Utils.findRequiredViewAsType(view, R.id.rv_study_discover_module, "field 'loadMoreRv'", LoadMoreRecyclerView.class);
        mvpDiscoverTabFragment.ivBackTop = Utils.findRequiredViewAsType(view, R.id.iv_back_top, "field 'ivBackTop'", ImageView.class);
        mvpDiscoverTabFragment.subTabView = Utils.findRequiredViewAsType(view, R.id.rv_sub_tab, "field 'subTabView'", StudySubTabView.class);
    }

    @Override
    public void unbind() {
        MvpDiscoverTabFragment mvpDiscoverTabFragment = this.target;
        if (mvpDiscoverTabFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before the fields, so any later unbind call reaches the exception
        // above.
        this.target = null;
        mvpDiscoverTabFragment.emptyLayout = null;
        mvpDiscoverTabFragment.ptrStudyContent = null;
        mvpDiscoverTabFragment.loadMoreRv = null;
        mvpDiscoverTabFragment.ivBackTop = null;
        mvpDiscoverTabFragment.subTabView = null;
    }
}
