/*
 * Shows one recommended circle as a card with a cover image, member count, name and an optional
 * join button, built from a BXCommunityGroup passed through onAttachData. Taps on the cover or the
 * card send code 9998 to notifyHandler, and a tap on the join button sends 9999. playAnimation
 * runs the join button's animation and then hides the button and its background once the
 * animation's duration has passed.
 */
package com.sollevia.wybx.module.peerhelp.circle;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.community.BXCommunityGroup;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.util.ViewUtils;
import com.sollevia.view.commonrecycler.item.CommonRecyclerItem;
import com.sollevia.wybx.R;

public class PeerHelpRecommendCircleItem extends CommonRecyclerItem {

    @BindView(R.id.iv_circle_cover)
    ImageView ivCircleCover;
    @BindView(R.id.tv_circle_number)
    TextView tvCircleNumber;
    @BindView(R.id.tv_circle_name)
    TextView tvCircleName;
    @BindView(R.id.iv_peerhelp_join_circle)
    ImageView ivPeerHelpJoinCircle;
    @BindView(R.id.view_bg_peerhelp_join_circle)
    View viewBgPeerHelpJoinCircle;
    /**
     * Bound from the phrc_item id to a view of this same class, and used as the tap target for the
     * whole card.
     */
    @BindView(R.id.phrc_item)
    PeerHelpRecommendCircleItem peerHelpRecommendCircleItem;

    /**
     * Applied to the cover's layout height only when it is positive. At the default 0 the layout's
     * own height is kept.
     */
    private float coverHeight = 0;

    private Context context;

    public PeerHelpRecommendCircleItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }


    protected void bindGroup(BXCommunityGroup group) {
        // INVISIBLE rather than GONE, so the slot keeps its space in the grid.
        if (group == null) {
            setVisibility(View.INVISIBLE);
            return;
        }
        // The group id is stored as the view tag so it can be read back from this view.
        setTag(group.getGroupId());
        setVisibility(View.VISIBLE);
        if (coverHeight > 0) {
            ViewGroup.LayoutParams layoutParams = ivCircleCover.getLayoutParams();
            layoutParams.height = (int) coverHeight;
        }
        WYImageLoader.getInstance().display(getContext(), group.getIconUrl(), ivCircleCover,
                WYImageOptions.CIRCLE_HEAD_IMAGE, new jp.wasabeef.glide.transformations.CropCircleTransformation());
        ivCircleCover.setOnClickListener(view -> notifyHandler(9998));
        // A present count gets the "人" suffix, and a missing count shows blank.
        tvCircleNumber.setText(group.getMemberCountShow() != null ? group.getMemberCountShow() + "人" : "");
        tvCircleName.setText(group.getGroupName() != null ? group.getGroupName() : "");
        peerHelpRecommendCircleItem.setOnClickListener(new PeerHelpRecommendCircleItemClickListener(this));
        // A non-null relation id hides the join button and its background. Otherwise both are
        // shown, and any animation left over from earlier use is stopped before the join listener
        // is attached.
        if (group.getGroupUserRelationId() != null) {
            ivPeerHelpJoinCircle.setBackgroundDrawable(getResources().getDrawable(R.drawable.icon_circle_adding));
            ivPeerHelpJoinCircle.setVisibility(GONE);
            viewBgPeerHelpJoinCircle.setVisibility(GONE);
        } else {
            ivPeerHelpJoinCircle.setBackgroundDrawable(getResources().getDrawable(R.drawable.icon_circle_adding));
            ivPeerHelpJoinCircle.setVisibility(VISIBLE);
            ViewUtils.stopViewAnimation(ivPeerHelpJoinCircle);
            viewBgPeerHelpJoinCircle.setVisibility(VISIBLE);
            ivPeerHelpJoinCircle.setOnClickListener(view -> notifyHandler(9999));
        }
    }

    public void playAnimation() {
        if (ivPeerHelpJoinCircle != null) {
            // The hide step is scheduled after the duration returned by startViewAnimation. When
            // the view has no handler, the animation still starts but the button is never hidden.
            int duration = ViewUtils.startViewAnimation(ivPeerHelpJoinCircle);
            if (getHandler() != null) {
                getHandler().postDelayed(() -> {
                    ivPeerHelpJoinCircle.setVisibility(GONE);
                    viewBgPeerHelpJoinCircle.setVisibility(GONE);
                }, duration);
            }
        }
    }

    @Override
    protected void onAttachData(Object o) {
        bindGroup((BXCommunityGroup) o);
    }

    @Override
    protected int onAttachView() {
        return R.layout.peerhelp_recommend_circle_item;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }
}
