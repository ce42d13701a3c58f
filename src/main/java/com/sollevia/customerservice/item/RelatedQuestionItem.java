/*
 * Shows one related-question suggestion as a single text line. onFinishInflate binds the view, and
 * each attach casts the data to BXChatSuggestion and renders its title.
 */
package com.sollevia.customerservice.item;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.customer.BXChatSuggestion;
import com.sollevia.customerservice.R;
import com.sollevia.view.listitem.ListItem;

public class RelatedQuestionItem extends ListItem {

    @BindView(R.id.tv_question)
    TextView tvQuestion;

    public RelatedQuestionItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(Object o) {
        // The data must be a BXChatSuggestion, or this cast throws.
        bindSuggestion((BXChatSuggestion) o);
    }

    @Override
    protected int onAttachView() {
        return R.layout.cs_item_related_question;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    protected void bindSuggestion(BXChatSuggestion model) {
        // Html.fromHtml turns markup in the title into styled text instead of showing raw tags.
        tvQuestion.setText(Html.fromHtml(model.getTitle()));
    }
}
