/*
 * Binds MomentMainTopTopicItem's one TextView field by id and nulls it on unbind. Binding happens
 * once in the constructor, and unbind is allowed once.
 */
package com.sollevia.moment.main;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.moment.R;

public class MomentMainTopTopicItem_ViewBinding implements Unbinder {

    private MomentMainTopTopicItem target;

    public MomentMainTopTopicItem_ViewBinding(MomentMainTopTopicItem momentMainTopTopicItem) {
        // Searches within the item itself, so the topic text id must be part of its own layout.
        this(momentMainTopTopicItem, momentMainTopTopicItem);
    }

    public MomentMainTopTopicItem_ViewBinding(MomentMainTopTopicItem momentMainTopTopicItem, View view) {
        this.target = momentMainTopTopicItem;
        momentMainTopTopicItem.tvTopic = Utils.findRequiredViewAsType(view, R.id.tv_moment_main_top_topic, "field 'tvTopic'", TextView.class);
    }

    @Override
    public void unbind() {
        MomentMainTopTopicItem momentMainTopTopicItem = this.target;
        // Calling unbind twice throws, because target is already null.
        if (momentMainTopTopicItem == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        momentMainTopTopicItem.tvTopic = null;
    }
}
