/*
 * A list row view that shows a hint string rendered as HTML in one text view. ButterKnife binds
 * the text view once the layout has inflated, and each attached data object is cast to String and
 * passed to setHintText.
 */
package com.sollevia.customerservice.underwriting;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.customerservice.R2;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.customerservice.R;

public class UnderwritingSearchHintItem extends ListItem {
    @BindView(R2.id.tv_search_hint) TextView tvSearchHint;

    public UnderwritingSearchHintItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(Object data) {
        // Data that is not a String fails here with a ClassCastException.
        setHintText((String) data);
    }

    @Override
    protected int onAttachView() {
        return R.layout.cs_item_underwriting_search_suggestion;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    protected void setHintText(String hint) {
        // Needs the binding made in onFinishInflate; markup in hint is interpreted rather than
        // shown literally.
        tvSearchHint.setText(Html.fromHtml(hint));
    }
}
