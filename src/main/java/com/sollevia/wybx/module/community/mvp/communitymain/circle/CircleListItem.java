/*
 * Renders one community-group row: a rounded icon, name, description, an optional category header,
 * and either a join button or a red dot. Views are bound in onFinishInflate. onAttachData passes
 * the payload to bindData, which reads the two flags from setItemPosition, so setItemPosition must
 * be called before data is attached for a row's layout to be right.
 */
package com.sollevia.wybx.module.community.mvp.communitymain.circle;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.sollevia.bxs.model.community.BXCommunityGroup;
import com.sollevia.view.listitem.AttachableItemView;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.community.mvp.communitymain.CircleRedPointManager;
import com.sollevia.wybx.module.community.mvp.communitymain.JoinGroupButton;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class CircleListItem extends AttachableItemView {
    @BindView(R.id.view_gap)
    View viewGap;
    @BindView(R.id.tv_category_title)
    TextView tvCategoryTitle;
    @BindView(R.id.ll_category_bar)
    LinearLayout llCategoryBar;
    @BindView(R.id.iv_circle_icon)
    ImageView ivCircleIcon;
    @BindView(R.id.join_group_button)
    JoinGroupButton joinGroupButton;
    @BindView(R.id.iv_red_point)
    ImageView ivRedPoint;
    @BindView(R.id.tv_circle_title)
    TextView tvCircleTitle;
    @BindView(R.id.tv_circle_desc)
    TextView tvCircleDesc;


    /**
     * Both flags default to false, giving a row with no category bar, no gap and no join button.
     */
    private boolean showCategoryBar;
    private boolean isMyCircleList;

    public CircleListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // bindData uses these fields, so data attached before inflation finishes would hit null
        // views.
        ButterKnife.bind(this);

    }

    @Override
    protected int onAttachView() {
        return R.layout.item_circle_list;
    }

    @Override
    protected void onAttachData(Object t) {
        // Any payload other than a BXCommunityGroup throws ClassCastException. A null payload
        // passes through and bindData ignores it.
        bindData((BXCommunityGroup) t);
    }

    protected void bindData(BXCommunityGroup item){
        if(item != null){
            // The gap shows only for a row that is not first, has a category bar and is in the
            // my-circle list; at position 0 it is always hidden.
            viewGap.setVisibility(getPosition() != 0 && showCategoryBar && isMyCircleList ? View.VISIBLE : View.GONE);
            llCategoryBar.setVisibility(showCategoryBar ? View.VISIBLE : View.GONE);
            // The title text depends on both flags. Without a bar it is cleared, so a recycled row
            // keeps no stale title.
            if(showCategoryBar && !isMyCircleList){
                tvCategoryTitle.setText(getResources().getString(R.string.community_my_circles));
            } else if(showCategoryBar){
                tvCategoryTitle.setText(getResources().getString(R.string.community_recommend_circle));
            } else {
                tvCategoryTitle.setText("");
            }
            // Corner radius comes from R.dimen.radius with zero margin, and no extra image options
            // apply.
            WYImageLoader.getInstance().display(getContext(),item.getIconUrl(),ivCircleIcon,WYImageOptions.NONE,new RoundedCornersTransformation(getContext(),(int) getResources().getDimension(R.dimen.radius),0));
            // Null name or description becomes an empty string, overwriting text left from an
            // earlier bind.
            tvCircleTitle.setText(item.getGroupName() != null ? item.getGroupName() : "");
            tvCircleDesc.setText(item.getGroupDesc() != null ? item.getGroupDesc() : "");

            if(isMyCircleList){
                ivRedPoint.setVisibility(View.GONE);
                joinGroupButton.setVisibility(View.VISIBLE);
                // The button shows as joined exactly when the group has a relation id, and each
                // bind replaces its click listener.
                joinGroupButton.setJoined(item.getGroupUserRelationId() != null);
                joinGroupButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        // 1001 must match the join case in CircleFragment.handleFragmentMessage.
                        notifyHandler(1001);
                    }
                });
            } else {
                joinGroupButton.setVisibility(View.GONE);
                // The red dot is shown only when CircleRedPointManager's check, called with false,
                // returns true for this group.
                ivRedPoint.setVisibility(CircleRedPointManager.INSTANCE.checkRedPoint(item,false) ? View.VISIBLE : View.GONE);
            }
        }
    }

    public void setItemPosition(boolean isMyCircleList , boolean showCategoryBar){
        this.isMyCircleList = isMyCircleList;
        this.showCategoryBar = showCategoryBar;
    }
}
