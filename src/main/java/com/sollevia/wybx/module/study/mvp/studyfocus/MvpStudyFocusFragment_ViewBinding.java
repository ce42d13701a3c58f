/*
 * Looks up six views in the fragment's layout and stores them in the fragment's fields, then
 * clears those fields again on unbind. The constructor fills every field at once from the given
 * root view, and Utils.findRequiredViewAsType fails there if an id is absent or its view has
 * another type. unbind must be called at most once per binder, after the fragment's view is no
 * longer used.
 */
package com.sollevia.wybx.module.study.mvp.studyfocus;

import androidx.core.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.wybx.R;

public class MvpStudyFocusFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment until unbind, and is set to null there so that unbind can tell a second
     * call from the first.
     */
    private MvpStudyFocusFragment target;

    public MvpStudyFocusFragment_ViewBinding(MvpStudyFocusFragment target, View source) {
        this.target = target;

        // The quoted strings name each target field, so a failed lookup reports which field it
        // was.
        target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", EmptyLayout.class);
        target.ptrStudyContent = Utils.findRequiredViewAsType(source, R.id.ptr_study_focus_content, "field 'ptrStudyContent'", PtrFrameLayout.class);
        target.loadMoreRv = Utils.findRequiredViewAsType(source, R.id.rv_study_focus_module, "field 'loadMoreRv'", LoadMoreRecyclerView.class);
        target.ivBackTop = Utils.findRequiredViewAsType(source, R.id.iv_back_top, "field 'ivBackTop'", ImageView.class);
        target.rlTopTrumpet = Utils.findRequiredViewAsType(source, R.id.rl_study_focus_trumpet, "field 'rlTopTrumpet'", RelativeLayout.class);
        target.nsvContainer = Utils.findRequiredViewAsType(source, R.id.nsv_container, "field 'nsvContainer'", NestedScrollView.class);
    }

    @Override
    public void unbind() {
        MvpStudyFocusFragment target = this.target;
        // A second call to unbind finds target already null and throws instead of clearing fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.emptyLayout = null;
        target.ptrStudyContent = null;
        target.loadMoreRv = null;
        target.ivBackTop = null;
        target.rlTopTrumpet = null;
        target.nsvContainer = null;
    }
}
