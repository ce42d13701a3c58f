/*
 * Looks up HotTopicModuleView's content container by id in a source view and clears it on unbind.
 */
package com.sollevia.bigcontent.study.views.modules.discover;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.bigcontent.R;


public class HotTopicModuleView_ViewBinding implements Unbinder {
    private HotTopicModuleView target;

    public HotTopicModuleView_ViewBinding(HotTopicModuleView target) {
        // The target view doubles as the source searched for ids.
        this(target, target);
    }

    public HotTopicModuleView_ViewBinding(HotTopicModuleView target, View source) {
        this.target = target;

        target.contentContainer = Utils.findRequiredViewAsType(source, R.id.content_container, "field 'contentContainer'", ViewGroup.class);
    }

    @Override
    public void unbind() {
        HotTopicModuleView target = this.target;
        // Unbinding twice throws because the first call drops the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.contentContainer = null;
    }
}
