/*
 * Fills the header and content container fields of a QA module from its view tree and nulls them
 * on unbind. Either view missing, or of the wrong type, fails with the field's name in the
 * message.
 */
package com.sollevia.bigcontent.study.views.modules.qa;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.bigcontent.R;


public class BaseQAModuleView_ViewBinding implements Unbinder {
    private BaseQAModuleView target;

    public BaseQAModuleView_ViewBinding(BaseQAModuleView target) {
        this(target, target);
    }

    public BaseQAModuleView_ViewBinding(BaseQAModuleView target, View source) {
        this.target = target;

        target.headerContainer = Utils.findRequiredViewAsType(source, R.id.header_container, "field 'headerContainer'", ViewGroup.class);
        target.contentContainer = Utils.findRequiredViewAsType(source, R.id.content_container, "field 'contentContainer'", LinearLayoutCompat.class);
    }

    @Override
    public void unbind() {
        BaseQAModuleView target = this.target;
        // Nulling the target before clearing makes a repeated unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.headerContainer = null;
        target.contentContainer = null;
    }
}
