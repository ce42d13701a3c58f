/*
 * Binds a custom-content tag into a grid cell, styling both its text and its background by whether
 * the tag is selected. The ButterKnife views are bound in onFinishInflate, and onAttachData casts
 * its data and passes it to bindTag. The name is always shown; the description appears only when
 * the tag has a remark, formatted through a string resource.
 */
package com.sollevia.sign.friendcirclehelper.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.friendCircleAssist.BXFriendCircleAssistCustomContentTag;
import com.sollevia.sign.R;
import com.sollevia.sign.R2;
import com.sollevia.view.listitem.ListItem;

public class ModifyCustomContentGridItem extends ListItem {

    /**
     * Both text views are null until ButterKnife.bind in onFinishInflate.
     */
    @BindView(R2.id.tv_item_content)
    TextView tvContent;
    @BindView(R2.id.tv_item_desc)
    TextView tvDesc;

    public ModifyCustomContentGridItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(Object data) {
        bindTag((BXFriendCircleAssistCustomContentTag) data);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    protected void bindTag(BXFriendCircleAssistCustomContentTag customContentTag) {
        if (customContentTag != null) {
            int bgId;
            // Selected tags show both texts in blue #508cee on the selected background. Unselected
            // tags use #333333 for the name and #999999 for the description.
            if (customContentTag.getSelected()) {
                tvContent.setTextColor(Color.parseColor("#508cee"));
                tvDesc.setTextColor(Color.parseColor("#508cee"));
                bgId = R.drawable.sign_shape_custom_guide_item_select_bg;
            } else {
                tvContent.setTextColor(Color.parseColor("#333333"));
                tvDesc.setTextColor(Color.parseColor("#999999"));
                bgId = R.drawable.sign_shape_custom_guide_item_bg;
            }
            setBackgroundResource(bgId);
            tvContent.setText(customContentTag.getName());
            // A null or empty remark hides the description. Otherwise the remark is inserted into
            // the sign_friend_circle_helper_guide_two_item_desc format string.
            if (TextUtils.isEmpty(customContentTag.getRemark())) {
                tvDesc.setVisibility(GONE);
            } else {
                tvDesc.setVisibility(VISIBLE);
                tvDesc.setText(String.format(getContext()
                        .getString(R.string.sign_friend_circle_helper_guide_two_item_desc),
                        customContentTag.getRemark()));
            }
        }
    }
}
