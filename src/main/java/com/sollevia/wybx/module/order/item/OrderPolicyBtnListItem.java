/*
 * Draws one policy action button in a list row from a BXPolicyButton. After inflation, ButterKnife
 * binds the button. onAttachData casts the data, and bindPolicyButton sets the label, then picks
 * colors by the style number, recoloring the button's own ButtonBackground drawable in place. At
 * the end the button is made non-clickable, so it acts as a styled label inside the row.
 */
package com.sollevia.wybx.module.order.item;

import android.content.Context;
import android.support.v4.content.res.ResourcesCompat;
import android.util.AttributeSet;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.bxs.model.sales.BXPolicyButton;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.view.ued.button.ButtonBackground;
import com.sollevia.wybx.R;

public class OrderPolicyBtnListItem extends ListItem {

    @BindView(R.id.btn_policy)BxsCommonButton btnPolicy;

    public OrderPolicyBtnListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int onAttachView() {
        return R.layout.list_item_order_policy_btn;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Fills btnPolicy, which is null until this runs.
        ButterKnife.bind(this);
    }

    @Override
    protected void onAttachData(Object data) {
        // Data of any other type throws ClassCastException.
        bindPolicyButton((BXPolicyButton) data);
    }

    protected void bindPolicyButton(BXPolicyButton policyButton){
        btnPolicy.setText(policyButton.getBtnName());
        int btnStyle = policyButton.getBtnStyle();
        // Styles 1, 2 and 3 each set a background color list, a 0.5dp stroke and a text color. Any
        // other value changes none of them, so the button keeps whatever colors it had.
        if(btnStyle == 1){
            // Assumes the button's background is a ButtonBackground; any other drawable type
            // throws here.
            ButtonBackground drawable = (ButtonBackground) btnPolicy.getBackground();
            drawable.setBgData(ResourcesCompat.getColorStateList(getResources(), R.color.bxs_btn_bg_ghost_primary_selector, null));
            drawable.setStrokeData(SizeUtils.dp2px(0.5f), ResourcesCompat.getColorStateList(getResources(), R.color.bxs_color_primary, null));
            btnPolicy.setTextColor(ResourcesCompat.getColor(getResources(), R.color.bxs_color_primary, null));
        } else if(btnStyle == 3){
            ButtonBackground drawable = (ButtonBackground) btnPolicy.getBackground();
            drawable.setBgData(ResourcesCompat.getColorStateList(getResources(), R.color.bxs_color_white, null));
            drawable.setStrokeData(SizeUtils.dp2px(0.5f), ResourcesCompat.getColorStateList(getResources(), R.color.bxs_color_hint, null));
            btnPolicy.setTextColor(ResourcesCompat.getColor(getResources(), R.color.bxs_color_hint, null));
        } else if(btnStyle == 2){
            ButtonBackground drawable = (ButtonBackground) btnPolicy.getBackground();
            drawable.setBgData(ResourcesCompat.getColorStateList(getResources(), R.color.bxs_btn_bg_hint_selector, null));
            drawable.setStrokeData(SizeUtils.dp2px(0.5f), ResourcesCompat.getColorStateList(getResources(), R.color.bxs_color_hint, null));
            btnPolicy.setTextColor(ResourcesCompat.getColor(getResources(), R.color.bxs_color_text_primary_dark, null));
        }
        // Applies to every style: the label and colors are set, but the button itself does not
        // handle taps.
        btnPolicy.setClickable(false);
    }
}
