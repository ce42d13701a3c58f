/*
 * Renders one row of a pop-up list as an icon, a label and an unread-count badge, all read from a
 * CommunityPopItemBean. The parent AttachableItemView gets the row layout from onAttachView and
 * passes each row's data to onAttachData, which casts it and hands it to bindItem. ButterKnife
 * fills the view fields in onFinishInflate, so bindItem must run only after inflation has
 * finished.
 */
package com.sollevia.wybx.module.community.mvp.communitymain.pop;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.view.listitem.AttachableItemView;
import com.sollevia.wybx.R;

public class CommunityPopItem extends AttachableItemView {

    @BindView(R.id.iv_community_pop_icon)
    ImageView ivCommunityPopIcon;
    @BindView(R.id.tv_community_pop_text)
    TextView tvCommunityPopText;
    @BindView(R.id.tv_community_pop_num)
    TextView tvCommunityPopNum;
    @BindView(R.id.view_community_pop_point)
    View viewCommunityPopPoint;
    @BindView(R.id.fl_community_pop_count)
    FrameLayout flCommunityPopCount;

    public CommunityPopItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(Object data) {
        // The cast throws ClassCastException for any other data type. A null passes through, and
        // bindItem then leaves the views unchanged.
        bindItem((CommunityPopItemBean) data);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_community_pop;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    protected void bindItem(CommunityPopItemBean communityPopItem) {
        // A null bean skips every update, so the views keep whatever an earlier bind set.
        if (communityPopItem != null) {
            ivCommunityPopIcon.setImageResource(communityPopItem.getIcon());
            tvCommunityPopText.setText(communityPopItem.getText());
            // A count of zero or less hides the whole badge frame. INVISIBLE keeps its space in
            // the layout.
            if (communityPopItem.getMsgCount() > 0) {
                flCommunityPopCount.setVisibility(VISIBLE);

                // For example, a count of 5 shows the text "5" and hides the dot, while a count of
                // 12 takes the else branch.
                if (communityPopItem.getMsgCount() <= 9) {
                    tvCommunityPopNum.setVisibility(VISIBLE);
                    tvCommunityPopNum.setText(String.valueOf(communityPopItem.getMsgCount()));
                    viewCommunityPopPoint.setVisibility(INVISIBLE);
                } else {
                    // More than nine messages: show a dot instead of the number
                    tvCommunityPopNum.setVisibility(INVISIBLE);
                    viewCommunityPopPoint.setVisibility(VISIBLE);
                }
            } else {
                flCommunityPopCount.setVisibility(INVISIBLE);
            }
        }
    }
}
