/*
 * Single-line row for an answer: the text color and background follow the selected flag, and the
 * answer is the text. Unlike the grid row, it styles the text view rather than itself.
 */
package com.sollevia.sign.customguide;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.sign.R2;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.sign.R;

public class CustomGuideStepLinearItem extends ListItem {
    @BindView(R2.id.tv_custom_guide_step_one_item)
    TextView tvContent;

    public CustomGuideStepLinearItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(Object data) {
        // Data of any other type throws ClassCastException.
        bindItem((CustomGuideItem) data);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Child views exist only after inflation, so binding happens here.
        ButterKnife.bind(this);
    }

    protected void bindItem(CustomGuideItem item) {
        if (item != null) {
            if (item.isSelectFlag()) {
                tvContent.setTextColor(Color.parseColor("#508cee"));
                tvContent.setBackgroundResource(R.drawable.sign_shape_custom_guide_item_select_bg);
            } else {
                tvContent.setTextColor(Color.parseColor("#333333"));
                tvContent.setBackgroundResource(R.drawable.sign_shape_custom_guide_item_bg);
            }
            // A missing answer shows empty text.
            tvContent.setText(item.getBxFriendCircleAssistCustomAnswer() == null ? "" : item.getBxFriendCircleAssistCustomAnswer().getAnswer());
        }
    }
}
