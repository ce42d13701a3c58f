/*
 * Binds the title and content text views of an AllSearchWikiModuleView to its fields, looking them
 * up by resource id in a source view tree, and sets both fields back to null on unbind. Unbind can
 * run only once per binding object.
 */
package com.sollevia.wybx.module.search.view.module;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class AllSearchWikiModuleView_ViewBinding implements Unbinder {
    private AllSearchWikiModuleView target;

    public AllSearchWikiModuleView_ViewBinding(AllSearchWikiModuleView target) {
        // With no separate source, the view itself is the root searched, so both ids must be among
        // its own descendants.
        this(target, target);
    }

    public AllSearchWikiModuleView_ViewBinding(AllSearchWikiModuleView target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_wiki_title, "field 'tvTitle'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_wiki_content, "field 'tvContent'", TextView.class);
    }

    @Override
    public void unbind() {
        AllSearchWikiModuleView target = this.target;
        // The target is read and cleared before the fields are nulled, so a second unbind call
        // hits this check and throws instead of silently passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvContent = null;
    }
}
