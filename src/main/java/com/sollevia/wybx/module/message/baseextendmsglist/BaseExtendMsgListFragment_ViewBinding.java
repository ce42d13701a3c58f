/*
 * ButterKnife view binding for the fragment. The constructor looks up each of the seven annotated
 * view ids in the source view and assigns it to the matching field. It fails if a view is missing
 * or has another type, and the quoted field names appear in that failure message. unbind nulls the
 * same seven fields and clears target. The ids and types here must match the fragment's @BindView
 * fields, and the layout must contain every id.
 */
package com.sollevia.wybx.module.message.baseextendmsglist;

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

public class BaseExtendMsgListFragment_ViewBinding implements Unbinder {
  private BaseExtendMsgListFragment target;

  public BaseExtendMsgListFragment_ViewBinding(BaseExtendMsgListFragment target, View source) {
    this.target = target;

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
    BaseExtendMsgListFragment target = this.target;
    // target doubles as the bound flag: null means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ptrContent = null;
    target.loadMoreContainer = null;
    target.lvMessage = null;
    target.rlDeleteAllSelector = null;
    target.llDeleteDeleteAll = null;
    target.llDeleteSelectorAll = null;
    target.iconFontDeleteSelectorAll = null;
  }
}
