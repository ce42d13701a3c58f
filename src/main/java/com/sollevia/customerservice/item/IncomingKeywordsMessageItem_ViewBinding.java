/*
 * Binds the keyword item's six views by id and type from a source view and clears them all on
 * unbind. These are the time, title, content, keyword flow layout, action text and avatar. The
 * one-argument constructor treats the item as its own source. Every lookup is required, so a
 * missing or mistyped view throws while binding.
 */
package com.sollevia.customerservice.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.customerservice.R;
import com.sollevia.view.flowlayout.tagflowlayout.TagFlowLayout;

public class IncomingKeywordsMessageItem_ViewBinding implements Unbinder {
    private IncomingKeywordsMessageItem target;

    public IncomingKeywordsMessageItem_ViewBinding(IncomingKeywordsMessageItem target) {
        this(target, target);
    }

    public IncomingKeywordsMessageItem_ViewBinding(IncomingKeywordsMessageItem target,
            View source) {
        this.target = target;

        target.tvMsgTime = Utils.findRequiredViewAsType(source, R.id.tv_msg_time, "field 'tvMsgTime'", TextView.class);
        target.tvMsgTitle = Utils.findRequiredViewAsType(source, R.id.tv_msg_title, "field 'tvMsgTitle'", TextView.class);
        target.tvMsgContent = Utils.findRequiredViewAsType(source, R.id.tv_msg_content, "field 'tvMsgContent'", TextView.class);
        // The keyword container is cast to TagFlowLayout, so the layout must use that class for
        // this id.
        target.tflMsgKeywords = Utils.findRequiredViewAsType(source, R.id.tfl_msg_keywords, "field 'tflMsgKeywords'", TagFlowLayout.class);
        target.tvMsgAction = Utils.findRequiredViewAsType(source, R.id.tv_msg_action, "field 'tvMsgAction'", TextView.class);
        target.ivMsgHeader = Utils.findRequiredViewAsType(source, R.id.iv_msg_header, "field 'ivMsgHeader'", ImageView.class);
    }

    @Override
    public void unbind() {
        IncomingKeywordsMessageItem target = this.target;
        // unbind works only once: target is nulled next, so a repeat call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvMsgTime = null;
        target.tvMsgTitle = null;
        target.tvMsgContent = null;
        target.tflMsgKeywords = null;
        target.tvMsgAction = null;
        target.ivMsgHeader = null;
    }
}
