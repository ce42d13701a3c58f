/*
 * Row for an answer that may carry a remark. It colors the texts and picks the background by the
 * selected flag, then shows the answer text. The remark line is shown only when the answer has a
 * non-empty remark. Data arrives through onAttachData and must be a CustomGuideItem.
 */
package com.sollevia.sign.customguide;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.sign.R2;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.sign.R;

public class CustomGuideStepGridItem extends ListItem {
    @BindView(R2.id.tv_custom_guide_step_grid_content)
    TextView tvContent;
    @BindView(R2.id.tv_custom_guide_step_grid_desc)
    TextView tvDesc;

    public CustomGuideStepGridItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(Object data) {
        // Data of any other type throws ClassCastException here.
        bindItem((CustomGuideItem) data);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Child views exist only once inflation finishes, so binding waits until now.
        ButterKnife.bind(this);
    }

    protected void bindItem(CustomGuideItem item) {
        if (item != null) {
            int resId;
            // Selected rows use one color for both lines plus the selected background; unselected
            // rows give the two lines separate colors.
            if (item.isSelectFlag()) {
                tvContent.setTextColor(Color.parseColor("#508cee"));
                tvDesc.setTextColor(Color.parseColor("#508cee"));
                resId = R.drawable.sign_shape_custom_guide_item_select_bg;
            } else {
                tvContent.setTextColor(Color.parseColor("#333333"));
                tvDesc.setTextColor(Color.parseColor("#999999"));
                resId = R.drawable.sign_shape_custom_guide_item_bg;
            }
            setBackgroundResource(resId);
            // A missing answer shows empty text instead of failing.
            tvContent.setText(item.getBxFriendCircleAssistCustomAnswer() == null ? "" : item.getBxFriendCircleAssistCustomAnswer().getAnswer());
            // A missing answer or an empty remark hides the line with GONE, so it takes no space.
            if (item.getBxFriendCircleAssistCustomAnswer() != null && !TextUtils.isEmpty(item.getBxFriendCircleAssistCustomAnswer().getRemark())) {
                tvDesc.setVisibility(VISIBLE);
                // The remark is placed into a formatted string resource.
                tvDesc.setText(String.format(getContext().getString(R.string.sign_friend_circle_helper_guide_two_item_desc), item.getBxFriendCircleAssistCustomAnswer().getRemark()));
            } else {
                tvDesc.setVisibility(GONE);
            }
        }
    }
}
