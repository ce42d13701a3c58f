/*
 * Looks up each of the fragment's ten bound views in the given root view by id and assigns them to
 * its fields. unbind clears all ten again. Nothing else on the fragment is touched, so its
 * adapter, cursor and presenter remain as they were.
 */
package com.sollevia.wybx.module.message.mvp.messagefeedbackac;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.loadmore.LoadMoreListViewContainer;
import com.sollevia.wybx.R;
import com.sollevia.wybx.ui.empty.EmptyLayout;

public class MessageFeedbackAcFragment_ViewBinding implements Unbinder {
  private MessageFeedbackAcFragment target;

  /**
   * The only constructor takes an explicit root, matching the bind(this, view) call in the
   * fragment's initContent.
   */
  public MessageFeedbackAcFragment_ViewBinding(MessageFeedbackAcFragment target, View source) {
    this.target = target;

    // Required lookup: a missing id, or a view that is not the named type, throws, and the message
    // names the field.
    target.backFinish = Utils.findRequiredViewAsType(source, R.id.back_finish, "field 'backFinish'", LinearLayout.class);
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.tvCompanyChoice = Utils.findRequiredViewAsType(source, R.id.tv_company_choice, "field 'tvCompanyChoice'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.llCompanyChoice = Utils.findRequiredViewAsType(source, R.id.ll_company_choice, "field 'llCompanyChoice'", LinearLayout.class);
    target.rlTitleWhite = Utils.findRequiredViewAsType(source, R.id.rl_title_white, "field 'rlTitleWhite'", RelativeLayout.class);
    // The type checks here are against the custom EmptyLayout and LoadMoreListViewContainer
    // classes, so the layout must declare those exact view types.
    target.errorLayout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'errorLayout'", EmptyLayout.class);
    target.lvFeedback = Utils.findRequiredViewAsType(source, R.id.lv_feedback, "field 'lvFeedback'", ListView.class);
    target.loadMoreContainer = Utils.findRequiredViewAsType(source, R.id.load_more_list_view_container, "field 'loadMoreContainer'", LoadMoreListViewContainer.class);
  }

  @Override
  public void unbind() {
    MessageFeedbackAcFragment target = this.target;
    // Unbind works only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, every bound view field on the fragment is null, and the click, paging and result
    // callbacks that use them would fail if they ran.
    target.backFinish = null;
    target.tvCenter = null;
    target.tvTitleRight = null;
    target.tvCompanyChoice = null;
    target.ivArrow = null;
    target.llCompanyChoice = null;
    target.rlTitleWhite = null;
    target.errorLayout = null;
    target.lvFeedback = null;
    target.loadMoreContainer = null;
  }
}
