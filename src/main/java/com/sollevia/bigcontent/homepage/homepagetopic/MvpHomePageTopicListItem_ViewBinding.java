/*
 * Finds the row's five text views by id in the given root and fails with an exception naming the
 * field if any one is missing or of the wrong type. unbind nulls all five and can succeed only
 * once.
 */
package com.sollevia.bigcontent.homepage.homepagetopic;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.bigcontent.R;

public class MvpHomePageTopicListItem_ViewBinding implements Unbinder {
    private MvpHomePageTopicListItem target;

    public MvpHomePageTopicListItem_ViewBinding(MvpHomePageTopicListItem target) {
        // With one argument, the item view itself is the root the lookups search.
        this(target, target);
    }

    public MvpHomePageTopicListItem_ViewBinding(MvpHomePageTopicListItem target, View source) {
        this.target = target;

        target.tvHomepageItemProductName = Utils.findRequiredViewAsType(source, R.id.tv_homepage_item_product_name, "field 'tvHomepageItemProductName'", TextView.class);
        target.tvHomepageItemTitle = Utils.findRequiredViewAsType(source, R.id.tv_homepage_item_title, "field 'tvHomepageItemTitle'", TextView.class);
        target.tvHomepageItemContent = Utils.findRequiredViewAsType(source, R.id.tv_homepage_item_content, "field 'tvHomepageItemContent'", TextView.class);
        target.tvHomepageItemAttentionAnswerNum = Utils.findRequiredViewAsType(source, R.id.tv_homepage_item_attention_answer_num, "field 'tvHomepageItemAttentionAnswerNum'", TextView.class);
        target.tvHomepageItemTime = Utils.findRequiredViewAsType(source, R.id.tv_homepage_item_time, "field 'tvHomepageItemTime'", TextView.class);
    }

    @Override
    public void unbind() {
        MvpHomePageTopicListItem target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first, so a second unbind finds null and throws instead of
        // clearing again.
        this.target = null;

        target.tvHomepageItemProductName = null;
        target.tvHomepageItemTitle = null;
        target.tvHomepageItemContent = null;
        target.tvHomepageItemAttentionAnswerNum = null;
        target.tvHomepageItemTime = null;
    }
}
