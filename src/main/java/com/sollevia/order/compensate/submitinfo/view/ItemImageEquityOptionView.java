/*
 * Shows one selectable option as a text label whose background and selected state follow
 * SelectOption.isSelected. toggle flips that flag on the attached option and redraws the label, so
 * the model and the view stay in step.
 */
package com.sollevia.order.compensate.submitinfo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.order.R;
import com.sollevia.order.R2;
import com.sollevia.order.compensate.submitinfo.model.SelectOption;
import com.sollevia.view.listitem.ListItem;

public class ItemImageEquityOptionView extends ListItem {

    @BindView(R2.id.tv_name)
    TextView tvName;

    public ItemImageEquityOptionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(Object data) {
        bindData((SelectOption) data);
    }

    @Override
    protected int onAttachView() {
        // The list item inflates this layout; the tv_name inside it is bound in onFinishInflate.
        return R.layout.order_item_image_equity_option;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        ButterKnife.bind(this);
    }

    /**
     * Call only after data is attached; it writes the flag into the shared SelectOption object
     * itself, so any other holder of that object sees the change.
     */
    public void toggle() {
        ((SelectOption) mAttachedData).setSelected(!((SelectOption) mAttachedData).isSelected());
        setSelect(((SelectOption) mAttachedData).isSelected());
    }

    protected void bindData(SelectOption model) {
        // A null model shows an empty, unselected label.
        tvName.setText(model == null ? "" : model.getName());
        setSelect(model != null && model.isSelected());
    }


    private void setSelect(boolean isSelect) {
        // Both the background and the view's selected flag are set, so anything that depends on
        // either shows the same state.
        tvName.setBackgroundResource(isSelect ? R.drawable.order_bg_equity_option_selected : R.drawable.order_bg_equity_option_defult);
        tvName.setSelected(isSelect);
    }

}
