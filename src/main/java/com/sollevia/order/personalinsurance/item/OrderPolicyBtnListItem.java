/*
 * List row that shows one policy action button, with its label and colour scheme taken from a
 * BXPolicyButton. The layout comes from onAttachView, the button field is bound once inflation
 * finishes, and each attach casts the data and restyles the button by its style code.
 */
package com.sollevia.order.personalinsurance.item;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.bxs.model.sales.BXPolicyButton;
import com.sollevia.order.R2;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.view.ued.button.ButtonBackground;
import com.sollevia.order.R;

public class OrderPolicyBtnListItem extends ListItem {

    @BindView(R2.id.btn_policy)
    BxsCommonButton btnPolicy;

    public OrderPolicyBtnListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(Object data) {
        bindPolicyButton((BXPolicyButton) data);
    }

    @Override
    protected int onAttachView() {
        return R.layout.order_list_item_order_policy_btn;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Must run after inflation so btnPolicy is found, because bindPolicyButton relies on it
        // being set.
        ButterKnife.bind(this);
    }

    protected void bindPolicyButton(BXPolicyButton bxPolicyButton) {
        btnPolicy.setText(bxPolicyButton.getBtnName());
        // Styles 1, 2 and 3 each replace the fill, the 0.5dp stroke and the text colour; any other
        // code keeps whatever styling the button already had.
        int btnStyle = bxPolicyButton.getBtnStyle();
        if (btnStyle == 1) {//强 主色
            // Assumes the button's background drawable is a ButtonBackground; any other drawable
            // makes this cast throw ClassCastException.
            ButtonBackground buttonBackground = (ButtonBackground) btnPolicy.getBackground();
            buttonBackground.setBgData(ResourcesCompat.getColorStateList(getResources(),R.color.bxs_btn_bg_ghost_primary_selector, null));
            // Style 1 draws the stroke and text in the primary colour over a ghost-style selector
            // fill.
            buttonBackground.setStrokeData(SizeUtils.dp2px(0.5f),
                    ResourcesCompat.getColorStateList(getResources(),R.color.bxs_color_primary, null));
            btnPolicy.setTextColor(ResourcesCompat.getColor(getResources(),R.color.bxs_color_primary, null));
        } else if (btnStyle == 3) {//弱 提示色
            ButtonBackground buttonBackground = (ButtonBackground) btnPolicy.getBackground();
            // Style 3 uses a white fill with a hint-coloured stroke and text.
            buttonBackground.setBgData(ResourcesCompat.getColorStateList(getResources(),R.color.bxs_color_white, null));
            buttonBackground.setStrokeData(SizeUtils.dp2px(0.5f),
                   ResourcesCompat.getColorStateList(getResources(), R.color.bxs_color_hint, null));
            btnPolicy.setTextColor(ResourcesCompat.getColor(getResources(), R.color.bxs_color_hint, null));
        } else if (btnStyle == 2) {//最弱
            ButtonBackground buttonBackground = (ButtonBackground) btnPolicy.getBackground();
            buttonBackground.setBgData(ResourcesCompat.getColorStateList(getResources(),R.color.bxs_btn_bg_hint_selector, null));
            buttonBackground.setStrokeData(SizeUtils.dp2px(0.5f),
                    ResourcesCompat.getColorStateList(getResources(), R.color.bxs_color_hint, null));
            // Style 2 pairs a hint selector fill and hint stroke with the dark primary text
            // colour.
            btnPolicy.setTextColor(ResourcesCompat.getColor(getResources(),R.color.bxs_color_text_primary_dark, null));
        }
        // Applied on every bind whatever the style, so the button does not handle clicks itself.
        btnPolicy.setClickable(false);
    }
}
