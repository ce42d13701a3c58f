/*
 * Looks up QaModuleView's more row and its Q&A child view by id in a source view, requiring each
 * to be present with the given type, and nulls them on unbind.
 */
package com.sollevia.bigcontent.study.views.modules.discover;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.bigcontent.study.views.modules.qa.QAAllModuleView;
import com.sollevia.bigcontent.R;

public class QaModuleView_ViewBinding implements Unbinder {
    private QaModuleView target;

    public QaModuleView_ViewBinding(QaModuleView target) {
        // The target view is also the search root.
        this(target, target);
    }

    public QaModuleView_ViewBinding(QaModuleView target, View source) {
        this.target = target;

        target.rlMore = Utils.findRequiredViewAsType(source, R.id.rl_study_qa_more, "field 'rlMore'", RelativeLayout.class);
        target.qaAllModuleView = Utils.findRequiredViewAsType(source, R.id.module_study_qa, "field 'qaAllModuleView'", QAAllModuleView.class);
    }

    @Override
    public void unbind() {
        QaModuleView target = this.target;
        // Unbinding twice throws since the target is already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlMore = null;
        target.qaAllModuleView = null;
    }
}
