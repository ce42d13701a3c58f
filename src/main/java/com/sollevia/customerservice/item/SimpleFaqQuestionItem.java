/*
 * Shows one FAQ question title in a single TextView. onFinishInflate binds the view, and every
 * attach casts the data to FaqQuestion and sets its title as plain text, without HTML rendering.
 */
package com.sollevia.customerservice.item;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.customerservice.R;
import com.sollevia.customerservice.model.FaqQuestion;
import com.sollevia.view.listitem.ListItem;

public class SimpleFaqQuestionItem extends ListItem {

    @BindView(R.id.tv_question)
    TextView tvQuestion;

    public SimpleFaqQuestionItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(Object o) {
        // The data must be a FaqQuestion, or this cast throws.
        bindQuestion((FaqQuestion) o);
    }

    @Override
    protected int onAttachView() {
        return R.layout.cs_item_simple_faq_question;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    protected void bindQuestion(FaqQuestion faqQuestion) {
        tvQuestion.setText(faqQuestion.getTitle());
    }
}
