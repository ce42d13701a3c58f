/*
 * Shows one evaluation tag as a TextView. Its text color and background follow the model's select
 * flag, and its text is the tag content. The TextView is bound by ButterKnife once inflation
 * finishes.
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

public class EvaluateTagItem extends ListItem {

    @BindView(R2.id.tv_evaluate_tag)
    TextView tvTag;


    public EvaluateTagItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(Object data) {
        // The view and the model class share the name EvaluateTagItem, hence the fully qualified
        // cast; data of any other type throws ClassCastException.
        bindTag((com.sollevia.customerservice.model.EvaluateTagItem) data);
    }

    @Override
    protected int onAttachView() {
        return R.layout.cs_item_evaluate_tab;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding here, after the children are inflated, is what makes tvTag non-null for bindTag.
        ButterKnife.bind(this);
    }

    protected void bindTag(com.sollevia.customerservice.model.EvaluateTagItem tagWrap) {
        // A null model leaves whatever the view showed before unchanged.
        if (tagWrap == null) {
            return;
        }
        // Both branches set color and background together, so switching the flag always replaces
        // the whole style.
        if (tagWrap.isSelectFlag()) {
            tvTag.setTextColor(getContext().getResources().getColor(R.color.bxs_color_primary));
            tvTag.setBackgroundResource(R.drawable.cs_bg_508cee_stroke_2dp);
        } else {
            tvTag.setTextColor(getContext().getResources().getColor(R.color.bxs_color_text_secondary));
            tvTag.setBackgroundResource(R.drawable.cs_bg_e6e6e6_stroke_2dp);
        }
        tvTag.setText(tagWrap.getBxCustomerServiceEvaluateTag().getTagContent());
    }
}
