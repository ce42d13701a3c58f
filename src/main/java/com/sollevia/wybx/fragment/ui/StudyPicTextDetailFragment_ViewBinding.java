/*
 * Binds the background image and its container in StudyPicTextDetailFragment by resource id, and
 * clears both fields on unbind. A missing id or a wrong view type makes the lookup fail and name
 * the field.
 */
package com.sollevia.wybx.fragment.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class StudyPicTextDetailFragment_ViewBinding implements Unbinder {
  private StudyPicTextDetailFragment target;

  /**
   * Only a root-view constructor exists, because a fragment has no window of its own to search.
   */
  public StudyPicTextDetailFragment_ViewBinding(StudyPicTextDetailFragment studyPicTextDetailFragment, View view) {
    this.target = studyPicTextDetailFragment;
    studyPicTextDetailFragment.imvBg = Utils.findRequiredViewAsType(view, R.id.imv_bg, "field 'imvBg'", ImageView.class);
    studyPicTextDetailFragment.rv = Utils.findRequiredViewAsType(view, R.id.rl_container, "field 'rv'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    StudyPicTextDetailFragment studyPicTextDetailFragment = this.target;
    // A second unbind throws, because the target was already set to null.
    if (studyPicTextDetailFragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    studyPicTextDetailFragment.imvBg = null;
    studyPicTextDetailFragment.rv = null;
  }
}
