/*
 * Connects the four view fields of AudioHistoryActivity to views found by ID in the activity's
 * window, and clears them again in unbind.
 */
package com.sollevia.wybx.module.goodcourses.audio;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.wybx.R;

public class AudioHistoryActivity_ViewBinding implements Unbinder {
    private AudioHistoryActivity target;

    public AudioHistoryActivity_ViewBinding(AudioHistoryActivity target) {
        // Uses the window's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    public AudioHistoryActivity_ViewBinding(AudioHistoryActivity target, View source) {
        this.target = target;

        // Each required lookup throws if the ID is missing or the view has another type.
        target.rvAudioHistory = Utils.findRequiredViewAsType(source, R.id.rv_audio_history, "field 'rvAudioHistory'", LoadMoreRecyclerView.class);
        target.selectAll = Utils.findRequiredViewAsType(source, R.id.select_all, "field 'selectAll'", CheckBox.class);
        target.rlBottomDelete = Utils.findRequiredViewAsType(source, R.id.rl_bottom_delete, "field 'rlBottomDelete'", RelativeLayout.class);
        target.rlDeleteHistory = Utils.findRequiredViewAsType(source, R.id.rl_delete_history, "field 'rlDeleteHistory'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        AudioHistoryActivity target = this.target;
        // unbind works only once: target is cleared first, so a second call throws instead of
        // nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvAudioHistory = null;
        target.selectAll = null;
        target.rlBottomDelete = null;
        target.rlDeleteHistory = null;
    }
}
