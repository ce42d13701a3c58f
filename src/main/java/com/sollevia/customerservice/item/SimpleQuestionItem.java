/*
 * Shows one question string as a list row: the inflated layout's text view is bound once inflation
 * finishes, and each data object handed to the row is cast to String and written into that view.
 */
package com.sollevia.customerservice.item;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.customerservice.R;
import com.sollevia.customerservice.R2;
import com.sollevia.view.listitem.ListItem;

public class SimpleQuestionItem extends ListItem{

    @BindView(R2.id.tv_question)
    TextView tvQuestion;
    public SimpleQuestionItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(Object data) {
        // Data must be a String or null; any other type fails with ClassCastException.
        setQuestion((String) data);
    }

    @Override
    protected int onAttachView() {
        return R.layout.cs_item_simple_question;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }



    protected void setQuestion(String question){
        tvQuestion.setText(question);
    }
}
