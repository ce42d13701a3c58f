/*
 * Connects MvpHomePageTopicListItem's five annotated TextView fields to its child views and clears
 * them again on unbind. ButterKnife.bind(this) in the list item creates this binding through the
 * one-argument constructor.
 */
package com.sollevia.wybx.module.homepage.homepagetopic;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class MvpHomePageTopicListItem_ViewBinding implements Unbinder {
    private MvpHomePageTopicListItem target;

    public MvpHomePageTopicListItem_ViewBinding(MvpHomePageTopicListItem target) {
        // The item is itself the view that holds its children, so it serves as both the target and
        // the root to search.
        this(target, target);
    }

    public MvpHomePageTopicListItem_ViewBinding(MvpHomePageTopicListItem target, View source) {
        this.target = target;

        // Each lookup throws with the field name in its message if the id is missing or the view
        // is not a TextView, so the layout must contain all five.
        target.tvHomepageItemProductName = Utils.findRequiredViewAsType(source, R.id.tv_homepage_item_product_name, "field 'tvHomepageItemProductName'", TextView.class);
        target.tvHomepageItemTitle = Utils.findRequiredViewAsType(source, R.id.tv_homepage_item_title, "field 'tvHomepageItemTitle'", TextView.class);
        target.tvHomepageItemContent = Utils.findRequiredViewAsType(source, R.id.tv_homepage_item_content, "field 'tvHomepageItemContent'", TextView.class);
        target.tvHomepageItemAttentionAnswerNum = Utils.findRequiredViewAsType(source, R.id.tv_homepage_item_attention_answer_num, "field 'tvHomepageItemAttentionAnswerNum'", TextView.class);
        target.tvHomepageItemTime = Utils.findRequiredViewAsType(source, R.id.tv_homepage_item_time, "field 'tvHomepageItemTime'", TextView.class);
    }

    @Override
    public void unbind() {
        MvpHomePageTopicListItem target = this.target;
        // A second unbind throws, because the first call has already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvHomepageItemProductName = null;
        target.tvHomepageItemTitle = null;
        target.tvHomepageItemContent = null;
        target.tvHomepageItemAttentionAnswerNum = null;
        target.tvHomepageItemTime = null;
    }
}
