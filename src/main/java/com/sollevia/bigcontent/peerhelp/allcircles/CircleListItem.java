/*
 * One row of the circle list. It shows a group's icon, name and description, plus an optional
 * section header, and either a join button or a new-post red point. The owner calls
 * setItemPosition before data is attached, so that bindGroup knows which section the row belongs
 * to and whether it starts one. In join mode, a tap on the button sends message 1001 to the item's
 * event target.
 */
package com.sollevia.bigcontent.peerhelp.allcircles;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bigcontent.R;
import com.sollevia.bigcontent.R2;
import com.sollevia.bxs.model.community.BXCommunityGroup;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.listitem.ListItem;

public class CircleListItem extends ListItem{


    @BindView(R2.id.view_gap) View viewGap;
    @BindView(R2.id.tv_category_title) TextView tvCategoryTitle;
    @BindView(R2.id.ll_category_bar) LinearLayout llCategoryBar;
    @BindView(R2.id.iv_circle_icon) ImageView ivCircleIcon;
    @BindView(R2.id.join_group_button) JoinGroupButton joinGroupButton;
    @BindView(R2.id.iv_red_point) ImageView ivRedPoint;
    @BindView(R2.id.tv_circle_title) TextView tvCircleTitle;
    @BindView(R2.id.tv_circle_desc) TextView tvCircleDesc;

    /**
     * 该位置是否是圈子列表第一个位置
     */
    private boolean showCategory;

    /**
     * 是否是加入圈子模式
     */
    private boolean joinMode;


    public CircleListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void onJoinClick(View v) {
        // 1001: join-circle event handled by CircleFragment
        obtainEvent(1001).sendToTarget();
    }

    @Override
    protected void onAttachData(Object data) {
        bindGroup((BXCommunityGroup) data);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_peerhelp_circle_list;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    /**
     * Call this before data is attached; a recycled row keeps its old flags until this is called
     * again.
     */
    public void setItemPosition(boolean joinMode, boolean showCategory) {
        this.joinMode = joinMode;
        this.showCategory = showCategory;
    }

    protected void bindGroup(BXCommunityGroup group) {
        if (group != null) {
            // The gap appears only on a join-section header row that is not the first row. For
            // example, a recommended section starting at position 5 gets a gap, but a header at
            // position 0 gets none.
            viewGap.setVisibility(getPosition() != 0 && showCategory && joinMode ? VISIBLE : GONE);
            llCategoryBar.setVisibility(showCategory ? View.VISIBLE : View.GONE);
            // A header row outside join mode gets the my-circles title, a header in join mode gets
            // the recommended title, and rows without a header get an empty title.
            if (showCategory && !joinMode) {
                tvCategoryTitle.setText(getResources().getString(R.string.community_my_circles));
            } else if (!showCategory) {
                tvCategoryTitle.setText("");
            } else {
                tvCategoryTitle.setText(getResources().getString(R.string.community_recommend_circle));
            }
            WYImageLoader.getInstance().display(getContext(), group.getIconUrl(), ivCircleIcon, WYImageOptions.OPTION_HEAD_CIRCLE);
            tvCircleTitle.setText(group.getGroupName() != null ? group.getGroupName() : (""));
            tvCircleDesc.setText(group.getGroupDesc() != null ? group.getGroupDesc() : (""));

            if (joinMode) {
                ivRedPoint.setVisibility(GONE);
                joinGroupButton.setVisibility(VISIBLE);
                // A group that already has a user relation id shows the joined look.
                joinGroupButton.setJoined(group.getGroupUserRelationId() != null);
                joinGroupButton.setOnClickListener(view -> CircleListItem.this.onJoinClick(view));
            } else {
                joinGroupButton.setVisibility(GONE);
                // Passing false means drawing a row never clears its red point. A group seen for
                // the first time is still added to the cache, which returns false.
                ivRedPoint.setVisibility(CircleRedPointManager.INSTANCE.checkRedPoint(group, false) ? VISIBLE : GONE);
            }

        }
    }
}
