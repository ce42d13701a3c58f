/*
 * Connects BaseGroupMsgListFragment's view fields to the views in its inflated layout and clears
 * them again. The constructor looks up each of seven IDs under source and casts it to the field's
 * type. unbind() nulls the same seven fields and drops the fragment reference.
 */
package com.sollevia.wybx.module.message.basegroupmsglist;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.loadmore.LoadMoreListViewContainer;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.view.widgets.IconFont;
import com.sollevia.wybx.R;

/**
 * The type Base group msg list fragment view binding.
 */
public class BaseGroupMsgListFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind(), which marks this binding as spent.
     */
    private BaseGroupMsgListFragment target;

    /**
     * Instantiates a new Base group msg list fragment view binding.
     *
     * @param target the target
     * @param source the source
     */
    public BaseGroupMsgListFragment_ViewBinding(BaseGroupMsgListFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException when an ID is missing or its view
        // has another type, naming the field in the message.
        target.ptrContent = Utils.findRequiredViewAsType(source, R.id.ptr_content, "field 'ptrContent'", PtrFrameLayout.class);
        target.loadMoreContainer = Utils.findRequiredViewAsType(source, R.id.load_more_container, "field 'loadMoreContainer'", LoadMoreListViewContainer.class);
        target.lvMessage = Utils.findRequiredViewAsType(source, R.id.lv_message, "field 'lvMessage'", ListView.class);
        target.rlDeleteAllSelector = Utils.findRequiredViewAsType(source, R.id.rl_delete_all_selector, "field 'rlDeleteAllSelector'", RelativeLayout.class);
        target.llDeleteDeleteAll = Utils.findRequiredViewAsType(source, R.id.ll_delete_delete_all, "field 'llDeleteDeleteAll'", LinearLayout.class);
        target.llDeleteSelectorAll = Utils.findRequiredViewAsType(source, R.id.ll_delete_seletor_all, "field 'llDeleteSelectorAll'", LinearLayout.class);
        target.iconFontDeleteSelectorAll = Utils.findRequiredViewAsType(source, R.id.iconfont_delete_seletor_all, "field 'iconFontDeleteSelectorAll'", IconFont.class);
    }

    @Override
    public void unbind() {
        BaseGroupMsgListFragment target = this.target;
        // A second unbind() throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference first makes any later call hit the check above.
        this.target = null;

        // Dropping these references keeps the fragment from holding on to views after unbinding.
        target.ptrContent = null;
        target.loadMoreContainer = null;
        target.lvMessage = null;
        target.rlDeleteAllSelector = null;
        target.llDeleteDeleteAll = null;
        target.llDeleteSelectorAll = null;
        target.iconFontDeleteSelectorAll = null;
    }
}
