/*
 * Shows one secondary tab name in a selectable list, marking the selected position. onAttachData
 * passes a BXBigContentSecondTab to bindTab, which compares the row's position with selectPos and
 * styles the name before setting its text.
 */
package com.sollevia.live.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.bigContent.BXBigContentSecondTab;
import com.sollevia.wybx.R;

public class LiveSubItem extends SelectListItem {
    @BindView(R.id.tv_tab_name)
    TextView tvTabName;

    public LiveSubItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected void bindTab(BXBigContentSecondTab tab) {
        // A null tab leaves color, size and text from the previous bind.
        if (tab != null) {
            // The selected tab gets color_508cee at 14sp, the others text_black at 13sp; both
            // branches set color and size, so a reused row switches cleanly when the selection
            // moves.
            if (getPosition() == selectPos) {
                tvTabName.setTextColor(getResources().getColor(R.color.color_508cee));
                tvTabName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            } else {
                tvTabName.setTextColor(getResources().getColor(R.color.text_black));
                tvTabName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            }
            // The text is set after the style, so the name appears already in its selected or
            // unselected form.
            tvTabName.setText(tab.getName());
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    @Override
    protected void onAttachData(Object data) {
        // Data that is not a BXBigContentSecondTab fails on this cast; null reaches bindTab and is
        // ignored.
        bindTab((BXBigContentSecondTab) data);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_live_sub_tab;
    }
}
