/*
 * Fills the activity's view fields by finding each id under a source view and casting it to the
 * field's type, and clears them again in unbind. With the one-argument constructor the source is
 * the window's decor view, so binding must happen after the layout is set. findRequiredViewAsType
 * fails when an id is missing or has another type, and names the field in its message.
 */
package com.sollevia.wybx.module.community.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dreamtobe.kpswitch.widget.KPSwitchPanelLinearLayout;

import com.sollevia.wybx.R;
import com.sollevia.wybx.module.community.view.AddImgRecyclerView;

public class CommunityPostActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only from construction until unbind; unbind uses the null to detect a second call.
   */
  private CommunityPostActivity target;

  public CommunityPostActivity_ViewBinding(CommunityPostActivity target) {
    // Uses the whole window as the lookup root for every id.
    this(target, target.getWindow().getDecorView());
  }

  public CommunityPostActivity_ViewBinding(CommunityPostActivity target, View source) {
    this.target = target;

    target.edtCommunitypostTitle = Utils.findRequiredViewAsType(source, R.id.edt_communitypost_title, "field 'edtCommunitypostTitle'", EditText.class);
    target.edt_communitypost_content = Utils.findRequiredViewAsType(source, R.id.edt_communitypost_content, "field 'edt_communitypost_content'", EditText.class);
    target.btnPost = Utils.findRequiredViewAsType(source, R.id.btn_post, "field 'btnPost'", TextView.class);
    target.ll_select_image = Utils.findRequiredViewAsType(source, R.id.ll_select_image, "field 'll_select_image'", LinearLayout.class);
    target.rv_select_image = Utils.findRequiredViewAsType(source, R.id.rv_select_image, "field 'rv_select_image'", RelativeLayout.class);
    target.addImgRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_add_image, "field 'addImgRecyclerView'", AddImgRecyclerView.class);
    target.imv_select_image = Utils.findRequiredViewAsType(source, R.id.imv_select_image, "field 'imv_select_image'", ImageView.class);
    target.tv_image_num = Utils.findRequiredViewAsType(source, R.id.tv_image_num, "field 'tv_image_num'", TextView.class);
    target.tv_leftcount = Utils.findRequiredViewAsType(source, R.id.tv_leftcount, "field 'tv_leftcount'", TextView.class);
    target.rl_post = Utils.findRequiredViewAsType(source, R.id.rl_post, "field 'rl_post'", RelativeLayout.class);
    target.panel_root = Utils.findRequiredViewAsType(source, R.id.panel_root, "field 'panel_root'", KPSwitchPanelLinearLayout.class);
  }

  @Override
  public void unbind() {
    CommunityPostActivity target = this.target;
    // Unbinding twice is rejected with an exception rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target and every view reference lets the activity and its views be released
    // after unbinding.
    this.target = null;

    target.edtCommunitypostTitle = null;
    target.edt_communitypost_content = null;
    target.btnPost = null;
    target.ll_select_image = null;
    target.rv_select_image = null;
    target.addImgRecyclerView = null;
    target.imv_select_image = null;
    target.tv_image_num = null;
    target.tv_leftcount = null;
    target.rl_post = null;
    target.panel_root = null;
  }
}
