/*
 * Connects a MessageActivityFragment to its three views by id under a given root, and later clears
 * them. The constructor looks up each view as a required view of the stated type, and unbind nulls
 * the fields so the fragment no longer holds the views.
 */
package com.sollevia.wybx.module.message.mvp.activitymessage;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.loadmore.LoadMoreListViewContainer;
import com.sollevia.wybx.R;
import com.sollevia.wybx.ui.empty.EmptyLayout;

public class MessageActivityFragment_ViewBinding implements Unbinder {
  private MessageActivityFragment target;

  public MessageActivityFragment_ViewBinding(MessageActivityFragment target, View source) {
    this.target = target;

    // Each lookup fails with a message naming the field if the id is missing or the view has
    // another type.
    target.errorLayout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'errorLayout'", EmptyLayout.class);
    target.lvActivity = Utils.findRequiredViewAsType(source, R.id.lv_activity, "field 'lvActivity'", ListView.class);
    target.loadMoreContainer = Utils.findRequiredViewAsType(source, R.id.load_more_list_view_container, "field 'loadMoreContainer'", LoadMoreListViewContainer.class);
  }

  @Override
  public void unbind() {
    MessageActivityFragment target = this.target;
    // A second unbind throws; the target reference is dropped before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.errorLayout = null;
    target.lvActivity = null;
    target.loadMoreContainer = null;
  }
}
