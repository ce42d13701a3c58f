/*
 * List item that shows one description string, rendered as HTML, in its tv_content text view. The
 * text view is bound when inflation finishes, and each attached data object is cast to String and
 * passed to setContent.
 */
package com.sollevia.order.compensate.appraise.view;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.order.R2;
import com.sollevia.view.listitem.ListItem;

public class AppraiseDescriptionItemView extends ListItem {
    @BindView(R2.id.tv_content) TextView mContent;

    public AppraiseDescriptionItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(Object data) {
        String desc = (String) data;
        setContent(desc);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        ButterKnife.bind(this);
    }

    protected void setContent(String content) {
        // Null or empty content sets empty text instead of being parsed as HTML.
        mContent.setText(TextUtils.isEmpty(content) ? "" : Html.fromHtml(content));
    }
}
