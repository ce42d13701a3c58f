/*
 * Finds each @BindView target of MvpHomePageResponseListItem in a source view and assigns it to
 * the matching field. unbind clears every field again. Each lookup goes through
 * findRequiredViewAsType, or findRequiredView for the divider, and the field description passed in
 * names the field when a view is missing or has the wrong type. unbind may run only once per
 * instance.
 */
package com.sollevia.bigcontent.homepage.homepageresponse;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.module.ui.audio.AudioView;
import com.sollevia.view.widgets.ClickSpanTextView;
import com.sollevia.bigcontent.R;

public class MvpHomePageResponseListItem_ViewBinding implements Unbinder {

  /**
   * Held until unbind. Null afterwards marks the bindings as cleared.
   */
  private MvpHomePageResponseListItem target;

  public MvpHomePageResponseListItem_ViewBinding(MvpHomePageResponseListItem target) {
    // The item serves as its own source, so the ids are looked up within its own view hierarchy.
    this(target, target);
  }

  public MvpHomePageResponseListItem_ViewBinding(MvpHomePageResponseListItem target,
      View source) {
    this.target = target;

    // rl_response_item is cast to MvpHomePageResponseListItem, so the layout must use that id on a
    // view of this class.
    target.rlResponseItem = Utils.findRequiredViewAsType(source, R.id.rl_response_item, "field 'rlResponseItem'", MvpHomePageResponseListItem.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'tvTitle'", ClickSpanTextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'tvContent'", TextView.class);
    target.audioView = Utils.findRequiredViewAsType(source, R.id.audio_view, "field 'audioView'", AudioView.class);
    target.mImageViewLeft = Utils.findRequiredViewAsType(source, R.id.image1, "field 'mImageViewLeft'", ImageView.class);
    target.mImageViewMid = Utils.findRequiredViewAsType(source, R.id.image2, "field 'mImageViewMid'", ImageView.class);
    target.mImageViewRight = Utils.findRequiredViewAsType(source, R.id.image3, "field 'mImageViewRight'", ImageView.class);
    target.llMultiImage = Utils.findRequiredViewAsType(source, R.id.ll_multi_image, "field 'llMultiImage'", LinearLayout.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImageView'", ImageView.class);
    target.mFollowNumber = Utils.findRequiredViewAsType(source, R.id.follow_number, "field 'mFollowNumber'", TextView.class);
    target.mAnswerNumber = Utils.findRequiredViewAsType(source, R.id.answer_number, "field 'mAnswerNumber'", TextView.class);
    target.followPoint = Utils.findRequiredViewAsType(source, R.id.follow_point, "field 'followPoint'", TextView.class);
    target.follow = Utils.findRequiredViewAsType(source, R.id.follow, "field 'follow'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    // The divider is only needed as a plain View, so no type is requested.
    target.lineDivider = Utils.findRequiredView(source, R.id.line_divider, "field 'lineDivider'");
  }

  @Override
  public void unbind() {
    MvpHomePageResponseListItem target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the check above catches any later call.
    this.target = null;

    // Nulling each field drops the item's references to its child views.
    target.rlResponseItem = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.audioView = null;
    target.mImageViewLeft = null;
    target.mImageViewMid = null;
    target.mImageViewRight = null;
    target.llMultiImage = null;
    target.mImageView = null;
    target.mFollowNumber = null;
    target.mAnswerNumber = null;
    target.followPoint = null;
    target.follow = null;
    target.mTime = null;
    target.llBottom = null;
    target.lineDivider = null;
  }
}
