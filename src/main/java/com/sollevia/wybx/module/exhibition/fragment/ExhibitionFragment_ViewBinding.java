/*
 * Looks up the fragment's list, pull-to-refresh frame, guide root, floating button views and
 * floating company bar by id. It stores each one into the matching fragment field, and unbind
 * reverses this by nulling every field.
 */
package com.sollevia.wybx.module.exhibition.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.wybx.R;

public class ExhibitionFragment_ViewBinding implements Unbinder {
    private ExhibitionFragment target;

    /**
     * There is only a two-argument constructor, so the caller must pass the inflated root to
     * search. A missing id or a view of another class makes the lookup throw here rather than
     * leave a null field.
     */
    public ExhibitionFragment_ViewBinding(ExhibitionFragment target, View source) {
        this.target = target;
        target.lvContent = Utils.findRequiredViewAsType(source, R.id.lv_content, "field 'lvContent'", ListView.class);
        target.ptrDisplay = Utils.findRequiredViewAsType(source, R.id.ptr_display, "field 'ptrDisplay'", PtrFrameLayout.class);
        target.rlRootGuide = Utils.findRequiredViewAsType(source, R.id.rl_root_guide, "field 'rlRootGuide'", RelativeLayout.class);
        target.rlFloatContainer = Utils.findRequiredViewAsType(source, R.id.rl_float_container, "field 'rlFloatContainer'", RelativeLayout.class);
        target.ivFloat = Utils.findRequiredViewAsType(source, R.id.iv_float, "field 'ivFloat'", ImageView.class);
        target.flFloatNotify = Utils.findRequiredViewAsType(source, R.id.fl_float_notify, "field 'flFloatNotify'", FrameLayout.class);
        target.ivFloatNotify = Utils.findRequiredViewAsType(source, R.id.iv_float_notify, "field 'ivFloatNotify'", ImageView.class);
        // The layout must inflate this id as an ExhibitionCompanyBar, not a plain layout. That
        // custom view has its own binding for its inner row and text.
        target.layoutFloatCompanyBar = Utils.findRequiredViewAsType(source, R.id.layout_float_company_bar, "field 'layoutFloatCompanyBar'", ExhibitionCompanyBar.class);
    }

    @Override
    public void unbind() {
        ExhibitionFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the target first means a repeated unbind hits the check above. The fields are
        // then nulled so the fragment holds no views after its view is gone.
        this.target = null;
        target.lvContent = null;
        target.ptrDisplay = null;
        target.rlRootGuide = null;
        target.rlFloatContainer = null;
        target.ivFloat = null;
        target.flFloatNotify = null;
        target.ivFloatNotify = null;
        target.layoutFloatCompanyBar = null;
    }
}
