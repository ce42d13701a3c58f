/*
 * Binds the error layout, message list and load-more container of MessageMessageFragment by id and
 * releases them in unbind. unbind clears target first, so a second call throws.
 */
package com.sollevia.wybx.module.message.mvp.messagemessage;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.loadmore.LoadMoreListViewContainer;
import com.sollevia.wybx.R;
import com.sollevia.wybx.ui.empty.EmptyLayout;

public class MessageMessageFragment_ViewBinding implements Unbinder {
  private MessageMessageFragment target;

  /**
   * Only this constructor exists, so the caller must give the root view under which all three
   * required views are searched.
   */
  public MessageMessageFragment_ViewBinding(MessageMessageFragment target, View source) {
    this.target = target;

    target.errorLayout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'errorLayout'", EmptyLayout.class);
    target.lvMsg = Utils.findRequiredViewAsType(source, R.id.lv_msg, "field 'lvMsg'", ListView.class);
    target.loadMoreContainer = Utils.findRequiredViewAsType(source, R.id.load_more_list_view_container, "field 'loadMoreContainer'", LoadMoreListViewContainer.class);
  }

  @Override
  public void unbind() {
    MessageMessageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.errorLayout = null;
    target.lvMsg = null;
    target.loadMoreContainer = null;
  }
}
