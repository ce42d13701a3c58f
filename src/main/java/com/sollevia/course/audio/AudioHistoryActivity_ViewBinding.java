/*
 * Finds the four view fields of AudioHistoryActivity by id and sets them on the activity. unbind
 * sets them back to null.
 */
package com.sollevia.course.audio;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.course.R;

public class AudioHistoryActivity_ViewBinding implements Unbinder {
  private AudioHistoryActivity target;

  public AudioHistoryActivity_ViewBinding(AudioHistoryActivity target) {
    // Searches the activity window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AudioHistoryActivity_ViewBinding(AudioHistoryActivity target, View source) {
    this.target = target;

    // Fails with the quoted field name if the id is missing or the view has another type.
    target.rvAudioHistory = Utils.findRequiredViewAsType(source, R.id.rv_audio_history, "field 'rvAudioHistory'", LoadMoreRecyclerView.class);
    target.selectAll = Utils.findRequiredViewAsType(source, R.id.select_all, "field 'selectAll'", CheckBox.class);
    target.rlBottomDelete = Utils.findRequiredViewAsType(source, R.id.rl_bottom_delete, "field 'rlBottomDelete'", RelativeLayout.class);
    target.rlDeleteHistory = Utils.findRequiredViewAsType(source, R.id.rl_delete_history, "field 'rlDeleteHistory'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AudioHistoryActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAudioHistory = null;
    target.selectAll = null;
    target.rlBottomDelete = null;
    target.rlDeleteHistory = null;
  }
}
