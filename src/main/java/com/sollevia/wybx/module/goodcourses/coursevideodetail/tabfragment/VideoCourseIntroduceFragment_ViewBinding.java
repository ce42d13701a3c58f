/*
 * Binds rlIntroduce of VideoCourseIntroduceFragment to the RecyclerView with id rl_introduce.
 * unbind clears the field and throws if called a second time.
 */
package com.sollevia.wybx.module.goodcourses.coursevideodetail.tabfragment;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class VideoCourseIntroduceFragment_ViewBinding implements Unbinder {
    private VideoCourseIntroduceFragment target;

    public VideoCourseIntroduceFragment_ViewBinding(VideoCourseIntroduceFragment target, View source) {
        this.target = target;

        target.rlIntroduce = Utils.findRequiredViewAsType(source, R.id.rl_introduce, "field 'rlIntroduce'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        VideoCourseIntroduceFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlIntroduce = null;
    }
}
