/*
 * Fills NewArticleModuleView's content container field from a source view by id, and nulls it on
 * unbind.
 */
package com.sollevia.bigcontent.study.views.modules.discover;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.bigcontent.R;


public class NewArticleModuleView_ViewBinding implements Unbinder {
    private NewArticleModuleView target;

    public NewArticleModuleView_ViewBinding(NewArticleModuleView target) {
        // Searches the target's own view tree.
        this(target, target);
    }

    public NewArticleModuleView_ViewBinding(NewArticleModuleView target, View source) {
        this.target = target;

        target.contentContainer = Utils.findRequiredViewAsType(source, R.id.content_container, "field 'contentContainer'", ViewGroup.class);
    }

    @Override
    public void unbind() {
        NewArticleModuleView target = this.target;
        // Guards against unbinding twice; the target is dropped on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.contentContainer = null;
    }
}
