/*
 * Binds the fragment's views from an inflated layout and clears them again on unbind. These are
 * the pull-to-refresh frame, the load-more container, the message ListView, and the select-all and
 * delete-all rows and icons used in delete mode. A binding can be unbound once.
 */
package com.sollevia.wybx.module.message.basemsglist;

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

public class BaseMessageListFragment_ViewBinding implements Unbinder {
    private BaseMessageListFragment target;

    public BaseMessageListFragment_ViewBinding(BaseMessageListFragment target, View source) {
        this.target = target;

        // Each lookup requires the id to exist in source with the given type; the quoted field
        // name only labels the error thrown when it does not.
        target.ptrContent = Utils.findRequiredViewAsType(source, R.id.ptr_content, "field 'ptrContent'", PtrFrameLayout.class);
        target.loadMoreContainer = Utils.findRequiredViewAsType(source, R.id.load_more_container, "field 'loadMoreContainer'", LoadMoreListViewContainer.class);
        target.lvMessage = Utils.findRequiredViewAsType(source, R.id.lv_message, "field 'lvMessage'", ListView.class);
        target.rlDeleteAllSelector = Utils.findRequiredViewAsType(source, R.id.rl_delete_all_selector, "field 'rlDeleteAllSelector'", RelativeLayout.class);
        target.llDeleteDeleteAll = Utils.findRequiredViewAsType(source, R.id.ll_delete_delete_all, "field 'llDeleteDeleteAll'", LinearLayout.class);
        target.llDeleteSelectorAll = Utils.findRequiredViewAsType(source, R.id.ll_delete_seletor_all, "field 'llDeleteSelectorAll'", LinearLayout.class);
        target.iconFontDeleteSelectorAll = Utils.findRequiredViewAsType(source, R.id.iconfont_delete_seletor_all, "field 'iconFontDeleteSelectorAll'", IconFont.class);
        target.iconFontDeleteDeleteAll = Utils.findRequiredViewAsType(source, R.id.iconfont_delete_delete_all, "field 'iconFontDeleteDeleteAll'", IconFont.class);
    }

    @Override
    public void unbind() {
        BaseMessageListFragment target = this.target;
        // A second unbind throws, because target is set to null on the first call just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After unbind every bound field reads null, so fragment code that touches these views
        // must not run past that point.
        target.ptrContent = null;
        target.loadMoreContainer = null;
        target.lvMessage = null;
        target.rlDeleteAllSelector = null;
        target.llDeleteDeleteAll = null;
        target.llDeleteSelectorAll = null;
        target.iconFontDeleteSelectorAll = null;
        target.iconFontDeleteDeleteAll = null;
    }
}
