/*
 * Shows one recommended community group as a card with a rounded cover image, a member count, a
 * name and a join button. AttachableItemView passes each group to onAttachData, which hands it to
 * bindGroup. Clicks go to the handler through notifyHandler, with code 1002 for the cover and 1001
 * for joining. setCoverHeight must be called before binding, because the height is applied only
 * inside bindGroup.
 */
package com.sollevia.wybx.module.community.mvp.communitymain.square;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.sollevia.bxs.model.community.BXCommunityGroup;
import com.sollevia.view.listitem.AttachableItemView;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.community.mvp.communitymain.JoinGroupButton;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class RecommendCircleItem extends AttachableItemView {

    @BindView(R.id.iv_circle_cover)
    ImageView ivCircleCover;
    @BindView(R.id.tv_circle_number)
    TextView tvCircleNumber;
    @BindView(R.id.tv_circle_name)
    TextView tvCircleName;
    @BindView(R.id.tv_circle_in)
    JoinGroupButton joinButton;

    /**
     * Zero keeps the cover height from the layout. A positive value set through setCoverHeight
     * overrides it on the next bind.
     */
    private float coverHeight = 0;

    public RecommendCircleItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(Object data) {
        bindGroup((BXCommunityGroup) data);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_recommend_circle;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    protected void bindGroup(BXCommunityGroup group) {
        if (group == null) {
            // A null group hides the card but keeps its space in the layout.
            setVisibility(INVISIBLE);
        } else {
            setVisibility(VISIBLE);
            if (coverHeight > 0) {
                ViewGroup.LayoutParams layoutParams = ivCircleCover.getLayoutParams();
                // This changes the existing LayoutParams in place. The float is truncated, so
                // 180.7 becomes 180.
                layoutParams.height = (int) coverHeight;
            }
            // The corner radius comes from R.dimen.radius, truncated to whole pixels. The last
            // argument is a margin of 0.
            WYImageLoader.getInstance().display(getContext(), group.getIconUrl(), ivCircleCover, WYImageOptions.NONE,
                    new RoundedCornersTransformation(getContext(), (int) getResources().getDimension(R.dimen.radius), 0));
            // Each bind installs a new listener, which replaces the one from the previous bind.
            ivCircleCover.setOnClickListener(new OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View view) {
                    VdsAgent.onClick(this, view);
                    notifyHandler(1002);
                }
            });
            // A value of "35" is shown as "35人". A null count or name gives empty text rather than
            // "null".
            tvCircleNumber.setText(group.getMemberCountShow() != null ? group.getMemberCountShow() + "人" : "");
            tvCircleName.setText(group.getGroupName() != null ? group.getGroupName() : "");
            // The group counts as joined exactly when the relation id is non-null.
            joinButton.setJoined(group.getGroupUserRelationId() != null);
            // For joined groups, passing null removes any listener from an earlier bind, so the
            // button stops reporting 1001.
            joinButton.setOnClickListener(group.getGroupUserRelationId() != null ? null : new OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    notifyHandler(1001);
                }
            });

        }
    }

    /**
     * The int is stored as a float and takes effect only when bindGroup next runs.
     */
    public void setCoverHeight(int coverHeight) {
        this.coverHeight = coverHeight;
    }
}
