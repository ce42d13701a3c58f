/*
 * Binds the step and prompt TextViews to CollectStudyInfoActivity's package-private fields by id,
 * and clears them again on unbind.
 */
package com.sollevia.bigcontent.study.activity.collectinfo;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.bigcontent.R;

public class CollectStudyInfoActivity_ViewBinding implements Unbinder {

    private CollectStudyInfoActivity target;

    public CollectStudyInfoActivity_ViewBinding(CollectStudyInfoActivity target) {
        // Uses the window's decor view as the root, so both views are looked up across the whole
        // activity layout.
        this(target, target.getWindow()
                .getDecorView());
    }

    public CollectStudyInfoActivity_ViewBinding(CollectStudyInfoActivity target, View source) {
        this.target = target;

        // The description string names the field in the error raised when the view is missing or
        // of the wrong type.
        target.tvStep = Utils.findRequiredViewAsType(source, R.id.tv_study_collect_info_step, "field 'tvStep'",
                TextView.class);
        target.tvPrompt = Utils.findRequiredViewAsType(source, R.id.tv_study_collect_info_prompt, "field 'tvPrompt'",
                TextView.class);
    }

    @Override
    public void unbind() {
        CollectStudyInfoActivity target = this.target;
        if (target == null) {
            // Each binding may be unbound only once; target is cleared below, so a second call
            // fails here.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvStep = null;
        target.tvPrompt = null;

    }
}
