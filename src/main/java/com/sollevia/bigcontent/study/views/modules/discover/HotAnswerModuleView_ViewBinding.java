/*
 * Binds HotAnswerModuleView's container and more-row fields by id from a source view, and nulls
 * them again on unbind.
 */
package com.sollevia.bigcontent.study.views.modules.discover;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.bigcontent.R;


public class HotAnswerModuleView_ViewBinding implements Unbinder {
    private HotAnswerModuleView target;

    public HotAnswerModuleView_ViewBinding(HotAnswerModuleView target) {
        // Uses the target view itself as the place to look the ids up.
        this(target, target);
    }

    public HotAnswerModuleView_ViewBinding(HotAnswerModuleView target, View source) {
        this.target = target;

        target.container = Utils.findRequiredViewAsType(source, R.id.study_hot_answer_container, "field 'container'", ViewGroup.class);
        target.rlMore = Utils.findRequiredViewAsType(source, R.id.rl_study_hot_answer_more, "field 'rlMore'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        HotAnswerModuleView target = this.target;
        // A second unbind call throws, since the target reference is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.container = null;
        target.rlMore = null;
    }
}
